/*
 * Runs the supply-chain cooperation form: it collects the entered fields, checks them, sends them
 * through SupplyViewModel, and in edit mode loads saved details to fill in and possibly lock the
 * form. go() starts the screen with the "isEdit" extra. initView wires the submit button and the
 * protocol dialog, initData requests details only when editing, and registerObserver fills the
 * widgets when those details arrive. A successful submit posts a CoModelChooseEvent, resets
 * CommonHelper.cooperationStatus to 0, returns RESULT_OK with "callback" set to true, and
 * finishes.
 */
package com.midevan.nbgys.ui.supply.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.common.utils.EventBusUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.databinding.ActivitySupplyInfoBinding
import com.midevan.nbgys.entry.eventBus.CoModelChooseEvent
import com.midevan.nbgys.tools.utils.ext.argumentsNullable
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.keyboard.KeyBoardUtils
import com.midevan.nbgys.ui.supply.dialog.SupplyProtocolDialog
import com.midevan.nbgys.ui.supply.mvvm.SupplyViewModel
import java.io.Serializable

class SupplyChainInfoActivity : BaseActivity() {

    private val vm: SupplyViewModel by viewModels()
    /**
     * Binds lazily to contentView, so the first access must happen after the base class has set
     * the layout; initView is the first place that reads it.
     */
    private val binding: ActivitySupplyInfoBinding by lazy { ActivitySupplyInfoBinding.bind(contentView) }

    /**
     * Read from the same "isEdit" extra key that go() writes; when the extra is absent it falls
     * back to false.
     */
    private val isEdit: Boolean? by argumentsNullable("isEdit", false)

    companion object {
        @JvmStatic
        fun go(context: Context, isEdit: Boolean? = false) {
            Intent(context, SupplyChainInfoActivity::class.java).apply {
                // Casting to Serializable? picks the putExtra(String, Serializable) overload,
                // which is the only one that accepts a nullable Boolean.
                putExtra("isEdit", isEdit as Serializable?)
                context.startActivity(this)
            }
        }
    }

    override fun initView() {
        KeyBoardUtils.assistActivity(this)
        binding.btnConfirm.clickNoRepeat {
            val category = binding.etCategory.etContent
            val qualityCount = binding.etProductionCount.etContent
            val customerServiceCount = binding.etCustomerCount.etContent
            val productionArea = binding.etYardArea.etContent
            // Encodes the radio choice as 1 for yes, otherwise 0, so a group with neither button
            // checked also sends 0.
            val coldStorage = if (binding.rbCodeChainYes.isChecked) 1 else 0
            val maxDailyShipment = binding.etShipmentCountSingleDay.etContent
            val cooperativeCourier = binding.etCooperativeExpress.etContent
            val productSource = binding.etSource.etContent
            val maxDailySupply = binding.etSupplyMaxCount.etContent
            val disputeLitigation = if (binding.rbLawsuitYes.isChecked) 1 else 0

            // Branches are checked top to bottom, so only the first empty field gets a toast. The
            // two radio groups are never checked because they always yield 0 or 1.
            when {
                category.isNullOrEmpty() -> showToast("请输入供货品类")
                qualityCount.isNullOrEmpty() -> showToast("请输入生产/品控人数")
                customerServiceCount.isNullOrEmpty() -> showToast("请输入客服人数")
                productionArea.isNullOrEmpty() -> showToast("请输入生产/发货场面积")
                maxDailyShipment.isNullOrEmpty() -> showToast("请输入单日最大发货量")
                cooperativeCourier.isNullOrEmpty() -> showToast("请输入合作快递")
                productSource.isNullOrEmpty() -> showToast("请输入货品来源")
                maxDailySupply.isNullOrEmpty() -> showToast("请输入货品最大供货量")
                else -> {
                    showLoading()
                    vm.supplyChainApply(
                        category,
                        qualityCount,
                        customerServiceCount,
                        productionArea,
                        coldStorage,
                        maxDailyShipment,
                        cooperativeCourier,
                        productSource,
                        maxDailySupply,
                        disputeLitigation
                    ) {
                        // The callback gets a Boolean result. Loading is dismissed on either
                        // outcome, but only success leaves the screen; on failure the form stays
                        // open with its input intact.
                        dismissLoading()
                        if (it) {
                            EventBusUtils.post(
                                CoModelChooseEvent(
                                    false,
                                    true
                                )
                            )
                            showToast("已上报数据")
                            // Shared state in CommonHelper, set to 0 once the report is accepted.
                            CommonHelper.cooperationStatus = 0
                            val intent = Intent()
                            // Lets a caller that started this screen for a result see that a
                            // submission went through.
                            intent.putExtra("callback", true)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }

        }
        showProtocolDialog()
    }

    private fun showProtocolDialog() {
        // Shows the dialog automatically, with false as the last argument, only when the shared
        // protocolStatus is 1. Tapping layoutProtocol always opens it with true.
        if (CommonHelper.protocolStatus == 1) {
            SupplyProtocolDialog.show(this, vm, false)
        }
        binding.layoutProtocol.clickNoRepeat {
            SupplyProtocolDialog.show(this, vm, true)
        }
    }

    override fun initData() {
        // Only edit mode fetches saved details; a new application starts with an empty form.
        if (isEdit!!) {
            showLoading()
            vm.supplyChainDetail()
        }
    }

    override fun registerObserver() {
        super.registerObserver()

        // Dismisses the loading shown in initData. A null result leaves every field unchanged.
        vm.supplyChainDetailLiveData.observe(this) {
            dismissLoading()
            if (it != null) {
                binding.etCategory.rightEditText.setText(it.category)
                binding.etProductionCount.rightEditText.setText(it.productionQualityCount)
                binding.etCustomerCount.rightEditText.setText(it.customerServiceCount)
                binding.etYardArea.rightEditText.setText(it.productionArea)
                // Mirrors the encoding at submit: 1 selects yes, and any other value selects no.
                if (it.coldStorage == 1) {
                    binding.rbCodeChainYes.isChecked = true
                    binding.rbCodeChainNo.isChecked = false
                } else {
                    binding.rbCodeChainYes.isChecked = false
                    binding.rbCodeChainNo.isChecked = true
                }
                binding.etShipmentCountSingleDay.rightEditText.setText(it.maxDailyShipment)
                binding.etCooperativeExpress.rightEditText.setText(it.cooperativeCourier)
                binding.etSource.rightEditText.setText(it.productSource)
                binding.etSupplyMaxCount.rightEditText.setText(it.maxDailySupply)
                // Inverse test compared with coldStorage: only 0 selects no, and any other value
                // selects yes.
                if (it.disputeLitigation == 0) {
                    binding.rbLawsuitYes.isChecked = false
                    binding.rbLawsuitNo.isChecked = true
                } else {
                    binding.rbLawsuitYes.isChecked = true
                    binding.rbLawsuitNo.isChecked = false
                }
                // The review banner shows only when the server returned a cooperationStatus; with
                // a null status it is hidden.
                binding.layoutReviewResult.visibility =
                    if (it.cooperationStatus != null) View.VISIBLE else View.GONE
                // Status 1 uses blue text and a translucent blue background, while every other
                // status uses the yellow resource pair.
                binding.layoutReviewResult.setTextColor(
                    if (it.cooperationStatus == 1) Color.parseColor("#4D75C4") else R.color.complain_yellow.color(this)
                )
                binding.layoutReviewResult.setBackgroundColor(
                    if (it.cooperationStatus == 1) Color.parseColor("#1A4D75C4") else R.color.complain_yellow_alpha10.color(this)
                )
                // For status 0 the description is added on a new line, with a null description
                // becoming an empty string. Other statuses show only the name.
                binding.layoutReviewResult.text = if (it.cooperationStatus == 0) {
                    "${it.cooperationStatusName} \n${it.cooperationStatusDescription ?: ""}"
                } else {
                    it.cooperationStatusName
                }
                // Statuses 1 and 3 lock the form
                binding.btnConfirm.visibility =
                    if (arrayOf(1, 3).contains(it.cooperationStatus))
                        View.GONE else View.VISIBLE
                // For statuses 1 or 3, this disables every widget nested under layoutContainer,
                // matching the hidden confirm button.
                setLayoutEnable(
                    binding.layoutContainer,
                    !arrayOf(
                        1,
                        3
                    ).contains(it.cooperationStatus)
                )
                // Re-enabled after the recursive disable so it stays tappable even if the disable
                // reached it. It is shown only for status 1.
                binding.layoutProtocol.isEnabled = true
                binding.layoutProtocol.visibility = if (it.cooperationStatus == 1)
                    View.VISIBLE else View.GONE

            }
        }

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("供应链合作")
    }

    /**
     * Recurses through descendants and sets each one's enabled flag but never the root's own. For
     * container > row > EditText, both row and EditText change and container does not. A
     * non-ViewGroup argument is left untouched.
     */
    private fun setLayoutEnable(view: View, enable: Boolean) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val v = view.getChildAt(i)
                if (v is ViewGroup)
                    setLayoutEnable(v, enable)
                v.isEnabled = enable
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_supply_info
}
