/*
 * Shows a list of promotion conditions: store qualifications or goods sign-up requirements, chosen
 * by the type argument. newInstance packs the arguments into a Bundle, and the delegated
 * properties read them back. initData asks PromViewModel for the matching list. registerObserver
 * feeds each result into the adapter and sets the tip and close button. The close button posts
 * "promFinish" on the event bus rather than closing the fragment itself.
 */
package com.midevan.nbgys.ui.prom.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.midevan.common.utils.EventBusUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.DialogPromConditionBinding
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.prom.adapter.PromConditionAdapter
import com.midevan.nbgys.ui.prom.mvvm.PromViewModel

class PromConditionFragment : BaseFragment() {
    companion object {
        const val CONDITION_STORE = 1 // 活动资质
        const val CONDITION_GOODS = 2 // 产品报名要求条件
        fun newInstance(
            type: Int,
            promId: String,
            goodsId: String? = null,
            showCondition: Boolean = true
        ): PromConditionFragment {
            val fragment = PromConditionFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("goodsId", goodsId)
            bundle.putString("promId", promId)
            bundle.putBoolean("showCondition", showCondition)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val promId: String by arguments()
    private val type: Int by arguments()
    private val goodsId: String? by arguments()
    private val showCondition: Boolean by arguments()

    private val vm: PromViewModel by viewModels()
    private val bind: DialogPromConditionBinding by lazy {
        DialogPromConditionBinding.bind(contentView)
    }

    private val adapter: PromConditionAdapter by lazy {
        PromConditionAdapter().apply {
            // The satisfy state is shown for store conditions, and for goods conditions only when
            // a goodsId is given; for example, type 2 with a null goodsId hides it.
            setShowSatisfy(type == CONDITION_STORE || (type == CONDITION_GOODS && goodsId != null))
        }
    }


    override fun initView() {
        bind.recyclerView.init(adapter = adapter)
    }

    override fun initData() {
        // Any type other than CONDITION_STORE takes the goods branch, not just CONDITION_GOODS.
        if (type == CONDITION_STORE) {
            vm.getPromStoreCondition(promId)
        } else {
            vm.getPromGoodsCondition(promId, goodsId, showCondition)
        }
        bind.btnClose.clickNoRepeat {
            EventBusUtils.post("promFinish")
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.promStoreConditionResult.observe(this) {
            // True when at least one condition is not satisfied; only then are the close button
            // and the tip shown.
            val canApplies = it.filter { bean ->
                !bean.isSatisfy
            }.isNotEmpty()
            bind.btnClose.visibility = if (!canApplies) View.GONE else View.VISIBLE
            bind.tvTip.visibility = if (!canApplies) View.GONE else View.VISIBLE
            bind.tvTip.text = "当前店铺资质不符合报名条件,不可报名"
            adapter.setNewInstance(it.toMutableList())
        }
        vm.promGoodsConditionResult.observe(this) {
            // The tip shows only when no goods is chosen (null or empty goodsId), since the check
            // then happens at sign-up.
            bind.tvTip.visibility = if (goodsId.isNullOrEmpty()) View.VISIBLE else View.GONE
            bind.tvTip.text = "报名时,将检测商品是否达到报名要求"
            adapter.setNewInstance(it.toMutableList())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_prom_condition
    }
}
