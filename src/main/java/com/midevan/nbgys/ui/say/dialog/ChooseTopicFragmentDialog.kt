/*
 * Shows a searchable, paged topic list and lets the user pick at most three topics, sharing state
 * with other screens through the activity-scoped FarmerViewModel. initData copies the ViewModel's
 * saved selection into a local working list and requests the first page. Each page arrives through
 * the topicListData observer, which marks items already in the working list before handing them to
 * the adapter. Item clicks change the working list, and only the confirm button writes it back to
 * the ViewModel, so closing the dialog discards the changes.
 */
package com.midevan.nbgys.ui.say.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.FragmentFarmerSayChooseTopicBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.formatWithW
import com.midevan.nbgys.tools.utils.ext.loadOrAddData
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.ui.say.data.TopicInfoModel
import com.midevan.nbgys.ui.say.viewmodel.FarmerViewModel

class ChooseTopicFragmentDialog : BaseDialogFragment(R.layout.fragment_farmer_say_choose_topic) {
    private val farmerViewModel: FarmerViewModel by activityViewModels()
    private lateinit var bind: FragmentFarmerSayChooseTopicBinding

    /**
     * Working copy of the chosen topics, matched by topicId and never larger than three.
     */
    private var selectedTopics: MutableList<TopicInfoModel> = mutableListOf()

    private val topicSelectAdapter: TopicSelectAdapter by lazy {
        TopicSelectAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val model = adapter.getItem(position) as TopicInfoModel
                // The flag is flipped before the limit check, so a rejected pick must be flipped
                // back. Example: with three topics chosen, tapping a fourth sets it true, finds
                // size 3 >= 3, then resets it to false.
                model.isSelected = !model.isSelected
                // At most 3 topics may be selected
                if (model.isSelected && selectedTopics.size >= 3) {
                    ToastUtils.showShort("最多可添加3个话题")
                    model.isSelected = false
                    return@setOnItemClickListener
                }
                if (!model.isSelected) {
                    // Removal matches by topicId rather than by object, because a reloaded page
                    // brings new model instances for topics chosen earlier.
                    val findUser = selectedTopics.firstOrNull { it.topicId == model.topicId }
                    if (findUser != null) {
                        selectedTopics.remove(findUser)
                    }
                } else {
                    selectedTopics.add(model)
                }
                adapter.notifyItemChanged(position)
            }
        }
    }
    /**
     * Stays fixed between refreshes, so load-more pages use the same query as the first page even
     * after the search box is edited.
     */
    private var searchKey: String = ""

    override fun initView(view: View) {
        super.initView(view)
        bind = FragmentFarmerSayChooseTopicBinding.bind(view)
        // Min and max are both 75% of screen height, which fixes the height: a 2000 px screen
        // gives 1500 px.
        bind.rootFrame.minHeight = (DisplayUtils.getScreenHeight(requireContext()) * 0.75f).toInt()
        bind.rootFrame.maxHeight = (DisplayUtils.getScreenHeight(requireContext()) * 0.75f).toInt()
        bind.closeIv.clickNoRepeat {
            dismiss()
        }
        bind.confirmTv.clickNoRepeat {
            // Publishes the working list itself; this is the only point where the selection
            // reaches the ViewModel.
            farmerViewModel.selectedTopicInfo.value = selectedTopics
            dismiss()
        }
        bind.searchTv.clickNoRepeat {
            startStarch()
        }

        bind.topicRv.layoutManager = LinearLayoutManager(context)
        topicSelectAdapter.loadMoreModule.setOnLoadMoreListener {
            loadTopicList(false)
        }
        bind.topicRv.adapter = topicSelectAdapter
        ShapeCreator.create()
            .setCornerRadiusLT(12f)
            .setCornerRadiusRT(12f)
            .setSolidColor(Color.WHITE)
            .into(bind.rootFrame)

        ShapeCreator.create()
            .setStrokeColor(color(R.color.colorAccentAlpha))
            .setStrokeWidth(1)
            .setCornerRadius(12f)
            .into(bind.searchEt)

        bind.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startStarch()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    // Toggles the soft keyboard and reloads the topic list with the current search text
    private fun startStarch() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggles the keyboard from whatever state it is in, rather than always hiding it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        loadTopicList(true)
    }

    /**
     * Reads bind, so it must not run before initView has set it.
     */
    private fun loadTopicList(refresh: Boolean = true) {
        if (refresh) {
            searchKey = bind.searchEt.text.toString()
        }
        // The callback only handles failure; loaded items arrive separately through the
        // topicListData observer.
        farmerViewModel.loadTopicList(refresh, searchKey) { success ->
            if (!success) {
                topicSelectAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun initData() {
        super.initData()
        // Takes a copy so toggling items here leaves the ViewModel's list unchanged until confirm;
        // null becomes an empty list.
        selectedTopics = (farmerViewModel.selectedTopicInfo.value ?: mutableListOf()).toMutableList() as MutableList<TopicInfoModel>
        loadTopicList()
    }

    override fun registerObserver() {
        super.registerObserver()
        farmerViewModel.topicListData.observe(this) {
            // Only sets isSelected to true and never clears it, so items arriving already flagged
            // keep their flag.
            it.forEach { topicInfo ->
                val findUser = selectedTopics.firstOrNull { selectedInfo -> topicInfo.topicId == selectedInfo.topicId }
                if (findUser != null) {
                    topicInfo.isSelected = true
                }
            }
            // Passes the ViewModel's current page number along with the items, with the adapter's
            // load-more module enabled.
            topicSelectAdapter.loadOrAddData(it, farmerViewModel.topicPageNum, useLoadMoreModule = true, showBottomStatus = false)
        }
    }

    private inner class TopicSelectAdapter :
        BaseQuickAdapter<TopicInfoModel, BaseViewHolder>(R.layout.item_farmer_say_select_topic), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: TopicInfoModel) {
            // The item's selected state drives how the selector box is drawn.
            holder.getView<View>(R.id.selectorBox).isSelected = item.isSelected
            holder.getView<ImageView>(R.id.coverIv).loadRadius(item.topicImage, 12f)
            holder.setText(R.id.titleTv, "#${item.topicName}")
            holder.setText(R.id.contentTv, "${item.contentCount}篇内容·${formatWithW(item.readNum)}次浏览")
        }
    }

}
