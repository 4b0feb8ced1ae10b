/*
 * Lets the user pick product tags from a custom-tag tab and a platform-tag tab, with a search
 * panel on top, and returns the chosen list to the caller. The starting selection and category id
 * come from the launching intent in initData. Tab clicks in the left adapter call replaceFragment,
 * which keeps one fragment per tab and hides whichever was visible. The selectedSize LiveData
 * holds the count shown at the bottom and decides whether confirming or opening the selected-tags
 * dialog is allowed. The dialog can remove tags or start an upload screen whose returned image
 * URLs are written onto labelItem.
 */
package com.midevan.nbgys.ui.addgoods.activity.tag

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityGoodsLabelChooseBinding
import com.midevan.nbgys.entry.goods.TagGroupList
import com.midevan.nbgys.entry.goods.TagList
import com.midevan.nbgys.tools.utils.ext.TextViewDrawableDirection
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setDrawable
import com.midevan.nbgys.ui.addgoods.adapter.FirstLabelTypeAdapter
import com.midevan.nbgys.ui.addgoods.data.LabelType
import com.midevan.nbgys.ui.addgoods.dialog.TagChooseShowDialog
import com.midevan.nbgys.ui.addgoods.mvvm.GoodsTagViewModel

class TagChooseActivity : BaseActivity() {
    private val vm by viewModels<GoodsTagViewModel>()
    /**
     * Bound lazily from contentView on first use rather than when the activity is constructed.
     */
    private val bind: ActivityGoodsLabelChooseBinding by lazy { ActivityGoodsLabelChooseBinding.bind(contentView) }
    private var customTagsFragment: CustomTagFragment? = null
    private var platformTagsFragment: CustomTagFragment? = null
    private var searchFragment: CustomTagFragment? = null
    /**
     * Tracks the visible tab fragment so the next tab switch can hide it; the search fragment is
     * never stored here.
     */
    private var showFragment: CustomTagFragment? = null
    private val tags = arrayListOf<TagList>()
    private val groupTags = arrayListOf<TagGroupList>()

    /**
     * Assigned in initData from the "selectedTags" extra; reading it before then throws.
     */
    lateinit var selectedTags: ArrayList<TagList>
    /**
     * Kept apart from selectedTags.size: it is set from the list in initData and lowered by one in
     * removeAction.
     */
    var selectedSize = MutableLiveData(0)
    var categoryId: String? = null
    var labelItem: TagList? = null //当前需要上传图片的标签
    private var goodsIdList: ArrayList<String>? = null
    override fun getLayoutId(): Int = R.layout.activity_goods_label_choose

    /**
     * 是否显示默认的toolbar
     */
    override fun isShowTitleBar(): Boolean {
        return false
    }

    /**
     * 初始化视图操作
     */
    override fun initView() {
        bind.ivBack.clickNoRepeat {
            finish()
        }
        bind.rvLabel.init(adapter = adapter)
        bind.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the text only hides the search container; the search fragment stays
                // attached.
                if (s.isNullOrEmpty()){
                    bind.containerSearch.visibility = View.GONE
                }else{
                    // The search fragment is created once, so later calls to replaceFragment(2, …)
                    // only show it again.
                    if (bind.containerSearch.visibility != View.VISIBLE)
                        replaceFragment(2,-1, R.id.container_search,s.toString())
                    bind.containerSearch.visibility = View.VISIBLE
                    // Every attached CustomTagFragment, the tab fragments included, receives the
                    // new search string.
                    supportFragmentManager.fragments.forEach { fragment ->
                        if (fragment is CustomTagFragment) {
                            fragment.setSearch(s.toString())
                        }
                    }
                }
            }
        })
        bind.btnConfirm.clickNoRepeat {
            if (selectedSize.value != 0) {
                val intent = Intent()
                intent.putParcelableArrayListExtra("result", selectedTags)
                setResult(RESULT_OK,intent)
                finish()
            } else {
                ToastUtils.showShort("请先选择商品标签")
            }
        }
        bind.tvChooseCount.clickNoRepeat {
            if (selectedSize.value != 0) {
                // The arrow points down while the dialog is open and popuDismiss turns it back up.
                bind.tvChooseCount.setDrawable(
                    R.drawable.icon_arrow_down_gray,
                    TextViewDrawableDirection.RIGHT
                )
                TagChooseShowDialog.show(
                    this,
                    bind.flBottom,
                    selectedTags,
                    popuDismiss = {
                        bind.tvChooseCount.setDrawable(
                            R.drawable.icon_arrow_up_gray,
                            TextViewDrawableDirection.RIGHT
                        )
                    },
                    removeAction = {
                        selectedSize.value = selectedSize.value!! - 1
                        supportFragmentManager.fragments.forEach { fragment ->
                            if (fragment is CustomTagFragment) {
                                // Each attached fragment is refreshed so its selection marks
                                // follow the removal.
                                fragment.updateChooseTag()
                            }
                        }
                    },
                    uploadPic = {
                        labelItem = it
                        val intent = Intent(this@TagChooseActivity, TagUploadPicActivity::class.java)
                        intent.putStringArrayListExtra("data", it.coverImgUrlList)
                        uploadPicRegister.launch(intent)
                    }
                )
            } else {
                ToastUtils.showShort("还未选择标签")
            }

        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts. A
     * result with no data intent is ignored, and a missing "data" extra sets the cover list to
     * empty. Example: if the upload screen returns [a, b], then labelItem.coverImgUrlList becomes
     * [a, b] and the list is redrawn.
     */
    private val uploadPicRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it?.data
        data?.let{
            val urls = it.getStringArrayListExtra("data") ?: arrayListOf()
            labelItem?.coverImgUrlList = urls
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Positions 0 and 1 lazily create their tab fragment, add it to conId under the tag fragment1
     * or fragment2, then show it through showFragment. Position 2 replaces the contents of conId
     * with the search fragment.
     */
    private fun replaceFragment(
        position: Int,
        labelType: Int,
        conId: Int = R.id.container,
        key: String? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        when (position) {
            0 -> {
                if (customTagsFragment == null) {
                    customTagsFragment =
                        CustomTagFragment.newInstance(groupTags, labelType, key, categoryId!!)
                    transaction.add(conId, customTagsFragment!!, "fragment1")
                }
                showFragment(transaction, customTagsFragment!!)
                showFragment = customTagsFragment
            }

            1 -> {
                if (platformTagsFragment == null) {
                    platformTagsFragment =
                        CustomTagFragment.newInstance(groupTags, labelType, key, categoryId!!)
                    transaction.add(conId, platformTagsFragment!!, "fragment2")
                }
                showFragment(transaction, platformTagsFragment!!)
                showFragment = platformTagsFragment
            }
            2 -> {
                if (searchFragment == null){
                    searchFragment = CustomTagFragment.newInstance(groupTags, labelType,key,categoryId!!)
                    transaction.replace(conId,searchFragment!!,"fragment3")
                }
                transaction.show(searchFragment!!)
                transaction.commit()
            }
        }
    }

    private fun showFragment(transaction: FragmentTransaction, fragment: CustomTagFragment) {
        // If the same fragment is requested again, it is hidden and then shown in one transaction,
        // so it ends up visible.
        showFragment?.let {
            transaction.hide(it)
        }
        transaction.show(fragment)
        transaction.commit()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        intent?.let {
            // The !! throws if the caller did not pass "selectedTags".
            selectedTags = it.getParcelableArrayListExtra("selectedTags")!!
            categoryId = it.getStringExtra("categoryId")
            goodsIdList = it.getStringArrayListExtra("goodsIdList")

        }
        selectedSize.value = selectedTags.size
        adapter.setNewInstance(
            arrayListOf(
                LabelType("自定义标签", true, 2),
                LabelType("平台标签", labelType = 1),
            )
        )
        // Opens the custom tab with labelType 2, which matches the first LabelType entry.
        replaceFragment(0, 2)
    }

    override fun registerObserver() {
        super.registerObserver()
        selectedSize.observe(this) {
            bind.tvChooseCount.text = "已选(${it}/4)"
        }
    }

    private val adapter by lazy {
        FirstLabelTypeAdapter().apply {
            setOnItemClickListener { mAdapter, _, position ->
                val labelType = mAdapter.getItem(position) as LabelType
                @Suppress("UNCHECKED_CAST")
                (mAdapter.data as MutableList<LabelType>).firstOrNull { it.selected }?.selected = false
                (mAdapter.getItem(position) as LabelType).selected = true
                this.notifyDataSetChanged()
                replaceFragment(position, labelType.labelType)
            }
        }
    }
}
