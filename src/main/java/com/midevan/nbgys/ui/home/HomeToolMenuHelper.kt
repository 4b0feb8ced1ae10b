/*
 * Defines the tool tiles for the home screen and the full tools screen, and routes a tapped tile
 * to its screen, dialog or web page. Each tile is a ToolMenuModel built once per helper instance.
 * The same instances are placed into two lazily built group lists, so setting show in one list's
 * apply block also changes that tile in the other list. The home getter drops hidden tiles before
 * returning its groups. homeToolMenuRoute checks the tile's cooperateModel first and then switches
 * on its numeric id, so a tile opens something only if its id has a branch there.
 */
package com.midevan.nbgys.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.midevan.nbgys.R
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.home.ToolMenuModel
import com.midevan.nbgys.entry.home.ToolsMenuModel
import com.midevan.nbgys.rural.activity.DistributionMainActivity
import com.midevan.nbgys.rural.dialog.DistributionOpenDialog
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.addGoods
import com.midevan.nbgys.ui.coupon.activity.CouponMainActivity
import com.midevan.nbgys.ui.data.SubmitDataActivity
import com.midevan.nbgys.ui.delivery_address.activity.DeliveryAddressModifyMainActivity
import com.midevan.nbgys.ui.freight.activity.FreightMainActivity
import com.midevan.nbgys.ui.goods.activity.GoodsMainActivity
import com.midevan.nbgys.ui.account.activity.MineBalanceActivity
import com.midevan.nbgys.ui.home.dialog.LoanChooseDialog
import com.midevan.nbgys.ui.live_new.create.ManageLiveActivity
import com.midevan.nbgys.ui.mine.activity.EvaluationManageActivity
import com.midevan.nbgys.ui.order.activity.OrderMainActivity
import com.midevan.nbgys.ui.prom.activity.PromMainActivity
import com.midevan.nbgys.ui.prom.activity.PromoteGreatlyCalendarActivity
import com.midevan.nbgys.ui.say.activity.FarmerCenterActivity
import com.midevan.nbgys.ui.shop.activity.ShopListActivity
import com.midevan.nbgys.ui.supply.activity.RecommendPoolMainActivity
import com.midevan.nbgys.ui.supply.activity.SupplyChainInfoActivity
import com.midevan.nbgys.ui.supply.activity.SupplyOrderMainActivity
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.midevan.nbgys.ui.wholesale.activity.WholesaleActivity

/**
 * The numeric id is the only link between a tile and its action. Ids skip some numbers (4, 19, 24,
 * 28, 29). Two pairs of tiles share a title: 发布商品 at ids 1 and 30, and 商品管理 at ids 2 and 31.
 */
class HomeToolMenuHelper {
    /** 发布商品 */
    private val publishGoodsMenu = ToolMenuModel(
        id = 1,
        iconResId = R.drawable.ic_home_tool_add_goods,
        title = "发布商品",
        cooperateModel = 1,
    )

    /** 商品管理 */
    private val goodsManagerMenu = ToolMenuModel(
        id = 2,
        iconResId = R.drawable.ic_home_tool_manage_goods,
        title = "商品管理",
        cooperateModel = 1,
    )

    /** 订单管理 */
    private val orderManagerMenu = ToolMenuModel(
        id = 3,
        iconResId = R.drawable.ic_home_tool_manage_order,
        title = "订单管理",
        cooperateModel = 1,
    )

    /** 评价管理 */
    private val commentMenu = ToolMenuModel(
        id = 5,
        iconResId = R.drawable.ic_home_tool_manage_comment,
        title = "评价管理",
        cooperateModel = 1,
    )

    /** 优惠券 */
    private val couponMenu = ToolMenuModel(
        id = 6,
        iconResId = R.drawable.ic_home_tool_coupon,
        title = "优惠券",
        cooperateModel = 1,
    )

    /** 农博直播 */
    private val liveMenu = ToolMenuModel(
        id = 7,
        iconResId = R.drawable.ic_home_tool_live,
        title = "农博直播",
        cooperateModel = 1,
    )

    /** 更多 */
    private val moreMenu = ToolMenuModel(
        id = 8,
        iconResId = R.drawable.ic_home_tool_more,
        title = "更多",
    )

    /** 逛农博 */
    private val farmerSayMenu = ToolMenuModel(
        id = 9,
        iconResId = R.drawable.ic_home_tool_visit_nb,
        title = "逛农博",
        cooperateModel = 1,
    )

    /** 社区团购 */
    private val groupBuyMenu = ToolMenuModel(
        id = 10,
        iconResId = R.drawable.ic_home_tool_group_buy,
        title = "社区团购",
    )

    /** 财务 */
    private val financeMenu = ToolMenuModel(
        id = 11,
        iconResId = R.drawable.ic_home_tool_finance,
        title = "财务",
    )

    /** 线下门店 */
    private val offlineStoreMenu = ToolMenuModel(
        id = 12,
        iconResId = R.drawable.ic_home_tool_offline_stores,
        title = "线下门店",
    )

    /** 运费模板 */
    private val freightTemplateMenu = ToolMenuModel(
        id = 13,
        iconResId = R.drawable.ic_home_tool_freight_template,
        title = "运费模版",
    )

    /** 规则中心 */
    private val ruleCenterMenu = ToolMenuModel(
        id = 14,
        iconResId = R.drawable.ic_home_tool_rule_center,
        title = "规则中心",
    )

    /** 农博批发 */
    private val wholesaleMenu = ToolMenuModel(
        id = 15,
        iconResId = R.drawable.ic_home_tool_wholesale,
        title = "农博批发",
    )

    /** 云订货 */
    private val cloudOrderGoodsMenu = ToolMenuModel(
        id = 16,
        iconResId = R.drawable.ic_home_tool_cloud_order_goods,
        title = "云订货",
    )

    /** 营销活动 */
    private val marketingMenu = ToolMenuModel(
        id = 17,
        iconResId = R.drawable.ic_home_tool_marketing_activities,
        title = "营销活动",
        cooperateModel = 1,
    )

    /** 大促月历 */
    private val calendarMenu = ToolMenuModel(
        id = 18,
        iconResId = R.drawable.ic_home_tool_calendar,
        title = "大促月历",
        cooperateModel = 1,
    )

    /** 改地址申请 */
    private val changeAddressMenu = ToolMenuModel(
        id = 20,
        iconResId = R.drawable.ic_home_tool_apply_change_address,
        title = "改地址申请",
        cooperateModel = 1,
    )

    /** 店铺数据 */
    private val storeDataMenu = ToolMenuModel(
        id = 21,
        iconResId = R.drawable.ic_home_tool_store_data,
        title = "店铺数据",
        cooperateModel = 1,
    )

    /** 供应链订货单 */
    private val chainOrderMenu = ToolMenuModel(
        id = 22,
        iconResId = R.drawable.ic_home_tool_supply_chain,
        title = "订货单",
        cooperateModel = 2,
    )

    /** 供应链合作 */
    private val chainCooperateMenu = ToolMenuModel(
        id = 23,
        iconResId = R.drawable.ic_home_tool_chain_cooperate,
        title = "供应链合作",
        cooperateModel = 2,
        show = !Constants.isNBYXStore()
    )

    /** 分销赚 */
    private val distributionMenu = ToolMenuModel(
        id = 25,
        iconResId = R.drawable.ic_home_tool_distribution,
        title = "分销赚",
        cooperateModel = 1,
    )

    /** 数据上报 */
    private val submitDataMenu = ToolMenuModel(
        id = 26,
        iconResId = R.drawable.ic_home_tool_submit_data,
        title = "数据上报",
    )

    /** 信用贷 */
    private val loanMenu = ToolMenuModel(
        id = 27,
        iconResId = R.drawable.ic_home_tool_loan,
        title = "信用贷",
        cooperateModel = 1,
    )

    /** 选品中心-商品发布 */
    private val xpzxPublishGoodsMenu = ToolMenuModel(
        id = 30,
        iconResId = R.drawable.ic_home_tool_xpzx_add_goods,
        title = "发布商品",
        cooperateModel = 2,
    )

    /** 选品中心-推荐商品 */
    private val xpzxRecommendPoolMenu = ToolMenuModel(
        id = 31,
        iconResId = R.drawable.ic_home_tool_xpzx_goods_list,
        title = "商品管理",
        cooperateModel = 2,
    )

    /**
     * Built on first access with the home layout: 选品池, 店铺运营 and 供应链. The conditional show values
     * in 店铺运营 are computed once, when this block first runs. Later changes to BusinessConfig or
     * the supplier check are not picked up, because a lazy value is not rebuilt.
     */
    val originalHomeToolMenuData: MutableList<ToolsMenuModel> by lazy {
        mutableListOf(
            ToolsMenuModel(
                title = "选品池",
                menus = mutableListOf(
                    xpzxPublishGoodsMenu,
                    xpzxRecommendPoolMenu,
                )
            ),
            ToolsMenuModel(
                title = "店铺运营",
                menus = mutableListOf(
                    publishGoodsMenu,
                    goodsManagerMenu,
                    orderManagerMenu,
                    marketingMenu,
                    couponMenu,
                    liveMenu.apply {
                        show = BusinessConfig.enableLive
                    },
                    financeMenu.apply {
                        // On home, financeMenu's visibility follows enableStoreData, the same flag
                        // that storeDataMenu uses in toolsMenuData.
                        show = BusinessConfig.enableStoreData
                    },
                    farmerSayMenu.apply {
                        // Given the same isMmdwdSupplier result, this condition and loanMenu's are
                        // opposite on that test. So when enableFarmerSay is true, exactly one of
                        // farmerSayMenu and loanMenu shows.
                        show = BusinessConfig.enableFarmerSay && !CommonHelper.isMmdwdSupplier()
                    },
                    loanMenu.apply {
                        show = CommonHelper.isMmdwdSupplier()
                    },
                    distributionMenu.apply {
                        // This is the same expression toolsMenuData assigns to distributionMenu,
                        // so the value does not depend on which lazy block runs first.
                        show = BusinessConfig.enableDistribution
                    },
                    moreMenu,
                )
            ),
            ToolsMenuModel(
                title = "供应链",
                menus = mutableListOf(
                    chainCooperateMenu,
                    chainOrderMenu,
                )
            )
        )
    }

    /**
     * Each read filters every group of originalHomeToolMenuData in place, replacing its menus with
     * only the tiles whose show is true, and then returns that same list object. The filter runs
     * on menus that are already filtered, so a tile removed once does not come back if its show
     * later becomes true. A group whose tiles are all hidden stays in the list with empty menus.
     * Example: with enableLive false, 店铺运营 loses liveMenu and keeps its other visible tiles in
     * their order.
     */
    val homeToolMenuData: MutableList<ToolsMenuModel> get() {
        originalHomeToolMenuData.forEach {
            it.menus = it.menus.filter { menu -> menu.show }.toMutableList()
        }
        return originalHomeToolMenuData
    }

    /**
     * Built on first access with the full tools screen layout in six groups. Nothing in this file
     * filters this list by show, so tiles with show false remain in their groups here.
     */
    val toolsMenuData: MutableList<ToolsMenuModel> by lazy {
        mutableListOf(
            ToolsMenuModel(
                title = "选品池",
                menus = mutableListOf(
                    xpzxPublishGoodsMenu,
                    xpzxRecommendPoolMenu,
                )
            ),
            ToolsMenuModel(
                title = "运营",
                menus = mutableListOf(
                    publishGoodsMenu,
                    goodsManagerMenu,
                    orderManagerMenu,
                    storeDataMenu.apply {
                        // storeDataMenu appears only in this list, and its show follows
                        // enableStoreData.
                        show = BusinessConfig.enableStoreData
                    },
                    commentMenu,
                    changeAddressMenu,
                    distributionMenu.apply {
                        show = BusinessConfig.enableDistribution
                    }
                )
            ),
            ToolsMenuModel(
                title = "营销",
                menus = mutableListOf(
                    couponMenu,
                    marketingMenu,
                    calendarMenu,
                    liveMenu.apply {
                        // Repeats the home list's assignment for liveMenu, so both lists agree on
                        // it.
                        show = BusinessConfig.enableLive
                    },
                    farmerSayMenu.apply {
                        // This writes to the same farmerSayMenu instance the home list holds, but
                        // it drops the !isMmdwdSupplier part. After this block runs, the home
                        // getter reads this value when it filters.
                        show = BusinessConfig.enableFarmerSay
                    }
                )
            ),
            ToolsMenuModel(
                title = "管理",
                menus = mutableListOf(
                    offlineStoreMenu,
                    freightTemplateMenu,
                ).apply {
                    // ruleCenterMenu is appended after the two fixed tiles, and only for the WSNB
                    // app type.
                    if (Constants.APP_TYPE == Constants.AppType.WSNB) {
                        add(ruleCenterMenu)
                    }
                    // For userType 1, financeMenu is inserted at index 0, ahead of the others.
                    // Example: with WSNB and userType 1, the group reads 财务, 线下门店, 运费模版, 规则中心.
                    // With neither condition it reads only 线下门店, 运费模版.
                    if (DBUserManager.userType == 1) {
                        add(0, financeMenu)
                    }
                }
            ),
            ToolsMenuModel(
                title = "供应链",
                menus = mutableListOf(
                    chainCooperateMenu,
                    chainOrderMenu,
                )
            ),
            ToolsMenuModel(
                title = "服务",
                menus = mutableListOf(
                    wholesaleMenu,
                    cloudOrderGoodsMenu,
                    submitDataMenu.apply {
                        // Uses the same isMmdwdSupplier test that shows loanMenu on home.
                        show = CommonHelper.isMmdwdSupplier()
                    }
                )
            )
        )
    }

    /**
     * Opens the target of a tapped tile. CommonHelper.checkCooperateModel is asked first with the
     * tile's cooperateModel; when it returns true, the method returns without routing. Otherwise
     * the when on id picks the action. Ids with no branch, such as 10 (社区团购), fall into the empty
     * else and nothing happens.
     */
    fun homeToolMenuRoute(context: Context, toolMenuModel: ToolMenuModel) {
        if(CommonHelper.checkCooperateModel(context,toolMenuModel.cooperateModel)) return
        when (toolMenuModel.id) {
            1 -> context.addGoods()
            // Ids 2, 11, 15 and 16 pass their navigation to CommonHelper.checkAuth as a lambda, so
            // that call decides whether the screen opens.
            2 -> CommonHelper.checkAuth{
                GoodsMainActivity.go(context)
            }
            3 -> OrderMainActivity.go(context)
            4 -> CommonHelper.checkAuth {
            }
            5 -> context.startActivity(Intent(context,EvaluationManageActivity::class.java))
            6 -> context.startActivity(Intent(context,CouponMainActivity::class.java))
            7 -> ManageLiveActivity.go(context)
            // The 更多 tile sets no cooperateModel, so the check above gets ToolMenuModel's default
            // value for it.
            8 -> context.startActivity(Intent(context, ToolsMenuActivity::class.java))
            9 -> context.startActivity(Intent(context, FarmerCenterActivity::class.java))
            11 -> CommonHelper.checkAuth{
                context.startActivity(Intent(context, MineBalanceActivity::class.java))
            }
            // The store list always opens with the same extras: singleChoose false, canChoose
            // false and shopsId set to an empty string. None of them depend on the user or the
            // tile.
            12 -> context.startActivity(Intent(context, ShopListActivity::class.java).also { it ->
                it.putExtras(Bundle().also {
                    it.putBoolean("singleChoose", false)
                    it.putString("shopsId", "")
                    it.putBoolean("canChoose", false)
                })
            })
            13 -> context.startActivity(Intent(context,FreightMainActivity::class.java))
            // The rule center opens a path in the web view helper rather than a native screen.
            14 -> AnChuWebViewActivity.openPath(context,"/pdfRule")
            15 -> CommonHelper.checkAuth{
                context.startActivity(Intent(context, WholesaleActivity::class.java))
            }

            16 -> CommonHelper.checkAuth{
                // Same web view helper as id 14, with three extra boolean arguments passed as
                // true, true, false.
                AnChuWebViewActivity.openPath(
                    context,
                    "/cloudAct/order",
                    true,
                    true,
                    false,
                )
            }
            17 -> context.startActivity(Intent(context,PromMainActivity::class.java))
            18 -> context.startActivity(Intent(context,PromoteGreatlyCalendarActivity::class.java))
            20 -> context.startActivity(Intent(context, DeliveryAddressModifyMainActivity::class.java))
            21 -> { //店铺数据
                // defaultStoreId is read from the current user info each time. If getUserInfo()
                // returns null, the string template writes the text null into storeId.
                AnChuWebViewActivity.openPath(context, "/report/#/shop/transaction?storeId=${DBUserManager.getUserInfo()?.defaultStoreId}")
            }
            22 -> context.startActivity(Intent(context, SupplyOrderMainActivity::class.java))
            23 -> SupplyChainInfoActivity.go(context,true)
            25 -> {
                // Users for whom isDistribution is true go to the distribution home; all others
                // get the opening dialog instead.
                if(DBUserManager.isDistribution()){
                    DistributionMainActivity.start(context)
                }else DistributionOpenDialog.showDistributionDialog(context)
            }
            26 -> context.startActivity(Intent(context, SubmitDataActivity::class.java))
            // The loan tile opens a dialog, not an activity. On home it shows only for Mmdwd
            // suppliers.
            27 -> LoanChooseDialog.show(context)

            // Same add-goods entry as id 1, but for the recommend pool (选品池 group). Both items
            // share the title 发布商品, so only the id tells them apart.
            30 -> context.addGoods(isRecommendPool = true)
            // Id 31 shares the 商品管理 title with id 2, but opens RecommendPoolMainActivity, while id
            // 2 goes to GoodsMainActivity through checkAuth.
            31 -> context.startActivity(Intent(context, RecommendPoolMainActivity::class.java))
            else -> {
            }
        }

    }

}
