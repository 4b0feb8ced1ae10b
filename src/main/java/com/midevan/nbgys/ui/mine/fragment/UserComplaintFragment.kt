/*
 * Shows a paged list of user complaint entries and lets the user open an online chat with the
 * person behind a tapped entry. initView sets up a LoadDataListView with a vertical layout, 12dp
 * spacing and the adapter, and gives it a suspend loader that asks MineViewModel for each page.
 * initData then starts the first load, so initView must run first because the list view is
 * lateinit. Tapping a row opens a bottom sheet whose single action starts ChatActivity with that
 * row's nickname and identify.
 */
package com.midevan.nbgys.ui.mine.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentUserComplaintBinding
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.ui.dialog.BottomActionSheetDialog
import com.midevan.nbgys.ui.message.activity.ChatActivity
import com.midevan.nbgys.ui.mine.adapter.UserComplaintAdapter
import com.midevan.nbgys.ui.mine.data.UserComplaintModel
import com.midevan.nbgys.ui.mine.mvvm.MineViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration
import com.lxj.xpopup.XPopup

class UserComplaintFragment: BaseFragment() {
    private val mineViewModel by viewModels<MineViewModel>()
    private lateinit var loadDataListView: LoadDataListView<UserComplaintModel>
    private val adapter by lazy {
        UserComplaintAdapter().apply {
            // p is the tapped position, used to pick the row's UserComplaintModel from the
            // adapter's data.
            setOnItemClickListener { adapter, _, p ->
                showContactDialog(adapter.data[p] as UserComplaintModel)
            }
        }
    }

    private fun showContactDialog(model: UserComplaintModel){
        val dialog =  XPopup.Builder(requireContext()).asCustom(BottomActionSheetDialog(requireContext(),
            confirmTitle = "取消",
            items = mutableListOf("在线联系"),
            clickOption = object : BottomActionSheetDialog.ClickOption{
                // index is not checked, so tapping any item starts the chat; the sheet lists only
                // one.
                override fun onClick(index: Int, view: View) {
                    ChatActivity.go(requireContext(), model.nickName, model.identify, false, null)
                }

            }
        ))
        dialog.show()
    }
    /**
     * Binds contentView on first use, so it must not be read before that view exists.
     */
    private val bind by lazy {
        FragmentUserComplaintBinding.bind(contentView)
    }
    override fun getLayoutId(): Int = R.layout.fragment_user_complaint

    override fun initView() {
        loadDataListView = (bind.loadDataView as LoadDataListView<UserComplaintModel>).apply {
            setLayoutManager(LinearLayoutManager(requireContext()))
                .addItemDecoration(LinearItemDecoration(12f.dp))
                .setAdapter(this@UserComplaintFragment.adapter)
                .buildSuspend(this@UserComplaintFragment.mineViewModel) { _, page, pageSize ->
                    mineViewModel.getUserComplaintList(page, pageSize)
                }
        }
    }

    override fun initData() {
        loadDataListView.loadData()
    }
}
