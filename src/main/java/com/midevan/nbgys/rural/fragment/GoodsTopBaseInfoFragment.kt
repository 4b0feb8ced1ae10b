package com.midevan.nbgys.rural.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentGoodsTopBaseinfoBinding
import com.midevan.nbgys.rural.activity.RuralGoodsDetailActivity
import com.midevan.nbgys.rural.adapter.GoodsBannerAdapter
import com.midevan.nbgys.rural.entry.BannerRestructuring
import com.midevan.nbgys.rural.entry.GoodsData
import com.midevan.nbgys.rural.widget.GoodsBannerView
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.formatTotalSale
import com.midevan.nbgys.tools.utils.ext.setGoodsLab
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * 商品详情页顶部的基本信息
 */
class GoodsTopBaseInfoFragment : BaseFragment() {
    private var goodsId: String? = null
    private var totalBrowseImg = 0
    /**
     * Resolved on first use by casting the host activity, so this fragment only works inside
     * RuralGoodsDetailActivity; any other host throws a ClassCastException the first time the
     * goods data is read.
     */
    private val goodsData: GoodsData by lazy {
        (activity as RuralGoodsDetailActivity).goodsData
    }

    /**
     * Built lazily from contentView, so it must not be touched before the base class has set
     * contentView.
     */
    private val bind: FragmentGoodsTopBaseinfoBinding by lazy { FragmentGoodsTopBaseinfoBinding.bind(contentView) }

    private val goodsTag: MutableList<String> = mutableListOf()          //当前商品的标签

    private val bannerAdapter: GoodsBannerAdapter by lazy { GoodsBannerAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_goods_top_baseinfo

    /**
     * The banner adapter and listeners are attached here, before initData fills the adapter.
     */
    override fun initView() {
        setBannerView()
        // The dialog shows the distribution window as start and end times, both in the same
        // pattern, then a note that the commission shown is the minimum earnable amount.
        bind.ivCommissionHelp.clickNoRepeat {
            requireContext().showTipDialog("提示",
                "分销时间：${
                    DateTimeUtils.formatTime(
                        "yyyy年MM月dd日 HH点mm分ss秒",
                        goodsData.tradeCommonGoodsDetailDto.distributionBegin
                    )
                }-${
                    DateTimeUtils.formatTime(
                        "yyyy年MM月dd日 HH点mm分ss秒",
                        goodsData.tradeCommonGoodsDetailDto.distributionEnd
                    )
                }" +
                        "\n\n显示佣金为最少可赚金额，实际佣金以实收金额为准。")
        }

    }



    override fun initData() {
        arguments?.let {
            // Stays null when no arguments are set and becomes an empty string when the key is
            // absent; newInstance stores it under the same key.
            goodsId = it.getString("goodsId") ?: ""
        }
        goodsData.tradeCommonGoodsDetailDto.let {
            bind.tvGoodsName.text = it.name
            // The trait line is hidden when the trait is null or empty, so no blank row takes up
            // space.
            bind.tvGoodsTrait.isVisible = !it.trait.isNullOrEmpty()
            bind.tvGoodsTrait.text = it.trait
            bind.tvSalesSum.text = "销量${formatTotalSale(it.salesSumTrue?.toInt())}" //销量
            bind.tvShareSum.text = "转发${formatTotalSale(it.forwardNum)}"
            setBannerData(it.imageUrl, it.videoUrl)     //商品banner
            setPriceView()
        }

        //商品标签
        goodsData.tradeServiceTagDtos.forEach { tag ->
            goodsTag.add(tag.name)
        }
        // Tags are shown in the order tradeServiceTagDtos lists them.
        bind.llGoodsLabel.setGoodsLab(goodsTag,true)

    }

    override fun registerObserver() {
        super.registerObserver()
    }

    /**
     * Does nothing when imageList is null, so the banner then stays empty even if a video exists.
     * A non-empty video goes first, so a video plus three images gives four slides, video at index
     * 0.
     */
    private fun setBannerData(imageList: List<String>? = null, videoUrl: String? = null) {
        imageList?.let {
            val list = ArrayList<String>()
            LogUtils.d("当前视频：  $videoUrl")
            if (!videoUrl.isNullOrEmpty()) {
                list.add(videoUrl)
            }
            list.addAll(imageList)
            bannerAdapter.setData(BannerRestructuring(videoUrl, list))
            // Equals the full slide count, the video slide included.
            totalBrowseImg = list.size
        }
    }

    private fun setBannerView() {
        bind.banner.setAdapter(bannerAdapter)

        bannerAdapter.setOnItemClickListener(object : GoodsBannerAdapter.OnItemClickListener {
            override fun clickImaItem(
                position: Int,
                imageView: ImageView
            ) {
                if (goodsData == null) {
                    return
                }
                val list = ArrayList<String>()
                var dataPosition = 0
                val videoUrl = goodsData.tradeCommonGoodsDetailDto.videoUrl
                //有视频的时候加上视频本身的界面
                if (videoUrl != null && videoUrl.length > 0) {
                    // Relies on the video being the first adapter entry, as setBannerData puts it.
                    // With data [video, a, b, c], tapping position 2 gives the viewer [a, b, c] at
                    // index 1, which is b.
                    list.addAll(bannerAdapter.data.subList(1,bannerAdapter.data.size))
                    dataPosition = position -1 //已截取掉视频地址，因此点击位置需-1
                    // Position 0 is the video slide, so tapping it opens no image viewer.
                    if (position == 0) {
                        return
                    }
                } else {
                    list.addAll(bannerAdapter.data)
                    dataPosition = position
                }

                XPopup.Builder(requireContext())
                    .asImageViewer(imageView, dataPosition, list, { _, position ->
                        bind.banner.setUserDragging(false)
                        // Keeps the banner in step when the viewer is swiped: the viewer's index
                        // skips the video, so one is added back when the banner holds a video.
                        if (bind.banner.isHaveVideo){
                            bind.banner.setCurrentItem(position + 1)
                        }else{
                            bind.banner.setCurrentItem(position)
                        }
                    }, SmartGlideImageLoader())
                    .show()
            }

        })

        bind.banner.setOnGoodsBannerListener(object :
            GoodsBannerView.OnGoodsBannerListener {
            override fun onBannerItemClick(
                position: Int,
                imageView: ImageView
            ) {
            }

            override fun onTipSwitch(isVideo: Boolean, view: View, isTopMove: Boolean) {
            }

            // Position is zero-based and shown one-based, so position 0 of 4 reads "1" and "/4".
            override fun onPageChange(position: Int, total: Int) {

                bind.indicator.currentPageTv.text = "${(position+1)}"
                bind.indicator.totalPageTv.text = "/"+total

            }

        })
    }

    /**
     * The commission is drawn larger and in the price red, while the plain price is smaller, in
     * the primary text colour and with isShowPoint set.
     */
    private fun setPriceView() {
            bind.tvPriceCommission.setPriceStyle(
                goodsData.tradeCommonGoodsDetailDto.commission,
                30F,
                R.color.text_price_red
            )

            bind.tvPrice.setPriceStyle(goodsData.tradeCommonGoodsDetailDto.price,
                16F,
                R.color.textPrimaryColor,
                isShowPoint = true)
    }

    companion object {
        /**
         * Use this to create the fragment, so the goods id reaches initData through the arguments
         * bundle.
         */
        fun newInstance(goodsId: String): GoodsTopBaseInfoFragment {
            val fragment = GoodsTopBaseInfoFragment()
            val bundle = Bundle()
            bundle.putString("goodsId", goodsId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
