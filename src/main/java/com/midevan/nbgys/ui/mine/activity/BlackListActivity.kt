/*
 * Lists blocked IM users and lets the user unblock one. initData registers a blacklist watcher
 * with ConversationManagerKit and then asks it to load, so each load result replaces the adapter's
 * list, including the reload after an unblock. Tapping a row opens a bottom sheet. Choosing the
 * first option calls TIMFriendshipManager.deleteBlackList, and on success the blacklist is
 * reloaded, which refreshes the list through the same watcher. helper is created in initView and
 * used to show the loading and empty states.
 */
package com.midevan.nbgys.ui.mine.activity

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.bar.TitleBar
import com.midevan.common.dialog.BottomSheetDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.MineBlackListActivityBinding
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.utils.BaseQuickAdapterHelper
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriendResult
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

/**
 * 黑名单
 */
class BlackListActivity : BaseActivity() {

    private val bind: MineBlackListActivityBinding by lazy {
        MineBlackListActivityBinding.bind(contentView)

    }

    override fun getLayoutId(): Int = R.layout.mine_black_list_activity
    lateinit var helper: BaseQuickAdapterHelper
    override fun initData() {
        // Registered before loadBlackList so the first result is not missed. An empty list shows
        // the empty view and is still set on the adapter.
        ConversationManagerKit.getInstance().addBlackListWatcher {
            if (it.isEmpty()) {
                helper.showEmpty()
            }
            adapter.setNewInstance(it)
        }
        helper.showLoading()
        ConversationManagerKit.getInstance().loadBlackList()

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("黑名单")

    }

    /**
     * Lazy, so initView and the watcher share one adapter instance.
     */
    val adapter: BlackAdapter by lazy {
        BlackAdapter()
    }

    override fun initView() {
        bind.recyclerView.adapter = adapter
        helper = BaseQuickAdapterHelper.wrap(this, adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Bottom sheet options are index 0 to unblock and index 1 to cancel; only index 0 does
            // anything.
            XPopup.Builder(this).asCustom(
                BottomSheetDialog(this).setStringData(arrayOf("解除黑名单", "取消")).setShowLine(true)
                    .setOnSelectListener { i, _ ->
                        if (i == 0) {
                            TIMFriendshipManager.getInstance().deleteBlackList(
                                arrayListOf(item.identifier),
                                object : TIMValueCallBack<List<TIMFriendResult>> {
                                    // Failure only shows a toast; the list stays as it was.
                                    override fun onError(p0: Int, p1: String?) {
                                        showToast("解除黑名单失败")
                                    }

                                    override fun onSuccess(p0: List<TIMFriendResult>?) {
                                        ConversationManagerKit.getInstance().loadBlackList()
                                    }

                                })

                        }

                    }).show()
        }


    }

    /**
     * Binds a TIMUserProfile to mine_black_item, filling in the nickname and a rounded avatar.
     */
    class BlackAdapter(layoutResId: Int = R.layout.mine_black_item) :
        BaseQuickAdapter<TIMUserProfile, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: TIMUserProfile) {
            val icon = holder.getView<ImageView>(R.id.conversation_icon)
            val title = holder.getView<TextView>(R.id.txtTitle)
            val id = item.identifier
            // With an empty identifier, the profile is requested from TIMFriendshipManager and the
            // views are filled in its callback. Otherwise the item's own nickname and face URL are
            // used directly.
            if (id.isEmpty()) {
                TIMFriendshipManager.getInstance()
                    .getUsersProfile(
                        arrayListOf(item.identifier),
                        true,
                        object : TIMValueCallBack<List<TIMUserProfile>> {
                            override fun onError(p0: Int, p1: String?) {
                                title.text = item.nickName
                            }

                            override fun onSuccess(p0: List<TIMUserProfile>) {
                                // Only the first returned profile is used.
                                val data=p0[0]
                                title.text = data.nickName
                                // Radius 4, with default_head passed for both image fallback
                                // arguments.
                                GlideUtils.loadRadius(
                                    icon,
                                    data.faceUrl,
                                    4,
                                    R.drawable.default_head,
                                    R.drawable.default_head
                                )
                            }


                        }
                    )

            } else {
                title.text = item.nickName
                GlideUtils.loadRadius(
                    icon,
                    item.faceUrl,
                    4,
                    R.drawable.default_head,
                    R.drawable.default_head
                )
            }


        }
    }


}
