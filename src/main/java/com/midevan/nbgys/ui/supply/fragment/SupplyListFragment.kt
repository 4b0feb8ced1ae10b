/*
 * Shows a paged list of supply items in a reusable load-data view, requesting each page through
 * SupplyViewModel with this fragment's type. initView wires the list view and item clicks, and
 * initData starts the first load.
 */
package com.midevan.nbgys.ui.supply.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.BaseLoadDataViewBinding
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.supply.activity.SupplyDetailActivity
import com.midevan.nbgys.ui.supply.adapter.SupplyListAdapter
import com.midevan.nbgys.ui.supply.data.SupplyListBean
import com.midevan.nbgys.ui.supply.mvvm.SupplyViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration

class SupplyListFragment : BaseFragment() {
	
	/**
	 * Binds lazily to contentView, so it must not be read before the base class has inflated the
	 * layout.
	 */
	private val bind: BaseLoadDataViewBinding by lazy {
		BaseLoadDataViewBinding.bind(contentView)
	}
	
	private val vm: SupplyViewModel by viewModels()
	
	private val type: Int by lazy {
		// Throws if the fragment was created without a "type" argument, since casting null to Int
		// fails. newInstance supplies it.
		arguments?.get("type") as Int
	}
	
	private val adapter: SupplyListAdapter by lazy {
		SupplyListAdapter()
	}
	
	private val loadDataView: LoadDataListView<SupplyListBean> by lazy {
		bind.loadDataView as LoadDataListView<SupplyListBean>
	}
	
	override fun getLayoutId(): Int = R.layout.base_load_data_view
	
	override fun initView() {
		loadDataView.setLayoutManager(LinearLayoutManager(requireContext()))
			.addItemDecoration(LinearItemDecoration(12f.dp, 0))
			.setAdapter(adapter)
			.buildSuspend(vm) { page, size ->
				vm.supplyList(page, size, type)
			}
		
		adapter.setOnItemClickNoRepeat { adapter, _, position ->
			val supplyBean = adapter.getItem(position) as SupplyListBean
			SupplyDetailActivity.go(requireContext(), supplyBean.id)
		}
		adapter.bindClickEvents(this, vm)
	}
	
	override fun initData() {
		loadDataView.loadData(true)
	}
	
	companion object {
		/**
		 * Stores type under the same "type" key that the lazy property reads.
		 */
		fun newInstance(type: Int): SupplyListFragment = SupplyListFragment().apply {
			arguments = Bundle().apply {
				putInt("type", type)
			}
		}
	}
	
}
