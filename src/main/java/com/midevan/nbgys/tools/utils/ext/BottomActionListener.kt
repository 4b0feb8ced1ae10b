/*
 * Private Int-taking function object whose invoke has an empty body.
 */
package com.midevan.nbgys.tools.utils.ext

private object BottomActionListener : (Int) -> Unit{
    override fun invoke(position: Int) {

    }
}
