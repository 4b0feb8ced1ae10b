/*
 * Custom LinearLayoutCompat that inflates a check-in notes form with three text fields and moves
 * their text to and from goods data. The three fields are check-in rules, rebooking rules and fee
 * description. setData fills them from note beans, and getData validates them and packs them into
 * detail entries. Both directions map the fields to the detail type codes "2", "3" and "6". Both
 * methods use bind, which is only set once onFinishInflate has run, so they must be called after
 * the view is inflated from XML.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutCheckInNoteBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.entry.goods.GoodsInfo

/**
 * 民宿商品-入住须知
 */
class HomestayCheckInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView; reading it before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bind: LayoutCheckInNoteBinding

    /**
     * Reused across getData calls and returned itself, so a later call clears the list an earlier
     * caller still holds.
     */
    private val goodsDetailList: MutableList<AddGoodsBean.GoodsDetailInfo> = mutableListOf()

    override fun onFinishInflate() {
        super.onFinishInflate()
        //将布局渲染到ViewGroup中去
        inflate(context, R.layout.layout_check_in_note, this)
        initView()
    }

    private fun initView() {
        // inflate attaches the layout as the last child, so the last index picks it even if the
        // XML declared other children.
        bind = LayoutCheckInNoteBinding.bind(getChildAt(childCount - 1))

        // 获得焦点且内容为空时，用去掉“示例：”前缀的提示文字填充
        bind.edtvRuzhuGuize.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                if (TextUtils.isEmpty(bind.edtvRuzhuGuize.text) && hasFocus) bind.edtvRuzhuGuize.setText(
                    bind.edtvRuzhuGuize.hint.toString().replace("示例：\n", "")
                )
            }
        // Same as above for the rebooking rules field.
        bind.edtvGaiqianGuize.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                if (TextUtils.isEmpty(bind.edtvGaiqianGuize.text) && hasFocus) bind.edtvGaiqianGuize.setText(
                    bind.edtvGaiqianGuize.hint.toString().replace("示例：\n", "")
                )
            }
        bind.edtvFeiyongShuoming.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                if (TextUtils.isEmpty(bind.edtvFeiyongShuoming.text) && hasFocus) bind.edtvFeiyongShuoming.setText(
                    bind.edtvFeiyongShuoming.hint.toString().replace("示例：\n", "")
                )
            }
    }

    /**
     * A null list does nothing, and entries with a null or unknown detailType are skipped. Each
     * value goes to both the editable field and its read-only text view. With duplicate codes, the
     * last value wins.
     */
    fun setData(list: MutableList<GoodsInfo.GoodsBuyNoteBean>?) {
        list?.forEach { noteBean ->
            noteBean.detailType?.let {
                when (it) {
                    "2" -> {
                        bind.edtvRuzhuGuize.setText(noteBean.value)
                        bind.tvRuzhuGuizeEdit.text = noteBean.value
                    }
                    "3" -> {
                        bind.edtvGaiqianGuize.setText(noteBean.value)
                        bind.tvGaiqianGuizeEdit.text = noteBean.value
                    }
                    "6" -> {
                        bind.edtvFeiyongShuoming.setText(noteBean.value)
                        bind.tvFeiyongShuomingEdit.text = noteBean.value
                    }
                }
            }
        }
    }

    /**
     * Fields are checked in order: check-in, then rebooking, then fee. The first empty one shows a
     * toast and returns null. Otherwise it returns three entries in that order, each carrying id,
     * which may be null.
     */
    fun getData(id: String?): MutableList<AddGoodsBean.GoodsDetailInfo>? {
        //数据置空
        goodsDetailList.clear()

        if (bind.edtvRuzhuGuize.text.toString().isEmpty()) {
            ToastUtils.showShort("请完善入住规则")
            return null
        }

        if (bind.edtvGaiqianGuize.text.toString().isEmpty()) {
            ToastUtils.showShort("请完善改签规则")
            return null
        }

        if (bind.edtvFeiyongShuoming.text.toString().isEmpty()) {
            ToastUtils.showShort("请完善费用说明")
            return null
        }
        goodsDetailList.add(
            AddGoodsBean.GoodsDetailInfo().apply {
                detailType = "2"
                goodsId = id
                value = bind.edtvRuzhuGuize.text.toString()
            }
        )
        goodsDetailList.add(
            AddGoodsBean.GoodsDetailInfo().apply {
                detailType = "3"
                goodsId = id
                value = bind.edtvGaiqianGuize.text.toString()
            }
        )
        goodsDetailList.add(
            AddGoodsBean.GoodsDetailInfo().apply {
                detailType = "6"
                goodsId = id
                value = bind.edtvFeiyongShuoming.text.toString()
            }
        )
        return goodsDetailList
    }

    /**
     * When isUnable is true the editable note layout is hidden. The three layoutTop calls run
     * whatever the flag is.
     */
    fun setUnableEdit(isUnable: Boolean) {
        bind.layoutTop.unEditVisible(isUnable, false)
        bind.layoutTop.setUnEditContentGone()
        bind.layoutTop.setUnEditViewVisible(bind.layoutEditStatus)
        bind.layoutCheckInNote.isVisible = !isUnable
    }
}
