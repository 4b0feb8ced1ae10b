/*
 * Shows a bottom popup where the user types or picks a custom goods attribute name for a category,
 * then passes the chosen AttributeBean to action. onCreate loads the category's attributes through
 * the view model into propertys and the adapter. Typing filters that list, tapping a row copies
 * its name into the field, and the delete icon confirms before deleting through the view model.
 * Commit reuses an attribute with the exact same name or asks the view model to add a new one,
 * then dismisses.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogGoodsPropertyCustomBinding
import com.midevan.nbgys.entry.goods.AttributeBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.adapter.CustomPropertyAdapter
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils

class GoodsPropertyCustomDialog(
    context: Context,
    val vm: AddGoodsVM,
    val categoryId: String,
    val action: (AttributeBean) -> Unit
) : BaseBottomPopupDialog(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_goods_property_custom
    }

    private val bind by lazy {
        DialogGoodsPropertyCustomBinding.bind(
            bottomPopupContainer
        )
    }

    /**
     * Stays 0 until the first nonzero keyboard height arrives and never changes after that, so the
     * list is resized only once.
     */
    private var keyboardHeight = 0

    private val adapter by lazy {
        CustomPropertyAdapter().apply {
            // position indexes the adapter's current data, which may be a filtered copy rather
            // than propertys itself.
            setOnItemChildClickListener { adapter, view, position ->
                (adapter.getItem(position) as AttributeBean).let { bean ->
                    when (view.id) {
                        R.id.root -> {
                            bind.etContent.setText(bean.name)
                        }

                        R.id.iv_delete -> {
                            context.showTipDialog(content = "是否删除该属性?") {
                                // The row is removed only after the user confirms and the view
                                // model's callback reports true.
                                vm.deleteAttribute(bean.id) {
                                    if (it) {
                                        adapter.removeAt(position)
                                        propertys.removeAll { p -> p === bean }
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The full, unfiltered attribute list; the text watcher always filters from this, not from the
     * adapter's data.
     */
    private val propertys = mutableListOf<AttributeBean>()

    override fun onCreate() {
        super.onCreate()
        bind.header.flClose.clickNoRepeat { dismiss() }
        bind.header.tvDialogTitle.text = "请输入自定义属性名称"
        bind.btnSwitch.clickNoRepeat {
            KeyboardUtils.toggleSoftInput(context)
        }
        bind.btnCommit.clickNoRepeat {
            bind.etContent.text.toString().let {
                if (it.isEmpty()) {
                    ToastUtils.showShort("请输入属性名称")
                    return@clickNoRepeat
                }
                // The shown list is filtered by substring, so any attribute whose name equals the
                // typed text is still displayed and is reused instead of added again.
                adapter.data.firstOrNull { p -> p.name == it }?.apply {
                    action.invoke(this)
                    dismiss()
                    return@clickNoRepeat
                }
                // The new bean is built from the returned id and fixed field values, and the
                // dialog stays open if adding fails.
                vm.addAttribute(
                    categoryId,
                    it, bind.cbSave.isChecked
                ) { success, id ->
                    if (success) {
                        //添加成功
                        action.invoke(
                            AttributeBean(
                                id!!,
                                it,
                                2,
                                valueType = 1,
                                unitId = "",
                                isRequire = 1
                            )
                        )
                        dismiss()
                    }
                }

            }
        }
        bind.recyclerView.init(adapter = adapter)
        // The load is asynchronous; a null result leaves the list empty.
        vm.getAttributeList(categoryId) {
            it?.let {
                propertys.clear()
                propertys.addAll(it)
                adapter.setNewInstance(propertys)
            }
        }
        bind.vOut.clickNoRepeat {
            dismiss()
        }
        bind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text restores the full list. Otherwise a case-sensitive substring match
            // applies, so "ab" keeps "abc" and "cab" but drops "AB".
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    adapter.setNewInstance(propertys)
                } else {
                    propertys.filter {
                        it.name.contains(s.toString())
                    }.toMutableList().let {
                        adapter.setNewInstance(it)
                    }
                }
            }

        })
    }

    override fun onKeyboardHeightChange(height: Int) {
        // A height above 0 means the keyboard is showing, and the button label follows that state.
        bind.btnSwitch.text = if (height > 0) {
            "常用"
        } else {
            "键盘"
        }
        //设置属性列表的高度
        if (keyboardHeight == 0 && height > 0) {
            keyboardHeight = height
            bind.recyclerView.let {
                val params = it.layoutParams
                params.height = keyboardHeight
                it.layoutParams = params
            }
        }
    }


    companion object {
        fun show(
            context: Context,
            vm: AddGoodsVM,
            categoryId: String,
            action: (AttributeBean) -> Unit
        ) {
            // The popup is not moved up for the keyboard, so keyboard space is handled by
            // onKeyboardHeightChange. The text field is focused and the keyboard opens on show.
            XPopup.Builder(context)
                .autoFocusEditText(true)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(true)
                .enableDrag(false)
                .asCustom(
                    GoodsPropertyCustomDialog(context, vm, categoryId, action)
                ).show()
        }
    }
}
