/*
 * Shows a paged list of user complaints, and lets the user open a chat with the person behind a
 * tapped complaint. initView connects the LoadDataListView to the adapter and to
 * MineViewModel.getUserComplaintList, passing along each page and page size the list asks for.
 * initData then starts the first load; loadDataListView is lateinit and set only in initView, so
 * initView has to run before initData. Tapping a row opens a bottom sheet whose single action
 * launches ChatActivity for that row's nickName and identify.
 */
package com.midevan.nbgys.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityUserComplaintBinding
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.ui.dialog.BottomActionSheetDialog
import com.midevan.nbgys.ui.message.activity.ChatActivity
import com.midevan.nbgys.ui.mine.adapter.UserComplaintAdapter
import com.midevan.nbgys.ui.mine.data.UserComplaintModel
import com.midevan.nbgys.ui.mine.mvvm.MineViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration
import com.lxj.xpopup.XPopup

class UserComplaintActivity : BaseActivity() {

    private val mineViewModel by viewModels<MineViewModel>()

    private lateinit var loadDataListView: LoadDataListView<UserComplaintModel>

    /**
     * The adapter is created lazily when initView first reads it. The click listener looks up the
     * tapped model by position in the adapter's current data, so it always matches what is on
     * screen.
     */
    private val adapter by lazy {
        UserComplaintAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val model = data[position]
                showContactDialog(model)
            }
        }
    }

    /**
     * Binds the already-inflated contentView instead of inflating a new layout, so it is valid
     * only after the layout from getLayoutId has been set.
     */
    private val bind by lazy {
        ActivityUserComplaintBinding.bind(contentView)
    }

    override fun getLayoutId() = R.layout.activity_user_complaint

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("用户投诉")
    }

    override fun initView() {
        // The binding exposes the view without its element type, so the generic UserComplaintModel
        // parameter is asserted with an unchecked cast.
        loadDataListView = bind.loadDataView as LoadDataListView<UserComplaintModel>
        loadDataListView
            .setLayoutManager(LinearLayoutManager(this))
            .addItemDecoration(LinearItemDecoration(12f.dp()))
            .setAdapter(adapter)
            .buildSuspend(mineViewModel) { _, page, pageSize ->
                mineViewModel.getUserComplaintList(page, pageSize)
            }
    }

    override fun initData() {
        loadDataListView.loadData()
    }

    private fun showContactDialog(model: UserComplaintModel) {
        XPopup.Builder(this)
            .asCustom(
                BottomActionSheetDialog(
                    this,
                    "取消",
                    object : BottomActionSheetDialog.ClickOption {
                        // The sheet offers only the "在线联系" option, so index and view are ignored
                        // and any selection opens the chat.
                        override fun onClick(index: Int, view: View) {
                            ChatActivity.go(
                                this@UserComplaintActivity,
                                model.nickName,
                                model.identify,
                                false,
                                null
                            )
                        }
                    }, mutableListOf("在线联系")
                )
            )
            .show()
    }
}
