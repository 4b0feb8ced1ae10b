/*
 * Single screen that swaps an edit fragment and a list fragment in R.id.container, sharing the
 * certificates through authList. The "isAdd" extra picks the first fragment. Leaving through back
 * or the left title button either returns authList as the result or, from the edit view, drops the
 * isEdit mark and goes back to the list. The delete action in the title bar removes the entry
 * marked isEdit and then shows the list.
 */
package com.midevan.nbgys.ui.addgoods.activity.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.entry.goods.AddGoodsBean.GoodsCertificates
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.activity.auth.fragment.GoodsAuthEditFragment
import com.midevan.nbgys.ui.addgoods.activity.auth.fragment.GoodsAuthListFragment

/*******************************************************************************
 * Description: 商品特殊认证（页面切换）
 ******************************************************************************/
class GoodsAuthActivity : BaseActivity() {
	/**
	 * True only while the screen was opened in add mode and the list has not been shown yet.
	 * commitFragmentToList resets it to false.
	 */
	private var isAdd: Boolean = false
	var authList: ArrayList<GoodsCertificates> = ArrayList()
	override fun getLayoutId(): Int {
		return R.layout.activity_goods_auth
	}

	override fun initData() {
	}

	override fun initView() {
		val data = intent.getParcelableArrayListExtra<GoodsCertificates>("data")
		isAdd = intent.getBooleanExtra("isAdd", false)
		if (isAdd) {
			commitFragmentToEdit(data)
		} else {
			// Outside add mode the "data" extra must be present; otherwise this throws.
			commitFragmentToList(data!!)
		}
	}

	/**
	 * A null list keeps the current authList but still creates the edit fragment with null. The
	 * showRightView flag shows the delete action.
	 */
	fun commitFragmentToEdit(list: ArrayList<GoodsCertificates>?, showRightView: Boolean = false) {
		list?.let {
			this.authList = it
		}
		val trans = supportFragmentManager.beginTransaction()
		trans.replace(R.id.container, GoodsAuthEditFragment.newInstance(list))
		trans.commit()
		setTitleBar(showRightView)
	}

	fun commitFragmentToList(list: ArrayList<GoodsCertificates>) {
		this.authList = list
		val trans = supportFragmentManager.beginTransaction()
		trans.replace(R.id.container, GoodsAuthListFragment.newInstance(list))
		trans.commit()
		setTitleBar(false)
		isAdd = false
	}

	override fun initTitleBar(mTitleBar: TitleBar?) {
		super.initTitleBar(mTitleBar)
		// The first title bar setup always hides the delete action.
		setTitleBar()
	}

	override fun onBackPressed() {
		finishActivity()
	}

	private fun setTitleBar(showRightView: Boolean = false) {
		titleBar?.apply {
			title = "特殊认证"
			setRightTitle("删除")
			rightView.textSize = 16f
			rightView.setTextColor(color(R.color.text_price_red, this@GoodsAuthActivity))
			rightView.clickNoRepeat {
				showTipDialog(content = "确认删除该认证信息吗?") {
					// Only the first entry marked isEdit is removed; if none is marked, the list
					// stays the same before the list fragment is shown.
					authList.firstOrNull { (it as GoodsCertificates).isEdit }.let {
						authList.remove(it)
					}
					commitFragmentToList(authList)
				}
			}
			rightView.visibility = if (showRightView) View.VISIBLE else View.GONE

			leftView.clickNoRepeat {
				finishActivity()
			}
		}
	}

	private fun finishActivity() {
		// The result is returned when the screen is in add mode or the list is showing. For
		// example, backing out of edit right after opening with isAdd true finishes at once with
		// authList.
		if (isAdd || supportFragmentManager.findFragmentById(R.id.container) is GoodsAuthListFragment) {
			val intent = Intent()
			intent.putExtra("result", authList)
			setResult(Activity.RESULT_OK, intent)
			finish()
		} else {
			// From an edit view reached through the list, back clears the edit mark and returns to
			// the list instead of finishing.
			authList.firstOrNull { (it as GoodsCertificates).isEdit }?.isEdit = false
			commitFragmentToList(authList)
		}
	}
}
