/*
 * Shows a bottom-sheet dialog of share actions for one item, given by type and id. After the view
 * is created, it reads its arguments, shows a loading popup and asks the activity-scoped
 * ShareViewModel for share info. The comma-separated share types in the reply become menu entries,
 * or the dialog closes when there are none. For some item types, or for share type 10, a poster
 * layout is inflated into posterFrame and filled from the reply. Menu clicks go through
 * shareHandler, which sends a link, mini program or poster bitmap through WXApiManager, copies the
 * link, or saves the poster after a storage permission request.
 */
package com.midevan.nbgys.ui.share.dialog

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.anchu.android.utils.PermissionDescBean
import com.anchu.android.utils.permission.PermissionHelper
import com.midevan.common.utils.DialogUtils
import com.midevan.common.utils.SavePhotoUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.StringUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.utils.ViewUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.databinding.FragmentDialogSharePosterBinding
import com.midevan.nbgys.databinding.LayoutSharePosterBlogBinding
import com.midevan.nbgys.databinding.LayoutSharePosterCouponBinding
import com.midevan.nbgys.databinding.LayoutSharePosterGoodsBinding
import com.midevan.nbgys.databinding.LayoutSharePosterLiveBinding
import com.midevan.nbgys.databinding.LayoutSharePosterStoreBinding
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.ui.share.adapter.ShareMenuAdapter
import com.midevan.nbgys.ui.share.data.ShareBean
import com.midevan.nbgys.ui.share.data.ShareMenuData
import com.midevan.nbgys.ui.share.viewmodel.ShareViewModel
import com.midevan.nbgys.wxapi.WXApiManager
import com.midevan.nbgys.wxapi.WxApiShare
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.launch

/**
 * Built through newInstance, which fills the arguments read in onViewCreated; the view model comes
 * from the host activity, so the share info request lives in the activity's scope.
 */
class ShareFragmentDialog : DialogFragment(R.layout.fragment_dialog_share_poster) {

    companion object {
        /**
         * Values for smallAppType; shareSmallProgram passes the chosen one to
         * Constants.getWXSmallAppId to pick the mini program id.
         */
        const val WSNB_SMALL_APP = 1
        const val COMMUNITY_SMALL_APP = 2

        /**
         * Packs the arguments into a Bundle, storing shareType only when given. onViewCreated
         * reads it with Bundle.getInt, so an absent key comes back as 0, which takes the non-blog
         * branch in initShareView because only 10 selects the blog poster.
         */
        fun newInstance(
            itemType: Int,
            itemId: String,
            smallAppType: Int = WSNB_SMALL_APP,
            shareType: Int? = null
        ): ShareFragmentDialog {
            val fragment = ShareFragmentDialog()
            val bundle = Bundle().apply {
                putInt("itemType", itemType)
                putString("itemId", itemId)
                putInt("smallAppType", smallAppType)
                if (shareType != null) {
                    putInt("shareType", shareType)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val shareViewModel by activityViewModels<ShareViewModel>()

    private var itemId: String? = ""

    private var itemType: Int? = 0

    /**
     * Argument value, separate from the comma-separated shareType string in the server reply; only
     * the value 10 changes behavior, choosing the blog poster.
     */
    private var shareType: Int? = null

    /**
     * Each of these poster bindings is inflated at most once and kept, so drawing the same poster
     * again reuses its views; savePoster and shareBitmap reach goodsBind to hide the commission
     * line.
     */
    private var goodsBind: LayoutSharePosterGoodsBinding? = null
    private var storeBind: LayoutSharePosterStoreBinding? = null
    private var liveBind: LayoutSharePosterLiveBinding? = null
    private var couponBind: LayoutSharePosterCouponBinding? = null

    private lateinit var bind: FragmentDialogSharePosterBinding
    private var loading: LoadingPopupView? = null

    /**
     * Creates the loading popup on first use and reuses it later; show is skipped while it is
     * already showing, so repeated calls don't stack.
     */
    fun showLoading() {
        if (loading == null) {
            loading = DialogUtils.showLoading(context, "")
        }
        if (loading?.isShow == false)
            loading?.show()
    }

    /**
     * Dismisses the popup but keeps the instance for the next showLoading.
     */
    fun dismissLoading() {
        if (loading == null) return
        loading?.dismiss()
    }

    // 绘制海报 itemType 集合
    private val showPosterItem = listOf(1, 8, 10, 19)
    /**
     * Defaults to WSNB_SMALL_APP; onViewCreated overwrites it and falls back to the default only
     * when arguments are missing.
     */
    private var smallAppType = WSNB_SMALL_APP
    override fun onStart() {
        super.onStart()
        //设置宽度为屏宽、靠近屏幕底部。
        val window: Window? = dialog?.window
        // Window setup is done in onStart, once the dialog window exists; the transparent
        // background lets the rounded shapes set in initView show at the edges.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside taps don't close the dialog; it closes through cancelTv, a
        // finished action, or an empty share reply.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CommonDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Values read with getInt come back as 0 when their key is missing.
        itemType = arguments?.getInt("itemType")
        itemId = arguments?.getString("itemId")
        shareType = arguments?.getInt("shareType")
        smallAppType = arguments?.getInt("smallAppType") ?: WSNB_SMALL_APP
        // initView must run first because it sets bind, which the initData callback and the poster
        // builders use.
        initView(view)
        initData()
    }

    private fun initView(view: View) {
        bind = FragmentDialogSharePosterBinding.bind(view)
        // Kept fully transparent until initShareView has built the menu and sets alpha to 1, so no
        // empty sheet appears while loading.
        bind.rootView.alpha = 0F
        ShapeCreator.create()
            .setCornerRadius(22F)
            .setSolidColor(Color.parseColor("#1A999999"))
            .into(bind.cancelTv)
        bind.cancelTv.clickNoRepeat {
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadiusLT(12F)
            .setCornerRadiusRT(12F)
            .into(bind.bottomFrame)
    }

    private fun initData() {
        showLoading()
        // The callback receives either null or a ShareBean; on both paths the loading popup is
        // dismissed first.
        shareViewModel.getShareInfo(itemId, itemType, shareType) {
            dismissLoading()
            // Splits the server's comma-separated list, e.g. "1,3" gives ["1","3"]; this local
            // name shadows the shareType field only inside the callback.
            val shareType = it?.shareType?.split(",")
            // Closes the dialog when the reply is null or lists no share types.
            if (it == null || it.shareType.isNullOrEmpty() || shareType == null || shareType.isEmpty() ) {
                dismissAllowingStateLoss()
            } else {
                initShareView(shareType, it)
            }
        }
    }

    private fun initShareView(
        shareTypeList: List<String>,
        shareBean: ShareBean
    ) {
        // ShareMenuData.generalMenuData turns the strings into menu entries; when none result, the
        // method returns before any menu or poster is set up.
        val listData = ShareMenuData.generalMenuData(shareTypeList)
        if (listData.isEmpty()) return
        // With a single option that needs no poster there is no menu. The action runs at once and
        // the dialog closes, so rootView keeps alpha 0 and the sheet is never shown. A single
        // poster option gets the sheet with its poster drawn.
        if (listData.size == 1 && listData[0] != ShareMenuData.SAVE_IMG && listData[0] != ShareMenuData.POSTER_SHARE && listData[0] != ShareMenuData.WECHAT_ZONE_APPLETS) {
            shareHandler(listData[0], shareBean)
            this@ShareFragmentDialog.dismissAllowingStateLoss()
        } else {
            // Columns equal the entry count up to five: 3 entries give 3 columns, and 7 entries
            // give 5 columns over two rows.
            bind.menuRv.layoutManager = GridLayoutManager(context, if (listData.size <= 5) listData.size else 5)
            val shareMenuAdapter = ShareMenuAdapter().apply {
                // The clicked entry is read from the adapter's current data at that position and
                // handed to shareHandler with the same ShareBean.
                setOnItemClickListener { adapter, _, position ->
                    shareHandler((adapter as ShareMenuAdapter).data[position], shareBean)
                }
            }
            bind.menuRv.adapter = shareMenuAdapter
            shareMenuAdapter.setNewInstance(listData.toMutableList())

            // Uses the shareType argument, not the server list: 10 draws the blog poster, and any
            // other value draws a poster only for item types 1, 8, 10 and 19.
            if (shareType != 10) {
                // 只有部分分享可以绘制海报
                if (showPosterItem.contains(itemType)) {
                    bind.posterFrame.visibility = View.VISIBLE
                    when (itemType) {
                        // 商品分享
                        1 -> initGoodsPoster(shareBean)
                        // 商铺分享
                        8 -> initStorePoster(shareBean)
                        // 直播分享
                        10 -> initLivePoster(shareBean)
                        // 优惠卷分享
                        19 -> initCouponPoster(shareBean)
                    }
                }
            } else {
                // 博客分享
                bind.posterFrame.visibility = View.VISIBLE
                initBlogPoster(shareBean)
            }
            // Only here does the sheet become visible, after the menu and any poster are in place.
            bind.rootView.alpha = 1F
        }
    }

    /**
     * 构造商品分享海报
     */
    private fun initGoodsPoster(shareBean: ShareBean) {
        // Inflated and attached to posterFrame on the first call only.
        if (goodsBind == null) {
            goodsBind = LayoutSharePosterGoodsBinding.inflate(
                LayoutInflater.from(context),
                bind.posterFrame,
                true
            )
        }
        // Gives posterFrame a white background with 12-radius corners behind the goods poster.
        ShapeCreator.create()
            .setCornerRadius(12F)
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .into(bind.posterFrame)
        goodsBind?.run {
            val goodsInfo = shareBean.goodsInfo
            // Without goodsInfo, the image, price, name and commission stay unset, but the QR code
            // below still loads.
            if (goodsInfo != null) {
                GlideUtils.loadRadiusTop(goodsIv, goodsInfo.imagePathp, 12)
                // The price reads as a small "¥ " prefix followed by the scaled sell price.
                SpannableHelper.bind(minPriceTv)
                    .add("¥ ")
                    .setTextSize(10)
                    .add(priceScale(goodsInfo.sell_price))
                    .show()
                goodsNameTv.text = goodsInfo.name
                // INVISIBLE rather than GONE keeps the commission line's space, matching how
                // savePoster and shareBitmap hide it.
                commissionPriceTv.visibility = if (goodsInfo.distribute == true) View.VISIBLE else View.INVISIBLE
                if (goodsInfo.distribute == true) {
                    val spanache = SpannableHelper.bind(commissionPriceTv)
                        .add("佣金:")
                        .add("¥")
                        .setTextSize(16)
                        .setTextColor(Color.parseColor("#FE3300"))
                    // Splits the formatted commission at the dot so the integer and fraction can
                    // be styled apart; for "12.50" the parts are "12" and ".50".
                    val commission = priceScale(goodsInfo.commissionValue).split(".")
                    spanache.add(commission[0])
                        .setTextSize(24)
                        .setTextColor(Color.parseColor("#FE3300"))
                        .add(".${commission[1]}")
                        .setTextSize(14)
                        .setTextColor(Color.parseColor("#FE3300"))
                    spanache.show()
                }
            }
            // The QR image comes from wxminiImage whether or not goodsInfo is present.
            GlideUtils.load(qrCodeIv, shareBean.wxminiImage)
        }
    }

    /**
     * 构造直播分享海报
     */
    private fun initLivePoster(shareBean: ShareBean) {
        if (liveBind == null) {
            liveBind = LayoutSharePosterLiveBinding.inflate(
                LayoutInflater.from(context),
                bind.posterFrame,
                true
            )
        }
        ShapeCreator.create()
            .setCornerRadius(12F)
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .into(bind.posterFrame)
        // With no liveShareInfo, the layout is inflated and its background set, but nothing is
        // filled in.
        val liveShareInfo = shareBean.liveShareInfo ?: return
        liveBind?.run {
            GlideUtils.loadRadiusTop(liveIv, shareBean.imagePath, 4)
            liveTitleTv.text = liveShareInfo.title
            // Shows the live id with an "ID " prefix, so id 123 shows as "ID 123".
            liveFansTv.text = "ID ${liveShareInfo.id}"
            // Unlike the other posters, the live QR code uses appACodeImage rather than
            // wxminiImage.
            GlideUtils.load(liveQrCodeIv, shareBean.appACodeImage)
            GlideUtils.load(anchorIv, liveShareInfo.avatarImagePath)
            anchorNameTv.text = liveShareInfo.liveActorName
        }
    }

    /**
     * 构造店铺分享海报
     */
    private fun initStorePoster(shareBean: ShareBean) {
        if (storeBind == null) {
            storeBind = LayoutSharePosterStoreBinding.inflate(
                LayoutInflater.from(context),
                bind.posterFrame,
                true
            )
        }
        ShapeCreator.create()
            .setCornerRadius(12F)
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .into(bind.posterFrame)
        storeBind?.run {
            GlideUtils.loadRadius(storeHeaderIv, shareBean.imagePath, 6)
            // A missing title shows as empty text.
            storeNameTv.text = shareBean.shareTitle ?: ""
            storeQrCodeIv.loadDefault(shareBean.wxminiImage)
        }
    }

    /**
     * 构造优惠券分享海报
     */
    private fun initCouponPoster(shareBean: ShareBean) {
        if (couponBind == null) {
            couponBind = LayoutSharePosterCouponBinding.inflate(
                LayoutInflater.from(context),
                bind.posterFrame,
                true
            )
        }
        // The coupon poster sets no rounded background on posterFrame; its look comes from the
        // fixed drawable set here.
        couponBind?.run {
            couponIv.setImageRes(R.drawable.ic_share_coupon_poster_bg)
            couponQrCodeIv.loadDefault(shareBean.wxminiImage)
            couponTipTv.text = shareBean.shareCouponInfo?.title?:""
            couponNameTv.text = shareBean.shareCouponInfo?.content?:""
        }
    }

    /**
     * 构造博客分享海报
     */
    private fun initBlogPoster(shareBean: ShareBean) {
        // Not kept in a field like the other poster bindings; it is used only within this method.
        val blogBind = LayoutSharePosterBlogBinding.inflate(
            LayoutInflater.from(context),
            bind.posterFrame,
            true
        )
        blogBind.run {
            coverIv.loadDefault(shareBean.imagePath)
            titleTv.text = shareBean.shareTitle ?: ""
            qrCodeIv.loadDefault(shareBean.wxminiImage)
        }
    }

    private fun shareHandler(
        shareMenuData: ShareMenuData,
        shareBean: ShareBean
    ) {
        // WECHAT_ZONE_APPLETS and POSTER_SHARE both share the poster bitmap, passing flags 1 and
        // 0; entries without a branch here do nothing.
        when (shareMenuData) {
            ShareMenuData.WECHAT_APPLETS -> shareSmallProgram(shareBean)
            ShareMenuData.WECHAT_ZONE_APPLETS -> shareBitmap(1, shareBean)
            ShareMenuData.WECHAT_ZONE_LINK -> shareWeb(1, shareBean)
            ShareMenuData.SAVE_IMG -> savePoster(shareBean)
            ShareMenuData.COPY_LINK -> {
                StringUtils.copyContent(context, shareBean.shareUrl)
                // The copy happens at once, while the "copied" toast and the dismissal wait until
                // the fragment is resumed.
                lifecycleScope.launchWhenResumed {
                    ToastUtils.showLong("复制成功")
                    dismissAllowingStateLoss()
                }
            }
            ShareMenuData.POSTER_SHARE -> shareBitmap(0, shareBean)
            else -> {}
        }
    }

    private fun savePoster(shareBean: ShareBean) {
        // Runs only after storage permission is granted and only when the item type is one that
        // draws a poster.
        checkAuth {
            lifecycleScope.launchWhenResumed {
                // For a distributing goods poster, the commission line is hidden while posterFrame
                // is turned into a bitmap and then shown again, so the saved image leaves the
                // commission out.
                val needChange = itemType == 1 && shareBean.goodsInfo?.distribute == true
                if (needChange) {
                    goodsBind!!.commissionPriceTv.visibility = View.INVISIBLE
                }
                SavePhotoUtils.saveImageToGallery(context, ViewUtils.getViewBp(bind.posterFrame))
                if (needChange) {
                    goodsBind!!.commissionPriceTv.visibility = View.VISIBLE
                }
                // The dialog closes after the image has been handed to the gallery save.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun shareBitmap(flag: Int, shareBean: ShareBean) {
        checkAuth {
            // Uses launch instead of launchWhenResumed, so the capture starts without waiting for
            // the resumed state.
            lifecycleScope.launch {
                // Same hide, capture and restore sequence as savePoster, so the shared bitmap also
                // leaves out the commission.
                val needChange = itemType == 1 && shareBean.goodsInfo?.distribute == true
                if (needChange) {
                    goodsBind!!.commissionPriceTv.visibility = View.INVISIBLE
                }
                val viewBp = ViewUtils.getViewBp(bind.posterFrame)
                if (needChange) {
                    goodsBind!!.commissionPriceTv.visibility = View.VISIBLE
                }
                // On success the dialog closes once resumed; cancel leaves it open for another
                // choice; an error shows its message and also leaves it open.
                WXApiManager.share(flag, WxApiShare.ShareInfo.createBitmap(viewBp), object : WXApiManager.OnShareListener {
                    override fun onSuccess() {
                        lifecycleScope.launchWhenResumed {
                            dismissAllowingStateLoss()
                        }
                    }

                    override fun onCancel() { }

                    override fun onError(errorCode: Int, errorMsg: String) {
                        ToastUtils.showShort(errorMsg)
                    }
                })
            }
        }
    }

    /**
     * Shares a mini program with flag 3, using the item image with a resize query appended as the
     * thumbnail, and the mini program id that smallAppType selects.
     */
    private fun shareSmallProgram(mData: ShareBean) {
        WXApiManager.share(
            3,
            WxApiShare.ShareInfo.createMini(
                mData.shareTitle,
                mData.description,
                mData.imagePath + "?x-oss-process=image/resize,w_300",
                mData.shareUrl,
                Constants.getWXSmallAppId(smallAppType),
                mData.wxminiPath,
                0
            ),
            object : WXApiManager.OnShareListener {
                override fun onSuccess() {
                    lifecycleScope.launchWhenResumed {
                        dismissAllowingStateLoss()
                    }
                }

                override fun onCancel() { }

                override fun onError(errorCode: Int, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun shareWeb(
        flag: Int,
        mData: ShareBean
    ) {
        WXApiManager.share(
            flag,
            WxApiShare.ShareInfo.createWeb(
                mData.shareTitle,
                mData.description,
                mData.imagePath + "?x-oss-process=image/resize,w_300",
                mData.shareUrl
            ),
            object : WXApiManager.OnShareListener {
                // Success dismisses at once, without waiting for the resumed state as the other
                // share paths do.
                override fun onSuccess() {
                    dismissAllowingStateLoss()
                }

                override fun onCancel() { }

                override fun onError(errorCode: Int, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Requests read and write external storage with the shown explanation. Once both are granted,
     * the action runs only for item types in showPosterItem; otherwise a toast says poster sharing
     * is not yet supported.
     */
    private fun checkAuth(haveAuth: () -> Unit) {
        PermissionHelper()
            .permissions(
                PermissionDescBean(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    "访问文件权限使用说明:\n用于保存文件等场景"
                ),
                PermissionDescBean(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "访问文件权限使用说明:\n用于保存文件等场景"
                )
            )
            // 获得权限后执行的回调
            .onGranted {
                if (showPosterItem.contains(itemType)) {
                    haveAuth()
                } else {
                    ToastUtils.showShort("暂不支持海报分享")
                }
            }.request(this@ShareFragmentDialog)
    }

}
