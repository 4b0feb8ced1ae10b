/*
 * Shows three goods tabs (on sale, sold out, off shelf) in a ViewPager with a MagicIndicator title
 * bar, and holds the filter state for them. Any filter change goes through setFilter, which works
 * out whether a condition is active and posts a sticky FilterGoodsListBean. Red-dot counts from
 * HomeViewModel drive the tab badges through the navigator adapter. A homestay batch mode switches
 * selection on in the current fragment through HomestaySetInterface. A calendar dialog then feeds
 * setBatchHotel, which posts a sticky refresh event on success.
 */
package com.midevan.nbgys.ui.goods.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.databinding.ActivityGoodsMainBinding
import com.midevan.nbgys.entry.eventBus.FilterGoodsListBean
import com.midevan.nbgys.entry.eventBus.RefreshGoodsListBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.addgoods.data.AllSetType
import com.midevan.nbgys.ui.addgoods.dialog.HomestayAllSetCalendarDialog
import com.midevan.nbgys.ui.addgoods.mvvm.CategoryVM
import com.midevan.nbgys.ui.goods.dialog.GoodsFilterRightDrawerDialog
import com.midevan.nbgys.ui.goods.fragment.GoodsListFragment
import com.midevan.nbgys.ui.goods.fragment.GoodsOffShelfFragment
import com.midevan.nbgys.ui.goods.fragment.HomestaySetInterface
import com.midevan.nbgys.ui.home.viewmodel.HomeViewModel
import com.midevan.nbgys.ui.supply.activity.BatchSyncSearchActivity
import com.midevan.nbgys.ui.supply.activity.SupplyChainInfoActivity
import com.midevan.nbgys.ui.widget.CustomMagicIndicatorPointView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 商品列表界面
 */
class GoodsMainActivity : BaseActivity() {

    /**
     * Read from the "alert" extra in initView, where it also seeds isStockAlertFilter.
     */
    private var isStockAlert = false  //是否库存预警进来的
    /**
     * True while homestay batch mode is on; it changes only inside setHomestaySetStatus, which
     * also relabels the button.
     */
    private var isHomestaySet = false

    var isStockAlertFilter = false //是否开启库存预警筛选
    /**
     * Category ids; in setFilter a list holding only "0" values counts as no category filter.
     */
    var goodsCategorysFilter = arrayListOf<String>() //商品分类筛选
    /**
     * Type ids; in setFilter a list holding only "-1" values counts as no type filter.
     */
    var goodsTypesFilter = arrayListOf<String>() //需要筛选的商品类型
    /**
     * Derived in setFilter; the filter drawer's dismiss callback restores layoutFilter's selected
     * state from it.
     */
    private var isFilterCondition = false //是否有筛选条件
    /**
     * Badge counts taken from redDotData; a positive goodsSoldOutNum marks tab 1 and a positive
     * goodsAuditFailNum marks tab 2.
     */
    var goodsAuditFailNum = 0
    var goodsSoldOutNum = 0

    private val goodsCategoryVM by viewModels<CategoryVM>()
    private val homeViewModel by viewModels<HomeViewModel>()

    companion object {
        // The flag travels as the "alert" extra read back in initView; NEW_TASK lets a
        // non-activity context start this screen.
        fun go(context: Context, alert: Boolean = false) {
            val intent = Intent(context, GoodsMainActivity::class.java)
            intent.putExtra("alert", alert)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Bound lazily from contentView, so it must not be accessed before contentView is available.
     */
    internal val bind by lazy {
        ActivityGoodsMainBinding.bind(contentView)
    }

    /**
     * Order must match the fragments list, because badges, homestay visibility and fragment
     * lookups all use these indices.
     */
    internal val titles = arrayOf("在售", "售罄", "下架")

    private val adapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CustomMagicIndicatorPointView(context)
                titleView.setText(titles[index])
                titleView.setTextSize(14f)
                // For example, goodsSoldOutNum = 3 and goodsAuditFailNum = 0 puts a point on "售罄"
                // only.
                titleView.setShowPoint((index ==1 && goodsSoldOutNum > 0) || (index == 2 && goodsAuditFailNum > 0))
                titleView.mNormalColor = (ContextCompat.getColor(context, R.color.textThirdColor))
                titleView.mSelectedColor = (ContextCompat.getColor(context, R.color.textPrimaryColor))

                titleView.clickNoRepeat {
                    bind.viewPager.currentItem = index
                    // Opening the sold-out tab clears its badge locally and rebuilds the titles;
                    // the off-shelf badge stays until the next redDotData arrives.
                    if (index == 1 && goodsSoldOutNum > 0) {
                        goodsSoldOutNum = 0
                        notifyDataSetChanged()
                    }
                }

                return titleView
            }

            /**
             * Returning null means no indicator is drawn under the titles.
             */
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
    }

    /**
     * Built on first access in setNavigatorView, after initView has copied the alert flag, so an
     * alert entry passes true. Later filter changes reach the fragments only through the sticky
     * event.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            GoodsListFragment.newInstance(1, isStockAlertFilter),
            GoodsListFragment.newInstance(2, isStockAlertFilter),
            GoodsOffShelfFragment.newInstance(isStockAlertFilter),
        )
    }

    override fun isShowTitleBar(): Boolean = false
    override fun getLayoutId(): Int = R.layout.activity_goods_main

    override fun initView() {

        isStockAlert = intent.getBooleanExtra("alert", false)
        isStockAlertFilter = isStockAlert

        bind.ivBack.clickNoRepeat {
            finish()
        }
        //搜索
        bind.ivSearch.clickNoRepeat {
            GoodsSearchActivity.go(this)
        }

        setNavigatorView()

        // Runs once before any user action, so the initial state is posted; entering with
        // alert=true marks the filter as active straight away.
        setFilter()

        bind.layoutFilter.clickNoRepeat {
            bind.layoutFilter.isSelected = true
            // The filter button stays highlighted while the drawer is open. The first callback
            // applies the chosen filters; the second resets the highlight to isFilterCondition.
            GoodsFilterRightDrawerDialog.show(
                this,
                goodsCategorysFilter,
                goodsTypesFilter,
                isStockAlertFilter,
                goodsCategoryVM,
                { goodsCategorys, goodsTypes, isAlert ->
                    isStockAlertFilter = isAlert
                    goodsCategorysFilter = goodsCategorys
                    goodsTypesFilter = goodsTypes
                    setFilter()
                },
                { bind.layoutFilter.isSelected = isFilterCondition }
            )
        }

        //酒店民宿设置
        bind.tvHomestaySet
            .apply {
                // currentItem is 0 at this point, so the button starts visible.
                visibility = if (bind.viewPager.currentItem in 0 until fragments.size) View.VISIBLE else View.GONE
            }
            .clickNoRepeat {
                // While batch mode is on, the button acts as "取消" and leaves the mode.
                if (isHomestaySet) {
                    setHomestaySetStatus(!isHomestaySet)
                } else {
                    // Entering batch mode needs the category filter to be exactly ["2"]; ["2","5"]
                    // or ["0"] shows the toast instead.
                    if (goodsCategorysFilter.size == 1 && goodsCategorysFilter.contains("2")) {
                        setHomestaySet(true)
                        bind.layoutHomestayAllSet.visibility = View.VISIBLE
                        setHomestaySetStatus(!isHomestaySet)
                    } else {
                        ToastUtils.showLong("请点击下方筛选，并仅选出酒店民宿商品后再试。")
                    }
                }
            }

        bind.btnBatchSync.clickNoRepeat {
            // Users who have submitted cooperation go to batch sync; everyone else goes to
            // supply-chain info first.
            if (CommonHelper.isSubmitCooperation()) {
                startActivity(BatchSyncSearchActivity::class.java)
            } else {
                SupplyChainInfoActivity.go(this, true)
            }
        }


        bind.btnCloseHomestay.clickNoRepeat {
            setHomestayStatus(false)
        }

        bind.btnOpenHomestay.clickNoRepeat {
            setHomestayStatus(true)
        }

    }

    override fun initData() {

        homeViewModel.getRedDotData_2()
    }

    override fun registerObserver() {
        super.registerObserver()

        homeViewModel.redDotData.observe(this) {

            goodsAuditFailNum = it.goodsAuditFailNum
            goodsSoldOutNum = it.goodsSoldOutNum
            adapter.notifyDataSetChanged()

        }

        // Only acts on the off-shelf tab: it shows or hides the button by the flag and always
        // leaves batch mode.
        homeViewModel.enableHomestaySet.observe(this) {

            if (bind.viewPager.currentItem == 2) {
                bind.tvHomestaySet.visibility = if (it) View.VISIBLE else View.GONE
                setHomestaySetStatus(false)
            }

        }

    }

    private fun setNavigatorView() {

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = adapter
        bind.magicIndicator.navigator = commonNavigator
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
        bind.viewPager.setScrollEnabled(true)
        val mAdapter = BaseFragmentViewPagerAdapter(supportFragmentManager, fragments)
        bind.viewPager.adapter = mAdapter
        bind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Tabs 0 and 1 always show the button; the last tab (2) shows it only when
                // enableHomestaySet is true, so a null or false value hides it.
                bind.tvHomestaySet.visibility =
                    if (position in 0 until fragments.size - 1 || (position == fragments.size - 1 && homeViewModel.enableHomestaySet.value == true)) View.VISIBLE else View.GONE
                // Every page change leaves batch mode and resets the button label.
                setHomestaySetStatus(false)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    internal fun setFilter() {
        // An active stock-alert filter always counts as filtered. Otherwise, categories ["0"] with
        // types ["-1"] gives false, as do empty lists, while categories ["0","3"] gives true.
        isFilterCondition = if (!isStockAlertFilter) {
            goodsCategorysFilter.any { it != "0" } || goodsTypesFilter.any { it != "-1" }
        } else true
        // The event is sticky, so fragments that subscribe later still receive the latest filter.
        bind.layoutFilter.isSelected = isFilterCondition
        //发送EventBus事件
        EventBusUtils.postSticky(FilterGoodsListBean(goodsCategorysFilter, goodsTypesFilter, isStockAlertFilter))
    }

    /**
     * Entering the mode only relabels the button and sets the flag; the caller shows the all-set
     * bar. Leaving the mode hides that bar and turns selection off in the current fragment.
     */
    private fun setHomestaySetStatus(isSet: Boolean = false) {
        isHomestaySet = isSet
        bind.tvHomestaySet.text = if (isSet) "取消" else "民宿设置"
        if (!isSet) {
            bind.layoutHomestayAllSet.visibility = View.GONE
            setHomestaySet(false)
        }
    }

    /**
     * Delegates to whichever fragment is currently shown, cast to HomestaySetInterface.
     */
    private fun setHomestaySet(isSet: Boolean) {
        (fragments[bind.viewPager.currentItem] as HomestaySetInterface).setHomestaySet(isSet)
    }

    private fun setHomestayStatus(isOpen: Boolean) {

        // The selection is read before the dialog opens and captured by its callback, so later
        // ticks are not included.
        val selectedData = (fragments[bind.viewPager.currentItem] as HomestaySetInterface).getSelectedData()
        if (selectedData.isEmpty()) {
            ToastUtils.showShort("请勾选酒店民宿商品后再试")
            return
        }

        // The second callback argument is ignored; only result.specValueList and the selected ids
        // reach the request.
        HomestayAllSetCalendarDialog.show(this, if (isOpen) AllSetType.ALL_OPEN else AllSetType.ALL_CLOSE) { result, _ ->
            val goodsIds = selectedData.map { it.id }
            setBatchHotel(goodsIds, result.specValueList, isOpen)
        }
    }

    private fun setBatchHotel(goodsIds: List<String>? = null, specValueList: MutableList<String>?, isOpen: Boolean = true) {
        // The loading dialog is dismissed whatever the outcome; only success shows a toast and
        // posts the sticky RefreshGoodsListBean.
        showLoading()
        homeViewModel.setBatchHotel(goodsIds, specValueList, isOpen) {
            dismissLoading()
            if (it) {
                ToastUtils.showShort(if (isOpen) "开启房源成功" else "关闭房源成功")
                EventBusUtils.postSticky(RefreshGoodsListBean())
            }
        }
    }

}
