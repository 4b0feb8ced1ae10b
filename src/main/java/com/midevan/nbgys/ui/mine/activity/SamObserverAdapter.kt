/*
 * Adapts a one-argument function into a LiveData Observer, and onChanged passes each value
 * straight to that function.
 */
package com.midevan.nbgys.ui.mine.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SamObserverAdapter constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality compares the wrapped functions, so a new wrapper around the same function equals an
     * existing one, and hashCode uses that function's hash to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
