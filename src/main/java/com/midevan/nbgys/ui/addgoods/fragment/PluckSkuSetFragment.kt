/*
 * Hosts the step of the add-goods flow where SKU specs are edited. The arguments carry a category
 * id and optional existing specs. initView binds the SKU layout to the activity-scoped AddGoodsVM.
 * The next button stores the layout's spec data in vm.localSpecList, then tells
 * PluckDefaultSetActivity to move to PLUCK_PRICE_STOCK.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentPluckSkuSetBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.addgoods.activity.PluckDefaultSetActivity
import com.midevan.nbgys.ui.addgoods.data.AddGoodsStepEnum
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM

class PluckSkuSetFragment : BaseFragment() {

    companion object {
        fun newInstance(categoryId: String, specs: ArrayList<AddGoodsBean.SpecInfo>? = null): PluckSkuSetFragment {
            return PluckSkuSetFragment().apply {
                arguments = Bundle().apply {
                    putString("categoryId", categoryId)
                    // The "specs" key is written only when specs is non-null, so its absence later
                    // reads back as null.
                    specs?.let {
                        putParcelableArrayList("specs", specs)
                    }
                }
            }
        }
    }

    /**
     * Scoped to the activity, so later steps of the flow read the same localSpecList written here.
     */
    private val vm by activityViewModels<AddGoodsVM>()
    private val bind by lazy { FragmentPluckSkuSetBinding.bind(contentView) }
    private val categoryId by lazy { arguments?.get("categoryId") as String }
    private val specs by lazy { arguments?.get("specs") as ArrayList<AddGoodsBean.SpecInfo>?}

    override fun getLayoutId(): Int = R.layout.fragment_pluck_sku_set

    override fun initView() {
        bind.layoutSku.setViewMatchParent()
        bind.layoutSku.setVm(vm, categoryId, "9")
        bind.layoutSku.setSkuAddListener {
            // The add button stays visible while the reported value is below 2: a value of 1 shows
            // it, and 2 hides it.
            bind.btnAddSku.visibility = if (it < 2) View.VISIBLE else View.GONE
        }
        bind.btnAddSku.clickNoRepeat {
            bind.layoutSku.addSku()
        }
        bind.btnNext.clickNoRepeat {
            // Null spec data blocks moving on, and getSpecData is then called again to store the
            // value.
            if (bind.layoutSku.getSpecData() == null) return@clickNoRepeat
            vm.localSpecList.value = bind.layoutSku.getSpecData()
            (activity as PluckDefaultSetActivity).setNextStep(AddGoodsStepEnum.PLUCK_PRICE_STOCK, bind.layoutSku.isHasEdited())
        }

        // Existing specs are applied only after the layout has been given the vm and category.
        specs?.let {
            bind.layoutSku.setData(it, null)
        }
    }

    override fun initData() {

    }
}
