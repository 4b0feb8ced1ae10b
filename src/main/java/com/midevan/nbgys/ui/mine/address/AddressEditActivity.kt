/*
 * Lets the user create a return address or edit an existing one, passed in as the optional "data"
 * argument. The region can be picked in an AddressChooseDialog, fed by the view model's area list,
 * or taken from the extras of an activity result. Either way, the region ids and names land in
 * eight mutable fields, which initData also fills. Saving sends those fields with the typed text
 * through AfterSaleViewModel, and so does deleting, by id. On success the activity sets RESULT_OK
 * and finishes. The region picker runs as a loop: a dialog click calls vm.getArea, areaList emits,
 * the observer calls showRegionDialog, and the dialog loads the new list.
 */
package com.midevan.nbgys.ui.mine.address

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.hjq.bar.TitleBar
import com.midevan.common.utils.SoftKeyUtils
import com.midevan.common.utils.StringUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityAddressEditBinding
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.tools.utils.ext.argumentsNullable
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.aftersale.viewmodel.AfterSaleViewModel
import com.midevan.nbgys.ui.dialog.AddressChooseDialog
import com.midevan.nbgys.ui.mine.data.AddressModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlinx.coroutines.launch

class AddressEditActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_address_edit

    /**
     * Binds lazily to contentView, so the first access must come after the content view exists.
     */
    private val bind: ActivityAddressEditBinding by lazy { ActivityAddressEditBinding.bind(contentView)}
    private val vm: AfterSaleViewModel by viewModels()
    /**
     * Cached picker. onDismiss resets it to null, so the next showRegionDialog builds a new one.
     */
    var dialog: AddressChooseDialog? = null
    /**
     * Null means create mode. When present, its id goes with every save and is the key used for
     * delete.
     */
    private val addressData: AddressModel? by argumentsNullable("data")

    //选择选址的ID和名称
    var selectProvinceId: String? = null
    var selectProvinceName: String? = null
    var selectCityId: String? = null
    var selectCityName: String? = null
    var selectDistrictId: String? = null
    var selectDistrictName: String? = null
    var selectStreetId: String? = null
    var selectStreetName: String? = null

    override fun initView() {
        setTextWatcher()
        bind.etAddress.clickNoRepeat { showRegionDialog(null) }
        bind.btnSave.clickNoRepeat {
            val name = bind.layoutName.etContent
            val mobile = bind.layoutMobile.etContent
            val address = bind.layoutAddressDetail.etContent
            val isDefault = if (bind.checkbox.isChecked) 1 else 0
            // Only the mobile format is checked here. Empty fields never reach this point, because
            // the text watcher disables the button.
            if (StringUtils.isMobile(mobile).not()) {
                showToast("请输入正确的手机号")
                return@clickNoRepeat
            }
            showLoading()
            // Region ids stay null until a region is picked or prefilled. addressData?.id is null
            // in create mode.
            vm.addAddress(selectProvinceId, selectProvinceName, selectCityId, selectCityName, selectDistrictId, selectDistrictName, selectStreetId, selectStreetName, address, name, mobile, isDefault, addressData?.id) {
                dismissLoading()
                // On failure the loading view is dismissed and the screen stays open with its
                // input intact.
                if (it) {
                    ToastUtils.showShort("保存成功")
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Reads the picked location from the result extras. The region ids are cut from townCode,
     * which must be at least 9 characters or substring throws. For example, townCode "110105001"
     * gives province "1100", city "1101", district "110105" and street "110105001".
     */
    private val mapRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch {
            it.data?.also {
                val provinceName = it.getStringExtra("provinceName")
                val cityName = it.getStringExtra("cityName")
                val adName = it.getStringExtra("adName")
                val townName = it.getStringExtra("townName")
                val provinceCode = it.getStringExtra("provinceCode")
                val adCode = it.getStringExtra("adCode")
                val townCode = it.getStringExtra("townCode")
                val snippet = it.getStringExtra("snippet")
                val title = it.getStringExtra("title")

                // The region field shows the four names joined without separators, and the detail
                // field gets snippet followed by title.
                bind.etAddress.setText(provinceName + cityName + adName + townName)
                bind.layoutAddressDetail.etContent = snippet+title

                selectProvinceName = provinceName
                selectProvinceId = townCode?.substring(0,2)+ "00"

                selectCityName = cityName
                selectCityId = townCode?.substring(0,4)

                selectDistrictName = adName
                selectDistrictId = townCode?.substring(0,6)

                selectStreetName = townName
                selectStreetId = townCode?.substring(0,9)
            }
        }
    }

    /**
     * Prefills every field from the passed address, in edit mode only.
     */
    override fun initData() {
        addressData?.let {
            bind.layoutName.etContent = it.receiverName
            bind.layoutMobile.etContent = it.receiverMobile
            bind.layoutAddressDetail.etContent = it.address
            // An empty townName is left out, so a three-level address shows only province, city
            // and district.
            bind.etAddress.setText(it.provinceName + it.cityName + it.districtName + if (StringUtils.isEmpty(it.townName)) "" else it.townName)
            // Uses the same 1/0 encoding that save sends for isDefault.
            bind.checkbox.isChecked = it.isDefault == 1
            selectProvinceId = it.provinceCode
            selectProvinceName = it.provinceName
            selectCityId = it.cityCode
            selectCityName = it.cityName
            selectDistrictId = it.districtCode
            selectDistrictName = it.districtName
            selectStreetId = it.townCode
            selectStreetName = it.townName
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        // The title and the red delete action depend only on whether an address was passed in.
        titleBar?.setTitle(if (addressData == null) "新建退货地址" else "退货地址")
        if (addressData != null) {
            titleBar?.rightView?.setText("删除")
            titleBar?.rightView?.setTextColor(color(R.color.text_price_red))
            titleBar?.rightView?.setOnClickListener {
                showTipDialog(title = "确认删除退货地址吗？删除后不可恢复") {
                    // If the address has no id, confirming does nothing.
                    addressData?.id?.let {
                        showLoading()
                        vm.deleteAddress(it) {
                            dismissLoading()
                            if (it) {
                                ToastUtils.showShort("删除成功")
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        // Each areaList emission goes to showRegionDialog. It either builds the dialog with this
        // list or loads the list into the dialog already open.
        vm.areaList.observe(this) {
            showRegionDialog(it)
        }
    }

    private fun setTextWatcher() {
        // One watcher is shared by all four inputs. It re-reads every field on each change, so it
        // doesn't matter which field fired.
        var textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val name = bind.layoutName.etContent
                val mobile = bind.layoutMobile.etContent
                val address = bind.layoutAddressDetail.etContent
                // Trims every character up to and including the space before checking for
                // emptiness.
                val addressExtend = bind.etAddress.getText().toString().trim { it <= ' ' }
                // The save button stays enabled only while name, mobile, detail address and region
                // text are all non-empty.
                if (TextUtils.isEmpty(name)) {
                    bind.btnSave.setEnabled(false)
                } else if (TextUtils.isEmpty(mobile)) {
                    bind.btnSave.setEnabled(false)
                } else if (TextUtils.isEmpty(address)) {
                    bind.btnSave.setEnabled(false)
                } else if (TextUtils.isEmpty(addressExtend)) {
                    bind.btnSave.setEnabled(false)
                } else {
                    bind.btnSave.setEnabled(true)
                }
            }
        }
        bind.layoutName.getRightEditText().addTextChangedListener(textWatcher)
        bind.etAddress.addTextChangedListener(textWatcher)
        bind.layoutMobile.getRightEditText().addTextChangedListener(textWatcher)
        bind.layoutAddressDetail.getRightEditText().addTextChangedListener(textWatcher)
    }

    /**
     * Hides the keyboard first. The dialog is built once and then reused until it is dismissed.
     */
    private fun showRegionDialog(data: List<AreaDialogBean>? = null) {
        SoftKeyUtils.hideSoftKeyboard(this)
        if (dialog == null) {
            dialog = AddressChooseDialog(this, data)
            dialog!!.setOnRegionClickListener(object : AddressChooseDialog.OnRegionClickListener {
                override fun region(type: Int, id: String?) {
                    // Asks the view model for the child areas of the clicked id. The answer comes
                    // back through areaList. A null id throws here.
                    vm.getArea(id!!)
                }

                // Copies the dialog's eight selected values into the activity fields that save
                // sends. It then fills the region field, which also re-runs the watcher.
                override fun selected() {
                    dialog?.let {
                        selectProvinceId = it.selectProvinceId
                        selectCityId = it.selectCityId
                        selectDistrictId = it.selectDistrictId
                        selectStreetId = it.selectStreetId
                        selectProvinceName = it.selectProvinceName
                        selectCityName = it.selectCityName
                        selectDistrictName = it.selectDistrictName
                        selectStreetName = it.selectStreetName
                        // Uses the same display format as initData: a street name is appended only
                        // when it is non-empty.
                        val showText = it.selectProvinceName + it.selectCityName + dialog!!.selectDistrictName + if (StringUtils.isEmpty(it.selectStreetName)) "" else it.selectStreetName
                        bind.etAddress.setText(showText)
                        it.dismiss()
                    }
                }
            })
            // Outside taps and the back key don't close the popup, and it doesn't focus an input
            // on show.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoFocusEditText(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        // Clears the cache so the next open builds a fresh dialog.
                        dialog = null
                    }
                })
                .asCustom(dialog)
                .show()
        } else {
            // Shows a hidden cached dialog again before passing it the newly loaded level.
            if (dialog?.isShow == false) {
                dialog!!.show()
            }
            dialog!!.loadData(data as MutableList<AreaDialogBean>)
        }
    }
}
