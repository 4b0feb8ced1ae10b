package com.midevan.nbgys.ui.dialog

/**
 * Kinds of multi-choice dialog; WORK_TIME is the sole constant.
 */
enum class MulityDialogType {
    WORK_TIME
}
