/*
 * Shows one promotion's details and the list of goods that can be signed up for it, and starts
 * sign-up either directly or through a price-setting screen. A detail request runs at every
 * onResume and on pull-to-refresh. Its result sets promBean and drives setPromView, which either
 * fills the goods status layout with an empty message or loads page 1 of eligible goods. The field
 * page is shared by refresh, load-more, setPromView and the goods observer, so each request must
 * set it before calling the view model. A sign-up that completes elsewhere can close this screen
 * by posting "promFinish" on EventBus.
 */
package com.midevan.nbgys.ui.prom.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.hjq.bar.TitleBar
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.widget.MediumTextView
import com.midevan.common.widget.XHSExpandableTextView
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.base.BaseBottomDialog
import com.midevan.nbgys.databinding.ActivitySignUpDetailBinding
import com.midevan.nbgys.tools.utils.ext.TextViewDrawableDirection
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadRecyclerData
import com.midevan.nbgys.tools.utils.ext.mostTwoPoint
import com.midevan.nbgys.tools.utils.ext.setDrawable
import com.midevan.nbgys.tools.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.prom.adapter.PromGoodsAdapter
import com.midevan.nbgys.ui.prom.data.PromBean
import com.midevan.nbgys.ui.prom.data.PromGoodsBean
import com.midevan.nbgys.ui.prom.data.PromSignUpGoodsBean
import com.midevan.nbgys.ui.prom.data.getPromScheduleIcon
import com.midevan.nbgys.ui.prom.data.getPromTypeIcon
import com.midevan.nbgys.ui.prom.dialog.PromConditionDialog
import com.midevan.nbgys.ui.prom.dialog.PromIntroductionDialog
import com.midevan.nbgys.ui.prom.mvvm.PromViewModel
import com.lishang.library.statuslayout.StatusLayout
import com.lishang.library.statuslayout.StatusLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 活动报名
class PromDetailActivity : BaseActivity() {


    /**
     * Read from the launching intent; every request uses promId!!, so a missing argument throws at
     * the first load.
     */
    private val promId by arguments<String>("promId")
    private val showTip by arguments<Boolean>("showTip")
    /**
     * Stays null until the first detail result arrives, so checks made before then (sign-up click,
     * dialogs) see no promotion data.
     */
    internal var promBean: PromBean? = null
    /**
     * One-based page of the eligible-goods list; the goods observer compares it to 1 to tell a
     * first load from load-more.
     */
    private var page = 1 //当前页

    /**
     * Bound lazily because contentView is only usable after the base activity has inflated
     * getLayoutId.
     */
    private val bind by lazy { ActivitySignUpDetailBinding.bind(contentView) }
    private val vm: PromViewModel by viewModels()
    /**
     * Wraps rvGoods after injection in initView, which must run before setPromView or the goods
     * observer use it.
     */
    private lateinit var goodsStatusLayout: StatusLayoutManager
    /**
     * The message view inside the goods empty state; setPromView and the goods observer change its
     * text before showing the empty state.
     */
    private lateinit var emptyTextView: TextView
    private val goodsAdapter: PromGoodsAdapter by lazy {
        PromGoodsAdapter().apply {
            // Reacts only to the btn_sign_up child; clicks on any other child view do nothing.
            setOnItemChildClickNoRepeat { adapter, view, position ->
                val bean = adapter.getItem(position) as PromGoodsBean
                if (view.id == R.id.btn_sign_up) {
                    // A loaded promotion with status 1 blocks sign-up with a toast; while promBean
                    // is still null this check is skipped.
                    if (promBean != null && promBean?.status == 1) {
                        ToastUtils.showShort("活动已下架，暂时无法报名")
                        return@setOnItemChildClickNoRepeat
                    }
                    // Multi-store promotions are signed up here without a price step; all others
                    // go to a price-setting screen.
                    if (promBean?.isMultiStoreProm() == true) {
                        this@PromDetailActivity.showTipDialog(content = "确认提交报名?") {
                            showLoading()
                            // The second argument is passed as 0, the same action value the price
                            // screens receive as promActionType.
                            vm.signUpGoods(PromSignUpGoodsBean().apply {
                                goodsId = bean.goodsId
                                promId = this@PromDetailActivity.promId!!
                            }, 0) {
                                dismissLoading()
                                // The callback gets true on success; on failure the loading dialog
                                // closes and the item stays in the list.
                                if (it) {
                                    // Removes the signed-up goods from the adapter data, so they
                                    // leave the list without a reload.
                                    this@apply.remove(bean)
                                    // auditTime is added only when promBean is loaded, so the
                                    // success screen may get no auditTime.
                                    val bundle = Bundle()
                                    promBean?.let {
                                        bundle.putInt("auditTime", it.auditTime)
                                    }
                                    startActivity(PromSignUpSuccessActivity::class.java,bundle)
                                }
                            }
                        }
                    } else {
                        // Goods whose ancestryCategoryId is exactly "2" open
                        // PromHomestayPriceActivity; any other value, including null, opens
                        // PromGoodsPriceSetActivity.
                        val c =
                            if (bean.ancestryCategoryId == "2") PromHomestayPriceActivity::class.java else PromGoodsPriceSetActivity::class.java
                        val bundle = Bundle()
                        bundle.putString("promId", promId)
                        bundle.putString("goodsId", bean.goodsId)
                        bundle.putString("goodsName", bean.goodsName)
                        bundle.putString("goodsCover", bean.imageUrls)
                        // 0 marks this as a new sign-up rather than another kind of price action.
                        bundle.putInt("promActionType", 0)
                        promBean?.let {
                            bundle.putInt("auditTime", it.auditTime)
                        }
                        startActivity(c, bundle)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_sign_up_detail

    override fun initView() {
        // Binds the page-level status layout to scrollView so its LOADING and ERROR states cover
        // the content.
        bind.startLayout.bindDataView(bind.scrollView)
        // This refresh setup reloads only the detail; the second init call below configures the
        // same view again, adding goods reload and load-more.
        bind.rootRefresh.init({
            page = 1
            vm.getPromDetail(promId!!)
        }, loadMoreEnable = false)
        setOnViewClick()

        bind.rvGoods.init(adapter = goodsAdapter)
        // Injects a status layout around rvGoods so the goods area can show its own empty state
        // apart from the page.
        goodsStatusLayout = StatusLayoutManager.inject(bind.rvGoods)
        with(goodsStatusLayout.statusLayout) {
            // The empty view's btn_prom is made visible and closes this screen when tapped.
            getEmptyView().findViewById<MediumTextView>(R.id.btn_prom).apply {
                visibility = View.VISIBLE
                clickNoRepeat {
                    finish()
                }
            }
            emptyTextView = this.emptyView.findViewById(R.id.tv_empty_msg)
            // Sets the image shown in the EMPTY state.
            setImageRes(
                StatusLayout.Status.EMPTY,
                R.id.icon_empty,
                R.drawable.bg_prom_empty
            )
        }

        // Refresh reloads the detail and page 1 of goods; if the promotion is open, setPromView
        // then requests page 1 a second time.
        bind.rootRefresh.init({
            vm.getPromDetail(promId!!)
            page = 1
            vm.getPromGoodsEnableList(promId!!, page)
        }, {
            // Load-more moves to the next page before requesting, so page always matches the last
            // requested page.
            page++
            vm.getPromGoodsEnableList(promId!!, page)
        })
    }

    override fun initData() {
        // Shows LOADING until the first detail result switches the page to DATA or ERROR.
        bind.startLayout.showStatus(StatusLayout.Status.LOADING)
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume refreshes the detail after returning from a price or success
        // screen, which also reloads page 1 of goods when sign-up is open.
        vm.getPromDetail(promId!!)

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "活动报名"
    }

    override fun registerObserver() {
        super.registerObserver()
        // Ends any running refresh first, so the indicator stops on both success and failure.
        vm.promDetailResult.observe(this@PromDetailActivity) {
            bind.rootRefresh.finishRefresh()
            // A null result marks the whole page as ERROR; the last loaded promBean is kept.
            if (it != null) {
                promBean = it
                setPromView(it)
                bind.startLayout.showStatus(StatusLayout.Status.DATA)
            } else {
                bind.startLayout.showStatus(StatusLayout.Status.ERROR)
            }
        }

        vm.promEnableGoodsResult.observe(this) {
            if (it != null) {
                // An empty first page clears the adapter and shows the empty state; an empty later
                // page goes to loadRecyclerData.
                if (it.records.isNullOrEmpty() && page == 1) {
                    goodsAdapter.setNewInstance(arrayListOf())
                    emptyTextView.text = "暂无可报名商品"
                    goodsStatusLayout.showEmpty()
                } else {
                    // More pages are expected only when exactly 10 records arrive: 10 records
                    // allow another load-more, 7 mark the last page.
                    goodsAdapter.loadRecyclerData(
                        it.records,
                        page,
                        it.records?.size == 10, null, bind.rootRefresh
                    )
                }
            }
        }
    }

    private fun setOnViewClick() {
        // Shows promBean?.details, so it may show nothing before the detail has loaded.
        bind.btnIntroduction.clickNoRepeat {
            PromIntroductionDialog.show(this@PromDetailActivity, promBean?.details)
        }
        // The third argument is true only for a loaded multi-store promotion.
        bind.btnConditionDesc.clickNoRepeat {
            PromConditionDialog
                .newInstance(promId, null, promBean?.isMultiStoreProm() == true)
                .show(this.supportFragmentManager, "PromCondition")
        }
        bind.btnDisableGoods.clickNoRepeat {
            val bundle = Bundle()
            bundle.putString("promId", promId)
            startActivity(PromDisableGoodsListActivity::class.java, bundle)
        }
    }

    /**
     * Runs for every detail result, so each view it sets is refreshed on every onResume and
     * pull-to-refresh.
     */
    private fun setPromView(prom: PromBean) {
        // 设置活动标题
        SpannableHelper.bind(bind.tvActivityName)
            .add(" ").setImageSpan(
                ContextCompat.getDrawable(
                    this,
                    getPromTypeIcon(prom.type)
                )
            )
            .add(prom.title)
            .show()
        // 设置报名进度图片
        prom.promSchedule?.let {
            // The schedule image changes only when promSchedule is non-null; otherwise the
            // previous image stays.
            bind.ivPromSchedule.setImageResource(getPromScheduleIcon(it))
        }
        // 可报名商品
        emptyTextView.text = when {
            // Checks run in order: ended, not started, conditions not met. With endTime in the
            // past and okOrNot false, the message is "报名已结束".
            prom.endTime < System.currentTimeMillis() -> { // 已结束
                goodsStatusLayout.showEmpty()
                "报名已结束"
            }

            prom.startTime > System.currentTimeMillis() -> { // 未开始
                goodsStatusLayout.showEmpty()
                "报名未开始"
            }

            !prom.okOrNot -> { //不符合报名条件
                goodsStatusLayout.showEmpty()
                "不符合报名条件"
            }

            else -> {
                // Only an open promotion whose conditions are met loads goods; page is reset so
                // the observer treats the result as a first page.
                page = 1
                vm.getPromGoodsEnableList(promId!!, page)
                bind.llGoodsTitle.visibility = View.VISIBLE
                goodsStatusLayout.showData()
                ""
            }
        }
        // 设置说明文案
        with(bind.tvActivityContent) {
            // 最大展示行数
            maxLines = 2
            // 可展开文案显示
            openSuffix = " 查看"
            // Tapping the suffix opens the full content in a bottom dialog instead of expanding
            // the text in place.
            openSuffixColor = R.color.colorAccent.color()
            // 是否自定义展开、折叠动作
            customOpenClose = true
            openAndCloseCallback = object : XHSExpandableTextView.OpenAndCloseCallback {
                override fun onOpen() {
                    BaseBottomDialog.show(this@PromDetailActivity, "查看说明", prom.content)
                }

                override fun onClose() {
                }
            }
        }
        // The label comes first, drawn as a tag with background and stroke in the same yellow,
        // then the content follows as plain text.
        bind.tvActivityContent.originalText =
            SpannableHelper.bind(bind.tvActivityContent)
                .add(prom.label)
                .setStrokeTagSpan(
                    R.color.label_yellow_bg.color(this),
                    10,
                    R.color.label_yellow_bg.color(this),
                    2,
                    4
                )
                .add(prom.content)
                .spannable
        // Activity time runs from showStarttime to showEndtime, with gray labels and
        // primary-colored times.
        SpannableHelper.bind(bind.tvActivityTime)
            .add("活动时间  ")
            .setTextColor(R.color.textThirdColor.color(this))
            .add(DateTimeUtils.formatTime("yyyy.MM.dd HH:mm", prom.showStarttime))
            .setTextColor(R.color.textPrimaryColor.color(this))
            .add(" ~ ")
            .setTextColor(R.color.textThirdColor.color(this))
            .add(DateTimeUtils.formatTime("yyyy.MM.dd HH:mm", prom.showEndtime))
            .setTextColor(R.color.textPrimaryColor.color(this))
            .show()

        // The preheat row is hidden when there is no preheat start, and its range ends where the
        // activity time starts (showStarttime).
        if (prom.preheatStarttime == null) {
            bind.tvActivityPreTime.visibility = View.GONE
        } else {
            bind.tvActivityPreTime.visibility = View.VISIBLE
            SpannableHelper.bind(bind.tvActivityPreTime)
                .add("预热时间  ")
                .setTextColor(R.color.textThirdColor.color(this))
                .add(DateTimeUtils.formatTime("yyyy.MM.dd HH:mm", prom.preheatStarttime))
                .setTextColor(R.color.textPrimaryColor.color(this))
                .add(" ~ ")
                .setTextColor(R.color.textThirdColor.color(this))
                .add(DateTimeUtils.formatTime("yyyy.MM.dd HH:mm", prom.showStarttime))
                .setTextColor(R.color.textPrimaryColor.color(this))
                .show()
        }
        // Sign-up time uses startTime and endTime, the same fields the open or closed checks above
        // compare with the current time.
        SpannableHelper.bind(bind.tvActivitySignUpTime)
            .add("报名时间  ")
            .setTextColor(R.color.textThirdColor.color(this))
            .add(DateTimeUtils.formatTime("yyyy.MM.dd HH:mm", prom.startTime))
            .setTextColor(R.color.textPrimaryColor.color(this))
            .add(" ~ ")
            .setTextColor(R.color.textThirdColor.color(this))
            .add(DateTimeUtils.formatTime("yyyy.MM.dd HH:mm", prom.endTime))
            .setTextColor(R.color.textPrimaryColor.color(this))
            .show()
        // 设置条件状态
        bind.tvConditionStatus.let {
            // The same okOrNot flag also chooses the goods empty message above, so the icon and
            // the list always agree.
            if (prom.okOrNot) {
                it.setDrawable(R.drawable.ic_check_box_yes, TextViewDrawableDirection.LEFT)
                it.text = "符合报名条件"
            } else {
                it.setDrawable(R.drawable.icon_condition_fail, TextViewDrawableDirection.LEFT)
                it.text = "不符合报名条件"
            }
        }
        // When conditions fail and schedule is 2, the condition dialog opens by itself, on every
        // detail result that still meets this case.
        if (!prom.okOrNot && prom.schedule == 2) {
            PromConditionDialog
                .newInstance(promId)
                .show(this.supportFragmentManager, "PromCondition")
        }
        // The multi-store row is only ever made visible here, never hidden again.
        if (prom.isMultiStoreProm()) {
            bind.layoutMultiStoreDesc.visibility = View.VISIBLE
            // Builds "满{condition}减{value}，商家承担比例{ratio}%", with each number formatted by
            // mostTwoPoint.
            bind.tvMultiStorePromDesc.text =
                "满${mostTwoPoint(prom.discountsCondition)}减${mostTwoPoint(prom.discountsValue)}，商家承担比例${
                    mostTwoPoint(prom.responsibilityRatio)
                }%"
        }


    }

    /**
     * Runs on the main thread; any posted String other than "promFinish" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(isFinish: String) {
        if (isFinish == "promFinish") {
            finish()
        }
    }

    /**
     * Opts this screen into the EventBus handling that eventFinish depends on.
     */
    override fun isEventBus(): Boolean =
        true
}
