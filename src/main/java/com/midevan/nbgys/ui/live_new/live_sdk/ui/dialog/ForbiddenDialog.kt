/*
 * Bottom popup that lets a live-room user silence or unsilence others, in one of two modes chosen
 * by isForbiddenGroup. Group mode fetches the room's forbidden list from MLVBLiveRoom and shows
 * loading, empty or data states through StatusLayoutManager. Single mode shows the list passed in,
 * and sets isSilenceStatus if its first user is also in the fetched forbidden list.
 * isSilenceStatus is shared by the fetch callbacks, the adapter's button visibility and the click
 * handler that picks which way setForbidden goes. go must set list and isForbiddenGroup before
 * show, because getPopupHeight and onCreate read them.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ALog
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LiveNickNameDialogBinding
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.live_new.live_sdk.MLVBLiveRoom
import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef.ForbiddenInfo
import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.im.IMMessageMgr
import com.lishang.library.statuslayout.StatusLayoutManager
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class ForbiddenDialog(context: Context) : BaseBottomPopupDialog(context) {

    /**
     * Picks the popup height, the list layout, which fetch branch runs and what a successful
     * change does.
     */
    internal var isForbiddenGroup = false
    /**
     * Users shown in single mode. Only the first entry is compared with the fetched list, and null
     * reaches setList unchanged.
     */
    private var list: List<ForbiddenInfo>? = null
    /**
     * A single flag for all rows. When true, every row shows btn_relieve, hides btn_estoppel, and
     * a tap sends an unsilence request.
     */
    private var isSilenceStatus = false
    /**
     * Assigned only in group mode. It is a lateinit, so reading it in single mode would throw.
     */
    internal lateinit var slm: StatusLayoutManager
    private val adapter by lazy {
        ForbiddenAdapter()
    }
    internal val mLiveRoom by lazy {
        MLVBLiveRoom.sharedInstance(context)
    }
    private val bind by lazy {
        LiveNickNameDialogBinding.bind(bottomPopupContainer)
    }

    override fun getPopupHeight(): Int {
        return if (isForbiddenGroup) dp(300f) else dp(44f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_nick_name_dialog;
    }

    override fun onCreate() {
        super.onCreate()
        bind.recyclerView.layoutManager = LinearLayoutManager(context)
        bind.recyclerView.adapter = adapter;
        if (isForbiddenGroup) {
            // The cast assumes the RecyclerView sits in a LinearLayout. MATCH_PARENT with weight 1
            // lets the list take the space left in the 300dp sheet.
            val lp = bind.recyclerView.layoutParams as LinearLayout.LayoutParams
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.weight = 1.0f
            bind.recyclerView.layoutParams = lp
            // Injecting into the RecyclerView lets the loading and empty layouts stand in for the
            // list until the fetch answers.
            slm = StatusLayoutManager.newBuilder()
                .setEmptyLayoutId(R.layout.live_forbidden_empty)
                .inject(bind.recyclerView)
            slm.showLoading()
            mLiveRoom.getForbidden(object : TIMValueCallBack<List<TIMUserProfile>> {
                override fun onError(i: Int, s: String) {
                    ALog.e("getForbidden onError:$i  msg:$s");
                    slm.showEmpty()
                }

                override fun onSuccess(timUserProfiles: List<TIMUserProfile>) {
                    ALog.e("onSuccess:" + timUserProfiles.size);
                    if (timUserProfiles.isEmpty()) {
                        slm.showEmpty()
                    } else {
                        var list: MutableList<ForbiddenInfo> = ArrayList()
                        for (item in timUserProfiles) {
                            val info = ForbiddenInfo()
                            info.nickName = item.nickName
                            info.userId = item.identifier
                            list.add(info)
                        }
                        slm.showData()
                        // Every user in the fetched list is already silenced, so every row offers
                        // to lift it.
                        isSilenceStatus = true
                        adapter.setList(list)
                    }
                }

            })
        } else {
            // Rows offer to silence unless the fetch finds the user already on the forbidden list.
            isSilenceStatus = false
            mLiveRoom.getForbidden(object : TIMValueCallBack<List<TIMUserProfile>> {
                override fun onError(i: Int, s: String) {
                    ALog.e("getForbidden onError:$i  msg:$s");
                    // If the fetch fails, the passed list is still shown, with the silence button.
                    adapter.setList(list)
                }

                override fun onSuccess(timUserProfiles: List<TIMUserProfile>) {
                    ALog.e("onSuccess:" + timUserProfiles.size);
                    if (timUserProfiles.isNotEmpty()) {
                        var remoteList: MutableList<ForbiddenInfo> = ArrayList()
                        for (item in timUserProfiles) {
                            val info = ForbiddenInfo()
                            info.nickName = item.nickName
                            info.userId = item.identifier
                            remoteList.add(info)
                        }
                        // The shown user counts as silenced if already on the forbidden list
                        if ((list ?: emptyList<ForbiddenInfo>()).isNotEmpty()) {
                            // Example: list holds [B]. A fetch of [A, B] matches B and sets
                            // isSilenceStatus to true. A fetch of [A] leaves it false.
                            var forbiddenInfo = remoteList.firstOrNull {
                                it.userId == list!![0].userId
                            }
                            if (forbiddenInfo != null) {
                                isSilenceStatus = true
                            }
                        }
                    }
                    // Called after the check, so the rows are bound with the final flag. It runs
                    // even when the fetch returned nothing.
                    adapter.setList(list)
                }

            })

        }
        if (isForbiddenGroup) {
            bind.txtTitle.setText("禁言名单")
            ShapeCreator.create()
                .setSolidColor(Color.parseColor("#FF333333"))
                .setCornerRadiusLT(12f)
                .setCornerRadiusRT(12f)
                .into(bind.rootView)
        } else {
            bind.txtTitle.visibility = View.GONE
            bind.line.visibility = View.GONE
        }
        adapter.setOnItemChildClickListener { quickAdapter, _, position ->
            val info = quickAdapter.getItem(position) as ForbiddenInfo
            // The request goes the opposite way from the current status: silenced rows are
            // unsilenced, and the others are silenced.
            val silence = !isSilenceStatus
            val msg =
                if (isSilenceStatus) "撤销后该用户可以在您的直播间内发言" else "禁言后该用户无法在您的直播间内发言";
            // One callback only dismisses this popup. The other sends setForbidden with the
            // flipped flag.
            showTipDialog(context, "提示", msg, "确定", "取消", false, {
                dismiss()
            }, {
                mLiveRoom.setForbidden(info.userId, silence, object : IMMessageMgr.Callback {
                    override fun onError(code: Int, errInfo: String) {
                        ToastUtil.toastShortMessage(if (silence) "禁言失败 errorCode:$code" else "撤销禁言失败 errorCode:$code");
                    }

                    override fun onSuccess(vararg args: Any?) {
                        // Single mode holds just the one user, so the popup closes once the change
                        // succeeds.
                        if (!isForbiddenGroup) {
                            dismiss()
                        } else {
                            // Group mode drops the row instead of rebinding it, since all rows
                            // share one status. When the last row goes, the empty layout is shown.
                            quickAdapter.removeAt(position)
                            if (quickAdapter.data.size == 0) {
                                slm.showEmpty()
                            }
                        }
                    }

                })
            })
        }
    }


    /**
     * An inner class, so that convert can read the dialog's isSilenceStatus.
     */
    private inner class ForbiddenAdapter : BaseQuickAdapter<ForbiddenInfo, BaseViewHolder>(
        R.layout.live_nick_name_item
    ) {
        init {
            // Registering both button ids sends their taps to the item-child click listener set in
            // onCreate.
            addChildClickViewIds(R.id.btn_relieve, R.id.btn_estoppel)
        }

        override fun convert(holder: BaseViewHolder, item: ForbiddenInfo) {
            holder.setText(R.id.txtNickName, item.nickName)
                .setGone(R.id.btn_relieve, !isSilenceStatus)
                .setGone(R.id.btn_estoppel, isSilenceStatus)
        }
    }

    companion object {
        /**
         * The fields are assigned before show, so onCreate and getPopupHeight see the chosen mode
         * and list.
         */
        fun go(context: Context, isForbiddenGroup: Boolean, list: List<ForbiddenInfo>?) {
            var dialog = ForbiddenDialog(context);
            dialog.list = list
            dialog.isForbiddenGroup = isForbiddenGroup
            XPopup.Builder(context).asCustom(dialog).show()
        }
    }
}
