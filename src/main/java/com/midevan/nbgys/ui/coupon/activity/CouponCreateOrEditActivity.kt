/*
 * Drives a single screen that creates a new coupon or edits an existing one; the coupon kind comes
 * from the "type" extra and edit mode from a non-empty "editCouponId". initView sets up the fields
 * for the kind, input limits, time pickers and the submit checks, and every field change calls
 * checkEmpty to enable or disable the submit button. In edit mode, initData asks the view model
 * for the coupon detail; its observer fills the form and, for goods-based kinds, requests the
 * goods list, whose observer fills addedGoodsList. Submitting runs local checks, then createCoupon
 * or editCoupon, which post a sticky refresh event and close the screen on success.
 */
package com.midevan.nbgys.ui.coupon.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityCouponCreateBinding
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.argumentsNullable
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.formatNumber
import com.midevan.nbgys.tools.utils.ext.priceType
import com.midevan.nbgys.tools.utils.ext.setFont
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.coupon.fragment.CouponChooseDialog
import com.midevan.nbgys.ui.coupon.fragment.CouponFragment
import com.midevan.nbgys.ui.coupon.vm.CouponViewModel
import com.midevan.nbgys.ui.dialog.CommonDateChooseDialog
import java.text.SimpleDateFormat
import java.util.Calendar

class CouponCreateOrEditActivity : BaseActivity() {


    /**
     * 券类型，0-兑换券 1-店铺满减券 2-商品立减券
     */
    private val couponType: Int by arguments("type")

    /**
     * Null or empty means create mode. Otherwise the screen edits this coupon, which changes the
     * button text, when the goods row becomes clickable and whether a confirm dialog is shown.
     */
    private val editCouponId: String? by argumentsNullable("editCouponId")

    private val bind by lazy {
        ActivityCouponCreateBinding.bind(contentView)
    }

    private val couponVM: CouponViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_coupon_create

    override fun isShowTitleBar() = false

    /**
     * Epoch milliseconds. They stay null until a time is picked or loaded from the coupon detail,
     * and submit refuses to run while either one is null.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null


    /**
     * Goods attached to the coupon. For types 0 and 2 their ids become reationsId. The list is
     * replaced as a whole by the choose dialog, the manage-screen result or the loaded detail.
     */
    private val addedGoodsList = arrayListOf<GoodsBean>()

    override fun initView() {


        bind.backIv.clickNoRepeat { finish() }

        if (editCouponId.isNullOrEmpty()) {
            bind.btnCreate.text = "创建"
        } else {
            bind.btnCreate.text = "保存"

        }

        // Each kind stores its own couponSubType and itemType on the view model. Only type 1 hides
        // the goods row, and only type 0 touches exchangeCouponGroup and shows the exchange tip.
        when (couponType) {
            0 -> {
                bind.selGoodsRoot.visibility = View.VISIBLE
                bind.exchangeCouponGroup.visibility = View.GONE
                bind.exchangeCouponTip.visibility = View.VISIBLE
                bind.titleTv.text = "兑换券"
                couponVM.couponSubType = "204"
                couponVM.itemType = "2"

            }
            1 -> {
                bind.selGoodsRoot.visibility = View.GONE
                bind.exchangeCouponTip.visibility = View.GONE
                bind.titleTv.text = "店铺满减券"
                couponVM.couponSubType = "202"
                couponVM.itemType = "1"

            }

            2 -> {
                bind.selGoodsRoot.visibility = View.VISIBLE
                bind.exchangeCouponTip.visibility = View.GONE
                bind.titleTv.text = "商品立减券"
                couponVM.couponSubType = "201"
                couponVM.itemType = "2"

            }
        }

        bind.couponValueEt.setFont(Font.D_DIN_EXP)
        bind.couponConditionEt.setFont(Font.D_DIN_EXP)
        bind.couponTotalNumEt.setFont(Font.D_DIN_EXP)
        bind.couponGetNumEt.setFont(Font.D_DIN_EXP)


        // priceType gets the same checkEmpty callback so the button state follows the amount
        // fields.
        bind.couponValueEt.priceType {
            checkEmpty()
        }
        bind.couponConditionEt.priceType {
            checkEmpty()
        }

        // In edit mode the goods row is wired only after the goods list arrives (see the
        // couponGoodsList observer), so it cannot be tapped before its contents are known.
        if (editCouponId.isNullOrEmpty()) {
            if (couponType == 2 || couponType == 0) {
                initGoodsItemClick()
            }
        }

        // A per-person value above the cap is rewritten to the cap. The cap is 9999 for type 0 and
        // 10 otherwise, so typing 15 on a type 2 coupon leaves "10" and shows a toast.
        bind.couponGetNumEt.formatNumber {

            if (couponType == 0) {
                if (it > 9999) {
                    bind.couponGetNumEt.setText("9999")
                    showToast("每人限领张数不可超过9999张")
                }
            } else {
                if (it > 10) {
                    bind.couponGetNumEt.setText("10")
                    showToast("每人限领张数不可超过10张")
                }
            }

            checkEmpty()
        }


        // Only exchange coupons cap the total, at 2000. Other kinds are only limited by the submit
        // checks.
        bind.couponTotalNumEt.formatNumber {

            if (couponType == 0) {
                if (it > 2000) {
                    bind.couponTotalNumEt.setText("2000")
                    showToast("发放总量不可超过2000张")
                }
            }

            checkEmpty()
        }


        bind.couponGetNumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEmpty()
            }

        })


        bind.couponNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEmpty()
            }

        })

        bind.startTime.clickNoRepeat {


            val chooseTimeDialog =
                CommonDateChooseDialog.instance(
                    this,
                    "开始时间"
                )

            chooseTimeDialog.setType(booleanArrayOf(true, true, true, true, true, false))

            // The picked date is shown to the minute, and the seconds field is cleared before
            // storing, so the value matches the text.
            chooseTimeDialog.timeSelectAction = {

                val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm")
                val dateStr = sdf.format(it)

                bind.startTime.text = dateStr

                val calendar = Calendar.getInstance()
                calendar.time = it

                calendar.set(Calendar.SECOND, 0)

                startTime = calendar.timeInMillis

                checkEmpty()


            }
            chooseTimeDialog.show(this)
        }


        bind.endTime.clickNoRepeat {
            val chooseTimeDialog =
                CommonDateChooseDialog.instance(
                    this,
                    "结束时间"
                )

            chooseTimeDialog.setType(booleanArrayOf(true, true, true, true, true, false))

            chooseTimeDialog.timeSelectAction = {

                val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm")
                val dateStr = sdf.format(it)

                bind.endTime.text = dateStr

                val calendar = Calendar.getInstance()
                calendar.time = it
                calendar.set(Calendar.SECOND, 0)


                endTime = calendar.timeInMillis

                checkEmpty()


            }
            chooseTimeDialog.show(this)
        }

        // Checks run in order and stop at the first failure with a toast. The order is amounts,
        // counts, times present, times against now, time order, goods present.
        bind.btnCreate.clickNoRepeat {

            // Exchange coupons skip the amount checks. For other kinds both bounds are inclusive:
            // 0.5 or 10000.01 are rejected, while 1 and 10000 pass.
            if (couponType != 0 && (bind.couponValueEt.text.toString()
                    .toDouble() > 10_000 || bind.couponValueEt.text.toString()
                    .toDouble() < 1.0)
            ) {
                ToastUtils.showShort("优惠券面额范围为1-10000元")
                return@clickNoRepeat
            }

            if (couponType != 0 && (bind.couponConditionEt.text.toString()
                    .toDouble() > 10_000 || bind.couponConditionEt.text.toString()
                    .toDouble() < 1.0)
            ) {
                ToastUtils.showShort("使用条件范围为1-10000元")
                return@clickNoRepeat
            }

            if (bind.couponTotalNumEt.text.toString().toInt() == 0) {
                ToastUtils.showShort("发放总量不能为0")
                return@clickNoRepeat
            }
            if (bind.couponGetNumEt.text.toString().toInt() == 0) {
                ToastUtils.showShort("每人限领数量不能为0")
                return@clickNoRepeat
            }

            // The total may not be smaller than the per-person limit. A total of 5 with a
            // per-person limit of 10 is rejected.
            if (bind.couponTotalNumEt.text.toString()
                    .toInt() < bind.couponGetNumEt.text.toString().toInt()
            ) {
                ToastUtils.showShort("每人限领数量不能大于发放总量")
                return@clickNoRepeat
            }


            if (startTime == null) {
                ToastUtils.showShort("请选择开始时间")
                return@clickNoRepeat
            }

            if (endTime == null) {
                ToastUtils.showShort("请选择结束时间")
                return@clickNoRepeat
            }


            val checkStartTime = startTime ?: 0

            // The current time is cut down to the minute, because picked times carry no seconds.
            // At 10:05:37 the threshold is 10:05:00, so a start of 10:05 still passes.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            if (checkStartTime < calendar.timeInMillis) {
                ToastUtils.showShort("开始时间不能早于当前时间")
                return@clickNoRepeat
            }

            val checkEndTime = endTime ?: 0

            // The end is compared with the exact current time, not a minute-truncated one. An end
            // equal to now fails.
            if (checkEndTime <= System.currentTimeMillis()) {
                ToastUtils.showShort("结束时间必须晚于当前时间")
                return@clickNoRepeat
            }

            // The force unwraps hold because both times were checked for null above. An equal
            // start and end is rejected.
            if (startTime!! >= endTime!!) {
                ToastUtils.showShort("请选择正确的时间区间")
                return@clickNoRepeat
            }


            if ((couponType == 2 || couponType == 0) && addedGoodsList.isEmpty()) {
                ToastUtils.showShort("请选择商品")
                return@clickNoRepeat
            }


            // Edits go through a confirm dialog. Its content gets the status tip only when the
            // start time is already at or before now.
            if (!editCouponId.isNullOrEmpty()) {

                showTipDialog(title = "确定保存修改信息？",
                    content = if ((startTime ?: 0) <= System.currentTimeMillis()) "优惠券将变为【生效中】状态" else ""
                ) {
                    editCoupon()
                }
            } else {
                createCoupon()

            }

        }

        bind.btnOpenCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            updateOpenTip(isChecked)
        }

        // The listener is registered first, so setting the initial state here also refreshes the
        // tip text whenever this changes the check state.
        bind.btnOpenCheck.isChecked = true
        bind.btnIncludeFreightCheck.isChecked = true


        // Runs once so the button starts disabled on an empty create form.
        checkEmpty()

    }

    private fun updateOpenTip(isChecked: Boolean) {

        bind.setOpenTipTv.text = if (isChecked) {
            "用户可在商家店铺、领劵中心领取"
        } else {
            "仅支持商家主动发放"
        }

    }

    private fun initGoodsItemClick() {


        // The first tap with no goods opens the choose dialog. Once goods exist, a tap opens the
        // manage screen with the current list.
        bind.selGoodsRoot.clickNoRepeat {

            if (addedGoodsList.isEmpty()) {

                // The cache is cleared before the dialog opens, so the confirm action only copies
                // goods picked in this session.
                couponVM.addedGoodsListCache.clear()
                val chooseDialog =
                    CouponChooseDialog.newInstance(
                        couponType == 0
                    )
                // On confirm, the selection flags of the cached goods are reset. The cache then
                // replaces addedGoodsList and the count label is updated.
                chooseDialog.confirmAction = {
                    couponVM.addedGoodsListCache.forEach {
                        it.isSelected = false
                    }
                    addedGoodsList.clear()
                    addedGoodsList.addAll(couponVM.addedGoodsListCache)
                    setGoodsNum(addedGoodsList.size)
                }
                chooseDialog.show(supportFragmentManager, "CouponChooseDialog")


            } else {
                chooseGoodsRegister.launch(
                    Intent(
                        this,
                        CouponGoodsManageActivity::class.java
                    ).putParcelableArrayListExtra(
                        "goodsList",
                        addedGoodsList
                    ).putExtra("isEditable", true).putExtra("isExchangeCoupon", couponType == 0)

                )
            }

        }

    }


    /**
     * Registered as a property so the launcher exists before the activity starts, as AndroidX
     * requires. The result is only used on RESULT_OK.
     */
    private val chooseGoodsRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode == Activity.RESULT_OK) {
                val goodsList =
                    it.data?.getParcelableArrayListExtra<GoodsBean>("goodsList")
                // A missing "goodsList" extra leaves addedGoodsList empty, which blocks submit for
                // goods-based kinds.
                addedGoodsList.clear()


                addedGoodsList.addAll(goodsList ?: arrayListOf())
                setGoodsNum(addedGoodsList.size)

            }

        }


    private fun createCoupon() {

        showLoading()

        // The force unwraps depend on the submit checks having run first. For type 1, reationsId
        // holds only the user's default store id.
        couponVM.createCoupon(
            couponName = bind.couponNameEt.text.toString(),
            couponCount = bind.couponTotalNumEt.text.toString(),
            personGetCount = bind.couponGetNumEt.text.toString(),
            discountsCondition = bind.couponConditionEt.text.toString(),
            discountsValue = bind.couponValueEt.text.toString(),
            validStartTime = startTime!!,
            validEndTime = endTime!!,
            show = bind.btnOpenCheck.isChecked,
            isIncludeFreight = bind.btnIncludeFreightCheck.isChecked,
            reationsId = if (couponType == 2 || couponType == 0) {
                addedGoodsList.map {
                    it.id
                }
            } else {
                listOf(
                    DBUserManager.userInfo?.defaultStoreId!!
                )
            }
        ) {
            dismissLoading()

            // On failure the loading ends and the screen stays open with its input kept. On
            // success, a sticky CouponRefresh(0) is posted so a later subscriber still receives
            // it.
            if (it) {
                EventBusUtils.postSticky(CouponFragment.CouponRefresh(0))
                showToast("添加成功")
                finish()

            }
        }

    }

    private fun editCoupon() {

        showLoading()

        // This builds the same request as createCoupon, plus the coupon id and without
        // isIncludeFreight.
        couponVM.editCoupon(
            couponId = editCouponId ?: "",
            couponName = bind.couponNameEt.text.toString(),
            couponCount = bind.couponTotalNumEt.text.toString(),
            personGetCount = bind.couponGetNumEt.text.toString(),
            discountsCondition = bind.couponConditionEt.text.toString(),
            discountsValue = bind.couponValueEt.text.toString(),
            validStartTime = startTime!!,
            validEndTime = endTime!!,
            show = bind.btnOpenCheck.isChecked,
            reationsId = if (couponType == 2 || couponType == 0) {
                addedGoodsList.map {
                    it.id
                }
            } else {
                listOf(
                    DBUserManager.userInfo?.defaultStoreId!!
                )
            }
        ) {
            dismissLoading()

            if (it) {
                EventBusUtils.postSticky(CouponFragment.CouponRefresh(0))
                showToast("编辑成功")
                finish()

            }
        }

    }

    /**
     * A count of 3 shows "3个". Zero shows an empty label.
     */
    private fun setGoodsNum(num: Int) {

        bind.selGoodsRoot.rightText.text =
            if (num > 0) {
                "${num}个"
            } else ""

    }

    /**
     * Since && binds tighter than ||, value and condition are required only when the type is not
     * 0. For type 0, name, both counts and both time labels are enough.
     */
    private fun checkEmpty() {
        bind.btnCreate.isEnabled =
            bind.couponNameEt.text.isNotEmpty() && bind.couponTotalNumEt.text.isNotEmpty() && bind.couponGetNumEt.text.isNotEmpty() && bind.startTime.text.isNotEmpty() && bind.endTime.text.isNotEmpty() && (bind.couponValueEt.text.isNotEmpty() && bind.couponConditionEt.text.isNotEmpty() && couponType != 0 || couponType == 0)
    }


    /**
     * Loads the detail only in edit mode. The observers in registerObserver do the rest.
     */
    override fun initData() {
        if (editCouponId != null) {
            couponVM.getCouponDetail(editCouponId!!)
        }
    }

    override fun registerObserver() {
        super.registerObserver()

        // Setting the field texts fires their watchers, and checkEmpty runs once more after the
        // times are set. Visibility is set from isShow, which counts as on only when it equals 1.
        couponVM.couponDetail.observe(this) { detail ->

            bind.couponNameEt.setText(detail.couponName ?: "")
            bind.couponValueEt.setText(detail.discountsValue ?: "")
            bind.couponConditionEt.setText(detail.discountsCondition ?: "")
            bind.couponTotalNumEt.setText("${detail.couponTotalCount ?: 0}")
            bind.couponGetNumEt.setText("${detail.personGetCount ?: 0}")

            bind.startTime.text =
                SimpleDateFormat("yyyy.MM.dd HH:mm").format(
                    detail.validStartTime
                )
            bind.endTime.text =
                SimpleDateFormat("yyyy.MM.dd HH:mm").format(
                    detail.validEndTime
                )


            startTime = detail.validStartTime
            endTime = detail.validEndTime

            checkEmpty()

            bind.btnOpenCheck.isChecked = detail.isShow == 1


            // The goods list is fetched only for goods-based kinds, and only after the detail
            // arrives, because it needs detail.couponId.
            if (couponType == 2 || couponType == 0) {
                couponVM.getCouponDetailGoodsList(detail.couponId)
            }

        }


        // Replaces the selection with the loaded goods, updates the count and wires the goods row
        // click.
        couponVM.couponGoodsList.observe(this) { goodsList ->

            addedGoodsList.clear()
            addedGoodsList.addAll(goodsList)
            setGoodsNum(addedGoodsList.size)
            initGoodsItemClick()
        }
    }

    companion object {


        /**
         * Starts this screen. "type" is always put, while "editCouponId" is added only when it is
         * not null, so leaving it out opens create mode.
         */
        fun go(
            context: Context,
            type: Int, editCouponId: String? = null
        ) {

            val intent = Intent(context, CouponCreateOrEditActivity::class.java)

            intent.putExtra("type", type)
            editCouponId?.run {
                intent.putExtra("editCouponId", this)
            }

            context.startActivity(intent)
        }
    }

}
