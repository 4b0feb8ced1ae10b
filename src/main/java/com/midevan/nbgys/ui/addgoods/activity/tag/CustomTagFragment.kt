package com.midevan.nbgys.ui.addgoods.activity.tag

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentLabelSystemBinding
import com.midevan.nbgys.entry.goods.TagGroupBean
import com.midevan.nbgys.entry.goods.TagGroupList
import com.midevan.nbgys.entry.goods.TagList
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadRecyclerData
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.adapter.GoodsLabelChooseAdapter
import com.midevan.nbgys.ui.addgoods.adapter.TagGroupAdapter
import com.midevan.nbgys.ui.addgoods.mvvm.GoodsTagViewModel
import com.lishang.library.statuslayout.StatusLayout
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Shows one list of goods tags whose source is chosen by labelType: platform tags (optionally
 * split into groups), custom tags, or search results. The selection count and the selected tags
 * live in the host TagChooseActivity, so every instance of this fragment reads and writes one
 * common selection.
 */
class CustomTagFragment : BaseFragment() {

    //-1 搜索列表 1平台 2自定义
    private var labelType = 0
    /**
     * Bound lazily from contentView, so it must not be touched before the base class has inflated
     * the layout.
     */
    private val bind: FragmentLabelSystemBinding by lazy { FragmentLabelSystemBinding.bind(contentView) }

    private var goodsIdList: ArrayList<String>? = null
    private var categoryId: String? = null
    /**
     * Set only when a non-empty group list arrives; setGroupTagChoose reads it, which holds
     * because group clicks can only come from that list.
     */
    private lateinit var currentGroupTag: TagGroupBean
    /**
     * Filters platform tag requests by group; stays null when grouping is off.
     */
    private var groupTagId: String? = null
    /**
     * 1-based page for paged requests. It resets to 1 on pull-to-refresh and on a group change,
     * and goes up by one on load-more.
     */
    private var page = 1
    private var currentGroupIndex = 0
    private val vm by viewModels<GoodsTagViewModel>()
    /**
     * Both shared fields cast the host activity, so this fragment must live inside
     * TagChooseActivity.
     */
    private val selectedSize: MutableLiveData<Int> by lazy { (activity as TagChooseActivity).selectedSize }
    private val selectedTags: ArrayList<TagList> by lazy { (activity as TagChooseActivity).selectedTags }
    lateinit var adapter: GoodsLabelChooseAdapter
    /**
     * The item last tapped in the list. The upload result callback writes into it, so it must
     * still be the item that launched the upload.
     */
    lateinit var labelItem: TagList
    /**
     * Tags that got proof images in this fragment. They are reapplied to each platform page so
     * uploaded images survive a refresh or page reload.
     */
    private var uploadPicDatas: MutableList<TagList> = ArrayList()

    companion object {
        // Packs the arguments that initData reads back; labelType defaults to the platform list.
        fun newInstance(
            tags: ArrayList<TagGroupList>?,
            labelType: Int = 1,
            key: String? = null,
            categoryId: String
        ): CustomTagFragment {
            val fragment = CustomTagFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("tags", tags)
            bundle.putInt("type", labelType)
            bundle.putString("key", key)
            bundle.putString("categoryId", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_label_system
    }


    override fun initView() {
        bind.statusLayout.bindDataView(bind.recyclerView)
        // Both paths pass false, so the list stays visible and only the refresh or load-more
        // indicator shows.
        bind.mSmartRefreshLayout.init({
            page = 1
            apiTag(false)
        }, {
            page++
            apiTag(false)
        })
        bind.rvGroupTag.init(
            LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL },
            groupAdapter, 8, 0
        )
        adapter = GoodsLabelChooseAdapter()
        //标签条目点击：删除、勾选、上传证明
        adapter.setOnItemChildClickListener { sAdapter, view, position ->
            labelItem = sAdapter.data[position] as TagList
            // One handler serves the delete icon, the row itself and the upload button, told apart
            // by the clicked child view id.
            when (view.id) {
                R.id.iv_delete -> {
                    requireContext().showTipDialog(
                        message = "删除标签，会把商品中已勾选的标签删除，确认删除?"
                    ) {
                        // The callback gets a success flag. Only on success is the tag removed
                        // from the list and, if it was selected, from the shared selection, with
                        // the count lowered by one.
                        vm.deleteTag(labelItem.id) {
                            if (it) {
                                adapter.remove(labelItem)
                                val item = selectedTags.find { it.id == labelItem.id }
                                if (item != null) {
                                    selectedSize.value = selectedSize.value!! - 1
                                    selectedTags.remove(item)
                                }
                            }

                        }
                    }

                }
                R.id.root -> {
                    // Rows with status 0 ignore taps.
                    if (labelItem.status == 0) {
                        return@setOnItemChildClickListener
                    }
                    // Tags with isProve 1 can be checked only after at least one proof image is
                    // attached.
                    if (labelItem.isProve==1){
                        if (labelItem.coverImgUrlList.isNullOrEmpty()){
                            ToastUtils.showShort("请先上传证明再勾选标签")
                            return@setOnItemChildClickListener
                        }
                    }
                    // If the shared count has no value yet, the tap is ignored. For example, with
                    // a count of 4, checking a fifth tag is refused, but unchecking is still
                    // allowed.
                    val size = selectedSize.value ?: return@setOnItemChildClickListener
                    if (!labelItem.isSelected && size >= 4) {
                        ToastUtils.showShort("最多4个")
                        return@setOnItemChildClickListener
                    }
                    labelItem.isSelected = !labelItem.isSelected
                    if (!labelItem.isSelected) {
                        selectedSize.value = size - 1
                        val item = selectedTags.find { it.id == labelItem.id }
                        item?.let { selectedTags.remove(it) }
                    } else {
                        selectedSize.value = size + 1
                        selectedTags.add(labelItem)
                    }
                    // size is the count from before this tap, so a negative stored count wipes the
                    // count and the selection.
                    if (size < 0) {
                        selectedSize.value = 0
                        selectedTags.clear()
                    }

                    // In search mode every CustomTagFragment in the activity, this one included,
                    // rebuilds its checkmarks from selectedTags. This way the platform and custom
                    // tabs show choices made in search results.
                    if (labelType == -1) {
                        activity?.supportFragmentManager?.fragments?.forEach {
                            if (it is CustomTagFragment) {
                                it.updateChooseTag()
                            }
                        }
                    }
                    adapter.notifyItemChanged(position)
                }
                // Opens the upload screen with the tag's current images; uploadPicRegister handles
                // the result.
                R.id.tv_upload_pic -> {
                    val intent = Intent(requireContext(), TagUploadPicActivity::class.java)
                    intent.putStringArrayListExtra("data", labelItem.coverImgUrlList)
                    uploadPicRegister.launch(intent)
                }
            }

        }
        bind.recyclerView.init(adapter = adapter)
        bind.tvAdd.text = "新增标签"
        bind.flAdd.clickNoRepeat {
            val intent = Intent(requireContext(), TagEditActivity::class.java)
            intent.putExtra("categoryId", categoryId)
            labelEditRegister.launch(intent)
        }

    }

    override fun initData() {
        // In search mode the search runs at once with the passed key, or an empty key if none was
        // given.
        arguments?.let {
            labelType = it.getInt("type")
            categoryId = it.getString("categoryId")
            if (labelType == -1) {
                val key = it.getString("key") ?: ""
                setSearch(key)
            }
        }
        // The add button shows only on the custom tab, and the group strip only on the platform
        // tab.
        bind.flAdd.visibility = if (labelType == 2) View.VISIBLE else View.GONE
        bind.rvGroupTag.visibility = if (labelType == 1) View.VISIBLE else View.GONE

        api()
    }

    override fun registerObserver() {
        super.registerObserver()
        // Marks fetched tags that are already selected, then hands the page to loadRecyclerData.
        // More pages exist while current < pages; for example, current 2 of 3 allows load-more and
        // 3 of 3 does not.
        vm.customTagListResult.observe(this) {
            it?.records?.forEach { item ->
                selectedTags.forEach { ite ->
                    if (item.id == ite.id) {
                        item.isSelected = true
                    }
                }
            }
            adapter.loadRecyclerData(it?.records, page, (it?.current ?: 0) < (it?.pages ?: 0), bind.statusLayout, bind.mSmartRefreshLayout)
        }
        vm.platformGroupTagList.observe(this) {
            // The first group is selected and its tags load automatically. An empty list selects
            // no group and loads no tags.
            if (!it.isNullOrEmpty()) {
                currentGroupTag = it[0]
                currentGroupTag.selected = true
                currentGroupIndex = 0
                groupTagId = currentGroupTag.id
                apiTag()
            }
            groupAdapter.setNewInstance(it?.toMutableList())
        }
        // Besides the check state, images come from the selection first and then from
        // uploadPicDatas, so a later upload overrides the selected copy.
        vm.platformTagResult.observe(this) {
            it?.records?.forEach { item ->
                selectedTags.forEach { ite ->
                    if (item.id == ite.id) {
                        item.isSelected = true
                        item.coverImgUrlList = ite.coverImgUrlList
                    }
                }
                //已经上传的照片
                uploadPicDatas.forEach { upload ->
                    if (upload.id == item.id) {
                        item.coverImgUrlList = upload.coverImgUrlList
                    }
                }
            }
            adapter.loadRecyclerData(it?.records, page, (it?.current ?: 0) < (it?.pages ?: 0), bind.statusLayout, bind.mSmartRefreshLayout)

        }


        // Search results are not paged: they always load as page 1 with no more pages.
        vm.searchTagResult.observe(this) {
            it?.forEach { item ->
                selectedTags.forEach { ite ->
                    if (item.id == ite.id) {
                        item.isSelected = true
                    }
                }
            }
            adapter.loadRecyclerData(it, 1, false, bind.statusLayout, bind.mSmartRefreshLayout)
        }
    }


    /**
     * Initial load. On the platform tab with grouping on, groups load first and their observer
     * then fetches tags. Search mode loads nothing here, since setSearch starts it.
     */
    private fun api(refresh: Boolean = true) {
        if (labelType == 1) {
            if (BusinessConfig.enableGroupTag){
                vm.getGroupTag()
            }else{
                apiTag(refresh)
            }

        } else if (labelType == 2) {
            apiTag(refresh)
        }
    }

    /**
     * When refresh is true, the whole list is replaced by a loading state. Search mode has no
     * branch here.
     */
    private fun apiTag(refresh: Boolean = true) {
        if (refresh) {
            bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        }
        if (labelType == 1) {
            vm.getPlatformTagList(categoryId, goodsIdList, groupTagId, page)
        } else if (labelType == 2) {
            vm.getTagList(categoryId, page = page)
        }
    }

    /**
     * Created lazily on first use in initView; a group tap switches the shown group.
     */
    private val groupAdapter: TagGroupAdapter by lazy {
        val adapter = TagGroupAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            setGroupTagChoose(position)
        }
        adapter
    }

    /**
     * Removes the old highlight, highlights the new group, then reloads from page 1 under a
     * loading state.
     */
    private fun setGroupTagChoose(position: Int) {
        currentGroupTag.selected = false
        groupAdapter.notifyItemChanged(currentGroupIndex)
        currentGroupTag = groupAdapter.getItem(position)
        currentGroupTag.selected = true
        currentGroupIndex = position
        groupAdapter.notifyItemChanged(currentGroupIndex)
        groupTagId = currentGroupTag.id
        page = 1
        apiTag()

    }

    /**
     * Public so the host can run a new search; it does nothing outside search mode.
     */
    fun setSearch(key: String) {
        if (labelType == -1) {
            vm.searchTagList(categoryId, goodsIdList, key)
        }
    }

    /**
     * Clears every row's check and rechecks only the rows whose id is in the shared selection.
     */
    fun updateChooseTag() {
        for (item in adapter.data) {
            item.isSelected = false
            for (ite in selectedTags) {
                if (item.id == ite.id) {
                    item.isSelected = true
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**新增标签注册*/
    private val labelEditRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Gets the tag created in TagEditActivity. It is put at the top of the list, and the
        // status is set to data so it shows even if the list was empty before.
        if (it.data != null) {
            val item = it.data?.getParcelableExtra<Parcelable>("data")!! as TagList
            adapter.addData(0, item)
            bind.statusLayout.showStatus(StatusLayout.Status.DATA)
        }
    }

    /**标签需要上传的图,*/
    private val uploadPicRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A missing extra becomes an empty list. The images go onto labelItem, which is then
        // remembered in uploadPicDatas for later reloads.
        if (it.data != null) {
            val item: ArrayList<String> = it.data?.getStringArrayListExtra("data") ?: ArrayList()
            labelItem.coverImgUrlList = item
            uploadPicDatas.add(labelItem)
            adapter.notifyDataSetChanged()
        }
    }

}
