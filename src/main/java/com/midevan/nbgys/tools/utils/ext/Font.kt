/*
 * Enum whose two constants each hold a font file path, returned through getPath().
 */
package com.midevan.nbgys.tools.utils.ext

/**
 * @desc 设置字体样式的枚举类（文件路径）
 */
enum class Font(private val path: String) {
    /**
     * assets目录下的文件路径
     */
    D_DIN_EXP("fonts/D-DINExp.ttf"),
    D_DIN_EXP_BOLD("fonts/D-DINExp-Bold.ttf");

    fun getPath(): String{
        return path
    }
}
