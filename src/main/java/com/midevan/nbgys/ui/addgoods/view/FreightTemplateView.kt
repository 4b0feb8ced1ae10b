/*
 * Builds the freight part of the add-goods form. It has three rows (express, same-city,
 * self-pick), and each row has a select icon that turns the method on and a row click that picks
 * templates. A delivery-time block is shown only while express or same-city is on. A row click
 * sets freightTemplateType, then either opens the cached list or asks the view model to load it;
 * the one freightTemplateList observer then fills the matching cache and opens the picker. Picks
 * are kept in pendingTypeMap by template type, and getData returns only those whose row icon is
 * selected. setVm must run before any row is clicked, and the context must be an AddGoodsActivity.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutFreightTemplateBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.entry.goods.ExpressageInfoBean
import com.midevan.nbgys.entry.picker.CommonDialogPickerBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.showBottomActionDialog
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.addgoods.dialog.FreightSelfPickDialog
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.midevan.nbgys.ui.dialog.CommonSinglePickerDialog

class FreightTemplateView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    /**
     * Created in onFinishInflate, so the view works only when inflated from a layout file.
     */
    internal lateinit var bind: LayoutFreightTemplateBinding

    private lateinit var vm: AddGoodsVM

    /**
     * Chosen templates per key: "1" express, "2" same-city, "3" self-pick, the same values as
     * PendingInfo.templateType. Express and same-city hold one entry; self-pick may hold several.
     */
    private val pendingTypeMap: MutableMap<String, MutableList<AddGoodsBean.PendingInfo>> =
        mutableMapOf()

    /**
     * Caches of loaded templates; while one is empty, its row click requests a load instead of
     * opening the picker.
     */
    private val expressList = mutableListOf<ExpressageInfoBean>()
    private val sameCityList = mutableListOf<ExpressageInfoBean>()
    private val selfPickList = mutableListOf<ExpressageInfoBean>()

    /**
     * Whether the rows are shown in read-only mode; starts false, so the rows stay hidden until
     * ivOpen is tapped.
     */
    private var isOpenView = false

    private var isAgeingOpenView = false

    /**
     * Type of the last row clicked, read by the shared observer in setVm to choose which cache to
     * fill and which picker to open.
     */
    private var freightTemplateType = 1

    private var isUnableEdit = false


    private var isAdoption = false

    /**
     * Holds 0, 1 or 2, matching the three options of the ageing dialog; 2 means more than 48 hours
     * and needs a day count.
     */
    internal var deliveryTimeType = 1

    override fun onFinishInflate() {
        super.onFinishInflate()

        bind = LayoutFreightTemplateBinding.inflate(LayoutInflater.from(context), this, true)

        initView()

    }

    private fun initView() {

        // The default type 1 shows the 48-hour label before any data is set.
        setAgeingText(deliveryTimeType)

        setFreightTemplateView()

        setAgeingView()

        bind.layoutAgeingTitle.clickNoRepeat {
            context.showBottomActionDialog(
                null, mutableListOf("24小时内", "48小时内", "大于48小时")
            ) { index ->

                bind.layoutAgeingDay.isVisible = index == 2

                // The dialog index is stored as the type, so tapping the third option gives 2,
                // which also shows the day input.
                deliveryTimeType = index

                setAgeingText(deliveryTimeType)
            }
        }

    }


    /**
     * 没有 同城配送
     * 没有 自提
     */
    fun setGoodsTypeAdoption() {
        bind.layoutSameCity.isVisible = false
        bind.layoutSelfPick.isVisible = false
        // Remembered so that setOpenView does not show these two rows again.
        isAdoption = true
    }

    fun setUnableEdit(isUnableEdit: Boolean) {

        // unEditVisible runs for either flag value, but the rest runs only when editing is
        // blocked, so passing false does not turn the rows back on.
        bind.layoutAgeingTitle.unEditVisible(isUnableEdit)

        if (isUnableEdit) {

            this.isUnableEdit = true

            bind.tvUnableEdit.isVisible = true

            bind.ivOpen.isVisible = true

            bind.layoutExpress.isEnabled = false

            bind.layoutSameCity.isEnabled = false

            bind.layoutSelfPick.isEnabled = false

            bind.layoutExpress.leftIcon.isVisible = false

            bind.layoutSameCity.leftIcon.isVisible = false

            bind.layoutSelfPick.leftIcon.isVisible = false

            // Applies the collapsed state at once, which hides the rows because isOpenView starts
            // false.
            setOpenView()

            bind.ivOpen.clickNoRepeat {

                // Each tap flips the rows between shown and hidden and swaps the arrow icon.
                isOpenView = !isOpenView

                setOpenView()
            }
        }

    }

    private fun setOpenView() {
        bind.layoutExpress.isVisible = isOpenView

        if (!isAdoption) {
            bind.layoutSameCity.isVisible = isOpenView
            bind.layoutSelfPick.isVisible = isOpenView
        }

        bind.ivOpen.setImageResource(if (isOpenView) R.drawable.icon_arrow_up_gray else R.drawable.icon_arrow_down_gray)
    }

    fun setVm(vm: AddGoodsVM) {

        this.vm = vm

        // One observer serves all three types because they share one LiveData; the context must
        // also be a LifecycleOwner.
        vm.freightTemplateList.observe(context as LifecycleOwner) {

            (context as AddGoodsActivity).dismissLoading()

            when (freightTemplateType) {

                1 -> {
                    if (it != null) {
                        // A null result does nothing here; an empty list is added, and
                        // showExpressDialog then opens nothing.
                        expressList.addAll(it)

                        showExpressDialog()
                    }
                }

                2 -> {

                    if (it.isNullOrEmpty()) {
                        ToastUtils.showShort("您还未设置同城配送模板信息")
                        return@observe
                    }

                    sameCityList.addAll(it)

                    showSameCityDialog()
                }

                3 -> {

                    if (it.isNullOrEmpty()) {
                        ToastUtils.showShort("您还未设置自提门店信息")
                        return@observe
                    }

                    selfPickList.addAll(it)

                    // Marks templates already chosen, from setData or an earlier pick, as selected
                    // so the multi-select dialog opens with them ticked.
                    pendingTypeMap["3"]?.forEach { pendingInfo ->
                        selfPickList.find { bean ->
                            bean.id == pendingInfo.templateId
                        }
                            ?.apply {
                                isSelected = true
                            }
                    }

                    showSelfPickDialog()
                }
            }
        }
    }


    private fun showExpressDialog() {
        if (expressList.isNotEmpty()) {
            val pickerBeanList = expressList.map {
                CommonDialogPickerBean(it.name, it.id)
            }

            CommonSinglePickerDialog.show(
                context, pickerBeanList, "普通快递"
            ) {
                bind.layoutExpress.rightText.text = it.name

                // A new pick replaces the earlier express choice instead of adding to it.
                pendingTypeMap["1"] = mutableListOf(
                    AddGoodsBean.PendingInfo(it.name, it.id, "1")
                )
            }
        }
    }

    private fun showSameCityDialog() {
        if (sameCityList.isNotEmpty()) {
            val pickerBeanList = sameCityList.map {
                CommonDialogPickerBean(it.name, it.id)
            }

            CommonSinglePickerDialog.show(
                context, pickerBeanList, "同城配送"
            ) {
                bind.layoutSameCity.rightText.text = it.name

                pendingTypeMap["2"] = mutableListOf(
                    AddGoodsBean.PendingInfo(it.name, it.id, "2")
                )
            }
        }
    }

    private fun showSelfPickDialog() {

        FreightSelfPickDialog.show(context, selfPickList) {
            bind.layoutSelfPick.rightText.text = it.joinToString(",") { bean -> bean.name }

            // Replaces the whole self-pick entry with the list the dialog returns.
            pendingTypeMap["3"] = it.map { bean ->
                AddGoodsBean.PendingInfo(bean.name, bean.id, "3")
            }.toMutableList()
        }
    }

    private fun setFreightTemplateView() {

        // Captured by the click lambdas below; the icons' selected state is what getData and
        // setAgeingView read.
        var isExpress = false

        var isSameCity = false

        var isSupportSelfPick = false

        bind.layoutExpress.leftIcon.apply {
            clickNoRepeat {

                // Flips the icon between selected and unselected, then shows or hides the
                // delivery-time block to match.
                isExpress = !isSelected

                isSelected = isExpress

                setAgeingView()
            }
        }

        bind.layoutExpress.clickNoRepeat {

            freightTemplateType = 1

            if (expressList.isEmpty()) {

                (context as AddGoodsActivity).showLoading()

                vm.getFreightTemplate(freightTemplateType)

            } else {
                showExpressDialog()
            }
        }

        bind.layoutSameCity.leftIcon.apply {
            clickNoRepeat {

                isSameCity = !isSelected

                isSelected = isSameCity

                setAgeingView()
            }
        }

        bind.layoutSameCity.clickNoRepeat {

            freightTemplateType = 2

            if (sameCityList.isEmpty()) {

                (context as AddGoodsActivity).showLoading()

                vm.getFreightTemplate(freightTemplateType)

            } else {
                showSameCityDialog()
            }
        }

        bind.layoutSelfPick.leftIcon.apply {
            clickNoRepeat {
                // No setAgeingView call here, because the delivery-time block depends only on
                // express and same-city.
                isSupportSelfPick = !isSelected

                isSelected = isSupportSelfPick
            }
        }

        bind.layoutSelfPick.clickNoRepeat {
            freightTemplateType = 3

            if (selfPickList.isEmpty()) {

                (context as AddGoodsActivity).showLoading()

                vm.getFreightTemplate(freightTemplateType)

            } else {
                showSelfPickDialog()
            }

        }
    }

    /**
     * Restores saved templates: entries are grouped by templateType, and each non-empty group is
     * stored, its names shown and its icon selected. A null list clears the map but leaves the
     * labels and icons as they were.
     */
    fun setData(templateList: List<AddGoodsBean.PendingInfo>?) {

        val expressList = templateList?.filter { it.templateType == "1" }

        val sameCityList = templateList?.filter { it.templateType == "2" }

        val selfPickList = templateList?.filter { it.templateType == "3" }

        pendingTypeMap.clear()

        expressList?.let {
            if (it.isNotEmpty()) {

                pendingTypeMap["1"] = it.toMutableList()

                // Only the first name is shown, since the express and same-city pickers choose one
                // template each.
                bind.layoutExpress.rightText.text = it.first().name
                bind.layoutExpress.leftIcon.isSelected = true
            }
        }

        sameCityList?.let {
            if (it.isNotEmpty()) {

                pendingTypeMap["2"] = it.toMutableList()

                bind.layoutSameCity.rightText.text = it.first().name
                bind.layoutSameCity.leftIcon.isSelected = true
            }
        }

        selfPickList?.let {
            if (it.isNotEmpty()) {

                pendingTypeMap["3"] = it.toMutableList()

                bind.layoutSelfPick.rightText.text = it.joinToString(",") { bean -> bean.name ?: "" }
                bind.layoutSelfPick.leftIcon.isSelected = true
            }
        }

        setAgeingView()
    }

    fun setAgeingData(dto: AddGoodsBean.ExtendDTO?) {

        bind.etAgeingDay.setText(dto?.deliveryDays)

        // The day input appears only for type 2 and only when editing is allowed.
        bind.layoutAgeingDay.isVisible = dto?.deliveryTimeType == 2 && !isUnableEdit

        // A null dto or type keeps the current deliveryTimeType.
        dto?.deliveryTimeType?.let { deliveryTimeType = it }

        setAgeingText(dto?.deliveryTimeType)

        // Overwrites the label just set, so type 2 also shows the saved day count.
        bind.layoutAgeingTitle.setTextContent(
            when (dto?.deliveryTimeType) {
                0 -> "24小时内"
                1 -> "48小时内"
                2 -> "大于48小时，${dto?.deliveryDays}内发货"
                else -> null
            }
        )
    }

    /**
     * Collects the stored templates of each enabled row, in express, same-city, self-pick order; a
     * selected row with no pick adds nothing.
     */
    fun getData(): MutableList<AddGoodsBean.PendingInfo> {

        val data = mutableListOf<AddGoodsBean.PendingInfo>()

        // 普通快递
        if (bind.layoutExpress.leftIcon.isSelected && pendingTypeMap.containsKey("1")) {

            data.addAll(pendingTypeMap.getValue("1"))
        }

        // 同城配送
        if (bind.layoutSameCity.leftIcon.isSelected && pendingTypeMap.containsKey("2")) {
            data.addAll(pendingTypeMap.getValue("2"))
        }

        // 自提
        if (bind.layoutSelfPick.leftIcon.isSelected && pendingTypeMap.containsKey("3")) {
            data.addAll(pendingTypeMap.getValue("3"))
        }

        return data
    }

    /**
     * Checks the delivery-time block and writes it into info. Returns true without setting
     * extendDTO when neither express nor same-city is on. For type 2 the day count must be filled
     * in and lie between 3 and 90: "2" fails with a toast, "30" passes.
     */
    fun getAgeingData(info: AddGoodsBean.GoodsBaseInfo): Boolean {

        if (!bind.layoutExpress.leftIcon.isSelected && !bind.layoutSameCity.leftIcon.isSelected) {
            return true
        }

        if (deliveryTimeType == 2) {
            if (bind.etAgeingDay.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入发货天数")
                return false
            }

            if (bind.etAgeingDay.text.toString().toInt() < 3) {
                ToastUtils.showShort("发货天数有效范围是3~90天")
                return false
            }

            if (bind.etAgeingDay.text.toString().toInt() > 90) {
                ToastUtils.showShort("发货天数有效范围是3~90天")
                return false
            }
        }

        // Types 0 and 1 also store the day text, which may be empty.
        info.extendDTO = AddGoodsBean.ExtendDTO(
            bind.etAgeingDay.text.toString(), deliveryTimeType
        )

        return true
    }

    internal fun setAgeingView() {

        bind.layoutAgeing.isVisible =
            bind.layoutExpress.leftIcon.isSelected || bind.layoutSameCity.leftIcon.isSelected
    }

    /**
     * Null or other types clear the label.
     */
    internal fun setAgeingText(type: Int?) {

        bind.layoutAgeingTitle.setTextContent(
            when (type) {
                0 -> "24小时内"
                1 -> "48小时内"
                2 -> "大于48小时"
                else -> null
            }
        )

    }
}
