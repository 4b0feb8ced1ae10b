/*
 * Shows a talk's comments in a bottom popup, loading first-level comments page by page and
 * expanding second-level replies in place under their parent. Every list request goes through the
 * view model and comes back through one observer, which uses the shared level field to decide how
 * to apply the result: level 1 appends a page, level 2 inserts replies at insertPostion. So each
 * caller must set level, and insertPostion or page, before it requests. Each "more" row is a
 * CommentMoreBean that holds the next reply page. New comments from the input dialogs are inserted
 * locally, counted, and the total is posted on the event bus.
 */
package com.midevan.nbgys.ui.say.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.midevan.common.utils.DialogUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.databinding.FragmentCommentListBinding
import com.midevan.nbgys.entry.comment.CommentBean
import com.midevan.nbgys.entry.comment.CommentMoreBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.say.adapter.CommentAdapter
import com.midevan.nbgys.ui.say.data.FarmerSayStatusEventbus
import com.midevan.nbgys.ui.say.viewmodel.FarmerViewModel
import com.lishang.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 一级评论消息 -> 二级评论消息
 */
class CommentListFragment(
    context: Context,
    private val talkId: String,
    private var parentCommentId: String?,
    var level: Int,
    private var targetUserId: String?,
    private var commentCount: Int = 0
) : BaseBottomPopupDialog(context) {

    /**
     * Page of first-level comments last requested; load-more advances it and a failed load steps
     * it back.
     */
    private var page = 1
    /**
     * Flat adapter data holding first-level comments (itemType 1), their replies and
     * CommentMoreBean rows; the adapter is built on this same list, so every change here needs a
     * notify call.
     */
    private val commentList = mutableListOf<MultiItemEntity>()
    private var insertPostion = 0
    private val firstList = mutableListOf<CommentBean>()
    /**
     * Copied onto replies and new comments as landlordUserId. Reply and "more" taps set it, so a
     * comment sent later from the input bar carries whichever value was set last.
     */
    private var landlordUserId: String? = null
    /**
     * Binds the popup's last child view, taken to be the layout from getImplLayoutId; it is lazy,
     * so it resolves only when first used in onCreate.
     */
    private val bind: FragmentCommentListBinding by lazy {
        FragmentCommentListBinding.bind(getChildAt(childCount - 1))
    }
    private var loading: LoadingPopupView? = null
    private val adapter by lazy {
        CommentAdapter(commentList).apply {
            // Child clicks are routed by view id; i indexes data, which is commentList.
            setOnItemChildClickListener { adapter, view, i ->
                val item = this.data[i] as MultiItemEntity
                when (view.id) {
                    R.id.tv_reply -> {
                        val bean = item as CommentBean
                        // A reply to a first-level comment threads under that comment and records
                        // its author as landlordUserId. A reply to a reply reuses that reply's
                        // parentCommentId so it stays in the same thread, and clears
                        // landlordUserId.
                        landlordUserId = if (item.itemType == 1) {
                            InputCommentDialog.show(context, bean.userName) {
                                //回复一级评论
                                apiAddComment(it, bean.commentId, bean.userId)
                            }
                            item.userId
                        } else {
                            InputCommentDialog.show(context, bean.userName) {
                                //回复二级评论
                                apiAddComment(it, bean.parentCommentId, bean.userId)
                            }
                            null
                        }
                    }

                    R.id.iv_like, R.id.tv_like_count -> {
                        val bean = item as CommentBean
                        // Only liking is handled, and a comment already liked ignores the tap. On
                        // success the count rises locally, for example from 4 to 5, and only row i
                        // is redrawn.
                        if (bean.isLike == 0) {
                            showLoading()
                            vm.commentLike(bean.commentId) {
                                dismissLoading()
                                if (it) {
                                    bean.isLike = 1
                                    bean.likeNum = bean.likeNum + 1
                                    this.notifyItemChanged(i)
                                }

                            }
                        }
                    }

                    // Requests this thread's next reply page. The observer reads level and
                    // insertPostion when the result arrives, so both are set before the request.
                    R.id.tv_more -> {
                        insertPostion = i
                        val bean = item as CommentMoreBean
                        level = 2
                        landlordUserId = bean.userId
                        vm.getCommentList(talkId, bean.parentCommentId, level, bean.page)
                    }
                }
            }
        }
    }
    /**
     * Created for this popup on first use; it throws if AnChuApp.app is null.
     */
    private val vm by lazy { FarmerViewModel(AnChuApp.app!!) }

    override fun onCreate() {
        super.onCreate()
        // Title reads as "N comments", for example "12条评论".
        bind.tvTitle.text = "${commentCount}条评论"
        bind.rvComment.init(bindAdapter = adapter)
        //禁止下拉刷新
        bind.refreshLayout.setEnableRefresh(false)
        // Refresh only finishes at once. The second callback advances page and resets level to 1,
        // so the observer appends the next first-level page.
        bind.refreshLayout.init({
            bind.refreshLayout.finishRefresh()
        }, {
            page++
            level = 1
            vm.getCommentList(talkId, parentCommentId, level, page)
        })
        bind.slStatus.apply {
            bindDataView(bind.rvComment)
            setEmptyView(R.layout.layout_comment_empty)
            // The empty-state button posts a comment with the popup's own parentCommentId and
            // targetUserId, the same as the input bar does.
            bindClick(StatusLayout.Status.EMPTY, R.id.tv_empty_btn) {
                val context = this.context
                InputCommentDialog.show(context) {
                    apiAddComment(
                        it,
                        parentCommentId,
                        targetUserId
                    )
                }
            }
        }
        bind.ivCancel.clickNoRepeat {
            dismiss()
        }

        bind.tvInput.clickNoRepeat {
            InputCommentDialog.show(context) {
                apiAddComment(
                    it,
                    parentCommentId,
                    targetUserId
                )
            }
        }

        initData()
    }

    private fun initData() {
        // Observes on the hosting context's lifecycle, so the context must be a LifecycleOwner.
        // This single observer handles both first-level pages and reply pages.
        vm.commentListResult.observe(context as LifecycleOwner) {
            bind.refreshLayout.finishLoadMore()
            it?.let {
                if (level == 1) {
                    if (!it.records.isNullOrEmpty()) {
                        bind.slStatus.showStatus(StatusLayout.Status.DATA)
                        setData(-1, it.records)
                    } else {
                        bind.slStatus.showStatus(StatusLayout.Status.EMPTY)
                        firstList.clear()
                    }
                    // Load-more stays enabled while the returned page is below the page count, for
                    // example current 2 of pages 3.
                    bind.refreshLayout.setEnableLoadMore(it.current < it.pages)
                } else {
                    // Passes whether more replies exist so that setData can keep or drop the
                    // "more" row.
                    setData(insertPostion, it.records, it.current < it.pages)
                }
            } ?: run {
                if (level == 1) {
                    // A failed load-more keeps the shown comments and retries the same page.
                    if (page > 1) page-- else bind.slStatus.showStatus(StatusLayout.Status.ERROR)
                }
            }
        }
        // The first request runs only after the observer is attached, and always at level 1,
        // whatever level the constructor received.
        bind.slStatus.showStatus(StatusLayout.Status.LOADING)
        level = 1
        vm.getCommentList(talkId, parentCommentId, level, page)
    }

    override fun onDismiss() {
        super.onDismiss()
        // The observer is bound to the host's lifecycle rather than the popup's; without this
        // removal it would stay registered after the popup closes.
        vm.commentListResult.removeObservers(context as LifecycleOwner)
    }

    override fun getImplLayoutId(): Int = R.layout.fragment_comment_list

    /**
     * For example, a 2400 px screen gives 1920.
     */
    override fun getPopupHeight(): Int {
        //去除5分之一
        return DisplayUtils.getScreenHeight(context) * 4 / 5
    }

    /**
     * 评论
     */
    private fun apiAddComment(content: String, parentCommentId: String?, targetUserId: String?) {
        // Loading is dismissed before the result is checked, so a null result leaves the list
        // unchanged.
        showLoading()
        vm.addComment(talkId, content, parentCommentId, targetUserId) {
            dismissLoading()
            it?.let { bean ->
                var pos = parentCommentId?.takeIf { it.isNotEmpty() }?.let {
                    // Finds the thread from the parentCommentId that comes back in the result: the
                    // first itemType-1 row whose commentId or parentCommentId matches it.
                    commentList.indexOfFirst {
                        if (it.itemType == 1) {
                            val commentBean = it as CommentBean
                            commentBean.commentId == bean.parentCommentId || commentBean.parentCommentId == bean.parentCommentId
                        } else {
                            false
                        }
                    }
                } ?: -1
                // Example: a reply to the comment at index 2 goes in at index 3. A comment with no
                // parent, or whose parent isn't in the list, goes in at index 0.
                pos = if (pos == -1) {
                    //说说评论 -> 显示在第一条前
                    0
                } else {
                    //回复 -> 显示在所回复的评论之后
                    pos + 1
                }
                bean.landlordUserId = landlordUserId
                commentList.add(pos, bean)
                adapter.notifyDataSetChanged()
                bind.rvComment.scrollToPosition(pos)
                commentCount++
                bind.tvTitle.text = "${commentCount}条评论"
                //更新评论数
                EventBusUtils.post(FarmerSayStatusEventbus(bean.talkId, null, null, null, commentCount))
                // Switches from the empty or error view to the list once a comment exists.
                if (!bind.slStatus.isShowing(StatusLayout.Status.DATA)) {
                    bind.slStatus.showStatus(StatusLayout.Status.DATA)
                }
            }
        }
    }

    /**
     * position -1 appends a page of first-level comments; any other position inserts replies at
     * the "more" row there. The parameter firstList hides the field of the same name.
     */
    private fun setData(position: Int, firstList: List<CommentBean>, isHasMore: Boolean = false) {
        if (position == -1) {
            firstList.forEach {
                commentList.add(it)
                // subCommentCount must be non-null here. A comment with replies is followed by a
                // "more" row that starts at reply page 1.
                if (it.subCommentCount!! > 0) {
                    val commentMoreBean =
                        CommentMoreBean(it.subCommentCount!!, it.commentId, it.userId, 1, 0)
                    commentList.add(commentMoreBean)
                }
            }
            adapter.notifyItemRangeInserted(
                commentList.size - firstList.size,
                firstList.size
            )
            adapter.notifyDataSetChanged()
        } else {
            firstList.forEachIndexed { index, commentBean ->
                commentBean.landlordUserId = landlordUserId
                // Replies go in ahead of the "more" row and push it down: with the row at index 5
                // and 3 replies, the replies fill 5 to 7 and the row moves to 8.
                commentList.add(index + position, commentBean)
            }
            // If more replies remain, the row's page advances for the next tap; otherwise the row
            // is removed.
            if (isHasMore) {
                val commentMoreBean =
                    commentList[position + firstList.size] as CommentMoreBean
                commentMoreBean.page++
                commentMoreBean.showType = 1
            } else {
                commentList.removeAt(position + firstList.size)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The loading popup is created once and then reused, so tip only takes effect on the first
     * call.
     */
    fun showLoading(tip: String? = null) {
        if (loading == null) {
            loading = DialogUtils.showLoading(context, tip ?: "")
        }
        if (loading?.isShow() != true) loading?.show()
    }

    fun dismissLoading() {
        if (loading != null && loading != null) {
            loading?.dismiss()
        }
    }

    companion object {

        /**
         * level defaults to 1, and initData sets it to 1 again before the first load.
         */
        fun show(
            context: Context,
            talkId: String,
            parentCommentId: String?,
            level: Int = 1,
            targetUserId: String?,
            commentCount: Int = 0
        ) {
            // Turns off automatic focus of the edit text and the move-up when the keyboard opens.
            XPopup
                .Builder(context)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .asCustom(
                    CommentListFragment(
                        context,
                        talkId,
                        parentCommentId,
                        level,
                        targetUserId,
                        commentCount
                    )
                )
                .show()
        }

    }

}
