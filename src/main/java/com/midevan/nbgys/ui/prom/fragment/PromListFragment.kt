/*
 * Shows a paged list of promotions for the type given in the arguments, and opens a detail screen
 * when an item is tapped. newInstance stores the type, initView connects the adapter, empty view
 * and page loader to the view model, and initData then starts the first load. The binding, adapter
 * and list view are lazy and are first used in initView, after contentView and the arguments
 * exist.
 */
package com.midevan.nbgys.ui.prom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentPromListBinding
import com.midevan.nbgys.databinding.StatusLayoutEmptyBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.prom.activity.PromDetailActivity
import com.midevan.nbgys.ui.prom.adapter.PromAdapter
import com.midevan.nbgys.ui.prom.data.PromBean
import com.midevan.nbgys.ui.prom.mvvm.PromViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView

class PromListFragment : BaseFragment() {
    private val bind: FragmentPromListBinding by lazy { FragmentPromListBinding.bind(contentView) }

    private val adapter: PromAdapter by lazy {
        PromAdapter(type)
    }
    private val viewModel: PromViewModel by viewModels()

    /**
     * The cast fails if the fragment was built without a "type" argument, so create it through
     * newInstance.
     */
    private val type: Int by lazy { arguments?.get("type") as Int }
    private val loadDataListView: LoadDataListView<PromBean> by lazy { bind.loadDataView as LoadDataListView<PromBean> }

    override fun getLayoutId(): Int {
        return R.layout.fragment_prom_list
    }

    override fun initView() {
        // The tip text is shown only for type 2.
        bind.tipTv.visibility = if (type == 2) View.VISIBLE else View.GONE
        adapter.setOnItemClickListener { adapter, _, position ->
            val prom = (adapter as PromAdapter).data[position]
            startActivity(
                PromDetailActivity::class.java,
                Bundle().apply {
                    putString("promId", prom.id)
                }
            )
        }
        // The list view asks for each page by calling getPromList with this fragment's type and
        // the page and pageSize it supplies.
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .run {
                var empty = StatusLayoutEmptyBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    null,
                    false
                )
                empty.iconEmpty.setImageResource(R.drawable.bg_prom_empty)
                empty.iconEmpty.clickNoRepeat {
                    // Tapping the empty icon reloads with true, while initData calls loadData
                    // without an argument.
                    loadDataListView.loadData(true)
                }
                empty.tvEmptyMsg.text = "暂无活动数据～"
                setEmptyView(empty.root)
            }
            .buildSuspend(viewModel) { _, page, pageSize ->
                viewModel.getPromList(type, page, pageSize)

            }
    }

    override fun initData() {
        loadDataListView.loadData()
    }


    companion object {
        /**
         * The type is stored under the same "type" key that the lazy type property reads back.
         */
        fun newInstance(type: Int): PromListFragment {
            return PromListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}
