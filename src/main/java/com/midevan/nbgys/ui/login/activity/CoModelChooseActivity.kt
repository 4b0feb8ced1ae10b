/*
 * Lets the user pick one or both cooperation modes, opening a store and supplying goods, and
 * routes to the matching setup screens. Two toggles set isOpenStore and isCoSupplier, which gate
 * the Next button; Next opens store setup first when both are picked. When a setup screen
 * finishes, an EventBus event reaches setCooperateEvent, which either starts supplier setup, if
 * that mode was also picked, or goes to the main screen. A separate pair of tabs, tracked by
 * showStepType, switches which step list the adapter shows.
 */
package com.midevan.nbgys.ui.login.activity

import android.graphics.Color
import com.midevan.common.utils.ShapeCreator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityCooperateModelChooseBinding
import com.midevan.nbgys.entry.eventBus.CoModelChooseEvent
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setNormalStyle
import com.midevan.nbgys.ui.main.activity.MainActivity
import com.midevan.nbgys.ui.store.activity.StoreInfoActivity
import com.midevan.nbgys.ui.supply.activity.SupplyChainInfoActivity
import com.midevan.nbgys.ui.widget.DINTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 合作模式选择
class CoModelChooseActivity : BaseActivity() {
    private var isOpenStore = false // 开通店铺
    private var isCoSupplier = false // 合作供应商

    private val binding by lazy { ActivityCooperateModelChooseBinding.bind(contentView) }
    /**
     * 1 shows the store step list and 2 the supplier list; setStepTitle reads it to style the two
     * tabs.
     */
    private var showStepType = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_cooperate_model_choose
    }

    /**
     * Registers with EventBus so setCooperateEvent receives completion events from the setup
     * screens.
     */
    override fun isEventBus(): Boolean = true

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        ShapeCreator.create().apply {
            setCornerRadius(22f)
            setStrokeColor(R.color.textSecondColor.color(this@CoModelChooseActivity))
            setStrokeWidth(1)
        }.into(binding.tvJump)

        // Skipping goes straight to the main screen and closes this one.
        binding.tvJump.clickNoRepeat { finishActivity() }

        binding.layoutOpenStore.clickNoRepeat {
            // The image's selected state is toggled first and the flag copies it, so the two never
            // disagree.
            binding.ivOpenStore.isSelected = !binding.ivOpenStore.isSelected
            isOpenStore = binding.ivOpenStore.isSelected
            setBtnEnable()
        }

        binding.layoutSupplierCo.clickNoRepeat {
            binding.ivSupplierCo.isSelected = !binding.ivSupplierCo.isSelected
            isCoSupplier = binding.ivSupplierCo.isSelected
            setBtnEnable()
        }

        binding.btnNext.clickNoRepeat {
            // Store setup takes priority when both modes are picked; supplier setup then follows
            // from setCooperateEvent.
            when {
                isOpenStore -> StoreInfoActivity.go(this)
                isCoSupplier -> SupplyChainInfoActivity.go(this, false)
            }
        }

        initStepView()
    }

    private fun initStepView() {
        val stepAdapter = StepAdapter()

        val storeStepList = mutableListOf<String>("完善店铺信息", "完善收款信息", "上架商品", "订单管理", "结算提现")
        val supplierStepList = mutableListOf<String>("完善供应能力资质", "新增选品池商品", "签署合作协议", "商品铺货", "订单管理", "结算提现")
        // Styles the tabs for the default showStepType of 1 before any tab is tapped.
        setStepTitle()
        binding.tvPlatformOpenStoreDesc.clickNoRepeat {
            showStepType = 1
            setStepTitle()
            // Replacing the adapter data rebinds every row, so step numbers restart from 1 for the
            // new list.
            stepAdapter.setNewInstance(storeStepList)
        }
        binding.tvSupplierCoDesc.clickNoRepeat {
            showStepType = 2
            setStepTitle()
            stepAdapter.setNewInstance(supplierStepList)
        }
        binding.rvStep.init(adapter = stepAdapter)
        // Store steps show first, matching the tab styling applied above.
        stepAdapter.setNewInstance(storeStepList)
    }

    /**
     * The selected tab gets a tinted top-to-white gradient with medium red text; the other gets a
     * plain white background with normal primary-colored text.
     */
    private fun setStepTitle() {
        ShapeCreator.create().apply {
            setCornerRadiusLT(12f)
            setGradientStartColor(if (showStepType == 1) Color.parseColor("#F6E4E3") else Color.parseColor("#FFFFFF"))
            setGradientEndColor(Color.WHITE)
            setGradientAngle(270)
        }.into(binding.tvPlatformOpenStoreDesc)

        ShapeCreator.create().apply {
            setCornerRadiusRT(12f)
            setGradientStartColor(if (showStepType == 2) Color.parseColor("#F6E4E3") else Color.WHITE)
            setGradientEndColor(Color.WHITE)
            setGradientAngle(270)
        }.into(binding.tvSupplierCoDesc)

        if (showStepType == 1) {
            binding.tvPlatformOpenStoreDesc.setMediumStyle()
            binding.tvSupplierCoDesc.setNormalStyle()
            binding.tvPlatformOpenStoreDesc.setTextColor(R.color.color_red_label.color(this))
            binding.tvSupplierCoDesc.setTextColor(R.color.textPrimaryColor.color(this))
        } else {
            binding.tvPlatformOpenStoreDesc.setNormalStyle()
            binding.tvSupplierCoDesc.setMediumStyle()
            binding.tvPlatformOpenStoreDesc.setTextColor(R.color.textPrimaryColor.color(this))
            binding.tvSupplierCoDesc.setTextColor(R.color.color_red_label.color(this))
        }
    }

    override fun initData() {

    }

    private fun setBtnEnable(){
        // Next is enabled while at least one mode is picked.
        binding.btnNext.isEnabled = isOpenStore || isCoSupplier
    }

    /**
     * Numbers each step from 1 using its layout position and draws a rounded outline around the
     * number.
     */
    inner class StepAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cooperation_step) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val tvIndex = holder.getView<DINTextView>(R.id.tv_index)
            tvIndex.text = "${holder.layoutPosition + 1}"
            ShapeCreator.create().setCornerRadius(15f).setStrokeColor(R.color.lineColor.color()).setStrokeWidth(1).into(tvIndex)
            holder.setText(R.id.tv_step_desc, item)
            // Hides the connector line only for the final item, e.g. the fifth of the five store
            // steps.
            holder.setGone(R.id.line, holder.layoutPosition == data.size - 1)
        }
    }

    /**
     * Delivered on the main thread when a setup screen posts its completion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setCooperateEvent(data: CoModelChooseEvent) {
        // Finishing store setup continues to supplier setup only when that mode was also picked.
        if (data.isOpenStoreModelFinish) {
            if (isCoSupplier) {
                SupplyChainInfoActivity.go(this, false)
            } else {
                finishActivity()
            }
        }

        // Finishing supplier setup always ends the flow, since supplier setup is the last step in
        // either path.
        if (data.isCoSupplierModelFinish) {
            finishActivity()
        }
    }

    /**
     * Opening MainActivity before finishing means skipping and completing setup both land on the
     * main screen.
     */
    private fun finishActivity() {
        startActivity(MainActivity::class.java)
        finish()
    }
}
