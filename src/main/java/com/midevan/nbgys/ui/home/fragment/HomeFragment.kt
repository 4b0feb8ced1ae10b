/*
 * Drives a merchant home screen that shows a store header with yesterday's trade figures, a banner
 * carousel, a grouped tools menu with badge counts, and a list of articles. initData asks the view
 * model for articles and banners, and every onResume asks for user info. The userInfo observer
 * then branches on CommonHelper.isOpenStore(): with a store it requests store info and trade data,
 * and without one it builds the menu itself. The storeInfo observer fills the header, builds the
 * menu once and requests red-dot data, whose observer writes badge counts into mendData and
 * resubmits it.
 */
package com.midevan.nbgys.ui.home.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.anchu.android.utils.PermissionDescBean
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.databinding.FragmentHomeBinding
import com.midevan.nbgys.entry.eventBus.FlagEvent
import com.midevan.nbgys.entry.home.HomeOperateBannerModel
import com.midevan.nbgys.entry.home.ToolsMenuModel
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.TextViewDrawableDirection
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.tools.utils.ext.mostTwoPoint
import com.midevan.nbgys.tools.utils.ext.requestPermission
import com.midevan.nbgys.tools.utils.ext.setDrawable
import com.midevan.nbgys.ui.home.HomeToolMenuHelper
import com.midevan.nbgys.ui.home.adapter.ToolsMenuAdapter
import com.midevan.nbgys.ui.home.university.UniversityActivity
import com.midevan.nbgys.ui.home.university.UniversityInfoAdapter
import com.midevan.nbgys.ui.home.viewmodel.HomeViewModel
import com.midevan.nbgys.ui.order.activity.QrCodeScanningActivity
import com.midevan.nbgys.ui.share.activity.ShareStoreActivity
import com.midevan.nbgys.ui.store.activity.StoreInfoActivity
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration
import com.stx.xhb.androidx.XBanner
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment() {

    /**
     * Bound lazily from contentView, so the first access must come after contentView exists; every
     * later access reuses the same binding.
     */
    private val bind: FragmentHomeBinding by lazy { FragmentHomeBinding.bind(contentView) }
    /**
     * viewModels() scopes the view model to this fragment, so its LiveData values survive view
     * recreation while the fragment lives.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val homeToolMenuHelper = HomeToolMenuHelper()
    /**
     * Menu groups shown by toolAdapter. initMenu refills this list, and the redDot observer
     * changes its children in place before passing the same list back to the adapter.
     */
    private val mendData = arrayListOf<ToolsMenuModel>()

    override fun initView() {
        setHeaderInfoView()
        bind.layoutStoreInfo.apply {
            ShapeCreator.create().setSolidColor(Color.WHITE).setCornerRadius(16.5f)
                .into(btnScan)
            ShapeCreator.create().setSolidColor(Color.WHITE).setCornerRadius(6f)
                .into(ratingBar)
            // The scanner is started only from the lambda handed to requestPermission after the
            // camera permission request.
            btnScan.clickNoRepeat {
                //申请相机权限
                requestPermission(
                    this@HomeFragment,
                    arrayOf(
                        PermissionDescBean(
                            Manifest.permission.CAMERA,
                            "相机权限使用说明:\n用于扫一扫等场景"
                        )
                    )
                ) {
                    //跳转扫描
                    val intent = Intent(requireContext(), QrCodeScanningActivity::class.java)
                    intent.putExtra("KEY_TITLE", "扫一扫")
                    intent.putExtra("KEY_SCANTYPE", 1)
                    // Class.toString() adds a "class " prefix, so this passes "class
                    // com.midevan.nbgys.ui.home.fragment.HomeFragment" rather than the bare class
                    // name.
                    intent.putExtra("TARGET_NAME", HomeFragment::class.java.toString())
                    intent.putExtra("ORDER_VERIFICATION", true)
                    startActivity(intent)
                }
            }
            storeLogoIv.clickNoRepeat {
                StoreInfoActivity.go(requireContext())
            }
            storeQrCodeIv.clickNoRepeat {
                // The tap does nothing until store info has loaded with a non-null storeId.
                homeViewModel.storeInfo.value?.storeId?.let { storeId ->
                    ShareStoreActivity.go(
                        requireContext(),
                        storeId
                    )
                }
            }
        }

        bind.layoutTools.apply {
            toolsRv.layoutManager = LinearLayoutManager(requireContext())
            // this@ is needed because inside apply the receiver is the binding; reading
            // toolAdapter here creates the lazy adapter.
            toolsRv.adapter = this@HomeFragment.toolAdapter
        }
        bind.layoutStudy.apply {
            // The section title depends only on the app type, with WSNB getting its own label.
            titleTv.text = if (Constants.APP_TYPE==Constants.AppType.WSNB) "农博大学" else "商家学院"
            universityRv.layoutManager = LinearLayoutManager(requireContext())
            universityRv.addItemDecoration(LinearItemDecoration(12f.dp()))
            universityRv.adapter = universityInfoAdapter
            // The click opens a rich-text page for the tapped item; an item with id 42 opens
            // "/richTextPage?id=42".
            universityInfoAdapter.setOnItemClickListener { adapter, _, position ->
                adapter as UniversityInfoAdapter
                AnChuWebViewActivity.openPath(
                    requireContext(),
                    "/richTextPage?id=${adapter.data[position].id}"
                )
            }
            btnMore.clickNoRepeat {
                startActivity(UniversityActivity::class.java)
            }
        }
    }

    /**
     * The share group needs both BusinessConfig.enableShare and an open store, while the info
     * group needs only the open store. The userInfo observer calls this again, so visibility
     * follows the latest user info.
     */
    private fun setHeaderInfoView() {
        bind.layoutStoreInfo.storeShareGroup.visibility =
            if (BusinessConfig.enableShare && CommonHelper.isOpenStore()) View.VISIBLE else View.GONE
        bind.layoutStoreInfo.storeInfoGroup.visibility =
            if (!CommonHelper.isOpenStore()) View.GONE else View.VISIBLE
    }

    /**
     * The loading indicator is dismissed either in the storeInfo observer or in the no-store
     * branch of the userInfo observer.
     */
    override fun initData() {
        showLoading()
        homeViewModel.getUniversityList(true)
        homeViewModel.getOperateAdList("231")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen restarts the user info, store, trade
        // data and red-dot chain.
        homeViewModel.getUserInfo_2()
    }

    private val toolAdapter: ToolsMenuAdapter by lazy {
        ToolsMenuAdapter(homeToolMenuHelper)
    }
    private val universityInfoAdapter: UniversityInfoAdapter by lazy {
        UniversityInfoAdapter()
    }


    /**
     * A negative rate gets red text and a down icon, and a positive rate gets accent text and an
     * up icon; 0.05 is multiplied to 5.0 before mostTwoPoint and the "%" suffix. Zero, and also
     * NaN because both comparisons are false, falls to the else branch and shows "--" with no
     * icon.
     */
    private fun setTradeDataRateUI(textView: AppCompatTextView, rate: Double) {
        when {
            rate < 0.0 -> {
                textView.setTextColor(color(R.color.text_price_red))
                textView.setDrawable(R.drawable.ic_number_down, TextViewDrawableDirection.LEFT)
                textView.text = "${(rate * 100).mostTwoPoint()}%"
            }
            rate > 0.0 -> {
                textView.setTextColor(color(R.color.colorAccent))
                textView.setDrawable(R.drawable.ic_number_up, TextViewDrawableDirection.LEFT)
                textView.text = "${(rate * 100).mostTwoPoint()}%"
            }
            else -> {
                textView.setTextColor(color(R.color.textThirdColor))
                textView.setDrawable(null, TextViewDrawableDirection.LEFT)
                textView.text = "--"
            }
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        // The banner root is hidden when the list is empty. Each model is cast to
        // HomeOperateBannerModel, so every element must be of that type.
        homeViewModel.bannerAdList.observe(this, Observer {
            bind.bannerRoot.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            bind.xbanner.setBannerData(it)
            bind.xbanner.loadImage { _, model, view, _ ->
                (view as ImageView).loadRadius((model as HomeOperateBannerModel).xBannerUrl, 12f)
            }
            // Only jumpType 1 opens a page; other types do nothing, and a null jumpValue is passed
            // as an empty string.
            bind.xbanner.setOnItemClickListener(object :
                XBanner.OnItemClickListener {
                override fun onItemClick(
                    banner: XBanner?,
                    model: Any?,
                    view: View?,
                    position: Int
                ) {
                    (model as HomeOperateBannerModel).let {
                        //1.跳转第三方页面
                        if (it.jumpType == 1) {
                            AnChuWebViewActivity.openUrl(requireContext(), it.jumpValue ?: "")
                        }
                    }
                }
            })
            bind.xbanner.startAutoPlay()
        })
        // The three counts are shown as raw toString() values, and each comparison rate goes
        // through setTradeDataRateUI.
        homeViewModel.tradeData.observe(this, Observer { tradeDataModel ->
            bind.layoutStoreInfo.orderNumTv.text = tradeDataModel.yesterdayOrderNum.toString()
            bind.layoutStoreInfo.sellNumTv.text = tradeDataModel.yesterdayOrderMoney.toString()
            bind.layoutStoreInfo.fansNumTv.text =
                tradeDataModel.yesterdayNewCustomerNum.toString()
            //昨日订单量
            setTradeDataRateUI(
                bind.layoutStoreInfo.orderNumPercent,
                tradeDataModel.orderNumCompareRate
            )
            //昨日销售额
            setTradeDataRateUI(
                bind.layoutStoreInfo.sellNumPercent,
                tradeDataModel.orderMoneyCompareRate
            )
            //昨日新增用户数
            setTradeDataRateUI(
                bind.layoutStoreInfo.fansNumPercent,
                tradeDataModel.newCustomerCompareRate
            )
        })
        //农博大学
        homeViewModel.universityList.observe(this, Observer {
            // Replaces the adapter's whole list with each emitted one.
            universityInfoAdapter.setNewInstance(it)
        })
        //店铺信息
        homeViewModel.storeInfo.observe(viewLifecycleOwner, Observer { storeInvoData ->
            dismissLoading()
            // This observer is tied to viewLifecycleOwner, unlike the others, which use the
            // fragment itself.
            bind.layoutStoreInfo.apply {
                complainLayout.setComplainView(storeInvoData.qrCodeColor)
                storeLogoIv.loadDefault(storeInvoData.headPic)
                storeNameTv.text = storeInvoData.storeName
                ratingBar.rating = storeInvoData.score
                ratingLabel.text = storeInvoData.score.toString()
            }
            // The menu is built only while the adapter is empty, but red-dot data is fetched again
            // after every store info update.
            if (toolAdapter.data.isEmpty()) {
                initMenu()
            }
            //拉取红点数据
            homeViewModel.getRedDotData_2()
        })
        homeViewModel.redDotData.observe(this, Observer {
            // Badge counts are matched by menu id: id 2 adds two goods counts, id 3 adds waiting
            // shipments and refunds, id 5 adds two evaluation counts, id 17 switches to red-dot
            // style with the prom count, and id 23 only updates its show flag.
            mendData.forEach { itemData ->
                itemData.menus.forEach { childData ->
                    when (childData.id) {
                        2 -> {
                            childData.flagNum = it.goodsAuditFailNum + it.goodsSoldOutNum
                        }
                        3 -> {
                            childData.flagNum = it.orderWaitShipNum + it.refundWaitNum
                        }
                        5 -> {
                            childData.flagNum =
                                it.evaluationComplainNum + it.evaluationEvaluationNum
                        }
                        17 -> {
                            childData.redDotStyle = true
                            childData.flagNum = it.prom
                        }
                        23 -> {
                            childData.show = !Constants.isNBYXStore()
                        }
                    }
                }
            }
            // Resubmits mendData so the adapter shows the counts that were just changed.
            toolAdapter.setList(mendData)
        })
        homeViewModel.userInfo.observe(this, Observer {
            if (CommonHelper.isOpenStore()) {
                // Store info is fetched only while none is cached, but trade data is requested on
                // every user info emission.
                if (homeViewModel.storeInfo.value == null) {
                    homeViewModel.getStoreInfo_2()
                }
                homeViewModel.getTradeData_2()
            } else {
                // With no open store, the storeInfo observer never runs, so loading is dismissed
                // here and the menu is built here instead.
                dismissLoading()
                bind.layoutStoreInfo.apply {
                    storeNameTv.text = it.suppliersName
                }
                if (toolAdapter.data.isEmpty()) {
                    initMenu()
                }
            }
            setHeaderInfoView()
        })
    }

    /**
     * Visibility flags are written on originalHomeToolMenuData: with userType 1, item 11 is shown
     * and item 18 hidden, and the reverse for any other value. Each group in homeToolMenuData then
     * has its menus list replaced by only the items whose show is true.
     */
    private fun initMenu() {
        //处理菜单数据
        homeToolMenuHelper.originalHomeToolMenuData.forEach { toolsMenu ->
            toolsMenu.menus.forEach { menu ->
                when (menu.id) {
                    11 -> menu.show = DBUserManager.userType == 1
                    18 -> menu.show = DBUserManager.userType != 1
                    23 -> menu.show = !Constants.isNBYXStore()
                }
            }
        }
        val homeToolMenuData = homeToolMenuHelper.homeToolMenuData
        homeToolMenuData.forEach { parentItem ->
            parentItem.menus = parentItem.menus.filter { it.show }.toMutableList()
        }
        // Clearing before adding keeps repeated calls from duplicating groups.
        mendData.clear()
        mendData.addAll(homeToolMenuData)
        toolAdapter.setList(mendData)
    }


    /**
     * Runs on the main thread. Only the unread-message flag is handled, and only for an open
     * store; the store info refresh leads the storeInfo observer to fetch red-dot counts again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUnReadCount(data: FlagEvent) {
        when (data.flag) {
            "FLAG_REFRESH_UNREAD_MSG" -> if (CommonHelper.isOpenStore()) {//刷新商家未读消息
                homeViewModel.getStoreInfo_2()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun isEventBus(): Boolean {
        return true
    }
}
