/*
 * Bottom popup that lists certificate types and lets the user check exactly one before confirming.
 * The caller's list is handed straight to AuthTypeAdapter. A tap on an enabled row moves the
 * choose flag onto the tapped item, changing the caller's objects in place. Confirm passes the
 * first chosen item, if there is one, to action, then closes. Opening is done through the
 * companion show, which wraps the dialog in an XPopup builder.
 */
package com.midevan.nbgys.ui.addgoods.activity.auth

import android.content.Context
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogBottomListBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean.GoodsCertificates
import com.midevan.nbgys.tools.utils.ext.bottomDialogFixHeight
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.lxj.xpopup.XPopup

/*******************************************************************************
 * Description: 认证类型选择
 ******************************************************************************/
class AuthTypeChooseDialog(
	context: Context,
	private val certificateList: MutableList<GoodsCertificates>,
	private val action: (GoodsCertificates) -> Unit
) : BaseBottomPopupDialog(context) {
	/**
	 * Bound lazily to bottomPopupContainer, so it is first read in onCreate, after the popup's own
	 * layout is in place.
	 */
	private val bind by lazy { DialogBottomListBinding.bind(bottomPopupContainer) }

	private val adapter by lazy {
		AuthTypeAdapter().apply {
			// The click handler keeps the single-choice rule. For example, if A is checked and B
			// is tapped, A is cleared and B is set. Tapping the already checked row clears it and
			// sets it again, so nothing changes.
			setOnItemClickNoRepeat { adapter, _, position ->
				val t = adapter.getItem(position) as GoodsCertificates
				// 不可选不处理
				if (t.unable) {
					return@setOnItemClickNoRepeat
				}
				// 取之前勾选的项
				val choice = adapter.data.firstOrNull { (it as GoodsCertificates).choose }
				choice?.let { (it as GoodsCertificates).choose = false }
				// 点击的项设置为勾选
				t.choose = true
				// A full refresh redraws both the row that was unchecked and the row that was
				// newly checked.
				notifyDataSetChanged()
			}
		}
	}

	override fun onCreate() {
		super.onCreate()
		bind.header.tvDialogTitle.text = "认证类别"
		bind.header.flClose.clickNoRepeat {
			dismiss()
		}
		bind.recyclerView.init(adapter = adapter)
		// The list is used as the adapter data, so changes to choose flags made here are visible
		// to the caller even if the dialog is closed without confirming.
		adapter.setNewInstance(certificateList)
		bind.btnConfirm.clickNoRepeat {
			// If no row is chosen, action is not called, but the dialog still closes.
			adapter.data.firstOrNull { it.choose }?.let(action)
			dismiss()
		}
	}

	override fun getMaxHeight(): Int = bottomDialogFixHeight(context)

	override fun getImplLayoutId(): Int {
		return R.layout.dialog_bottom_list
	}

	companion object {
		/**
		 * 这个才是弹窗展示
		 */
		fun show(context: Context, certificateList: MutableList<GoodsCertificates>, action: (GoodsCertificates) -> Unit) {
			XPopup.Builder(context)
				.enableDrag(false)
				.asCustom(AuthTypeChooseDialog(context, certificateList, action))
				.show()
		}

	}
}
