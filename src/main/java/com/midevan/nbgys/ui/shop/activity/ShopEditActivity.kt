/*
 * Lets the user create or edit a shop, or a self-pickup address when IS_SELF_PICK_ADDRESS is true.
 * It fills the form from the optional DATA bean and finishes with RESULT_OK once ShopVM reports
 * success. Business hours are held as one inflated row per entry inside layoutTime, each showing
 * "days times" in its tv_content: createWorkTimeView builds a row, setWorkTimeView updates icons
 * and the add button after changes, and confirm reads the rows back. Self-pickup mode uses
 * selfName, phone and a businessTime list; shop mode uses name, moblie and a businessHours JSON
 * string.
 */
package com.midevan.nbgys.ui.shop.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityEditShopBinding
import com.midevan.nbgys.databinding.LayoutAddWorkTimeBinding
import com.midevan.nbgys.entry.hotel.BusinessTimes
import com.midevan.nbgys.entry.hotel.HotelShopsListBean
import com.midevan.nbgys.entry.picker.CommonDialogPickerBean
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.argumentsNullable
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.dialog.CommonMulityChooseDialog
import com.midevan.nbgys.ui.dialog.MulityDialogType
import com.midevan.nbgys.ui.shop.mvvm.ShopVM
import org.json.JSONArray

class ShopEditActivity : BaseActivity() {
    private val bind by lazy { ActivityEditShopBinding.bind(contentView) }

    /**
     * Null when creating, since start() may pass no sourceData; when present it drives the prefill
     * and the title-bar delete action.
     */
    private val data by argumentsNullable<HotelShopsListBean>(DATA)

    private val titleArg by arguments<String>(TITLE)
    private val isSelfPickAddress: Boolean by arguments(IS_SELF_PICK_ADDRESS)

    private val vm: ShopVM by viewModels()

    /**
     * Bean that confirm fills and submits; when editing it is the DATA object itself, so edits are
     * written onto that instance, and an empty id marks a new record.
     */
    private var postBean: HotelShopsListBean = HotelShopsListBean()

    /**
     * Tracks each row created by createWorkTimeView and not yet deleted, in insertion order, so
     * deleteWorkTime can refuse to remove the last one; the values are the rows' initial texts.
     */
    private val workTimeValueMap = LinkedHashMap<View, String>()

    /**
     * Scratch list: filled from businessHours in initView, then cleared and rebuilt from the rows
     * in confirm before submission.
     */
    private val shopWorkTimes = ArrayList<BusinessTimes>()

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_shop
    }

    override fun initView() {
        data?.let {
            postBean = it
            // Each field reads the property of the current mode, mirroring how confirm writes them
            // back.
            bind.layoutShopName.etContent = if (isSelfPickAddress) it.selfName else it.name
            bind.layoutShopMobile.etContent = if (isSelfPickAddress) it.phone else it.moblie
            bind.layoutAddress.etContent = it.address
            if (isSelfPickAddress) {
                it.businessTime?.forEach { item ->
                    bind.layoutTime.addView(createWorkTimeView(item.days, item.times))
                }
            } else {
                // A null businessHours becomes an empty array, so no rows are added; optString
                // yields an empty string for a missing key.
                val originData = JSONArray(it.businessHours ?: "[]")
                for (index in 0 until originData.length()) {
                    // Arguments go times first, then days, the same order confirm uses when it
                    // rebuilds entries.
                    shopWorkTimes.add(
                        BusinessTimes(
                            originData.getJSONObject(index).optString("times"),
                            originData.getJSONObject(index).optString("days"),
                        )
                    )
                }
                shopWorkTimes.forEach { item ->
                    bind.layoutTime.addView(createWorkTimeView(item.days, item.times))
                }
            }
            // Rows are added before this call because it decides visibility from the current child
            // count.
            setWorkTimeView()
        } ?: run {
            // A new record starts with one empty row, which shows the arrow and hides the add
            // button until it is filled.
            bind.layoutTime.addView(createWorkTimeView())
            setWorkTimeView()
        }
        bind.tvAddTime.clickNoRepeat {
            bind.layoutTime.addView(createWorkTimeView())
            setWorkTimeView()
        }
        bind.tvConfirm.clickNoRepeat {
            confirm()
        }
    }

    override fun initData() {
        // Both ids come from the stored user info and become null if none is stored.
        postBean.supplierId = DBUserManager.getUserInfo()?.suppliersId
        postBean.storeId = DBUserManager.getUserInfo()?.defaultStoreId
        // When this state turns true, the screen closes with RESULT_OK.
        vm.addShopsState.observe(this) { isAddStatus ->
            if (isAddStatus) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
        vm.loadingStatus.observe(this) {
            changeLoading(it)
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = titleArg
        // Delete is offered only when an existing record was passed in.
        if (data != null && titleBar != null) {
            titleBar.apply {
                rightTitle = "删除"
                rightView.setTextSize(16.0f)
                rightView.setTextColor(R.color.text_price_red.color(this@ShopEditActivity))
                rightView.clickNoRepeat {
                    this@ShopEditActivity.showTipDialog(content = "确认删除?") {
                        showLoading()
                        vm.delHotelShops(
                            data?.id!!,
                            isSelfPickAddress
                        ) {
                            // Loading is dismissed whatever the result; only success shows a toast
                            // and closes with RESULT_OK.
                            dismissLoading()
                            if (it) {
                                ToastUtils.showShort("删除成功")
                                setResult(RESULT_OK, Intent())
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun confirm() {
        if (isSelfPickAddress) {
            postBean.selfName = bind.layoutShopName.etContent
            postBean.phone = bind.layoutShopMobile.etContent
            // Self-pickup records also get name copied from selfName.
            postBean.name = postBean.selfName
        } else {
            postBean.name = bind.layoutShopName.etContent
            postBean.moblie = bind.layoutShopMobile.etContent
        }
        postBean.address = bind.layoutAddress.etContent
        // The basic fields are checked before any row is read, so missing fields are reported
        // first.
        if (postBean.isHaveEmptyData(isSelfPickAddress)) {
            ToastUtils.showShort("请完善信息后提交")
            return
        } else {
            // Cleared so entries parsed in initView are not submitted twice.
            shopWorkTimes.clear()
            // Rows are read in display order, and the first empty one aborts with its 1-based
            // position, so an empty second row reports 第2项.
            for (index in 0 until bind.layoutTime.childCount) {
                val times =
                    bind.layoutTime.getChildAt(index).findViewById<TextView>(R.id.tv_content)
                if (times.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请完善第${index + 1}项营业时间")
                    return
                } else {
                    // Each row shows "days times"
                    shopWorkTimes.add(
                        BusinessTimes(
                            times.text.toString().split(" ").getOrElse(1) { "" },
                            times.text.toString().split(" ")[0],
                        )
                    )
                }
            }
            // Self-pickup sends the list as is; shop mode serialises it to a JSON string with
            // Gson.
            if (isSelfPickAddress) {
                postBean.businessTime = shopWorkTimes
            } else {
                postBean.businessHours = Gson().toJson(shopWorkTimes)
            }
            showLoading()
            // The second argument is true when postBean has no id, meaning a create rather than an
            // update; the same test picks the success toast.
            vm.updateData(
                isSelfPickAddress,
                (postBean.id.isNullOrEmpty()),
                postBean
            ) {
                dismissLoading()
                if (it) {
                    ToastUtils.showShort(if (postBean.id.isNullOrEmpty()) "新增成功" else "编辑成功")
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            }
        }
    }

    /**
     * Inflates one detached row that the caller adds to layoutTime. With both arguments empty, the
     * text trims to an empty string, which confirm rejects.
     */
    private fun createWorkTimeView(day: String = "", time: String = ""): View {
        val bind = LayoutAddWorkTimeBinding.inflate(LayoutInflater.from(this))
        bind.ivDelete.visibility
        bind.ivDelete.clickNoRepeat {
            deleteWorkTime(bind.root)
        }
        bind.tvContent.clickNoRepeat {
            var chooseDay: String? = null
            var chooseTime: String? = null
            // The row's current text takes priority over the creation values, so reopening the
            // dialog shows the last choice; text without a space leaves chooseTime null.
            if (!bind.tvContent.text.isNullOrEmpty()) {
                chooseDay = bind.tvContent.text.toString().split(" ")[0]
                chooseTime = bind.tvContent.text.toString().split(" ").getOrNull(1)
            }
            // Falls back to the creation-time day while the row is still empty.
            val weekList = createWeekList(chooseDay ?: day)
            CommonMulityChooseDialog.show(
                this@ShopEditActivity,
                weekList,
                "营业时间",
                dialogType = MulityDialogType.WORK_TIME,
                time = chooseTime ?: time,
            ) { _, _, times ->
                times?.let {
                    // Written with one space between days and times, the format that the split
                    // above and confirm both rely on.
                    bind.tvContent.text = "${it.days} ${it.times}"
                    setWorkTimeView()
                }
            }
        }
        bind.tvContent.text = "$day $time".trim()
        // Keyed by the root view, the same object deleteWorkTime later receives.
        workTimeValueMap[bind.root] = "$day $time".trim()
        return bind.root
    }

    private fun setWorkTimeView() {
        when (bind.layoutTime.childCount) {
            // With exactly one row, the delete icon shows only when the row has text, the right
            // arrow only when it is empty, and the add button only once it is filled; findViewById
            // returns that single row's views.
            1 -> {
                bind.layoutTime.findViewById<ImageView>(R.id.iv_delete).visibility =
                    if (bind.layoutTime.findViewById<TextView>(R.id.tv_content).text.isNotEmpty()) View.VISIBLE else View.GONE
                bind.layoutTime.findViewById<ImageView>(R.id.iv_right).visibility =
                    if (bind.layoutTime.findViewById<TextView>(R.id.tv_content).text.isNullOrEmpty()) View.VISIBLE else View.GONE
                bind.tvAddTime.isVisible = bind.layoutTime.findViewById<TextView>(R.id.tv_content).text.isNotEmpty()
            }
            else -> {
                for (index in 0 until bind.layoutTime.childCount) {
                    val child = bind.layoutTime.getChildAt(index)
                    if (child is ViewGroup) {
                        child.findViewById<ImageView>(R.id.iv_delete).visibility =
                            View.VISIBLE
                        child.findViewById<ImageView>(R.id.iv_right).visibility = View.GONE
                    }
                }
                bind.tvAddTime.visibility = View.VISIBLE
            }
        }
    }

    private fun deleteWorkTime(rootView: View) {
        // With one tracked row left, deletion is refused before any dialog appears.
        if (workTimeValueMap.size == 1) {
            ToastUtils.showShort("至少设置一个营业时间")
            return
        }
        // The row leaves both the map and the layout only after the user confirms.
        if (workTimeValueMap.containsKey(rootView)) {
            showTipDialog(content = "是否确定删除当前营业时间？") {
                workTimeValueMap.remove(rootView)
                bind.layoutTime.removeView(rootView)
            }
        }
    }

    private fun createWeekList(chooseWeekData: String?): List<CommonDialogPickerBean> {
        val list = mutableListOf<CommonDialogPickerBean>()
        // Each entry of the weekly string array becomes one option, preselected when
        // chooseWeekData contains its text; a null argument preselects none.
        resources.getStringArray(R.array.WeeklyArray).forEach {
            list.add(
                CommonDialogPickerBean(
                    it,
                    it,
                    chooseWeekData?.contains(it) == true
                )
            )
        }
        return list
    }

    companion object {
        const val TITLE = "TITLE"
        const val DATA = "DATA"
        const val IS_SELF_PICK_ADDRESS = "IS_SELF_PICK_ADDRESS"

        /**
         * Pass sourceData to edit an existing record, or omit it to create one; the extras use the
         * keys that the delegates at the top of the class read.
         */
        fun start(
            context: FragmentActivity,
            sourceData: HotelShopsListBean? = null,
            title: String,
            isSelfPickAddress: Boolean,
        ) {
            Intent(context, ShopEditActivity::class.java).run {
                putExtra(DATA, sourceData)
                putExtra(TITLE, title)
                putExtra(IS_SELF_PICK_ADDRESS, isSelfPickAddress)
                context.startActivity(this)
            }
        }
    }
}
