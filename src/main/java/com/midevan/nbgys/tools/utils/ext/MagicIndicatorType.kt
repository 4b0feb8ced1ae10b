package com.midevan.nbgys.tools.utils.ext

/**
 *  @desc MagicIndicator 的ViewPager指示器样式
 */
enum class MagicIndicatorType {
    /**
     * Indicator styles for MagicIndicator tabs; callers decide how each one is drawn.
     */
    LINE,
    THEME,
    NONE
}
