/*
 * Shows the detail screen for one rural goods item, identified by the "goodsId" extra that go()
 * puts into the launching intent. initView wires the nav bar, the scroll listener and the add and
 * share buttons. initData shows a loading state and asks goodsVM for the detail. The detail
 * observer stores goodsData, fills the views and adds the top info fragment, and the add, share,
 * attribute and guarantee handlers read goodsData later. The scroll listener and the nav bar tab
 * callback share the selTab flag, so that tab highlighting driven by scrolling does not scroll the
 * view again.
 */
package com.midevan.nbgys.rural.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.HeadZoomScrollView
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityRuralGoodsDetailBinding
import com.midevan.nbgys.rural.dialog.AttributeDialog
import com.midevan.nbgys.rural.dialog.BasicGuaranteeDialog
import com.midevan.nbgys.rural.dialog.CombinationGoodsAttrDialog
import com.midevan.nbgys.rural.entry.GoodsData
import com.midevan.nbgys.rural.fragment.GoodsTopBaseInfoFragment
import com.midevan.nbgys.rural.mvvm.RuralVM
import com.midevan.nbgys.rural.viewmodel.RuralViewModel
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.openMiniProgram
import com.midevan.nbgys.tools.utils.ext.setStatusBarPaddingTop
import com.midevan.nbgys.ui.addgoods.data.BasicGuaranteeBean
import com.lishang.library.statuslayout.StatusLayoutManager

class RuralGoodsDetailActivity : BaseActivity() {
    /**
     * The binding is made lazily from contentView, so it is only valid once the base class has
     * inflated the layout from getLayoutId().
     */
    private val bind by lazy { ActivityRuralGoodsDetailBinding.bind(contentView) }
    private val goodsVM: RuralViewModel by viewModels()
    private val vm: RuralVM by viewModels()
    private lateinit var slm: StatusLayoutManager
    private var alpha = 0
    private var mScrollY = 0
    private var selTab = false
    /**
     * The cast throws if the extra is missing, so the activity must be started with a String
     * "goodsId", as go() does.
     */
    private val goodsId by lazy { intent?.extras?.get("goodsId") as String }
    private var guarantees: List<BasicGuaranteeBean>? = null
    /**
     * The value is assigned only in the detail observer; the click handlers and the guarantee
     * filter read it and assume the detail has arrived first.
     */
    lateinit var goodsData: GoodsData
    private var isCombinationGoods = false

    override fun getLayoutId(): Int {
        return R.layout.activity_rural_goods_detail
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        slm = StatusLayoutManager.inject(bind.rootView)
        setStatusBarPaddingTop(this, bind.layoutContainer)

        setBarNav()
        setScrollView()
        bind.btnAdd.clickNoRepeat {
            // Own-store goods are blocked only when the user's appType is also -1; every other
            // case goes on to the store check, and the goodsIsAddStore observer sets the button
            // label.
            if (goodsData.tradeCommonGoodsDetailDto.supplierId == DBUserManager.getUserInfo()?.suppliersId) {
                if (DBUserManager.getUserInfo()?.appType == -1) {
                    ToastUtils.showShort("无法添加自己店铺商品")
                    return@clickNoRepeat
                }
            }
            vm.checkGoodsIsAddStore(goodsId)
        }
        bind.btnShare.clickNoRepeat {
            //无法分享自己店铺商品
            if (goodsData.tradeCommonGoodsDetailDto.supplierId == DBUserManager.getUserInfo()?.suppliersId) {
                ToastUtils.showShort("无法分享自己店铺商品")
                return@clickNoRepeat
            }
            // The share path carries the goods id and isOpenShare=1 as query parameters.
            openMiniProgram("/pages/goods/index?id=${goodsId}&isOpenShare=1", "YOUR_MINI_PROGRAM_ID")
        }
    }

    override fun initData() {
        slm.showLoading()
        goodsVM.getDistributionGoodsDetail(goodsId)
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.goodsIsAddStore.observe(this) {
            bind.btnAdd.text = if (it) "移除商品库" else "加入商品库"
        }
        goodsVM.goodsDetailResult.observe(this) {
            // A null result switches the status layout to its error view instead of the content.
            if (it != null) {
                slm.showData()
                goodsData = it
                // The adopt section is visible only for category "7", which setAttributeView also
                // treats as the hive layout.
                bind.adoptRoot.visibility = if (
                    it.tradeCommonGoodsDetailDto.ancestryCategoryId == "7"
                ) View.VISIBLE else View.GONE
                fragmentTopBaseInfo()
                setAttributeView()
                // Each detail entry goes to one view by detailType: 1 loads the web parameter
                // view, and 10, 11 and 12 fill the after-sale, rule and delivery texts. Any other
                // type is ignored.
                it.tradeGoodsDetailDtos.forEach { info ->
                    when (info.detailType) {
                        1 -> bind.layoutParameter.initWebView(info.value, this)
                        10 -> bind.adoptAftersaleTv.text = info.value
                        11 -> bind.adoptRuleTv.text = info.value
                        12 -> bind.deliverGoodsRuleTv.text = info.value
                    }
                }
            } else {
                slm.showError()
            }
        }
        goodsVM.goodsEvaluateResult.observe(this) {
            bind.layoutGoodsEvaluate.setData(it)
        }
        goodsVM.guarantees.observe(this) {
            if (it != null) {
                // Keep only the guarantees that this goods actually offers
                guarantees = it.filter { item ->
                    goodsData.goodsBaseGuaranteeVOS?.find { goods ->
                        goods.id == item.id
                    } != null
                }.toMutableList()
                guarantees?.let { info ->
                    bind.tvGuarantee.text = info.map { bean -> bean.label }.joinToString(" ")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The web view inside layoutParameter is given each lifecycle event; mAgentWeb may be null
        // before initWebView runs, hence the safe calls.
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.layoutParameter.mAgentWeb?.webLifeCycle?.onDestroy()
    }

    private fun setScrollView() {
        bind.scrollView.setOnScrollListener(object : HeadZoomScrollView.OnScrollListener {
            // The fade distance is 170dp in pixels, for example 510px on a 3x density screen.
            private val h = DisplayUtils.dip2px(this@RuralGoodsDetailActivity, 170f)
            private var lastScrollY: Int = 0

            override fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Alpha is recomputed only while the previous position was below h. Once past it,
                // the bar keeps its last alpha until an event arrives whose previous position was
                // back under h.
                if (lastScrollY < h) {
                    mScrollY = scrollY
                    if (mScrollY > h) mScrollY = h

                    // The scroll is clamped to h and mapped onto 0..250. With h=510 and
                    // scrollY=255, alpha is 125; at 510 or more, alpha is 250 and setNavBarBg
                    // shows the bar.
                    alpha = (mScrollY * 1.0f / h * 250).toInt()
                    setNavBarBg(alpha)
                }
                lastScrollY = scrollY
                // selTab is true only while setTabSelect runs here, so any onTabSelect call made
                // in that span skips its scrollTo and cannot fight the user's scroll.
                selTab = true
                when {
                    // The deepest section is checked first, each threshold offset by the nav bar
                    // height. Past the parameter top, tab 2 wins even though the evaluate
                    // threshold also holds.
                    scrollY >= (bind.layoutParameter.top - bind.layoutNavBar.height) -> bind.layoutNavBar.setTabSelect(2)
                    scrollY >= (bind.layoutGoodsEvaluate.top - bind.layoutNavBar.height) -> bind.layoutNavBar.setTabSelect(
                        1
                    )
                    else -> bind.layoutNavBar.setTabSelect(0)
                }
                selTab = false
            }
        })
    }

    private fun setNavBarBg(alpha: Int) {
        val color = Color.argb(alpha, 245, 245, 245)
        bind.layoutNavBar.setBackgroundColor(color)
        // 250 is the largest alpha the scroll mapping produces, so the bar's extra content shows
        // only when fully faded in.
        if (alpha >= 250) {
            bind.layoutNavBar.setShow(true)
        } else {
            bind.layoutNavBar.setShow(false)
        }
    }

    private fun setBarNav() {
        bind.layoutNavBar.setTabData(arrayListOf("商品", "评价", "详情"))
        bind.layoutNavBar.onViewClick = View.OnClickListener {
            when (it.id) {
                R.id.iv_back -> finish()
            }
        }
        // A tab tap scrolls so that the section's top sits just below the nav bar. The flag is
        // then cleared whether or not it was set.
        bind.layoutNavBar.onTabSelect = {
            if (!selTab) {
                when (it) {
                    0 -> bind.scrollView.scrollTo(0, bind.containerTopBaseInfo.top - bind.layoutNavBar.height)
                    1 -> bind.scrollView.scrollTo(0, bind.layoutGoodsEvaluate.top - bind.layoutNavBar.height)
                    2 -> bind.scrollView.scrollTo(0, bind.layoutParameter.top - bind.layoutNavBar.height)
                }
            }
            selTab = false
        }
    }

    /***
     * 创建基本信息
     */
    private fun fragmentTopBaseInfo() {
        // Every detail result replaces the top info fragment in container_top_base_info with a
        // fresh instance for goodsId.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container_top_base_info, GoodsTopBaseInfoFragment.newInstance(
                goodsId
            )
        )
        transaction.commit()
    }

    /**
     * 属性展示
     */
    private fun setAttributeView() {
        bind.clAttribute.clickNoRepeat {
            // The combination dialog gets an empty list when assemblyGoodsDetailList is null.
            if (isCombinationGoods) {
                CombinationGoodsAttrDialog.show(this, goodsData.assemblyGoodsDetailList.orEmpty())
            } else AttributeDialog.show(this, goodsData.tradeGoodsAttributeRelationDtos)
        }
        bind.clGuarantee.clickNoRepeat {
            // The dialog opens only after the guarantees observer has filled the filtered list.
            guarantees?.let { BasicGuaranteeDialog.show(this, it) }
        }
        // Only categories "1" and "7" fill the attribute text, as space-joined attribute names
        // with a trailing space. Category "7" moves those names to tvHiveAttribute and shows the
        // IMEI in tvAttribute, with an empty string when imei is null.
        when (goodsData.tradeCommonGoodsDetailDto.ancestryCategoryId) {
            "1" -> {
                val info = StringBuilder()
                goodsData.tradeGoodsAttributeRelationDtos.forEach {
                    info.append(it.attributeName).append(" ")
                }
                bind.tvAttribute.text = info
            }
            //蜂箱属性
            "7" -> {
                val info = StringBuilder()
                goodsData.tradeGoodsAttributeRelationDtos.forEach {
                    info.append(it.attributeName).append(" ")
                }
                bind.tvHiveAttribute.visibility = View.VISIBLE
                bind.tvHiveAttribute.text = info
                bind.tvAttribute.text = "IMEI编号: ${goodsData.tradeCommonGoodsDetailDto.imei ?: ""}"
            }
        }
        // The guarantee row is hidden when the goods lists no guarantees.
        bind.clGuarantee.visibility =
            if (goodsData.goodsBaseGuaranteeVOS.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        fun go(context: Context, goodsId: String) {
            val intent = Intent(context, RuralGoodsDetailActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }
}
