/*
 * Shows live broadcasts in a two-column grid whose pages come from LiveViewModel.getLiveList, and
 * reloads the list on every onResume. The adapter's handlers branch on liveStatus: 1 opens the
 * live room, 0 offers a bottom sheet to start early, edit or delete, and 2 opens the replay on tap
 * or a menu on long-press. Deletes call delLive behind a loading indicator and, on success, drop
 * the row locally instead of reloading. loadDataListView is assigned in initView and must be set
 * before onResume calls loadData.
 */
package com.midevan.nbgys.ui.live_new.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.midevan.common.dialog.BottomSheetDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentLiveListBinding
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.showDialog
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.live_new.adapter.LiveListAdapter
import com.midevan.nbgys.ui.live_new.create.EditLiveActivity
import com.midevan.nbgys.ui.live_new.data.LiveInfoModel
import com.midevan.nbgys.ui.live_new.routeToLiveReplay
import com.midevan.nbgys.ui.live_new.routeToLiveRoom
import com.midevan.nbgys.ui.live_new.viewmodel.LiveViewModel
import com.midevan.nbgys.ui.share.dialog.ShareFragmentDialog
import com.midevan.nbgys.ui.widget.LoadDataListView
import com.midevan.nbgys.ui.widget.itemDecoration.GridItemDecoration

class LiveListFragment : BaseFragment() {
    /**
     * Binds contentView on first access, so the first use must come after contentView is
     * available.
     */
    private val bind: FragmentLiveListBinding by lazy { FragmentLiveListBinding.bind(contentView) }
    private val adapter: LiveListAdapter by lazy {
        LiveListAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val model = adapter.data[position] as LiveInfoModel
                when (view.id) {
                    R.id.menu_root ->
                        notifyItemChanged(position, "hideMenu")

                    R.id.btn_share -> {
                        // Hosted on childFragmentManager, so the dialog belongs to this fragment
                        // rather than to the activity.
                        ShareFragmentDialog.newInstance(10, model.id)
                            .show(childFragmentManager, "ShareFragmentDialog")
                    }

                    R.id.btn_delete -> {
                        requireContext().showTipDialog(
                            title = "提示",
                            content = "确认删除该视频吗？"
                        ) {
                            // The loading indicator is dismissed in the callback whether or not
                            // the delete succeeded.
                            showLoading()
                            liveViewModel.delLive(model.id) { success ->
                                dismissLoading()
                                // On success the row is removed locally, so the other rows keep
                                // their scroll position without a page reload.
                                if (success) {
                                    //刷新列表
                                    removeAt(position)
                                }
                            }
                        }
                    }

                    R.id.submitBtn, R.id.submitTv -> {
                        //直播中
                        if (model.liveStatus == 1) {
                            mContext.routeToLiveRoom(model.id, model.goodsSum)
                        }
                        //预告中
                        if (model.liveStatus == 0) {
                            showDialog(
                                BottomSheetDialog(mContext).setShowCancel(true),
                                "编辑预告", arrayOf("提前开播", "编辑预告", "删除预告")
                            ) { index, _ ->
                                when (index) {
                                    0 -> {
                                        liveViewModel.startLive(model.id) { success ->
                                            if (success) {
                                                // Reloads first so the card reflects the new status
                                                // when the user returns from the room.
                                                loadDataListView.loadData()
                                                mContext.routeToLiveRoom(model.id, model.goodsSum)
                                            }
                                        }
                                    }

                                    1 -> {
                                        EditLiveActivity.go(mContext, model.id)
                                    }

                                    2 -> {
                                        // This path deletes without the confirmation dialog used
                                        // by btn_delete.
                                        showLoading()
                                        liveViewModel.delLive(model.id) { success ->
                                            dismissLoading()
                                            if (success) {
                                                //刷新列表
                                                removeAt(position)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            setOnItemLongClickListener { adapter, _, position ->
                if ((adapter.data[position] as LiveInfoModel).liveStatus == 2) {
                    // Returning true consumes the long press; for other statuses, false leaves the
                    // event to normal handling.
                    notifyItemChanged(position, "showMenu")
                    return@setOnItemLongClickListener true
                }
                return@setOnItemLongClickListener false
            }
            setOnItemClickListener { adapter, _, position ->
                val model = (adapter.data[position] as LiveInfoModel)
                // A tap acts only on status-2 items, and a null playbackUrl is passed on as an
                // empty string.
                if (model.liveStatus == 2) {
                    requireContext().routeToLiveReplay(
                        model.roomId,
                        model.id,
                        model.playbackUrl ?: "",
                        model.goodsSum,
                        model.likeNum,
                        model.watchNum
                    )
                }
            }
        }
    }
    internal val liveViewModel: LiveViewModel by viewModels()
    /**
     * Assigned in initView; if onResume reaches loadData before that, the lateinit access throws.
     */
    lateinit var loadDataListView: LoadDataListView<LiveInfoModel>

    override fun initView() {
        // This is an unchecked cast that fixes the list's item type to LiveInfoModel.
        loadDataListView = bind.loadDataView as LoadDataListView<LiveInfoModel>
        loadDataListView
            .setLayoutManager(GridLayoutManager(requireContext(), 2))
            .setAdapter(adapter)
            .addItemDecoration(GridItemDecoration(spanCount = 2, spacing = 12f.dp()))
            .buildSuspend(liveViewModel) { _, page, size ->
                liveViewModel.getLiveList(page, size)
            }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made elsewhere, such as in EditLiveActivity.
        loadDataListView.loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_list
    }
}
