/*
 * Wraps a Kotlin function as a LiveData Observer whose identity is the wrapped function. Two
 * wrappers around the same function therefore compare equal and hash alike, so a new wrapper can
 * stand in for an old one wherever observers are matched by equality.
 */
package com.midevan.nbgys.ui.live_new.room

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 包装 function 的 observer，equals/hashCode 以被包装的 function 为准
 */
internal class FunctionObserver<T: Any>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal delegate;
     * hashCode below uses the same function, so equal objects keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
