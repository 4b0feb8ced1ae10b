/*
 * Shows three entry rows and opens FreightTemplateListActivity with a "type" extra of "1", "2" or
 * "3", depending on which row was tapped. The binding is built lazily from contentView, so it is
 * first touched in initView, after BaseActivity has set the layout.
 */
package com.midevan.nbgys.ui.freight.activity

import android.os.Bundle
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityFreightMainBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat

/**
 * 运费模版
 */
class FreightMainActivity : BaseActivity() {
    override fun getLayoutId(): Int =
        R.layout.activity_freight_main

    override fun initTitleBar(mTitleBar: TitleBar?) {
        super.initTitleBar(mTitleBar)
        mTitleBar?.setTitle("运费模板")
    }

    /**
     * Lazy, so ActivityFreightMainBinding.bind runs on first access; touching it before
     * contentView exists would fail.
     */
    private val bind by lazy {
        ActivityFreightMainBinding.bind(contentView)
    }


    override fun initView() {
        bind.layoutExpress.clickNoRepeat {
            goList("1")
        }
        bind.layoutCityDistribution.clickNoRepeat {
            goList("2")
        }
        bind.layoutSelfPick.clickNoRepeat {
            goList("3")
        }
    }

    override fun initData() {
    }

    /**
     * The type string is the only extra and uses the key "type".
     */
    private fun goList(type: String) {
        val bundle = Bundle()
        bundle.putString("type", type)
        startActivity(FreightTemplateListActivity::class.java, bundle)
    }
}
