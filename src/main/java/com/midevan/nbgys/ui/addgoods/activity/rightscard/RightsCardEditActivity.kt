/*
 * Builds the create-or-edit form for one SKU's rights card and sends it to AddGoodsVM. The
 * optional "data" bean decides the mode: without it the card is added, and with it the form is
 * prefilled and a delete action appears in the title bar. Goods are picked in
 * RightsCardGoodsChooseActivity, and the returned list replaces goodsList. Every text change and
 * every goods result re-runs setBtnEnable. A confirm or delete closes the screen with RESULT_OK
 * only when the view model reports success.
 */
package com.midevan.nbgys.ui.addgoods.activity.rightscard

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityRightsCardEditBinding
import com.midevan.nbgys.tools.utils.ext.*
import com.midevan.nbgys.ui.addgoods.data.EquityBean
import com.midevan.nbgys.ui.addgoods.data.EquityGoodsBean
import com.midevan.nbgys.ui.addgoods.data.SkuEquity
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import kotlinx.coroutines.launch

/**
 *权益卡的新增和编辑
 * */
class RightsCardEditActivity : BaseActivity() {

    private val vm by viewModels<AddGoodsVM>()

    private val goodsId by arguments<String>("goodsId")
    private val skuId by arguments<String>("skuId")

    /**
     * Null means add mode. When present, it supplies the prefill values and the id and equityId
     * that are copied into the saved record.
     */
    private val equityBean by argumentsNullable<EquityBean>("data")
    /**
     * This list is sent to the chooser as the current selection and replaced wholesale by its
     * result, so it should be treated as owned by whichever step assigned it last.
     */
    private var goodsList = ArrayList<EquityGoodsBean>()

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. A
     * result without an Intent clears the selection instead of keeping the previous one.
     */
    private val addCardsGoodsRegister: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { it ->
        lifecycleScope.launch {
            if (it.data == null) {
                goodsList.clear()
            } else {
                goodsList = it.data?.getParcelableArrayListExtra("data")!!
            }
            bind.tvGoodsSet.text = if (goodsList.isNotEmpty()) "已设置" else null
            setBtnEnable()
        }
    }


    /**
     * Lazy because contentView is only available after the layout from getLayoutId has been set.
     */
    private val bind by lazy {
        ActivityRightsCardEditBinding.bind(contentView)
    }

    override fun getLayoutId(): Int = R.layout.activity_rights_card_edit

    override fun initView() {

        bind.etCardName.addTextWatch()
        bind.etNote.addTextWatch()
        // The user cannot type here, so in edit mode its text comes only from initData's prefill.
        bind.etCount.isEnabled = false

        //选择商品
        bind.layoutGoods.clickNoRepeat {

            addCardsGoodsRegister.launch(
                Intent(
                    this,
                    RightsCardGoodsChooseActivity::class.java
                ).apply {
                    putParcelableArrayListExtra(
                        "data",
                        goodsList
                    )
                }
            )
        }
        bind.btnConfirm.clickNoRepeat {
            // The lambda parameter below shadows the property, which is why the add-mode check is
            // qualified with this@RightsCardEditActivity.
            EquityBean(goodsList, SkuEquity().apply {
                skuId = this@RightsCardEditActivity.skuId
                goodsId = this@RightsCardEditActivity.goodsId
                name = bind.etCardName.text.toString()
                description = bind.etNote.text.toString()
                changeSkuNum = (bind.etCount.text.toString())
                if (equityBean != null) {
                    id = equityBean?.skuEquity?.id
                    equityId = equityBean?.skuEquity?.equityId
                }
            }).let { equityBean ->
                vm.editEquity(item = equityBean, isAdd = this@RightsCardEditActivity.equityBean == null) {
                    // On failure the screen stays open with its input intact.
                    if (it) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    override fun initData() {
        equityBean?.let {
            bind.etCardName.setText(it.skuEquity?.name)
            bind.etCount.setText(it.skuEquity?.changeSkuNum)
            bind.etNote.setText(it.skuEquity?.description)
            bind.tvGoodsSet.text = "已设置"
            // The bean's list is reused directly rather than copied, and the cast requires it to
            // actually be an ArrayList.
            goodsList = it.equityScopeList as ArrayList<EquityGoodsBean>
            setBtnEnable()
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "新增权益"
        // Deleting is offered only when editing an existing card, and it uses that card's
        // equityId.
        if (titleBar != null && equityBean != null) {
            titleBar.rightTitle = "删除"
            titleBar.rightView.setTextColor(R.color.text_price_red.color(this))
            titleBar.rightView.clickNoRepeat {
                showTipDialog(
                    message = "确认删除?",
                    confirm = {
                        vm.deleteEquity(equityId = equityBean!!.skuEquity?.equityId) {
                            if (it) {
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    }
                )
            }
        }
    }
    
    private fun EditText.addTextWatch() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setBtnEnable()
            }

        })
    }

    /**
     * Example: name "A", note "B", count "0" keeps the button disabled; count "2" with at least
     * one goods item enables it. Only the exact text "0" is rejected, so "00" passes.
     */
    private fun setBtnEnable(){
        bind.btnConfirm.isEnabled = !(bind.etCardName.text.isNullOrEmpty() ||
                bind.etNote.text.isNullOrEmpty() ||
                bind.etCount.text.isNullOrEmpty() ||
                bind.etCount.text.toString() == "0" ||
                goodsList.isEmpty())
    }
}
