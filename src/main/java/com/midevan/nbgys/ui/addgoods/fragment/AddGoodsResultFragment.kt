/*
 * Shows a fixed success screen after goods are submitted; the base fragment supplies the layout,
 * and initData sets the under-review icon and two static messages.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentAddGoodsResultBinding

class AddGoodsResultFragment : BaseFragment() {
  /**
   * Lazy, so the binding is created only when contentView is first read, which happens in
   * setStatusView.
   */
  private val bind by lazy { FragmentAddGoodsResultBinding.bind(contentView) }

  override fun getLayoutId(): Int {
    return R.layout.fragment_add_goods_result
  }

  override fun initView() {
  }

  override fun initData() {
    setStatusView()
  }

  private fun setStatusView() {
    bind.ivResult.setImageResource(R.drawable.icon_examine_in)
    bind.tvExamineTitle.text = "提交成功，请等待相关人员审核！"
    bind.tvExamineDesc.text = "预计1-2个工作日内审核完毕"
  }

  companion object {
    fun newInstance(): AddGoodsResultFragment {
      return AddGoodsResultFragment()
    }

    const val EXAMINE_IN = 1
  }
}
