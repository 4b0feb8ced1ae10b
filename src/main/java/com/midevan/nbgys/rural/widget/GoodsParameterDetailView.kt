package com.midevan.nbgys.rural.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.just.agentweb.AgentWeb
import com.midevan.nbgys.R

/**
 * 商品详情 > 图文详情: shows the goods' rich-text detail (HTML) in an AgentWeb page.
 */
class GoodsParameterDetailView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    var mAgentWeb: AgentWeb? = null

    fun initWebView(html: String, activity: Activity) {
        // A second detail result reuses the page instead of stacking another one.
        if (mAgentWeb == null) {
            mAgentWeb = AgentWeb.with(activity)
                .setAgentWebParent(this, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .useDefaultIndicator(ContextCompat.getColor(context, R.color.colorAccent), 3)
                .createAgentWeb()
                .ready()
        }
        mAgentWeb?.webCreator?.webView?.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
