package com.midevan.nbgys.ui.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/** The app's tab line indicator; callers set width, height, radius, offset, mode and colours. */
class CustomLinePagerIndicator(context: Context) : LinePagerIndicator(context)
