/*
 * Private no-argument function object whose invoke has an empty body.
 */
package com.midevan.nbgys.tools.utils.ext

private object TipDialogAction2 : () -> Unit{
    override fun invoke() {

    }
}
