/*
 * Hosts AddHomestayPriceManageFragment for one goods item, opened through start with a goods id
 * and type. initView copies both extras into fields first and then replaces the container's
 * fragment, so the fields are set before the fragment is created.
 */
package com.midevan.nbgys.ui.goods.activity

import android.content.Context
import android.content.Intent
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.ui.addgoods.fragment.AddHomestayPriceManageFragment

/**
 * 房源价格管理
 */
class HomestayPriceManageActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_homestay_price_manage
    }

    private var goodsId: String? = null
    private var goodsType: Int? = 0

    companion object {
        fun start(context: Context, goodsId: String, goodsType: Int?) {
            val starter = Intent(context, HomestayPriceManageActivity::class.java)
            starter.putExtra("goodsId", goodsId)
            starter.putExtra("goodsType", goodsType)
            context.startActivity(starter)
        }

    }
    override fun initView() {
        goodsId = intent.getStringExtra("goodsId")
        // A missing extra falls back to 0.
        goodsType = intent.getIntExtra("goodsType",0)
        replaceFragment()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.run {
            title = "房源管理"
        }
    }

    override fun initData() {

    }

    private fun replaceFragment(){
        // goodsId!! throws if the activity was started without a "goodsId" extra;
        // commitAllowingStateLoss lets the swap go ahead even after state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.container, AddHomestayPriceManageFragment.newInstance(goodsId!!,true,goodsType)).commitAllowingStateLoss()
    }
}
