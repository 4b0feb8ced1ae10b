/*
 * Shows one video post and lets the user delete, share or comment on it. The post's id comes from
 * the launching intent, initData asks FarmerViewModel for its detail, and each result delivered to
 * the observer is stored in farmerSayDetail and bound to the views by setDataView. The click
 * handlers set up in initView read farmerSayDetail when tapped, so before the first result arrives
 * they pass null or 0, or do nothing. The video view follows the activity lifecycle: paused in
 * onPause, resumed in onResume and released in onDestroy.
 */
package com.midevan.nbgys.ui.say.activity

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.XHSExpandableTextView
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivitySayVideoDetailBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dateSpaceStr
import com.midevan.nbgys.tools.utils.ext.formatToAdd
import com.midevan.nbgys.tools.utils.ext.loadHeadPic
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.say.data.FarmerSayInfoModel
import com.midevan.nbgys.ui.say.dialog.CommentListFragment
import com.midevan.nbgys.ui.say.dialog.GoodsDialog
import com.midevan.nbgys.ui.say.viewmodel.FarmerViewModel
import com.midevan.nbgys.ui.share.dialog.ShareFragmentDialog

class FarmerSayVideoDetailActivity : BaseActivity() {
    private val bind by lazy {
        ActivitySayVideoDetailBinding.bind(contentView)
    }
    private val vm: FarmerViewModel by viewModels()
    /**
     * Read lazily on first use. The cast requires a String extra named talkId, so a missing extra
     * throws when initData first reads it.
     */
    private val talkId: String by lazy {
        intent?.extras?.get("talkId") as String
    }
    /**
     * Stays null until farmerSayDetailResult first emits, and is replaced on each later emission.
     */
    private var farmerSayDetail: FarmerSayInfoModel? = null
    override fun getLayoutId(): Int = R.layout.activity_say_video_detail

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#14000000"))
            .setCornerRadius(30f)
            .into(bind.goodsTagBg)
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#59000000"))
            .setCornerRadius(4f)
            .into(bind.locationTv)

        bind.btnBack.clickNoRepeat {
            finish()
        }
        // The delete request is sent only after the user confirms. Its callback sets RESULT_OK so
        // the launching screen can tell the post was removed, then closes this screen.
        bind.btnDelete.clickNoRepeat {
            showTipDialog(this,
                "删除", "确定删除该作品?",
                confirm = {
                    vm.deleteFarmerSay(talkId) {
                        ToastUtils.showShort("已删除")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
        }
        bind.goodsTagBg.clickNoRepeat {
            // Before the detail has loaded, the dialog receives null instead of a goods list.
            GoodsDialog.show(this, farmerSayDetail?.tradeGoodsDtoList?.toMutableList())
        }
        bind.bottomRoot.clickNoRepeat {
            // The comment count falls back to 0 while the detail is missing or has no count.
            CommentListFragment.show(this, talkId, null, targetUserId = null, commentCount = farmerSayDetail?.commentCount ?: 0)
        }
        bind.ivShare.clickNoRepeat {
            // Sharing does nothing until the detail has loaded, since both the content code and
            // the id come from it.
            farmerSayDetail?.let {
                ShareFragmentDialog.newInstance(it.contentCode, it.id, shareType = 10).show(
                    supportFragmentManager,
                    ShareFragmentDialog::class.java.simpleName
                )
            }
        }
    }

    override fun initData() {
        vm.getSayDetail(talkId)
    }

    override fun registerObserver() {
        super.registerObserver()
        // Every emission rebinds the whole screen, including setting the video URL again.
        vm.farmerSayDetailResult.observe(this) {
            farmerSayDetail = it
            setDataView()
        }
    }

    private fun setDataView() {
        farmerSayDetail?.let { say ->
            with(bind.videoView) {
                bindSeekBar(this@FarmerSayVideoDetailActivity.bind.seekbar)
                setUrl(say.videoUrl)
                setCoverUrl(say.videoImageUrl)
                resume()
            }
            bind.userNameTv.text = say.userName
            bind.headIv.loadHeadPic(say.userImage)
            bind.thumbNumTv.text = formatToAdd(say.likeNum)
            // A null likeNum counts as 0, and a count of 0 hides the label, so only positive like
            // counts are shown.
            bind.thumbNumTv.visibility = if ((say.likeNum ?: 0) > 0) View.VISIBLE else View.GONE
            bind.sendTimeTv.text = dateSpaceStr(say.pubTime) + "发布"
            bind.groupGoods.visibility =
                if (say.tradeGoodsDtoList.isNullOrEmpty()) View.GONE else View.VISIBLE
            bind.locationTv.visibility =
                if (say.cityName.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The area is appended after a separator only when it is present. For example, city
            // "A" with an empty area gives "A". When cityName is empty the view is already hidden,
            // so its text is not seen.
            bind.locationTv.text =
                say.cityName + (if (say.areaName.isNullOrEmpty()) "" else "丨" + say.areaName)

            setExpandTextView(bind.contentTv, say)

            // The count is written only for a non-empty list. Otherwise groupGoods is hidden
            // above, so the old text is not seen.
            say.tradeGoodsDtoList?.let {
                if (it.isNotEmpty()) {
                    bind.goodsNumTv.text = it.size.toString()
                }
            }
        }
    }

    /**
     * Builds the caption in this order: each topic as bold white "#name " text, then the title, a
     * separator, and the content. It is shown collapsed to two lines, with white expand and
     * collapse suffixes.
     */
    private fun setExpandTextView(
        expandTextView: XHSExpandableTextView,
        farmerSayInfoModel: FarmerSayInfoModel
    ) {
        expandTextView.maxLines = 2
        expandTextView.setOpenSuffix(" 展开")
        expandTextView.setOpenSuffixColor(color(R.color.white))
        expandTextView.setCloseSuffix(" 收起")
        expandTextView.setCloseSuffixColor(color(R.color.white))
        val spanHelper = SpannableHelper.bind(expandTextView)
            .apply {
                farmerSayInfoModel.tradeTopicDtoList?.forEach {
                    add("#" + it.topicName + " ")
                    setTextBold(true)
                    setTextColor(color(R.color.white, this@FarmerSayVideoDetailActivity))
                }
            }
            .add(farmerSayInfoModel.title)
            .setTextBold(false)
            .add("丨")
            .add(farmerSayInfoModel.content)
            .setTextBold(false)
        expandTextView.setOriginalText(spanHelper.spannable)
    }

    override fun onPause() {
        super.onPause()
        bind.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume no URL has been set yet. setDataView calls resume again once setUrl
        // has run.
        bind.videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the activity is destroyed. No later lifecycle call touches it.
        bind.videoView.release()
    }
}
