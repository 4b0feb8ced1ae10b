/*
 * Lets the user change the delivery address of an order, starting from the address passed in the
 * intent. Fields start disabled, with the name and mobile masked, until the eye icon, a parse or a
 * region pick turns editing on. Parse requests and their results go through the view model, and
 * analyseAddressLiveData either replaces the whole address or only fills in region codes,
 * depending on isAnalysis. Region picking is a loop: the dialog asks vm.getArea, and areaList
 * feeds the result back into the same dialog. Confirm checks four fields, then sends the address
 * with orderId to modifyAddress.
 */
package com.midevan.nbgys.ui.delivery_address.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible

import com.hjq.bar.TitleBar
import com.midevan.common.utils.SoftKeyUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityDeliveryModifyBinding
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.tools.utils.ext.anonymity
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.delivery_address.data.DeliveryAddressBean
import com.midevan.nbgys.ui.delivery_address.vm.DeliveryViewModel
import com.midevan.nbgys.ui.dialog.AddressChooseDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class DeliveryModifyActivity : BaseActivity() {

    private val bind: ActivityDeliveryModifyBinding by lazy {
        ActivityDeliveryModifyBinding.bind(contentView)
    }
    private val vm: DeliveryViewModel by viewModels()

    var dialog: AddressChooseDialog? = null
    /**
     * The intent must carry "orderId" as a String; a missing value makes the non-null cast throw
     * on first access.
     */
    private val orderId: String by lazy { intent?.extras?.get("orderId") as String }
    /**
     * A safe cast, so a missing or differently typed "address" yields null, and initView then
     * falls back to an empty bean.
     */
    private val oldAddress: DeliveryAddressBean? by lazy { intent?.extras?.get("address") as? DeliveryAddressBean }
    private var addressBean: DeliveryAddressBean = DeliveryAddressBean()

    /**
     * Once this turns true the eye icon is hidden, so in practice one tap unmasks and enables the
     * fields for good.
     */
    private var isEditStatus = false
    /**
     * Stays false for the startup parse in initData and becomes true only on the first
     * user-requested parse, which changes how the observer applies results.
     */
    private var isAnalysis = false

    override fun initView() {
        // Tapping flips the state, applies it to the fields, and hides the icon when editing is
        // on.
        bind.ivEye.clickNoRepeat {
            isEditStatus = !isEditStatus
            setContentInfoView(isEditStatus)
            bind.ivEye.isVisible = !isEditStatus
        }
        bind.layoutArea.clickNoRepeat {
            showRegionDialog()
        }
        bind.tvAnalysis.clickNoRepeat {
            if (bind.etAddress.text.isNullOrEmpty()) {
                ToastUtils.showShort("请先复制或输入姓名手机地址")
            } else {
                isAnalysis = true
                showLoading()
                vm.analyseAddress(bind.etAddress.text.toString())
            }
        }
        bind.tvClear.clickNoRepeat {
            bind.etAddress.setText("")
        }
        // Only name, mobile and detail address are read back from the fields; region names and
        // codes are already in addressBean from a parse or the region dialog.
        bind.btnConfirm.clickNoRepeat {
            if (bind.tvNewPerson.text.isNullOrEmpty()) {
                ToastUtils.showShort("请填写收货人姓名")
                return@clickNoRepeat
            }
            if (bind.tvNewMobile.text.isNullOrEmpty()) {
                ToastUtils.showShort("请填写电话号码")
                return@clickNoRepeat
            }
            if (bind.tvNewArea.text.isNullOrEmpty()) {
                ToastUtils.showShort("请选择地区")
                return@clickNoRepeat
            }
            if (bind.tvNewAddress.text.isNullOrEmpty()) {
                ToastUtils.showShort("请填写详细地址")
                return@clickNoRepeat
            }
            addressBean.address = bind.tvNewAddress.text.toString()
            addressBean.receiverName = bind.tvNewPerson.text.toString()
            addressBean.receiverMobile = bind.tvNewMobile.text.toString()
            vm.modifyAddress(orderId, addressBean) {
                if (it) {
                    ToastUtils.showShort("修改成功")
                    finish()
                }
            }
        }
        // setContentInfoView reads addressBean, so it must be assigned before the initial disabled
        // render below.
        addressBean = oldAddress ?: DeliveryAddressBean()
        setContentInfoView(isEnable = false)
        bind.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear button is shown only while the paste box has text.
            override fun afterTextChanged(s: Editable?) {
                bind.tvClear.isVisible = !s.isNullOrEmpty()
            }
        })
    }

    override fun initData() {
        // Sends the original address's region names joined with no separators, for example
        // province, city, district and town names as one string. With isAnalysis still false, the
        // observer copies back only the four codes.
        vm.analyseAddress(
            addressBean.provinceName.orEmpty()
                    + addressBean.cityName.orEmpty()
                    + addressBean.districtName.orEmpty() +
                    addressBean.townName.orEmpty()
        )
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("修改收货地址")
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.analyseAddressLiveData.observe(this) {
            // Null results are ignored, so loading stays shown if a user-requested parse returns
            // null.
            it?.let { bean ->
                if (isAnalysis) {
                    dismissLoading()
                    addressBean = bean
                    setContentInfoView()
                    bind.ivEye.isVisible = false
                } else {
                    // The startup parse keeps the passed-in names and receiver and only supplies
                    // the region codes.
                    addressBean.provinceCode = bean.provinceCode
                    addressBean.cityCode = bean.cityCode
                    addressBean.districtCode = bean.districtCode
                    addressBean.townCode = bean.townCode
                }
            }
        }
        vm.areaList.observe(this) {
            // Each area list either creates the dialog with it or loads it into the already open
            // dialog.
            showRegionDialog(it)
        }
    }

    // When not editable, receiver name and mobile are shown masked
    private fun setContentInfoView(isEnable: Boolean = true) {
        setEnableView(bind.layoutContent, isEnable)
        addressBean.let {
            bind.tvNewPerson.setText(if (isEnable) it.receiverName else it.receiverName?.anonymity(1))
            bind.tvNewMobile.setText(if (isEnable) it.receiverMobile else it.receiverMobile?.anonymity(3, 7))
            bind.tvNewArea.setText(
                it.provinceName.orEmpty()
                        + it.cityName.orEmpty()
                        + it.districtName.orEmpty()
                        + it.townName.orEmpty()
            )
            bind.tvNewAddress.setText(it.address)
        }
    }

    /**
     * Recurses through nested groups and sets each descendant's enabled state. The passed root
     * itself is set only when it is not a ViewGroup, so layoutContent's own flag is left
     * unchanged.
     */
    private fun setEnableView(view: View, isEnable: Boolean = true) {
        if (view is ViewGroup) {
            view.children.forEach {
                if (it is ViewGroup) {
                    setEnableView(it, isEnable)
                    it.isEnabled = isEnable
                } else {
                    it.isEnabled = isEnable
                }
            }
        } else {
            view.isEnabled = isEnable
        }
    }

    private fun showRegionDialog(data: List<AreaDialogBean>? = null) {
        // The keyboard is hidden first so it does not cover the popup.
        SoftKeyUtils.hideSoftKeyboard(this)
        dialog.let {
            // With no dialog alive, a new one is built; data is null when opened from layoutArea.
            if (it == null) {
                dialog = AddressChooseDialog(this, data)
                dialog!!.setOnRegionClickListener(object : AddressChooseDialog.OnRegionClickListener {
                    override fun region(type: Int, id: String?) {
                        // Each level tap asks for that area's children. The id must be non-null or
                        // the !! throws.
                        vm.getArea(id!!)
                    }

                    override fun selected() {
                        // Copies the final ids and names into addressBean, then re-renders with
                        // editing enabled before closing.
                        dialog?.let { it ->
                            addressBean.apply {
                                provinceCode = it.selectProvinceId
                                cityCode = it.selectCityId
                                districtCode = it.selectDistrictId
                                townCode = it.selectStreetId
                                provinceName = it.selectProvinceName
                                cityName = it.selectCityName
                                districtName = it.selectDistrictName
                                townName = it.selectStreetName
                            }
                            setContentInfoView()
                            it.dismiss()
                        }
                    }
                })
                // Outside taps and back presses do not close the popup, so it closes through
                // selected() or the dialog's own controls.
                XPopup.Builder(this).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .autoFocusEditText(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            super.onDismiss(popupView)
                            // Clearing the reference on dismiss makes the next open build a fresh
                            // dialog instead of reusing a dismissed one.
                            dialog = null
                        }
                    }).asCustom(dialog).show()
            } else {
                // A live dialog is shown again if hidden, then given the new level's list.
                if (!it.isShow) {
                    it.show()
                }
                dialog!!.loadData(data as MutableList<AreaDialogBean>)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_delivery_modify

}
