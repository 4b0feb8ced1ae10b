/*
 * Private String-taking function object whose invoke has an empty body.
 */
package com.midevan.nbgys.tools.utils.ext

private object DecimalTextListener: (String) -> Unit {
    override fun invoke(text: String) {

    }
}
