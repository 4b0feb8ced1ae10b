/*
 * Works as a Lazy delegate that reads an ArrayList<LocalMedia> from the host activity's intent
 * extras under key. It falls back to defaultValue and caches the value on the first read, even
 * when that value is null.
 */
package com.midevan.nbgys.widget

import androidx.fragment.app.FragmentActivity
import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE
import com.luck.picture.lib.entity.LocalMedia

class ArgumentsNullableArrayList(
    private val activity: FragmentActivity,
    private val key: String,
    private val defaultValue: Any? = null
) : Lazy<ArrayList<LocalMedia>?> {
    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: ArrayList<LocalMedia>?
        get() {
            if (cache == UNINITIALIZED_VALUE) {
                var value = defaultValue
                activity.intent?.extras?.get(key)?.let {
                    value = it
                }
                cache = value
            }
            // as? gives null when the cached value is not an ArrayList. The element type is not
            // checked at runtime.
            @Suppress("UNCHECKED_CAST")
            return cache as? ArrayList<LocalMedia>
        }

    override fun isInitialized(): Boolean = cache != UNINITIALIZED_VALUE
}
