/*
 * Screen where a supplier enters and submits a yearly report of sales and employee counts. On
 * start it asks the view model for the existing record. The observer then uses the record's audit
 * status to lock or unlock the inputs, show a pending or rejected banner, and fill in the fields.
 * Each edit and each incoming record recomputes whether submit is allowed, combining non-empty
 * inputs with the submitBtnEnable flag. Submitting builds a model from the fields, carrying over
 * the loaded id, and hands it to the view model.
 */
package com.midevan.nbgys.ui.data

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivitySubmitDataBinding
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.isNullOrEmpty
import com.midevan.nbgys.tools.utils.ext.mustInputStyle
import com.midevan.nbgys.tools.utils.ext.priceType
import com.midevan.nbgys.tools.utils.keyboard.KeyBoardUtils
import com.midevan.nbgys.ui.data.data.MaMaDetailModel
import com.midevan.nbgys.ui.data.vm.SubmitDataViewModel

class SubmitDataActivity : BaseActivity() {
    private val binding by lazy { ActivitySubmitDataBinding.bind(contentView) }
    private val viewModel: SubmitDataViewModel by viewModels()
    /**
     * Cleared by setEditEnable(false) while a record is under review; setBtnEnable ANDs it in so
     * filled-in fields alone cannot re-enable the button.
     */
    private var submitBtnEnable = true
    /**
     * Copied from every detail update and sent back with the submission; stays 0 until the first
     * detail arrives.
     */
    private var dataId: Int? = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_submit_data
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("数据上报")
    }

    override fun initView() {
        KeyBoardUtils.assistActivity(this)
        binding.layoutTurnover.leftTextView.mustInputStyle()
        binding.layoutEmployeeNumber.leftTextView.mustInputStyle()
        binding.layoutWomenNumber.leftTextView.mustInputStyle()
        binding.layoutYear.leftText.mustInputStyle()
        binding.layoutLowIncome.leftTextView.mustInputStyle()

        // The four editable inputs each re-run setBtnEnable after every change; the year field
        // gets no watcher because only the observer writes it.
        binding.layoutTurnover.rightEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setBtnEnable()
            }
        })

        binding.layoutEmployeeNumber.rightEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setBtnEnable()
            }
        })

        binding.layoutWomenNumber.rightEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setBtnEnable()
            }
        })

        binding.layoutLowIncome.rightEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setBtnEnable()
            }
        })

        binding.layoutTurnover.rightEditText.priceType { }

        binding.btnSubmit.clickNoRepeat {
            // The year comes from the text the observer set, and the supplier id comes from stored
            // user info, which can be null.
            val model = MaMaDetailModel(
                reportYear = binding.layoutYear.rightText.text.toString(),
                employmentNum = binding.layoutEmployeeNumber.rightEditText.text.toString()
                    .toInt(),
                femaleEmploymentNum = binding.layoutWomenNumber.rightEditText.text.toString()
                    .toInt(),
                lowIncomeEmploymentNum = binding.layoutLowIncome.rightEditText.text.toString()
                    .toInt(),
                sales = binding.layoutTurnover.rightEditText.text.toString(),
                supplierId = DBUserManager.getUserInfo()?.suppliersId,
                id = dataId,
            )
            viewModel.submitData(model)
        }
    }

    override fun initData() {
        viewModel.getDataDetail_2()
    }

    override fun registerObserver() {
        super.registerObserver()
        // Both banners are hidden first so a new status never leaves an older banner showing.
        viewModel.dataDetail.observe(this) {
            binding.layoutUnderReview.visibility = View.GONE
            binding.layoutReviewFailed.visibility = View.GONE
            dataId = it.id
            when (it.auditStatus) {
                // Status 0 unlocks the inputs but leaves them as they are.
                0 -> {
                    setEditEnable(true)
                }
                // Status 1 locks the inputs and fills them with the stored values for display
                // only.
                1 -> {
                    setEditEnable(false)
                    binding.layoutUnderReview.visibility = View.VISIBLE
                    setData(it)
                }
                // Status 2 unlocks the inputs, shows the audit reason, and prefills the rejected
                // values so they can be corrected. Any other status changes neither editability
                // nor field contents.
                2 -> {
                    setEditEnable(true)
                    binding.layoutReviewFailed.visibility = View.VISIBLE
                    binding.layoutReviewFailed.text = "审核不通过！\n原因:${it.auditReason}"
                    setData(it)
                }
            }
            // Placed after the when so the year is shown for every status.
            binding.layoutYear.rightText.setText(it.reportYear)
            // Needed for status 0, where no setText call triggers the watchers, so the button
            // would otherwise keep its previous state.
            setBtnEnable()
        }
    }

    /**
     * Changing the flag here does not refresh the button by itself; it takes effect at the next
     * setBtnEnable call.
     */
    private fun setEditEnable(enable: Boolean) {
        binding.layoutTurnover.rightEditText.isEnabled = enable
        binding.layoutWomenNumber.rightEditText.isEnabled = enable
        binding.layoutEmployeeNumber.rightEditText.isEnabled = enable
        binding.layoutLowIncome.rightEditText.isEnabled = enable

        submitBtnEnable = enable
    }

    /**
     * Each setText fires that field's watcher, so the button state is recomputed as the fields are
     * filled.
     */
    private fun setData(data: MaMaDetailModel) {
        binding.layoutTurnover.rightEditText.setText(data.sales)
        binding.layoutWomenNumber.rightEditText.setText(data.femaleEmploymentNum.toString())
        binding.layoutEmployeeNumber.rightEditText.setText(data.employmentNum.toString())
        binding.layoutLowIncome.rightEditText.setText(data.lowIncomeEmploymentNum.toString())
    }


    /**
     * Enabled only when all four inputs are non-empty and submitBtnEnable is true. For example,
     * all four filled under status 1 gives false, and status 2 with the low-income field empty
     * also gives false. The year is not checked.
     */
    private fun setBtnEnable() {
        binding.btnSubmit.isEnabled =
            (!isNullOrEmpty(binding.layoutTurnover.rightEditText)
                    && !isNullOrEmpty(binding.layoutWomenNumber.rightEditText)
                    && !isNullOrEmpty(binding.layoutEmployeeNumber.rightEditText)
                    && !isNullOrEmpty(binding.layoutLowIncome.rightEditText))
                    && submitBtnEnable
    }
}
