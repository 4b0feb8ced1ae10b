/*
 * A dialog that shows either the beauty sliders or the filter list, chosen by the page number in
 * its arguments. Slider moves and filter taps go to LiveSettingHelper, which writes them into its
 * LiveStyle. setLiveSettingHelper must be called before initView so the controls start from that
 * LiveStyle. Without a helper the controls still show, but every change is dropped and the filter
 * list stays empty.
 */
package com.midevan.nbgys.ui.live_new.create

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.DialogLiveEffectSettingBinding
import com.midevan.nbgys.entry.live.LiveStyle

class EffectSettingDialog : BaseDialogFragment(R.layout.dialog_live_effect_setting) {
    companion object {
        /**
         * Page 0 opens the beauty sliders and any other value opens the filter list.
         */
        fun newInstance(currentPage: Int): EffectSettingDialog {
            val dialog = EffectSettingDialog()
            val b = Bundle()
            b.putInt("currentPage", currentPage)
            dialog.arguments = b

            return dialog
        }
    }

    private lateinit var bind: DialogLiveEffectSettingBinding
    /**
     * Stays null until setLiveSettingHelper is called, and every callback uses ?. so input is
     * ignored while it is null.
     */
    private var liveSettingHelper: LiveSettingHelper? = null
    /**
     * value is the style passed to setBeautyType. isSelected is mutable so the click listener can
     * flip it in place.
     */
    private data class FilterBean(val coverRes: Int, val title: String, val value: Int, var isSelected: Boolean)
    private inner class FilterMenuAdapter : BaseQuickAdapter<FilterBean, BaseViewHolder>(R.layout.item_filter_menu) {
        override fun convert(holder: BaseViewHolder, item: FilterBean) {
            holder.setImageResource(R.id.filter_iv, item.coverRes)
            holder.setText(R.id.filter_name, item.title)
            holder.getView<TextView>(R.id.filter_name).isSelected = item.isSelected
            holder.setVisible(R.id.filter_fg, item.isSelected)
        }
    }

    /**
     * On a click every item is cleared and then the tapped one is marked, so tapping index 1
     * leaves only item 1 selected. The whole list is then rebound so the old highlight disappears.
     */
    private val filterAdapter by lazy {
        FilterMenuAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, i ->
                adapter.data.forEach {
                    it.isSelected = false
                }
                adapter.data[i].isSelected = true
                liveSettingHelper?.setBeautyType(adapter.data[i].value)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Read from arguments on first access. It throws if the dialog was not built with newInstance,
     * because the key is then absent.
     */
    private val currentPage by ArgumentLazy<Int>(this, "currentPage")
    override fun initView(view: View) {
        super.initView(view)

        bind = DialogLiveEffectSettingBinding.bind(view)

        // onProgressChanged also fires when progress is set in code, so initBeauty sends the
        // stored levels back to the helper.
        bind.layoutBeautySetting.beautySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                liveSettingHelper?.setBeauty(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        bind.layoutBeautySetting.whiteSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                liveSettingHelper?.setWhite(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        bind.layoutBeautySetting.ruddySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                liveSettingHelper?.setRuddy(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        val filterRv = bind.layoutFilterSetting.filterRv
        filterRv.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.HORIZONTAL }
        filterRv.adapter = filterAdapter

        // The visible page is set even when there is no helper.
        changePage(currentPage)
        // With no helper the sliders keep their layout defaults and setList is never called.
        liveSettingHelper?.let { initBeauty(it.liveStyle) }
    }

    private fun changePage(index: Int) {
        if (index == 0) {
            bind.menuTitle.text = "美颜"
            bind.beautySettingRoot.isVisible = true
            bind.filterSettingRoot.isGone = true
        } else {
            bind.menuTitle.text = "滤镜"
            bind.beautySettingRoot.isGone = true
            bind.filterSettingRoot.isVisible = true
        }
    }

    fun setLiveSettingHelper(liveSettingHelper: LiveSettingHelper) {
        this.liveSettingHelper = liveSettingHelper
    }

    /**
     * An item is selected when liveStyle.filter equals its value. A filter of 2, for example,
     * would leave nothing highlighted.
     */
    private fun initBeauty(liveStyle: LiveStyle) {
        bind.layoutBeautySetting.beautySeekBar.progress = liveStyle.beauty.beauty
        bind.layoutBeautySetting.whiteSeekBar.progress = liveStyle.beauty.white
        bind.layoutBeautySetting.ruddySeekBar.progress = liveStyle.beauty.ruddy

        val data = listOf(
            FilterBean(R.drawable.icon_fillter_0, "光滑",  0, liveStyle.filter == 0),
            FilterBean(R.drawable.icon_fillter_1, "自然",  1, liveStyle.filter == 1),
        )
        filterAdapter.setList(data)
    }
}
