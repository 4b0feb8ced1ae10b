/*
 * Builds one editable row per goods property inside the inflated layout and keeps a map from
 * property id to GoodsPropertyBean. Text watchers, picker callbacks and delete handlers all write
 * their changes into that map. addGoodsPropertyLayout seeds the map from the given list and
 * chooses a row kind by valueType, and getPropertyData returns a filtered copy of the map.
 * setUnableEdit has to run before addGoodsPropertyLayout, because each row reads isUnableEdit only
 * when it is built, and the add-property entry is added only while that flag is false. setVm has
 * to run before the add-property entry is tapped, since its handler dereferences vm and categoryId
 * with !!.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible

import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.ItemGoodsPropertyDateBinding
import com.midevan.nbgys.databinding.ItemGoodsPropertyInputBinding
import com.midevan.nbgys.databinding.ItemGoodsPropertySingleChooseBinding
import com.midevan.nbgys.databinding.LayoutAddCustomPropertyItemBinding
import com.midevan.nbgys.databinding.LayoutGoodsPropertyBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean.GoodsPropertyBean
import com.midevan.nbgys.entry.goods.AttributeBean
import com.midevan.nbgys.entry.goods.GoodsTag
import com.midevan.nbgys.entry.picker.CommonDialogPickerBean
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.forDECIMAL
import com.midevan.nbgys.tools.utils.ext.forNUMBER
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.addgoods.dialog.GoodsPropertyCustomDialog
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.midevan.nbgys.ui.dialog.CommonDatePicker
import com.midevan.nbgys.ui.dialog.CommonMulityChooseDialog
import com.midevan.nbgys.ui.dialog.CommonSinglePickerDialog

class GoodsPropertyView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    /**
     * Assigned only in onFinishInflate, so the public methods work only on an instance inflated
     * from XML; otherwise the lateinit is unset and access throws.
     */
    private lateinit var bind: LayoutGoodsPropertyBinding
    /**
     * Read only when a row or the add-property entry is created; changing it later leaves rows
     * already shown as they were.
     */
    private var isUnableEdit = false
    private var goodsId: String? = null
    private var vm: AddGoodsVM? = null
    private var categoryId: String? = null
    /**
     * Keyed by property id and holds the values getPropertyData reports; putting a bean under an
     * id that is already present replaces the earlier bean.
     */
    private var goodsPropertyMap: MutableMap<String, GoodsPropertyBean> = mutableMapOf()
    /**
     * Links each row's root view to its property id, and the delete handler drops a row's entry
     * together with the row.
     */
    private var goodsPropertyViewMap: MutableMap<View, String> = mutableMapOf()

    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutGoodsPropertyBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * Hides the row container when isUnable is true and stores the flag for rows built afterwards;
     * rows that already exist keep their enabled state.
     */
    fun setUnableEdit(isUnable: Boolean) {
        bind.layoutTitle.unEditVisible(isUnable, false)
        bind.layoutTitle.setUnEditContentGone()
        bind.layoutTitle.setUnEditViewVisible(bind.llPropertyLayout)
        bind.llPropertyLayout.isVisible = !isUnable
        isUnableEdit = isUnable
    }

    /**
     * Both values are handed to GoodsPropertyCustomDialog when the add-property entry is tapped,
     * so categoryId must be non-null by then.
     */
    fun setVm(vm: AddGoodsVM,categoryId: String?) {
        this.vm = vm
        this.categoryId = categoryId
    }

    /**
     * Each call appends rows and another add-property entry without clearing earlier rows or map
     * entries. goodsId is kept so that custom rows created later from the dialog carry it too.
     */
    fun addGoodsPropertyLayout(layouts: List<GoodsTag.PropertyList>?, goodsId: String? = null) {
        this.goodsId = goodsId
        layouts?.forEach { it ->
            if (it.valueType == "1" ||
                it.valueType == "5"
                || it.valueType == "2"
                || it.valueType == "3"
            ) {
                // The bean is put in the map before its row is built, so each builder can copy a
                // prefilled propertyValue into it through goodsPropertyMap[id]. A valueType such
                // as "4" gets neither a map entry nor a row.
                goodsPropertyMap.put(
                    it.id, GoodsPropertyBean(
                        it.attributeGroupId, it.id, it.name, it.type, attributeValueType = it.valueType,
                        relateId = it.relateId, goodsId = goodsId, unit = it.unit, belongType = it.belongType , isRequire = it.isRequire , tradeUnitDto = it.tradeUnitDto
                    )
                )
            }
            // For valueType "1", belongType 1 gives a plain input row with a unit, and any other
            // belongType gives a deletable custom row.
            val view = when (it.valueType) {
                "1" -> {
                    //输入框
                    if (it.belongType == 1) {
                        createPropertyInput(it).apply {
                            bind.llPropertyLayout.addView(this)
                        }
                    } else {
                        createCustomPropertyView(it).apply {
                            bind.llPropertyLayout.addView(this)
                        }
                    }
                }
                "2" -> { //单选
                    createPropertyChooseLayout(it).apply {
                        bind.llPropertyLayout.addView(this)
                    }

                }
                "3" -> { //多选
                    createPropertyChooseLayout(it, false).apply {
                        bind.llPropertyLayout.addView(this)
                    }
                }
                "5" -> { //日期选择
                    createPropertyDate(it).apply {
                        bind.llPropertyLayout.addView(this)
                    }
                }
                else -> {
                    null
                }
            }
            if (view != null) goodsPropertyViewMap.put(view, it.id)
        }
        // The entry is added last, so the dialog callback below can insert new custom rows at
        // childCount - 1, which places them just above it.
        if (!isUnableEdit)
            bind.llPropertyLayout.addView(addPropertyView())
    }

    //添加新属性
    private fun addPropertyView(): View {
        val view = TextView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text = "添加新属性"
            textSize = 14f
            setTextColor(color(R.color.colorAccent, context))
            setPadding(
                dp(12f, context), dp(12f, context),
                dp(12f, context), dp(12f, context)
            )
        }
        // Each AttributeBean the custom-property dialog returns becomes a new custom row inserted
        // before this entry.
        view.clickNoRepeat {
            GoodsPropertyCustomDialog.show(view.context, vm!!, categoryId!!, {
                bind.llPropertyLayout.addView(
                    createCustomPropertyView(attributeBean = it),
                    bind.llPropertyLayout.childCount - 1
                )
            })
        }
        return view
    }

    //创建自定义属性
    private fun createCustomPropertyView(
        content: GoodsTag.PropertyList? = null,
        attributeBean: AttributeBean? = null
    )
            : View {
        // Rows are built either from a server PropertyList (content) or from a dialog
        // AttributeBean. A dialog bean gets a fresh map entry with attributeType "1" and no group
        // id, while content reuses the entry made in addGoodsPropertyLayout.
        val bind = LayoutAddCustomPropertyItemBinding.inflate(LayoutInflater.from(context))
        attributeBean?.let {
            bind.tvName.text = attributeBean.name
            //谨记  自定义属性
            goodsPropertyMap.put(
                attributeBean.id, GoodsPropertyBean(
                    null, attributeBean.id, attributeBean.name, attributeType = "1",
                    attributeValueType = attributeBean.valueType.toString(), goodsId = goodsId,
                    unit = attributeBean.unitName, belongType = attributeBean.belongType , isRequire = attributeBean.isRequire
                )
            )
            goodsPropertyViewMap[bind.root] = attributeBean.id
            // The root tag records which source built the row, so the delete handler can work out
            // the map key.
            bind.root.tag = attributeBean
            bind.etValue.addTextChangedListener(object : TextChangeListener(attributeBean.id) {})
        }
        content?.let { it ->
            bind.tvName.text = it.name
            bind.root.tag = it
            bind.etValue.setText(it.propertyValue)
            // setText runs before the watcher is attached and so does not reach the map, which is
            // why the prefilled value is copied here by hand.
            goodsPropertyMap[it.id]?.attributeValue = it.propertyValue
            bind.etValue.addTextChangedListener(object : TextChangeListener(it.id) {})
            // A status of 0 marks the row with a label and a grey background; the value stays
            // editable unless the whole view is read-only.
            bind.tvUnable.isVisible = it.status == 0
            if (it.status==0) bind.root.setBackgroundColor(Color.parseColor("#1A999999"))
        }
        bind.ivDelete.isVisible = !this.isUnableEdit
        bind.etValue.isEnabled = !this.isUnableEdit
        bind.ivDelete.clickNoRepeat {
            context.showTipDialog(
                content = "确认删除？"
            ) {
                // After the user confirms, the map entry is removed first so getPropertyData stops
                // reporting it, and then the row itself is removed.
                val tag = bind.root.tag
                if(tag !=null){
                    if(tag is AttributeBean)
                    goodsPropertyMap.remove((tag).id)
                    else if(tag is GoodsTag.PropertyList)
                        goodsPropertyMap.remove((tag).id)
                    goodsPropertyViewMap.remove(bind.root)
                }
                // The qualified name is needed because the local binding, also named bind, shadows
                // the view's own binding.
                this@GoodsPropertyView.bind.llPropertyLayout.removeView(bind.root)
            }
        }
        return bind.root
    }

    //创建日期选择
    private fun createPropertyDate(
        content: GoodsTag.PropertyList

    ): View {
        val bind = ItemGoodsPropertyDateBinding.inflate(LayoutInflater.from(context))
        // An isRequire of 0 adds a not-required suffix to the label, and the same rule is used by
        // the choose and input rows.
        bind.tvPropertyName.text = content.name + if (content.isRequire == 0) "(非必填)" else ""
        bind.tvPropertyName.tag = content
        content.propertyValue?.let {
            // A stored "a,b" value shows a in the start field and b in the end field, while "a"
            // with no comma fills only the start field; the full string goes into the map
            // unchanged.
            if (it.contains(",")) {
                val split = it.split(",")
                bind.tvStartDate.text = split[0]
                bind.tvEndDate.text = split[1]
            } else {
                bind.tvStartDate.text = it
            }
            goodsPropertyMap[content.id]?.attributeValue = it

        }
        bind.llChooseDate.isEnabled = !isUnableEdit
        bind.llChooseDate.clickNoRepeat {

            // Both date text views are tagged with content.id and passed to the picker along with
            // that id. The result listener below only updates the map, using the returned tag as
            // the key.
            CommonDatePicker(
                bind.llChooseDate.context, content.name, bind.tvStartDate.also { t ->
                    t.tag = content.id
                },
                bind.tvEndDate.also { t -> t.tag = content.id }, content.id,
                object : CommonDatePicker.OnDateResultListener {
                    override fun onDateResult(startTimeStamp: Long, endTimeStamp: Long, tag: String?) {
                        tag?.let {
                            goodsPropertyMap[it]?.let { bean ->
                                bean.attributeValue = "$startTimeStamp,$endTimeStamp"
                                goodsPropertyMap[it] = bean
                            }
                        }

                    }
                }).show()
        }
        return bind.root
    }

    // 创建单选多选
    private fun createPropertyChooseLayout(content: GoodsTag.PropertyList, isSingleChoose: Boolean = true): View {
        val bind = ItemGoodsPropertySingleChooseBinding.inflate(LayoutInflater.from(context))
        bind.tvPropertyName.text =
            content.name + if (content.isRequire == 0) "(非必填)" else ""
        bind.tvPropertyName.tag = content
        // The option list rides on flContent's tag; if tradeAttributeValueVoList is null the tag
        // is null, and tapping then opens no dialog.
        bind.flContent.tag = content.tradeAttributeValueVoList?.map {
            CommonDialogPickerBean(
                name = it.value, id = it.id 
            )
        }
        // A prefilled choice copies both the shown text and content.attributeValueId into the map
        // entry.
        content.propertyValue?.let {
            bind.tvPropertyContent.text = it
            goodsPropertyMap[content.id]?.apply {
                this.attributeValueId = content.attributeValueId
                this.attributeValue = it
            }
        }
        // The property name is carried in contentDescription and passed as the dialog title.
        bind.flContent.contentDescription = content.name
        bind.tvPropertyContent.hint = "请设置"
        bind.flContent.isEnabled = !isUnableEdit
        bind.flContent.clickNoRepeat {

            val mtags = it.tag as? kotlin.collections.ArrayList<CommonDialogPickerBean>
            // The text view is tagged with the property id so the dialog callbacks can find the
            // map entry through it.
            bind.tvPropertyContent.tag=content.id
            mtags?.let { tags ->
                if (isSingleChoose) {
                    CommonSinglePickerDialog.show(
                        context, tags,
                        it.contentDescription.toString()
                    ) { t ->
                        bind.tvPropertyContent.apply {
                            text = t.name
                            (tag as? String)?.let { id ->
                                goodsPropertyMap[id]?.apply {
                                    // A single choice stores the picked option's id and name as
                                    // the value id and the value.
                                    attributeValueId = t.id
                                    attributeValue = t.name
                                }
                            }
                        }
                    }

                } else {
                    //多选
                    val taskMap = (bind.tvPropertyContent.tag as? String)?.let { id -> goodsPropertyMap[id] }
                        ?.attributeValue?.split(",")
                    // The current value is split on commas and passed as the preselection; for
                    // example, "Red,Blue" becomes ["Red", "Blue"]. The callback stores the ids and
                    // names exactly as it receives them.
                    CommonMulityChooseDialog.show(
                        context, tags,
                        it.contentDescription.toString(),
                        taskMap
                    ) { ids, names, hotelBusinessTimesVoList ->
                        bind.tvPropertyContent.text = names
                        (bind.tvPropertyContent.tag as? String)?.let { id ->
                            goodsPropertyMap[id]?.apply {
                                attributeValueId = ids
                                attributeValue = names
                            }
                        }
                    }
                }
            }
        }
        return bind.root
    }

    /**
     * Each row attaches an anonymous subclass bound to its own property id, and being inner lets
     * it reach goodsPropertyMap. Only afterTextChanged acts: it writes the whole current text into
     * that id's bean and does nothing if the id has no entry.
     */
    open inner class TextChangeListener(var id: String) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
                goodsPropertyMap[id]?.let {
                    it.attributeValue = s.toString()
                    goodsPropertyMap[id] = it
                }


        }
    }

    //创建输入框
    private fun createPropertyInput(content: GoodsTag.PropertyList): View {
        val bind = ItemGoodsPropertyInputBinding.inflate(LayoutInflater.from(context))
        bind.tvPropertyName.text = content.name + if (content.isRequire == 0) "(非必填)" else ""
        bind.tvUnit.text = content.tradeUnitDto?.unitName
        bind.root.tag = content
        bind.tvPropertyContent.apply {
            content.propertyValue?.let {
                setText(it)
                goodsPropertyMap[content.id]?.attributeValue = it
            }
        }
        // The watcher is attached after the prefill, so it reacts only to later edits; the prefill
        // value itself was stored above.
        bind.tvPropertyContent.addTextChangedListener(object : TextChangeListener(content.id) {})
        // A dataType of 1 or 2 selects forNUMBER or forDECIMAL, while any other value, or a
        // missing tradeUnitDto, skips both calls.
        when (content.tradeUnitDto?.dataType) {
            1 -> {
                bind.tvPropertyContent.forNUMBER()
            }
            2 -> {
                bind.tvPropertyContent.forDECIMAL()
            }
        }
        bind.tvPropertyContent.isEnabled = !isUnableEdit
        return bind.root
    }

    /**
     * Returns a new map that leaves out entries with a null or empty value unless isRequire is 1.
     * For example, an optional "" is dropped, a required "" is kept, and an optional "3" is kept.
     */
    fun getPropertyData(): MutableMap<String, GoodsPropertyBean> {
        val tempMap = mutableMapOf<String, GoodsPropertyBean>()
        goodsPropertyMap.forEach {
            if (it.value.attributeValue.isNullOrEmpty()&&it.value.isRequire!=1){

            }else{
                tempMap[it.key] = it.value
            }
        }
        return tempMap
    }

    private fun initView() {

    }
}
