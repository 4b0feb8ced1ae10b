/*
 * Shows fixed company licence and registration details as styled text on a titled screen. Each of
 * the four text views is filled by its own SpannableHelper chain: add appends a segment, a style
 * call follows the segment it is meant for, and show() applies the result. The last two lines are
 * underlined, accent-coloured and clickable. A tap hands the lookup page to an external app via
 * ACTION_VIEW.
 */
package com.midevan.nbgys.ui.mine.activity

import android.content.Intent
import android.net.Uri
import com.hjq.bar.TitleBar
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityIcpInfoBinding
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.R

class ICPInfoActivity : BaseActivity() {
    private val binding by lazy {
        ActivityIcpInfoBinding.bind(contentView)
    }

    override fun getLayoutId(): Int = R.layout.activity_icp_info

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.title = "证照信息"
    }

    /**
     * Nothing is loaded here because every value on the screen is a constant set in initView.
     */
    override fun initData() {

    }

    override fun initView() {
        SpannableHelper
            .bind(binding.tvCompanyCode)
            .add("统一社会信用代码：").enabledTextBold()
            .add("91330122MA2KJF2146")
            .show()

        SpannableHelper
            .bind(binding.tvEDI)
            .add("增值电信业务许可证：").enabledTextBold()
            .add("浙B2-20221134")
            .show()

        // startActivity with ACTION_VIEW throws ActivityNotFoundException if no installed app can
        // open web URLs, and this click handler does not catch it.
        SpannableHelper
            .bind(binding.tvICP)
            .add("ICP备案号：").enabledTextBold()
            .add("浙ICP备2022024711号").enabledUnderline()
            .setTextColor(R.color.colorAccent.color())
            .setClick {
                var uri = Uri.parse("https://beian.miit.gov.cn");
                startActivity(
                    Intent(Intent.ACTION_VIEW,uri)
                )
            }
            .show()

        // This uses the same target page and styling as the ICP line above; only the label and the
        // registration number differ.
        SpannableHelper
            .bind(binding.tvICPAPP)
            .add("APP备案号：").enabledTextBold()
            .add("浙ICP备2022024711号-6A").enabledUnderline()
            .setTextColor(R.color.colorAccent.color())
            .setClick {
                var uri = Uri.parse("https://beian.miit.gov.cn");
                startActivity(
                    Intent(Intent.ACTION_VIEW,uri)
                )
            }
            .show()
    }

}
