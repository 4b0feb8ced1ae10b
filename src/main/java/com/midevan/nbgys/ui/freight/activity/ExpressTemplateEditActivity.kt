/*
 * Screen for creating a new freight template or editing an existing one, chosen by whether a
 * template arrives in the intent. initView reads the extras, builds or adopts the charging list,
 * and wires the buttons; initData then fills the views when editing. templateChargingList is
 * shared by the template, the adapter and the dialogs: entry 0 holds the free-shipping areas and
 * the bill type, and the other entries are per-piece rules. Saving copies the name and charging
 * type onto the template and every entry, then calls the view model and finishes on success.
 */
package com.midevan.nbgys.ui.freight.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.fastjson.JSONObject
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityExpressTemplateEditBinding
import com.midevan.nbgys.entry.freight.TemplateBean
import com.midevan.nbgys.entry.freight.TemplateChargingType
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.showBottomActionDialog
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.tools.utils.keyboard.KeyBoardUtils
import com.midevan.nbgys.ui.freight.adapter.TemplateChargeEditAdapter
import com.midevan.nbgys.ui.freight.dialog.FreightCostSetDialog
import com.midevan.nbgys.ui.freight.dialog.TemplateAreaChooseDialog
import com.midevan.nbgys.ui.freight.mvvm.FreightViewModel

class ExpressTemplateEditActivity : BaseActivity() {

    companion object {
        /**
         * A null template opens the screen in add mode; templateType "1" is the only value that
         * later gets the add-rule footer.
         */
        fun go(context: Context, template: TemplateBean? = null, templateType: String = "1") {
            val intent = Intent(context, ExpressTemplateEditActivity::class.java)
            intent.putExtra("data", template)
            intent.putExtra("templateType", templateType)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_express_template_edit
    }

    private val bind: ActivityExpressTemplateEditBinding by lazy {
        ActivityExpressTemplateEditBinding.bind(contentView)
    }

    private val vm by viewModels<FreightViewModel>()

    private var template: TemplateBean? = null
    /**
     * Mirrors the chosen bottom-sheet index: 0 is free shipping, 1 is per-piece; it is written
     * onto the template and every entry at save time.
     */
    private var chargingType = 0
    private var isAdd = false

    override fun initView() {
        KeyBoardUtils.assistActivity(this)
        template = intent?.getParcelableExtra("data")
        // This must be read before the lazy adapter is first touched below, because the adapter is
        // built with templateType.
        templateType = intent?.getStringExtra("templateType") ?: "1"
        isAdd = template == null
        titleBar?.setTitle(if (isAdd) "新建运费模板" else "编辑运费模板")
        if (isAdd) {
            // A new template starts with one blank entry, so index 0 exists for the free-area and
            // bill-type writes below.
            templateChargingList.add(TemplateChargingType(null, null, null, null, null, null, 1))
            // The template is built with templateChargingList as its entry list, so rows added or
            // edited later are part of what is saved.
            template = TemplateBean(
                templateType,
                tradeBillCommonDtoList = templateChargingList
            )
        } else {
            // Edit mode adopts the template's own entry list as the shared list; only this branch
            // adds the delete action.
            templateChargingList = template!!.tradeBillCommonDtoList
            titleBar?.run {
                rightTitle = "删除"
                rightView.textSize = 16f
                rightView.setTextColor(color(R.color.text_price_red, this@ExpressTemplateEditActivity))
                rightView.clickNoRepeat {
                    showTipDialog(content = "确认删除?") {
                        showLoading()
                        vm.deleteTemplate(template?.id!!) {
                            dismissLoading()
                            if (it) {
                                ToastUtils.showShort("删除成功")
                                finish()
                            }
                        }
                    }
                }
            }

        }
        // The charging type can only be chosen when adding, and the arrow is hidden otherwise.
        bind.llChargingType.isEnabled = isAdd
        bind.ivChargingType.visibility = if (isAdd) View.VISIBLE else View.GONE
        bind.llChargingType.clickNoRepeat {
            showBottomActionDialog(
                itemDatas = mutableListOf("包邮", "按件计费")
            ) {
                // `it` is the index in `itemDatas`: 0 is free shipping, 1 is per-piece charging.
                chargingType = it
                // Only entry 0 gets the type here; save later copies chargingType to every entry.
                templateChargingList[0].billType = it
                when (it) {
                    0 -> {
                        bind.tvChargingType.text = "包邮"
                        bind.llFreeArea.visibility = View.VISIBLE
                        bind.rvCharge.visibility = View.GONE
                    }
                    1 -> {
                        bind.tvChargingType.text = "按件计费"
                        bind.llFreeArea.visibility = View.GONE
                        bind.rvCharge.visibility = View.VISIBLE
                        // The list is handed to the adapter only the first time, so switching back
                        // and forth keeps the rows already entered.
                        if (adapter.data.isEmpty()) adapter.setNewInstance(templateChargingList)
                    }
                }
            }
        }
        // Free shipping is the default display; setData in initData overrides it for an existing
        // template.
        bind.tvChargingType.text = "包邮"
        bind.llFreeArea.visibility = View.VISIBLE
        bind.rvCharge.init(adapter = adapter)
        bind.llFreeArea.clickNoRepeat {
            // The chosen areas go into entry 0 three ways: as the list, as JSON of that list, and
            // as JSON of parseMap.
            TemplateAreaChooseDialog.show(this, vm, templateChargingList[0].areaList) { list, parseMap ->
                templateChargingList[0].areaList = list
                templateChargingList[0].areaFullPath = JSONObject.toJSONString(list)
                templateChargingList[0].area = JSONObject.toJSONString(parseMap)
                setFreeAreaText(list)
            }
        }
        bind.btnSave.clickNoRepeat {
            template?.run {
                // The same name is also copied onto each charging entry in the loop below.
                name = bind.etTemplateName.text.toString()
                if (isAdd) storeId = vm.storeId
                billType = chargingType
                templateChargingList.forEach {
                    it.name = bind.etTemplateName.text.toString()
                    it.billType = chargingType
                }

                // When checkData() returns false, the return leaves the click handler before the
                // loading indicator and the network call.
                if (!checkData()) return@clickNoRepeat
            }
            showLoading()
            // On failure the loading indicator closes and the screen stays open for another try.
            vm.editOrAddTemplate(isAdd, template!!) {
                dismissLoading()
                if (it) {
                    ToastUtils.showShort(if (isAdd) "新增成功" else "编辑成功")
                    finish()
                }
            }
        }
        //templateType 为 "1" 的模板可添加计费规则
        if (templateType == "1") adapter.addFooterView(getFooterView())
    }

    private fun getFooterView(): TextView {
        return TextView(this).apply {
            text = "添加计费规则"
            textSize = 14f
            setTextColor(color(R.color.colorAccent, context))
            setPadding(dp(12f, context), 0, dp(12f, context), dp(12f, context))
            clickNoRepeat {
                // A new rule is appended to the shared list; notifyDataSetChanged redraws the
                // rows, which works because the adapter holds this same list after setNewInstance.
                templateChargingList.add(TemplateChargingType(null, 1, null, null, null, null, 1))
                adapter.notifyDataSetChanged()
                // Position data.size is one past the last rule row, so the scroll brings the new
                // row and the footer into view.
                bind.rvCharge.smoothScrollToPosition(adapter.data.size)
            }
        }
    }

    private var templateType = "1"

    override fun initData() {
        // setData only applies in edit mode, since a new template has nothing to show yet.
        if (!isAdd) setData()
    }

    private fun setData() {
        template?.run {
            bind.etTemplateName.setText(name)
            val first = tradeBillCommonDtoList[0]
            // The charging type comes from the first entry; for example, billType 1 shows the rule
            // list and sets chargingType to 1 for the next save.
            chargingType = first.billType!!
            if (first.billType == 0) {
                bind.tvChargingType.text = "包邮"
                bind.llFreeArea.visibility = View.VISIBLE
                bind.rvCharge.visibility = View.GONE
                setFreeAreaText(first.areaList)
            } else {
                bind.tvChargingType.text = "按件计费"
                bind.llFreeArea.visibility = View.GONE
                bind.rvCharge.visibility = View.VISIBLE
                adapter.setNewInstance(tradeBillCommonDtoList)
            }
        }

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
    }

    /**
     * Built lazily on first use in initView, after templateType has been read from the intent.
     */
    private val adapter: TemplateChargeEditAdapter by lazy {
        TemplateChargeEditAdapter(templateType)
            .apply {
                setOnItemChildClickListener { _, view, position ->
                    val item = data[position]
                    when (view.id) {
                        R.id.ll_add_each -> {
                            // Mode 1 edits this row's additional-piece cost and mode 0 its
                            // first-piece cost; the callback only redraws the row.
                            FreightCostSetDialog.show(this@ExpressTemplateEditActivity, 1, item) {
                                notifyItemChanged(position)
                            }
                        }
                        R.id.ll_first_each -> {
                            FreightCostSetDialog.show(this@ExpressTemplateEditActivity, 0, item) {
                                notifyItemChanged(position)
                            }
                        }
                        R.id.iv_condition_cost -> {
                            // Tapping the cost-condition icon sets isFee to 1, and the
                            // count-condition icon below sets it to 0.
                            item.isFee = 1
                            notifyItemChanged(position)
                        }
                        R.id.iv_condition_count -> {
                            item.isFee = 0
                            notifyItemChanged(position)
                        }
                        R.id.tv_delete -> {
                            showTipDialog(
                                content = "是否删除该计费规则?",
                            ) {
                                // removeAt drops the row from the adapter's data, which is the
                                // shared list, so the removed rule is not saved.
                                removeAt(position)
                            }
                        }
                        R.id.ll_area -> {
                            TemplateAreaChooseDialog.show(this@ExpressTemplateEditActivity, vm, item.areaList) { list, parseMap ->
                                templateChargingList[position].apply {
                                    areaList = list
                                    areaFullPath = JSONObject.toJSONString(list)
                                    area = JSONObject.toJSONString(parseMap)
                                }
                                notifyItemChanged(position)
                            }
                        }
                        else -> {}
                    }
                }
            }
    }

    /**
     * Shared by the template, the adapter and every dialog callback; index 0 is always the
     * free-shipping entry.
     */
    private var templateChargingList: MutableList<TemplateChargingType> = arrayListOf()

    private fun setFreeAreaText(list: List<TemplateChargingType.AreaBean>?) {
        // Area full names are joined with "、"; a null list sets the text to null, which clears the
        // view.
        bind.tvFreeArea.text = list?.joinToString("、") { it.fullName }
    }
}
