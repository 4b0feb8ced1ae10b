/*
 * Shows one farmer post in detail and lets the user delete, share, comment on it and browse its
 * goods. The post id comes from the "talkId" extra that go() sets. initData asks FarmerViewModel
 * for the detail, and the observer stores it in farmerSayDetail and redraws every view and the
 * banner. The click handlers read that cached detail, so before it arrives they pass null or 0,
 * and sharing does nothing.
 */
package com.midevan.nbgys.ui.say.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivitySayPhotoDetailBinding
import com.midevan.nbgys.entry.BannerBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.formatToAdd
import com.midevan.nbgys.tools.utils.ext.dateSpaceStr
import com.midevan.nbgys.tools.utils.ext.load
import com.midevan.nbgys.tools.utils.ext.loadHeadPic
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.say.data.FarmerSayInfoModel
import com.midevan.nbgys.ui.say.dialog.CommentListFragment
import com.midevan.nbgys.ui.say.dialog.GoodsDialog
import com.midevan.nbgys.ui.say.viewmodel.FarmerViewModel
import com.midevan.nbgys.ui.share.dialog.ShareFragmentDialog
import com.midevan.nbgys.widget.CustomIndicatorXBanner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class FarmerSayDetailActivity : BaseActivity() {
    private val bind by lazy { ActivitySayPhotoDetailBinding.bind(contentView) }
    private val vm by viewModels<FarmerViewModel>()
    /**
     * Read lazily from the extra under the same key that go() writes, so both must stay in step.
     */
    private val talkId by lazy { intent?.extras?.get("talkId") as String }

    companion object {
        /**
         * Starts a plain activity with no request code, so the RESULT_OK set after a delete only
         * matters to callers that launch it for a result another way.
         */
        fun go(context: Context, talkId: String) {
            context.startActivity(
                Intent(context, FarmerSayDetailActivity::class.java)
                    .putExtra("talkId", talkId)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_say_photo_detail

    override fun isShowTitleBar() = false

    override fun initView() {
        // Gives the goods tag a translucent black pill background with a 30f corner radius, and
        // the location label a darker fill with 4f corners.
        ShapeCreator
            .create()
            .setSolidColor(Color.parseColor("#14000000"))
            .setCornerRadius(30f)
            .into(bind.goodsTagBg)

        ShapeCreator
            .create()
            .setSolidColor(Color.parseColor("#59000000"))
            .setCornerRadius(4f)
            .into(bind.locationTv)

        bind.btnBack.clickNoRepeat {
            finish()
        }
        bind.btnDelete.clickNoRepeat {
            showTipDialog(
                "删除",
                "确定删除该作品?"
            ) {
                // The success callback shows a toast, sets RESULT_OK so the opener can tell the
                // post is gone, then closes the screen.
                vm.deleteFarmerSay(talkId) {
                    ToastUtils.showShort("已删除")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        // Forwards each page change to the custom indicator so it highlights the current image.
        bind.xbanner.setPageChangeAction { count, position ->
            bind.indicator.onPageSelected(count, position)
        }

        // Keeps the indicator's smooth animation running only while the banner autoplays.
        bind.xbanner.setAutoPlayAction { play ->
            if (play) {
                bind.indicator.startSmooth()
            } else {
                bind.indicator.stopSmooth()
            }
        }

        bind.goodsTagBg.clickNoRepeat {
            GoodsDialog.show(this, farmerSayDetail?.tradeGoodsDtoList?.toMutableList())
        }

        bind.bottomRoot.clickNoRepeat {
            // Falls back to a comment count of 0 when the detail has not loaded.
            CommentListFragment.show(this, talkId, null, targetUserId = null, commentCount = farmerSayDetail?.commentCount ?: 0)
        }
        bind.ivShare.clickNoRepeat {
            farmerSayDetail?.let {
                ShareFragmentDialog.newInstance(
                    it.contentCode,
                    it.id,
                    0,
                    10
                ).show(supportFragmentManager, "ShareFragmentDialog")
            }
        }
    }

    override fun initData() {
        vm.getSayDetail(talkId)
    }

    override fun registerObserver() {
        super.registerObserver()
        // Each emission replaces the cached detail and redraws all views, so a later refresh
        // overwrites the earlier content.
        vm.farmerSayDetailResult.observe(this) {
            farmerSayDetail = it
            setDataView()
        }
    }

    /**
     * Stays null until the first detail result arrives.
     */
    private var farmerSayDetail: FarmerSayInfoModel? = null

    private fun setDataView() {
        farmerSayDetail?.let { say ->
            bind.userNameTv.text = say.userName
            bind.headIv.loadHeadPic(say.userImage)

            bind.titleTv.isVisible = !say.title.isNullOrEmpty()
            bind.titleTv.text = say.title

            bind.contentTv.text = say.content
            bind.thumbNumTv.text = formatToAdd(say.likeNum)
            // The like count is hidden when likeNum is null or 0 and shown only when it is
            // positive, for example 5.
            bind.thumbNumTv.isVisible = (say.likeNum ?: 0) > 0
            bind.sendTimeTv.text = dateSpaceStr(say.pubTime) + "发布"
            bind.groupGoods.isVisible = !say.tradeGoodsDtoList.isNullOrEmpty()
            bind.locationTv.isVisible = !say.cityName.isNullOrEmpty()
            // The label shows the city, plus "丨" and the area when an area is present. City "A"
            // with area "B" gives "A丨B", and an empty area gives just "A". Visibility depends on
            // the city alone.
            bind.locationTv.text = say.cityName + (if (!say.areaName.isNullOrEmpty()) "丨${say.areaName}" else "")

            bind.topicTv.isVisible = !say.tradeTopicDtoList.isNullOrEmpty()
            // Builds the topic line as "#name " for each topic in order.
            SpannableHelper.bind(bind.topicTv).apply {
                say.tradeTopicDtoList?.forEach {
                    add("#${it.topicName} ")
                }
                show()
            }

            say.tradeGoodsDtoList?.let {
                // The count is only written for a non-empty list. An empty list keeps the old
                // text, but groupGoods is hidden then.
                if (it.isNotEmpty()) {
                    bind.goodsNumTv.text = it.size.toString()
                }
            }

            // 初始化轮播图
            initBanner(bind.xbanner, say.getMediaSourceList(), say.getImageUrl())
        }
    }

    /**
     * The banner shows imags, while the image viewer uses urls at the same position, so the two
     * lists must line up index by index. When the viewer moves to another image, the banner jumps
     * to that index.
     */
    private fun initBanner(banner: CustomIndicatorXBanner, imags: List<BannerBean>, urls: List<String>) {
        // The banner size is fitted to the first image only, and left as is when there are no
        // images.
        urls.firstOrNull()?.let { banner.fitCoverSize(it) }
        banner.setBannerData(imags)
        banner.loadImage { _, model, view, position ->
            (view as? ImageView)?.let { imgView ->
                val url = (model as BannerBean).xBannerUrl
                imgView.load(url)
                // The first page is cropped to fill the fitted cover size, and later pages are
                // fitted inside it.
                imgView.scaleType = if (position == 0) {
                    ImageView.ScaleType.CENTER_CROP
                } else {
                    ImageView.ScaleType.FIT_CENTER
                }
            }
        }

        // 图片浏览
        banner.setOnItemClickListener { _, _, pickView, position ->
            XPopup.Builder(this).asImageViewer(
                pickView as ImageView, // srcView
                position,
                urls,
                { _, index ->
                    banner.setBannerCurrentItem(index, true)
                },
                SmartGlideImageLoader()
            ).show()
        }
        // Clips the banner's children to its outline so images follow the view's shape.
        banner.clipToOutline = true
    }
}
