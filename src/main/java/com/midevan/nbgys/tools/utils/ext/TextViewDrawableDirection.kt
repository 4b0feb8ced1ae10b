/*
 * Four direction constants, declared as top, right, left, bottom.
 */
package com.midevan.nbgys.tools.utils.ext

enum class TextViewDrawableDirection {
    TOP,
    RIGHT,
    LEFT,
    BOTTOM
}
