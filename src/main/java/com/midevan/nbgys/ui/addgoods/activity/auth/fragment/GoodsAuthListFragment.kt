/*
 * Shows a list of goods certificates passed in through the fragment arguments and hands that list
 * back to the host GoodsAuthActivity for adding or editing. newInstance stores the list under the
 * "data" key, and initData reads it back into the adapter. The edit button flags the tapped item
 * before passing the whole adapter list with true, while the add button passes the list without
 * the flag. Both handlers cast the host activity to GoodsAuthActivity.
 */
package com.midevan.nbgys.ui.addgoods.activity.auth.fragment

import android.os.Bundle
import android.view.View
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.ActivityGoodsAuthListBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.nbgys.ui.addgoods.activity.auth.GoodsAuthActivity
import com.midevan.nbgys.ui.addgoods.activity.auth.GoodsAuthAdapter

class GoodsAuthListFragment : BaseFragment() {

    companion object {
        fun newInstance(
            list: ArrayList<AddGoodsBean.GoodsCertificates>,
        ): GoodsAuthListFragment {
            val fragment = GoodsAuthListFragment()
            val bundle = Bundle()
            // This key must match the one read in initData.
            bundle.putParcelableArrayList("data", list)
            fragment.arguments = bundle
            return fragment
        }
    }
    private val bind: ActivityGoodsAuthListBinding by lazy {
        ActivityGoodsAuthListBinding.bind(contentView)
    }
    private val adapter: GoodsAuthAdapter by lazy {
        GoodsAuthAdapter()
    }

    override fun initView() {
        adapter.setOnItemChildClickNoRepeat { _, view, position ->
            if (view.id == R.id.tv_edit) {
                val item = adapter.getItem(position) as AddGoodsBean.GoodsCertificates
                // The item is changed in place, so the list passed next carries the flag.
                item.isEdit = true
                (activity as GoodsAuthActivity).commitFragmentToEdit(
                    adapter.data as ArrayList<AddGoodsBean.GoodsCertificates>,
                    true
                )
            }
        }
        bind.recyclerView.init(adapter = adapter, dividerHeight = 8)
        bind.btnAdd.clickNoRepeat {
            (activity as GoodsAuthActivity).commitFragmentToEdit(
                adapter.data as ArrayList<AddGoodsBean.GoodsCertificates>
            )
        }
    }

    override fun initData() {
        // The list is null when arguments are missing or hold no "data" entry.
        val list =
            arguments?.getParcelableArrayList<AddGoodsBean.GoodsCertificates>("data")
        adapter.setNewInstance(list)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_auth_list
    }

}
