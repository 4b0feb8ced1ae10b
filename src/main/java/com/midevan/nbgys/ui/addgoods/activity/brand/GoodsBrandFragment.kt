/*
 * Shows a paged list of brands and lets the user pick one brand (chooseType 1) or up to five
 * (chooseType 2), writing each pick into the host BrandChooseActivity's shared selectedBrands list
 * and selectedSize count. initData reads the arguments set by newInstance and calls loadData.
 * loadData asks GoodsBrandViewModel for a page by type, or runs a name search when labelType is
 * -1. Each page arrives through brandListResult, where earlier selections and uploaded proofs are
 * applied again before the adapter gets the data. The proof-upload and brand-edit screens are
 * started for a result, and their results act on the row last clicked, which is held in labelItem
 * and adapterIndex.
 */
package com.midevan.nbgys.ui.addgoods.activity.brand

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentLabelSystemBinding
import com.midevan.nbgys.entry.goods.BrandPublicBean
import com.midevan.nbgys.entry.goods.GoodsBrandBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadOrAddData
import com.midevan.nbgys.ui.addgoods.adapter.GoodsBrandChooseAdapter
import com.midevan.nbgys.ui.addgoods.mvvm.GoodsBrandViewModel
import com.lishang.library.statuslayout.StatusLayout

class GoodsBrandFragment : BaseFragment() {

    private val vm by viewModels<GoodsBrandViewModel>()
    private val bind by lazy { FragmentLabelSystemBinding.bind(contentView) }
    /**
     * Both values are cast from the host activity on first use, so the fragment must be attached
     * to a BrandChooseActivity by then, or the cast throws.
     */
    private val selectedSize by lazy { (activity as BrandChooseActivity).selectedSize }
    private val selectedBrands by lazy { (activity as BrandChooseActivity).selectedBrands }
    private var labelType: Int = 0
    private var searchKey: String? = null
    private var backendCategoryId: String? = null
    private var uploadProofDatas: MutableList<GoodsBrandBean> = arrayListOf()
    /**
     * Holds the position of the last child-clicked row, so that row can be redrawn once a proof
     * comes back.
     */
    private var adapterIndex = -1
    /**
     * Starts at 1 and goes back to 1 on refresh, on retry and when the search key changes;
     * load-more adds one.
     */
    private var page = 1

    //选择品牌类型：单选 1，多选 2
    private var chooseType = 1;

    //品牌域类型
    private var brandDomain = 1;

    companion object {
        /**
         * The bundle keys must match the ones initData reads; labelType defaults to 1, the only
         * type that shows the add button.
         */
        fun newInstance(
            list: ArrayList<GoodsBrandBean>?, labelType: Int = 1,
            key: String? = null,
            backendCategoryId: String?, chooseType: Int, brandDomain: Int
        ): GoodsBrandFragment {
            val args = Bundle()
            args.putParcelableArrayList("selectedBrands", list)
            args.putInt("type", labelType)
            args.putString("key", key)
            args.putString("backendCategoryId", backendCategoryId)
            args.putInt("chooseType", chooseType)
            args.putInt("brandDomain", brandDomain)
            val fragment = GoodsBrandFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var adapter: GoodsBrandChooseAdapter
    /**
     * Set on every child click before any screen is launched, so both result callbacks act on the
     * row that started them.
     */
    private lateinit var labelItem: GoodsBrandBean
    /**
     * If no data intent comes back, nothing changes. Otherwise a brand deleted in the edit screen
     * is removed locally, and any other result reloads the current page.
     */
    private val labelEditRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let {
                if (it.getBooleanExtra("isDelete", false)) {
                    //已删除
                    adapter.remove(labelItem)
                } else {
                    loadData()
                }
            }
        }
    private val upProofRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let {
                // A result without a proof leaves the row unchanged.
                val proof =
                    it.getParcelableExtra<BrandPublicBean>("proof")
                proof?.let { proof ->
                    labelItem.authorizeAuthDto = proof
                    //记录已上传的证明，列表重新加载后恢复
                    uploadProofDatas.add(labelItem)
                    adapter.notifyItemChanged(adapterIndex)
                }
            }
        }

    override fun initView() {
        adapter = GoodsBrandChooseAdapter()
        // For the root view, three checks run in order: a disabled brand (brandState 1), a missing
        // logo, and a required proof that is missing (isMustAuth 1 with no authorizeAuthDto). Only
        // if all three pass does the tap toggle the selection.
        adapter.setOnItemChildClickListener { sAdapter, view, position ->
            labelItem = sAdapter.data[position] as GoodsBrandBean
            adapterIndex = position
            when (view.id) {
                R.id.tv_must_auth -> {
                    val mIntent = Intent(requireContext(), ProofUpActivity::class.java)
                    mIntent.putExtra("data", labelItem.authorizeAuthDto as Parcelable?)
                    mIntent.putExtra("brandId", labelItem.id)
                    upProofRegister.launch(mIntent)
                }

                R.id.iv_edit -> {
                    val mIntent = Intent(requireContext(), BrandEditActivity::class.java)
                    mIntent.putExtra("isEdit", true)
                    mIntent.putExtra("brandId", labelItem.id)
                    mIntent.putExtra("backendCategoryId", backendCategoryId)
                    labelEditRegister.launch(mIntent)
                }

                R.id.root -> {
                    if (labelItem.brandState == 1) {
                        ToastUtils.showShort("该品牌已禁用")
                        return@setOnItemChildClickListener
                    }
                    //品牌LOGO不能为空
                    if (labelItem.brandLogo.isNullOrEmpty()) {
                        ToastUtils.showShort("请先上传品牌LOGO再勾选品牌")
                        return@setOnItemChildClickListener
                    }
                    if (labelItem.isMustAuth != null && labelItem.isMustAuth == 1 && labelItem.authorizeAuthDto == null) {
                        ToastUtils.showShort("请先上传证明再勾选品牌")
                        return@setOnItemChildClickListener
                    }
                    // Example: A is selected and B is tapped, so A is cleared and redrawn, B
                    // becomes selected, and selectedBrands becomes [B]. Tapping B again clears it
                    // and empties the list. selectedSize is not changed in this mode.
                    if (chooseType == 1) {
                        //单选
                        val isSelectedBrandBean = adapter.data.firstOrNull { it.isSelected };
                        if (isSelectedBrandBean?.id != labelItem.id) {
                            isSelectedBrandBean?.isSelected = false
                            adapter.notifyItemChanged(adapter.data.indexOf(isSelectedBrandBean))
                        }
                        labelItem.isSelected = !labelItem.isSelected
                        adapter.notifyItemChanged(position)
                        //清空之前
                        selectedBrands.clear()
                        if (labelItem.isSelected) {
                            selectedBrands.add(labelItem)
                        }
                        return@setOnItemChildClickListener;
                    }

                    //已选个数
                    val sCount = selectedSize.value
                    if (chooseType == 2) {
                        sCount?.let {
                            // Adding is refused once five are chosen, but deselecting is always
                            // allowed. Example: the count is 5 and an unselected brand is tapped,
                            // so a toast is shown. Tapping a selected brand instead drops the
                            // count to 4 and removes that brand by id.
                            if (!labelItem.isSelected && it >= 5) {
                                ToastUtils.showShort("最多选5个")
                                return@setOnItemChildClickListener
                            }
                            labelItem.isSelected = !labelItem.isSelected
                            var count = it
                            if (!labelItem.isSelected) {
                                count--
                                selectedSize.value = count
                                // The item is matched by id rather than by reference, because the
                                // same brand can be a different object after a reload or in
                                // another fragment.
                                val removeItem =
                                    selectedBrands.firstOrNull { brand -> brand.id == labelItem.id }
                                if (removeItem != null) {
                                    selectedBrands.remove(removeItem)
                                }
                            } else {
                                count++
                                selectedSize.value = count
                                selectedBrands.add(labelItem)
                            }
                            if (it < 0) {
                                selectedSize.value = 0
                                selectedBrands.clear()
                            }
                            //搜索情况下 更新FRAGMENT
                            if (labelType == -1) {
                                // This includes this fragment itself, so every GoodsBrandFragment
                                // redraws its check marks from the shared list.
                                activity?.supportFragmentManager?.fragments?.forEach {
                                    if (it is GoodsBrandFragment) {
                                        it.updateChooseBrand()
                                    }
                                }
                            }
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
        // The first lambda handles pull-to-refresh and starts again from page 1; the second
        // handles load-more and asks for the next page.
        bind.mSmartRefreshLayout.init({
            page = 1
            loadData()
        }, {
            page++
            loadData()
        })
        // Retry restarts at page 1 and takes the same path as a normal load.
        bind.statusLayout.init(bind.recyclerView) {
            page = 1
            loadData()
        }

        bind.recyclerView.init(adapter = adapter)
        // This opens the edit screen in create mode. Its result goes to labelEditRegister, which
        // reloads the list.
        bind.flAdd.clickNoRepeat {
            val mIntent = Intent(requireContext(), BrandEditActivity::class.java)
            mIntent.putExtra("isEdit", false)
            mIntent.putExtra("label", "")
            mIntent.putExtra("backendCategoryId", backendCategoryId)
            labelEditRegister.launch(mIntent)
        }
    }

    override fun initData() {
        // With no arguments the defaults stay: labelType 0, chooseType 1, brandDomain 1.
        // Bundle.getInt returns 0 for a key that is absent.
        arguments?.let {
            labelType = it.getInt("type")
            searchKey = it.getString("key")
            backendCategoryId = it.getString("backendCategoryId")
            chooseType = it.getInt("chooseType")
            brandDomain = it.getInt("brandDomain")
        }
        bind.flAdd.visibility = if (labelType == 1) View.VISIBLE else View.GONE//labelType 为 1 时才允许添加品牌
        loadData()
    }

    /**
     * In search mode the request goes through setSearch with the current key, so page is not reset
     * and load-more keeps paging the same search.
     */
    private fun loadData() {
        if (labelType != -1) {
            vm.getBrandList(
                page,
                labelType,
                brandDomain,
                backendCategoryId = backendCategoryId
            )
        } else {
            setSearch(searchKey)
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        // A brand found in selectedBrands is marked selected and gets that entry's proof. Proofs
        // in uploadProofDatas are applied afterwards, so they win when both exist. The adapter
        // then receives the page number together with the refresh layout.
        vm.brandListResult.observe(this, {
            it.forEach { item ->
                selectedBrands.forEach { sitem ->
                    if (item.id == sitem.id) {
                        item.isSelected = true
                        item.authorizeAuthDto = sitem.authorizeAuthDto
                    }
                }
                uploadProofDatas.forEach { uItem ->
                    if (uItem.id == item.id) {
                        item.authorizeAuthDto = uItem.authorizeAuthDto
                    }
                }
            }
            adapter.loadOrAddData(it, page, bind.mSmartRefreshLayout)
        })

        // Every status ends the refresh spinner. Only ERROR also ends load-more, and marks it as
        // failed.
        vm.pageStatus.observe(this, { type ->
            bind.mSmartRefreshLayout.finishRefresh()
            bind.statusLayout.showStatus(type)
            if (type == StatusLayout.Status.ERROR) {
                bind.mSmartRefreshLayout.finishLoadMore(false)
            }
        })
    }

    /**
     * This does nothing unless labelType is -1. A new key goes back to page 1, while the same key
     * keeps the current page. The type sent is null, so the request filters only by name, domain
     * and category.
     */
    fun setSearch(key: String?) {
        if (labelType == -1) {
            if (key != searchKey) {
                page = 1
            }
            searchKey = key
            vm.getBrandList(
                page,
                null,
                brandDomain = brandDomain,
                name = searchKey,
                backendCategoryId = backendCategoryId
            )
            adapter.setKeySearch(key)
        }
    }

    /**
     * Every loaded row is cleared first and then marked again if its id is in selectedBrands, so
     * brands chosen in another fragment show here too. Afterwards the whole list is redrawn.
     */
    fun updateChooseBrand() {
        adapter.data.forEach { item ->
            item.isSelected = false
            selectedBrands.forEach { sItem ->
                if (item.id == sItem.id) {
                    item.isSelected = true
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId() = R.layout.fragment_label_system
}
