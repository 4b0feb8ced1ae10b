/*
 * Shows one goods item's SKU rows so the user can enter prom price, prom stock and stock warning,
 * or an extra addPromStock in add-stock mode, and then submits them. initData asks PromViewModel
 * for the rows, and the enableGoodsSkuResult observer loads them into the adapter and adjusts the
 * bottom buttons. setAllSetView toggles a batch mode in which rows can be checked and AllSetDialog
 * writes one set of values into every checked row. selectedSize and isAllSelected are kept by hand
 * in step with each row's isChecked. confirmSignUp validates every row for the current
 * promActionType, then sends all rows through vm.signUpGoods.
 */
package com.midevan.nbgys.ui.prom.activity

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityGoodsPriceSetBinding
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.argumentsNullable
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.hideSoftInput
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.loadRecyclerData
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.tools.utils.keyboard.KeyBoardUtils
import com.midevan.nbgys.ui.prom.adapter.PromPriceSetAdapter
import com.midevan.nbgys.ui.prom.data.PromGoodsSkuBean
import com.midevan.nbgys.ui.prom.data.PromSignUpGoodsBean
import com.midevan.nbgys.ui.prom.dialog.AllSetDialog
import com.midevan.nbgys.ui.prom.mvvm.PromViewModel

class PromGoodsPriceSetActivity : BaseActivity() {

    private val promId by arguments<String>("promId")
    private val goodsId by arguments<String>("goodsId")
    private val goodsName by argumentsNullable<String>("goodsName", "")
    private val goodsCover by arguments<String>("goodsCover")

    /**
     * Nullable; it is only put into the bundle for PromSignUpSuccessActivity when present.
     */
    private val auditTime by arguments<Int?>("auditTime")
    /**
     * Holds one of the PROM_ACTION_* constants and decides the adapter flags, the validation
     * branch, the confirm text and where the screen goes after a successful submit.
     */
    private val promActionType: Int by arguments("promActionType")

    /**
     * When null or empty, the rows are fetched by promId and goodsId instead; the value is also
     * copied into the submitted request as is.
     */
    private val promGoodsId by arguments<String?>("promGoodsId")

    private val vm: PromViewModel by viewModels()

    /**
     * Bound lazily from contentView, so it must not be read before contentView holds the inflated
     * layout.
     */
    private val bind: ActivityGoodsPriceSetBinding by lazy { ActivityGoodsPriceSetBinding.bind(contentView) }

    // 是否全选
    private val isAllSelected = MutableLiveData(false)

    /**
     * 是否批量设置
     */
    private var isAllSet = false

    /**
     * 活动价格折扣要求
     */
    private var promPriceDiscountRequirement: String? = null

    /**
     * 活动库存要求
     */
    private var promStockRequirement: Int? = null

    /**
     * 已选中的数量
     */
    private var selectedSize = 0

    /**
     * The first flag is true only for add-stock mode and the second only for view mode.
     */
    private val adapter by lazy {
        PromPriceSetAdapter(promActionType == PROM_ACTION_ADD_STOCK, promActionType == PROM_ACTION_SEE)
            .apply {
                // Clicks are ignored outside batch mode; inside it they toggle the row and adjust
                // selectedSize by one. For example, with 3 rows and 2 already checked, checking
                // the third gives 3 == 3, and the bottom checkbox turns on.
                setOnItemClickNoRepeat { adapter, view, position ->
                    if (isAllSet) {
                        val item = adapter.getItem(position) as PromGoodsSkuBean
                        item.isChecked = !item.isChecked
                        if (item.isChecked) {
                            selectedSize += 1
                        } else {
                            selectedSize -= 1
                        }

                        // 设置全选的状态
                        isAllSelected.value = selectedSize == adapter.data.size
                        // 刷新当前对应item
                        notifyItemChanged(position)
                    }
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_goods_price_set

    override fun initView() {
        KeyBoardUtils.assistActivity(this)
        bind.ivGoods.loadDefault(goodsCover)
        bind.tvGoodsName.text = goodsName
        bind.rvGoodsSku.init(
            adapter = adapter,
            verticalSpace = 12
        )
        setOnClickView()
        // In view mode the whole bottom bar is hidden, so neither batch setting nor confirm can be
        // reached.
        bind.llBottom.isVisible = promActionType != PROM_ACTION_SEE
    }

    /**
     * The loading shown here is dismissed in the enableGoodsSkuResult observer.
     */
    override fun initData() {
        if (promGoodsId.isNullOrEmpty()) {
            vm.getGoodsSkuList(promId, goodsId)
        } else {
            // This branch is only reached when promGoodsId is non-empty.
            vm.getPromGoodsSkuList(promGoodsId!!)
        }
        showLoading()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("报名商品设置")
    }

    override fun registerObserver() {
        super.registerObserver()
        // Keeps the bottom checkbox in step with isAllSelected, whether it changed by row clicks
        // or by the checkbox itself.
        isAllSelected.observe(this) {
            // 更新底部全选状态
            bind.cbAll.isChecked = it
        }
        // Each row is stamped with promId before it reaches the adapter, so the submitted rows
        // carry it.
        vm.enableGoodsSkuResult.observe(this) {
            // 添加活动id
            it.forEach { item ->
                item.promId = promId
            }
            adapter.loadRecyclerData(it)
            dismissLoading()

            // The discount and stock requirements are read from the first row only; both stay null
            // when the list is empty.
            promPriceDiscountRequirement = it.firstOrNull()?.promPriceDiscountRequirement
            promStockRequirement = it.firstOrNull()?.promStockRequirement

            // 根据数量调整视图
            bind.btnAllSet.isVisible = it.size > 1
            // The batch button only appears with more than one SKU. When it is visible, confirm
            // takes weight 2 beside it with no left margin. With a single SKU, confirm gets 24dp
            // on both sides.
            bind.btnConfirm.text = if (promActionType == PROM_ACTION_SIGN_UP) "确认报名" else "确定"
            bind.btnConfirm.layoutParams = LinearLayout.LayoutParams(0, dp(44f, this)).apply {
                weight = 2f
                val context = this@PromGoodsPriceSetActivity
                setMargins(
                    dp(if (it.size > 1) 0f else 24f, context),
                    dp(18f, context),
                    dp(24f, context),
                    dp(8f, context)
                )
            }
        }
    }

    private fun setOnClickView() {
        bind.btnAllSet.clickNoRepeat {
            // 批量设置
            setAllSetView()
        }
        // In batch mode confirm opens the batch dialog and needs at least one checked row;
        // otherwise it validates and submits.
        bind.btnConfirm.clickNoRepeat {
            // 确认报名
            if (isAllSet) {
                if (selectedSize == 0) {
                    ToastUtils.showShort("请选择SKU")
                    return@clickNoRepeat
                }
                // In the callback, only non-empty values overwrite fields of checked rows.
                // Add-stock mode writes addPromStock alone, and the other modes write price, stock
                // and warning. setAllSetView is then called to leave batch mode.
                AllSetDialog.show(
                    context = this,
                    isAddStock = promActionType == PROM_ACTION_ADD_STOCK,
                    promPriceDiscountRequirement = promPriceDiscountRequirement,
                    promStockRequirement = promStockRequirement,
                    action = { promPrice, promStock, promStockWarning, addPromStock ->
                        // 设置进adapter
                        adapter.data.forEach { item ->
                            if (item.isChecked) {
                                if (promActionType == PROM_ACTION_ADD_STOCK) {
                                    // 补贴库存
                                    if (!addPromStock.isNullOrEmpty()) {
                                        item.addPromStock = addPromStock
                                    }
                                } else {
                                    if (!promPrice.isNullOrEmpty()) {
                                        item.promPrice = promPrice
                                    }
                                    if (!promStock.isNullOrEmpty()) {
                                        item.promStock = promStock
                                    }
                                    if (!promStockWarning.isNullOrEmpty()) {
                                        item.promStockWarning = promStockWarning
                                    }
                                }
                            }
                        }
                        setAllSetView()
                    }
                )
            } else {
                confirmSignUp()
            }
        }
        // Flips the select-all state, copies it into every row and sets selectedSize to the full
        // row count or 0, so that later single-row clicks count from the right number.
        bind.cbAll.clickNoRepeat {
            // 全选
            isAllSelected.value = !isAllSelected.value!!
            adapter.data.forEach { item ->
                item.isChecked = isAllSelected.value!!
            }
            selectedSize = if (isAllSelected.value!!) adapter.data.size else 0
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Called by the batch button and after the dialog applies its values, so each call flips the
     * mode. Row checks and selectedSize are not reset here and carry into the next batch session.
     */
    fun setAllSetView() {
        hideSoftInput(this)
        isAllSet = !isAllSet
        bind.cbAll.isVisible = isAllSet
        bind.btnAllSet.text = if (isAllSet) "取消" else "批量设置"
        // The sign-up text returns only when leaving batch mode in sign-up mode.
        bind.btnConfirm.text = if (!isAllSet && promActionType == PROM_ACTION_SIGN_UP) "确认报名" else "确定"

        // 调整button的宽度
        val context = this
        // In batch mode both buttons get weight 1 and share the row with a 12dp gap. Outside it,
        // the batch button has weight 1 and confirm has weight 2.
        bind.btnAllSet.layoutParams = LinearLayout.LayoutParams(0, dp(44f, context)).apply {
            weight = 1f
            setMargins(dp(if (isAllSet) 0f else 24f, context), dp(18f, context), dp(12f, context), dp(8f, context))
        }
        bind.btnConfirm.layoutParams = LinearLayout.LayoutParams(0, dp(44f, context)).apply {
            weight = if (!isAllSet) 2f else 1f
            setMargins(0, dp(18f, context), dp(if (isAllSet) 12f else 24f, context), dp(8f, context))
        }
        // Passes the mode to the adapter as well, which redraws its rows for the new state.
        adapter.isAllSet(isAllSet)
    }

    /**
     * Each check looks for the first offending row, and any hit shows a toast and stops the
     * submit. Rows are checked in the same order in both branches.
     */
    private fun confirmSignUp() {
        if (promActionType == PROM_ACTION_ADD_STOCK) {
            // 补贴 必须填写库存
            adapter.data.firstOrNull { it.addPromStock.isNullOrEmpty() }?.let {
                ToastUtils.showShort("请输入增加的库存")
                return
            }
            // 补贴 输入的库存不能为0
            adapter.data.firstOrNull { (it.addPromStock?.toInt() ?: 0) == 0 }?.let {
                ToastUtils.showShort("增加库存不能为0")
                return
            }
            // 活动库存 + 补贴库存 不能大于商品库存
            adapter.data.firstOrNull {
                (it.promStock?.toInt() ?: 0) + (it.addPromStock?.toInt() ?: 0) > it.stockQuantity.toInt()
            }?.let {
                // Reached when promStock plus addPromStock exceeds stockQuantity, for example 30 +
                // 80 > 100.
                ToastUtils.showShort("活动库存不能超过商品库存")
                return
            }
        } else {
            // 活动价格 活动库存必填
            adapter.data.firstOrNull { it.promPrice.isNullOrEmpty() || it.promStock.isNullOrEmpty() }?.let {
                ToastUtils.showShort("请输入完整信息")
                return
            }
            // 活动价格不得高于当前销售价格
            adapter.data.firstOrNull { (it.promPrice?.toDouble() ?: 0.0) > it.sellPrice.toDouble() }?.let {
                ToastUtils.showShort("活动价格必须低于当前销售价格")
                return
            }
            // 活动库存不能大于实际库存
            adapter.data.firstOrNull { (it.promStock?.toInt() ?: 0) > it.stockQuantity.toInt() }?.let {
                ToastUtils.showShort("活动库存不能超过商品库存")
                return
            }
        }
        // The request carries every row in the adapter, not only the checked ones.
        val requestBean = PromSignUpGoodsBean().apply {
            promGoodsId = this@PromGoodsPriceSetActivity.promGoodsId
            goodsId = this@PromGoodsPriceSetActivity.goodsId
            promId = this@PromGoodsPriceSetActivity.promId
            tradePromGoodsSkuDtoList = adapter.data
        }
        showLoading()
        // Loading is dismissed on both outcomes; on false nothing else happens here.
        vm.signUpGoods(requestBean, promActionType) {
            dismissLoading()
            if (it) {
                ToastUtils.showShort("设置成功")
                if (promActionType == PROM_ACTION_SIGN_UP) {
                    val bundle = Bundle()
                    auditTime?.let {
                        bundle.putInt("auditTime", it)
                    }
                    startActivity(PromSignUpSuccessActivity::class.java, true, bundle)
                } else {
                    // Modes other than sign-up return RESULT_OK to the caller and close this
                    // screen.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    companion object {
        const val PROM_ACTION_SIGN_UP = 0   // 报名
        const val PROM_ACTION_ADD_STOCK = 1 // 补贴库存
        const val PROM_ACTION_EDIT = 2 // 编辑信息
        const val PROM_ACTION_RE_SIGN_UP = 3 // 重新报名
        const val PROM_ACTION_SEE = 4 // 查看详情
    }
}
