/*
 * A FrameLayout for editing a goods item's specification rows. Each row holds a spec name and its
 * values, and the rows are shown through AddSkuAdapter over the shared skuList. setVm picks the
 * mode from the category and loads the platform spec catalogue into platformSkuList; setData fills
 * the rows for editing; getSpecData checks the rows and converts them into LocalSpecBean. In
 * normal mode (goodsType 0), values are picked in dialogs fed by the view model. In combination
 * mode (goodsType 1), a chooser activity is started through the launcher from setActivityResult,
 * and its result returns through setCombinationSpecValue.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutAddGoodsSkuBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.entry.goods.CombinationGoodsSkuBean
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dismissLoadingDialog
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.showLoading
import com.midevan.nbgys.ui.addgoods.activity.combination.CombinationChooseActivity
import com.midevan.nbgys.ui.addgoods.adapter.AddSkuAdapter
import com.midevan.nbgys.ui.addgoods.data.LocalSpecBean
import com.midevan.nbgys.ui.addgoods.dialog.SkuValueChooseDialog
import com.midevan.nbgys.ui.addgoods.dialog.SpecChooseDialog
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity

class GoodsSkuView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    /**
     * Its data list is skuList itself, set through setNewInstance, so any change to skuList shows
     * after notifyDataSetChanged.
     */
    internal lateinit var adapter: AddSkuAdapter
    private lateinit var bind: LayoutAddGoodsSkuBinding
    /**
     * Toggled by ivOpen in read-only mode and starts false, so the list stays collapsed until the
     * first tap.
     */
    private var isOpenView = false
    private var isUnable = false
    /**
     * Set by setViewMatchParent; once true, setSkuCount no longer changes the add button's
     * visibility.
     */
    private var isShowStatus = false
    /**
     * 0 is normal mode and 1 is combination mode; only setGoodsCategory sets 1, when the category
     * is "99".
     */
    private var goodsType = 0
    private var categoryId: String? = null
    private var category: String? = null
    internal var vm: AddGoodsVM? = null
    internal val skuList = mutableListOf<AddGoodsBean.SpecInfo>()
    private val specList = mutableListOf<LocalSpecBean>()
    /**
     * Catalogue specs for the category; their selected flags mirror which specs the rows already
     * use.
     */
    private val platformSkuList = mutableListOf<AddGoodsBean.SpecInfo>()
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * The row whose value was last tapped; setCombinationSpecValue removes from it when the result
     * has no name.
     */
    private var actionItem: AddGoodsBean.SpecInfo? = null
    private var skuAddAction: ((Int) -> Unit)? = null
    /**
     * A snapshot of the rows' text, taken at the end of setData and compared by isHasEdited.
     */
    private var hashCodeOld: String? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates and attaches the layout as a child of this view, so bind must exist before any
        // other method runs.
        bind = LayoutAddGoodsSkuBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        // The callback gets a null index for adding a value to the row and a non-null index for an
        // existing value of that row.
        val adapter = AddSkuAdapter { item: AddGoodsBean.SpecInfo, integer: Int? ->
            this.requestFocus()
            if (integer == null) {
                if (goodsType == 0) {
                    // A row without a chosen spec id has no values to load, so a toast is shown
                    // and nothing happens.
                    if (item.id.isNullOrEmpty()) {
                        ToastUtils.showShort("请先选择规格")
                        return@AddSkuAdapter
                    }
                    context.showLoading()
                    // The loading dialog closes on every callback; a null detail ends the flow
                    // without a dialog.
                    vm!!.getSkuDetail(item.id!!) { skuDetail ->
                        context.dismissLoadingDialog()
                        skuDetail?.let { skuInfo ->
                            item.tradeSpecValueDtos?.forEach {
                                skuInfo.tradeSpecValueDtos?.find { sku -> sku.id == it.id }?.selected = true
                            }
                            SkuValueChooseDialog.show(
                                this@GoodsSkuView.context,
                                this@GoodsSkuView.vm!!,
                                skuInfo
                            ) {
                                // For valueType 2, the picks replace the row's values; otherwise
                                // they are appended. Example: a row with [A] and picks [B] gives
                                // [B] for type 2 and [A, B] for any other type.
                                if (skuInfo.valueType == 2)
                                    item.tradeSpecValueDtos?.clear()
                                item.tradeSpecValueDtos?.addAll(it)
                                this@GoodsSkuView.adapter.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    // A null index makes setCombinationSpecValue append the result instead of
                    // replacing a value.
                    combinationEditIndex = null
                    launcher!!.launch(
                        Intent(context, CombinationChooseActivity::class.java)
                    )
                }
            } else {
                // The index and the row are kept so the chooser's result can replace or remove
                // this value.
                combinationEditIndex = integer
                actionItem = item
                if (goodsType == 0) {
                    // In normal mode, a tap on an existing value removes it at once.
                    item.tradeSpecValueDtos?.removeAt(integer)
                    this@GoodsSkuView.adapter.notifyDataSetChanged()
                } else {
                    // The value's current components are rebuilt as CombinationGoodsSkuBean
                    // entries; an empty singleSkuCount becomes 0, and any other text goes through
                    // toInt, which throws on non-numeric text.
                    val chooseList = ArrayList<CombinationGoodsSkuBean>()
                    item.tradeSpecValueDtos?.get(integer)?.let {
                        it.assemblySkuList?.forEach { data ->
                            chooseList.add(
                                CombinationGoodsSkuBean(
                                    data.skuId,
                                    if (data.singleSkuCount.isEmpty()
                                    ) 0 else data.singleSkuCount.toInt()
                                )
                            )
                        }
                    }

                    launcher!!.launch(
                        Intent(context, CombinationChooseActivity::class.java).apply {
                            putExtra("data", chooseList)
                            putExtra("name", item.tradeSpecValueDtos?.get(integer)?.name)
                        }
                    )
                }
            }
        }.apply {
            this.setOnItemChildClickListener { adapter, view, position ->
                requestFocus()
                // In read-only mode, child clicks only take focus.
                if (isUnable) return@setOnItemChildClickListener
                val item = adapter.getItem(position) as AddGoodsBean.SpecInfo
                // Only the tapped row's spec is flagged isItemChoose, so the dialog can tell it
                // apart from the others.
                platformSkuList.forEach {
                    it.isItemChoose = it.id == item.id
                }
                // Only the spec-name label in normal mode opens the spec dialog.
                if (view.id == R.id.tv_sku_name && goodsType == 0)
                    SpecChooseDialog.show(
                        context,
                        view,
                        platformSkuList,
                        skuList.size >= 2,
                        {
                            // Picking a spec replaces the row's id, name and unit and clears its
                            // values, since those values belonged to the previous spec.
                            item.name = it.name
                            item.id = it.id
                            item.tradeUnitDto = it.tradeUnitDto
                            item.tradeSpecValueDtos?.clear()
                            item.isItemChoose = false
                            adapter.notifyDataSetChanged()
                            setDefaultSelected()
                        }
                    ) {
                        // The second callback deletes the row, then refreshes the count, the add
                        // button and the catalogue flags.
                        skuList.remove(item)
                        adapter.notifyDataSetChanged()
                        setSkuCount()
                        setDefaultSelected()
                    }
            }
        }
        this.adapter = adapter
        // The guide page's query id depends on the mode and on whether DBUserManager.projectCode
        // equals "3300".
        bind.tvSkuNote.clickNoRepeat {
            if (goodsType == 0)
                AnChuWebViewActivity.openPath(context, "/supplierQA?id=${if (DBUserManager.projectCode == "3300") "1" else "142"}")
            else
                AnChuWebViewActivity.openPath(context, "/supplierQA?id=${if (DBUserManager.projectCode == "3300") "2" else "143"}")
        }
        bind.tvSkuAdd.clickNoRepeat {
            addSku()
        }
        bind.rvSku.init(bindAdapter = this.adapter, space = 12)
        // Starts with one empty row so new goods have a row to fill; setGoodsCategory or setData
        // may replace it later.
        skuList.add(
            AddGoodsBean.SpecInfo()
        )
        this.adapter.setNewInstance(
            skuList
        )
    }

    /**
     * Read-only mode hides the list, the add button and the guide, and shows ivOpen as a toggle
     * for the list.
     */
    fun setUnableEdit(isUnable: Boolean) {
        this.isUnable = isUnable
        bind.tvUnableEdit.visibility = if (isUnable) VISIBLE else GONE
        bind.ivOpen.visibility = if (isUnable) VISIBLE else GONE
        bind.tvSkuNote.visibility = if (!isUnable) VISIBLE else GONE
        bind.tvSkuAdd.visibility = if (!isUnable) VISIBLE else GONE
        bind.rvSku.visibility = if (isUnable) GONE else VISIBLE
        bind.ivOpen.clickNoRepeat {
            isOpenView = !isOpenView
            bind.rvSku.visibility = if (isOpenView) VISIBLE else GONE
            it.requestFocus()
            bind.ivOpen.setImageResource(
                if (isOpenView) R.drawable.icon_arrow_up_gray
                else R.drawable.icon_arrow_down_gray
            )
        }
        if (isUnable)
            adapter.setUnableEdit()
    }

    /**
     * setGoodsCategory runs first so goodsType is already known when the catalogue callback checks
     * it. An empty categoryId skips loading and leaves platformSkuList unchanged.
     */
    fun setVm(vm: AddGoodsVM, categoryId: String, category: String?, isEdit: Boolean = false) {
        this.vm = vm
        this.categoryId = categoryId
        this.category = category
        setGoodsCategory(category)
        if (categoryId.isNotEmpty()) {
            vm.getSkuList(categoryId) {
                platformSkuList.clear()
                if (!it.isNullOrEmpty()) {
                    platformSkuList.addAll(it)
                    // For new goods in normal mode, the first row defaults to the first catalogue
                    // spec; in edit mode the loaded rows are kept.
                    if (!isEdit && goodsType == 0 && skuList.isNotEmpty()) {
                        skuList[0].id = it[0].id
                        skuList[0].name = it[0].name
                        skuList[0].tradeUnitDto = it[0].tradeUnitDto
                        adapter.notifyDataSetChanged()
                    }
                    setDefaultSelected()
                }
            }
        }
    }

    /**
     * Returns null after a toast at the first row that has no name, has an empty value list, or
     * has a value without a name. A null value list passes these checks and yields an empty
     * specValue. The same specList instance is cleared and returned on each call.
     */
    fun getSpecData(): List<LocalSpecBean>? {
        specList.clear()
        adapter.data.forEach {
            if (it.name.isNullOrEmpty()) {
                ToastUtils.showShort("请选择规格项")
                return null
            }
            if (it.tradeSpecValueDtos?.isEmpty() == true) {
                ToastUtils.showShort("请设置规格值")
                return null
            }
            if (it.tradeSpecValueDtos?.isNotEmpty() == true) {
                it.tradeSpecValueDtos?.forEach { value ->
                    if (value.name.isNullOrEmpty()) {
                        ToastUtils.showShort("请设置规格值")
                        return null
                    }
                }
            }
            specList.add(
                LocalSpecBean().apply {
                    id = it.id
                    specName = it.name
                    specValue =
                        it.tradeSpecValueDtos?.map { value ->
                            AddGoodsBean.SpecInfo.SpecInfoValue(
                                name = value.name,
                                id = value.id,
                                belongType = value.belongType,
                                assemblySkuList = value.assemblySkuList
                            )
                        }?.toMutableList() ?: mutableListOf()
                }
            )
        }
        return specList
    }

    fun isHasEdited(): Boolean {
        // Compares the rows' current toString with the snapshot; before setData runs the snapshot
        // is null, so this returns true.
        return hashCodeOld != adapter.data.toString()
    }

    fun setData(
        specs: MutableList<AddGoodsBean.SpecInfo>,
        skus: MutableList<AddGoodsBean.SpecMergeInfo>?
    ) {
        // The rows are replaced in place, so the adapter, which shares skuList, sees them.
        skuList.clear()
        skuList.addAll(specs)
        // Each value gets the components of the merged sku whose specKey equals its id; with
        // duplicate keys, the last match wins.
        skuList.forEach { skuInfo ->
            skuInfo.tradeSpecValueDtos?.forEach { skuValue ->
                skus?.forEach {
                    if (skuValue.id == it.specKey)
                        skuValue.assemblySkuList = it.assemblySkuList
                }
            }
        }

        adapter.notifyDataSetChanged()
        // The add button shows only while there are fewer than two rows, and this is skipped in
        // read-only mode and for categories "99" and "9".
        if (!isUnable && category != "99" && category != "9")
            bind.tvSkuAdd.visibility = if (adapter.data.size < 2) VISIBLE else GONE
        if (category == "9")
            setSkuCount()
        setDefaultSelected()
        hashCodeOld = adapter.data.toString()
    }

    /**
     * The index of the combination value being edited; null means append.
     */
    private var combinationEditIndex: Int? = null

    fun setCombinationSpecValue(
        name: String?,
        specValueId: String?,
        assemblySkuList: ArrayList<AddGoodsBean.AssemblySkuBean>?
    ) {
        // A null name removes the value at combinationEditIndex from actionItem, which needs an
        // earlier tap on an existing value to have set both.
        if (name == null) {
            actionItem?.tradeSpecValueDtos?.removeAt(combinationEditIndex!!)
        } else {
            // Combination mode keeps a single row, so results go to skuList[0]; if its value list
            // is null, nothing changes.
            skuList[0].tradeSpecValueDtos?.let {
                val specInfoValue = AddGoodsBean.SpecInfo.SpecInfoValue(
                    name = name,
                    id = specValueId,
                    assemblySkuList = assemblySkuList,
                    belongType = 2
                )
                if (combinationEditIndex != null) {
                    skuList[0].tradeSpecValueDtos?.set(
                        combinationEditIndex!!,
                        specInfoValue
                    )
                } else
                    it.add(
                        specInfoValue
                    )
            }
        }
        // Reset so the next result appends unless another value is tapped first.
        combinationEditIndex = null
        adapter.notifyDataSetChanged()
    }

    /**
     * Exposes the adapter's live list, which is the same object as skuList.
     */
    val combinationSpecValue: MutableList<AddGoodsBean.SpecInfo>
        get() = adapter.data

    /**
     * A catalogue spec is selected when any row uses its id.
     */
    internal fun setDefaultSelected() {
        platformSkuList.forEach { skuItem ->
            skuItem.selected = skuList.find { it.id == skuItem.id } != null
        }
    }

    /**
     * Must be called before any combination tap, because the tap handlers use the launcher with a
     * non-null assertion.
     */
    fun setActivityResult(
        launcher: ActivityResultLauncher<Intent>
    ) {
        this.launcher = launcher
    }


    /**
     * "99" switches to combination mode with one fixed row and hides the add button. "9" hides the
     * add button and the guide. Any other value keeps normal mode.
     */
    private fun setGoodsCategory(category: String?) {
        if (category == "99") {
            goodsType = 1
            bind.tvTitle.text = "组合商品规格"
            bind.tvSkuNote.text = "组合商品规格指南"
            bind.tvSkuAdd.visibility = GONE
            skuList.clear()
            skuList.add(
                AddGoodsBean.SpecInfo(
                    id = "47989",
                    name = "组合规格",
                    belongType = 2
                )
            )
            adapter.setCombinationType()
            adapter.notifyDataSetChanged()
        } else if (category == "9") {
            bind.tvTitle.text = "每日规格"
            bind.tvSkuAdd.visibility = GONE
            bind.tvSkuNote.visibility = GONE
        }
    }

    fun addSku() {
        requestFocus()
        skuList.add(AddGoodsBean.SpecInfo())
        adapter.notifyDataSetChanged()
        setSkuCount()
    }

    /**
     * Reports the row count to the listener first; for example, a third row reports 3 and hides
     * the add button, unless setViewMatchParent was called.
     */
    internal fun setSkuCount() {
        skuAddAction?.invoke(skuList.size)
        if (!isShowStatus)
            bind.tvSkuAdd.visibility =
                if (skuList.size < 2) VISIBLE else GONE
    }

    fun setViewMatchParent() {
        this.isShowStatus = true
    }

    fun setSkuAddListener(action: (Int) -> Unit) {
        skuAddAction = action
    }
}
