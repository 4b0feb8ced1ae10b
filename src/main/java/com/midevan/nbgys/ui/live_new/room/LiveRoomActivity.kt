/*
 * Runs the broadcaster side of a live stream. The screen reads the live id and goods count from
 * the intent and requests the pre-live detail through the edit view model. Once that detail
 * arrives, it asks for camera and microphone access, starts the local preview and creates the room
 * on the shared MLVBLiveRoom. Room events come back through the IMLVBLiveRoomListener callbacks
 * and feed the chat list and the like counter. EventBus events drive the recommended-goods panel
 * and coupon sending, and each is also broadcast to the room as a custom message. The companion go
 * logs into the room engine before the activity is launched, and onDestroy exits the room and
 * stops the background jobs.
 */
package com.midevan.nbgys.ui.live_new.room

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.anchu.android.utils.PermissionDescBean
import com.midevan.common.utils.ALog
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.GsonUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityLiveRoomBinding
import com.midevan.nbgys.entry.coupon.CouponBean
import com.midevan.nbgys.entry.coupon.SendCouponBean
import com.midevan.nbgys.entry.eventBus.FlagEvent
import com.midevan.nbgys.entry.live.LiveStyle
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.TextViewDrawableDirection
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.formatWithW
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.requestPermission
import com.midevan.nbgys.tools.utils.ext.setDrawable
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.live_new.create.EffectSettingDialog
import com.midevan.nbgys.ui.live_new.create.LiveSettingHelper
import com.midevan.nbgys.ui.live_new.data.LiveGoodsInfoModel
import com.midevan.nbgys.ui.live_new.fragment.LiveRoomCouponDialog
import com.midevan.nbgys.ui.live_new.live_sdk.IMLVBLiveRoomListener
import com.midevan.nbgys.ui.live_new.live_sdk.MLVBLiveRoom
import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef.AnchorInfo
import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef.AudienceInfo
import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef.ForbiddenInfo
import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef.LoginInfo
import com.midevan.nbgys.ui.live_new.live_sdk.ui.dialog.ForbiddenDialog
import com.midevan.nbgys.ui.live_new.live_sdk.ui.dialog.InputDialog
import com.midevan.nbgys.ui.live_new.live_sdk.ui.dialog.MoreSettingDialog
import com.midevan.nbgys.ui.live_new.live_sdk.ui.msg.TCChatEntity
import com.midevan.nbgys.ui.live_new.live_sdk.ui.msg.TCSimpleUserInfo
import com.midevan.nbgys.ui.live_new.live_sdk.ui.msg.adapter.LiveMsgAdapter
import com.midevan.nbgys.ui.live_new.room.data.LiveRecommendGoodsShowEventbus
import com.midevan.nbgys.ui.live_new.viewmodel.LiveManageViewModel
import com.midevan.nbgys.ui.live_new.viewmodel.LiveRoomViewModel
import com.midevan.nbgys.ui.live_new.viewmodel.LiveViewModel
import com.midevan.nbgys.ui.share.dialog.ShareFragmentDialog
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Room callbacks reach this class only between startPublish, which registers it as the listener,
 * and stopPublish, which clears it.
 */
class LiveRoomActivity : BaseActivity(), IMLVBLiveRoomListener {
    /** 直播间id */
    internal var mRoomId: String? = null

    private lateinit var bind: ActivityLiveRoomBinding
    val tag = "LiveRoomActivity"

    /**
     * enterTime and senderName together throttle join notices: a join is shown only if more than
     * 3000 ms have passed since the last one shown, or if it comes from a different user.
     */
    private var enterTime: Long = 0
    private var senderName = ""
    private var mTitle: String? = null
    private var mCoverPicUrl: String? = null
    /**
     * Checked only in onActivityResult, where a matching result runs startLive again.
     */
    private val reqCodePermission = 969

    private lateinit var mLiveRoom: MLVBLiveRoom

    /**
     * Displayed like count. It never moves down, because setLikeNum keeps the larger of the stored
     * and the incoming value.
     */
    private var mHeartCount = 0

    //编辑页
    private val vmLiveEdit by viewModels<LiveManageViewModel>()

    //房间
    private val vmLiveRoom by viewModels<LiveRoomViewModel>()

    //房间功能数据
    private val vmLiveSetting by viewModels<LiveViewModel>()

    //滤镜/美颜
    internal lateinit var liveSettingHelper: LiveSettingHelper

    //是否开启录制
    internal var isRecord = 0

    //直播id
    private var liveActivityId: String? = null

    //商品总数
    private var goodsSum: Int = 0

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_room
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //设置屏幕常亮
        // The extras must be read first, because the effect settings and the view models below are
        // keyed by liveActivityId.
        intent.apply {
            liveActivityId = getStringExtra("liveId")
            goodsSum = getIntExtra("goodsSum", 0)
        }
        bind = ActivityLiveRoomBinding.bind(contentView)
        bind.shareGroup.visibility = if (BusinessConfig.enableShare) {
            View.VISIBLE
        } else {
            View.GONE
        }
        bind.ivCoupon.visibility = if (AnChuApp.getApp().appType == -1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#4D333333"))
            .setCornerRadius(18F)
            .into(bind.tvLikeCount)
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#33000000"))
            .setStrokeWidth(0.5F)
            .setStrokeColor(Color.parseColor("#66FFFFFF"))
            .setCornerRadius(16F)
            .into(bind.topMenu)
        mLiveRoom = MLVBLiveRoom.sharedInstance(this)
        // Uses the saved effect data for this live id, or a default LiveStyle when none is stored.
        // initSetting then applies it to the shared room before any preview starts.
        liveSettingHelper =
            LiveSettingHelper(mLiveRoom, vmLiveSetting.getLiveEffectData(liveActivityId!!) ?: LiveStyle())
        liveSettingHelper.initSetting()
        // setAnchorInfo may call finish when no room id is stored, but the rest of initView still
        // runs.
        setAnchorInfo()
        setGoodsCount()
        bind.rvLiveChat.setMaxHeight(DisplayUtils.dip2px(this, 250f))
        bind.rvLiveChat.setAdapter(msgAdapter)
        // Tapping a nickname opens ForbiddenDialog for that one user. The ":" is stripped because
        // handleTextMsg appends it to the nickname.
        msgAdapter.setOnClickMsgNickNameCallBack { entity ->
            val list: MutableList<ForbiddenInfo> = ArrayList()
            val info = ForbiddenInfo()
            info.userId = entity.userId
            info.nickName = entity.senderName.replace(":", "")
            list.add(info)
            ForbiddenDialog.go(this, false, list)
        }
        setOnViewClick()
        // The pre-live detail requested here comes back through the preLiveInfo observer, which
        // calls startLive, so publishing starts only after this request returns.
        vmLiveRoom.liveId = liveActivityId!!
        vmLiveEdit.isCreateLiveStatus = false
        vmLiveEdit.currentLiveId = liveActivityId!!
        vmLiveEdit.getPreLiveDetail()
        bind.flContainerRoot.visibility = View.GONE

        // The fragment is added only when fl_container is empty, so a recreated activity, whose
        // fragments the FragmentManager restores, does not get a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, LiveGoodsRecommendFragment.newInstance())
            .commit()
        // Tapping the root area closes the panel through the LiveData flag. The visibility itself
        // is set in the observer.
        bind.flContainerRoot.clickNoRepeat {
            vmLiveRoom.isShowRecommendGoods.value = false
        }
    }

    override fun initData() {
        // Paired with cancelTask in onDestroy.
        vmLiveRoom.startTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.liveCloudViewMain.onDestroy()
        vmLiveRoom.cancelTask()
        // Exits the room and detaches this activity as the listener.
        stopPublish()
        stopSendCouponDownJob()
    }

    override fun registerObserver() {
        vmLiveEdit.totalGoodsCount.observe(this) {
            this.goodsSum = it
            setGoodsCount()
        }

        // Title and cover are stored before startLive, because startPublish puts them into the
        // room's user info. Every non-null emission runs startLive again.
        vmLiveEdit.preLiveInfo.observe(this) {
            if (it != null) {
                this.mTitle = it.title
                this.mCoverPicUrl = it.coverImageId
                this.isRecord = it.openRecording
                GlideUtils.load(bind.ivRoomBg, it.coverImageId)
                setRecord()
                startLive()
            }
        }
        // The like count goes through setLikeNum so it cannot drop below what is already shown.
        // The same count object is then broadcast to the room as custom command "7".
        vmLiveRoom.liveRoomCountInfoResult.observe(this) {
            if (it != null) {
                bind.tvWatchCount.text = "${it.viewNum.formatWithW()}人观看"
                setLikeNum(it.likeNum)
                mLiveRoom.sendRoomCustomMsg("7", GsonUtils.toJson(it), null)
            }
        }
        vmLiveRoom.isShowRecommendGoods.observe(this) {
            bind.flContainerRoot.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Called by the edit view model with the remaining time. A time above 0 shows the
        // recommended-goods card, and 0 or less hides it.
        vmLiveEdit.refreshRecommendGoodsDataAction = { time ->
            bind.recommendTime.setCurrentTime(time)
            bind.recommendGoodsRoot.visibility = if (time > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * 设置主播信息
     */
    private fun setAnchorInfo() {
        DBUserManager.getUserInfo().apply {
            if (this != null) {
                GlideUtils.loadCircle(bind.ivAnchorAvatar, headPic)
                bind.tvAnchorName.text = userNickname
                mRoomId = roomId
            }
        }

        // With no room id the screen closes. Otherwise the id is shown without its "nb_" prefix,
        // so "nb_123" is displayed as "ID:123".
        mRoomId.apply {
            if (this.isNullOrEmpty()){
                finish()
            }else {
                bind.tvRoomId.text = "ID:${this.replace("nb_", "")}"
                // 按项目区分房间号图标
                if (DBUserManager.getProjectCode() == "3100") {
                    bind.tvRoomId.setDrawable(
                        R.drawable.ic_live_room_id_ymzx,
                        TextViewDrawableDirection.TOP
                    )
                } else {
                    bind.tvRoomId.setDrawable(
                        R.drawable.ic_live_room_id_nb,
                        TextViewDrawableDirection.TOP
                    )
                }
            }
        }
    }

    /**
     * 设置商品数据
     */
    private fun setGoodsCount() {
        // The badge is hidden when the count is 0 or less.
        bind.tvGoodsCount.isVisible = this.goodsSum > 0
        bind.tvGoodsCount.text = this.goodsSum.toString()
    }

    /**
     * 开始直播
     */
    private fun startLive() {
        // startPublish runs from the callback given to requestPermission, which also carries the
        // explanatory text for each permission.
        requestPermission(arrayOf(
            PermissionDescBean(
                Manifest.permission.CAMERA,
                "相机权限使用说明:\n用于拍照图片上传/拍摄作为直播信息展示等场景"
            ), PermissionDescBean(
                Manifest.permission.RECORD_AUDIO,
                "麦克风权限使用说明:\n用于直播声音录制等场景"
            )
        )) {
            startPublish()
        }
    }

    /**
     * 开始推流
     */
    private fun startPublish() {
        // The preview starts and the listener is set before createRoom, so room callbacks arrive
        // only once publishing begins.
        mLiveRoom.startLocalPreview(true, bind.liveCloudViewMain)
        mLiveRoom.setListener(this)
        mLiveRoom.setCameraMuteImage(BitmapFactory.decodeResource(this.resources, R.drawable.pause_publish))
        // The room's user info is a JSON object holding title and frontcover. If building it
        // throws JSONException, the plain title is sent instead.
        val userInfo: String? = try {
            JSONObject().put("title", mTitle).put("frontcover", mCoverPicUrl).toString()
        } catch (e: JSONException) {
            mTitle
        }
        mLiveRoom.createRoom(mRoomId, userInfo,
            object : IMLVBLiveRoomListener.CreateRoomCallback {
                // On success, a fixed type-4 notice is added to the local chat list only; it is
                // not sent to the room.
                override fun onSuccess(roomID: String) {
                    Log.w(tag, String.format("创建直播间%s成功", roomID))
                    notifyMsg(TCChatEntity().apply {
                        senderName = ""
                        content =
                            "为维护农博绿色直播，请遵守相关法律法规，为保障直播系统稳定，现在全局开放防主播沉迷功能，每次直播积累24小时后自动下播，请大家注意。"
                        type = 4
                    })
                }

                override fun onError(errCode: Int, errMsg: String) {
                    ALog.e(tag, "createRoom failed, errorCode = $errCode errMessage = $errMsg")
                    showToast(errMsg)
                }
            })
    }

    /**
     * 停止推流
     */
    private fun stopPublish() {
        // The listener is cleared right after the exit request, so this activity stops receiving
        // room callbacks.
        mLiveRoom.exitRoom(object : IMLVBLiveRoomListener.ExitRoomCallback {
            override fun onSuccess() {
                ALog.i(tag, "exitRoom Success")
            }

            override fun onError(errCode: Int, errMsg: String) {
                ALog.e(tag, "exitRoom failed, errorCode = $errCode errMessage = $errMsg")
            }
        })
        mLiveRoom.setListener(null)
    }

    /**
     * 点击事件
     */
    private fun setOnViewClick() {
        bind.ivExit.clickNoRepeat {
            onBackPressed()
        }

        bind.ivBeauty.clickNoRepeat {
            // Beauty and filter open the same dialog with index 0 or 1 and share one
            // LiveSettingHelper, so changes from either go to the same room settings.
            EffectSettingDialog.newInstance(0).apply {
                setLiveSettingHelper(this@LiveRoomActivity.liveSettingHelper)
                this.show(supportFragmentManager, "EffectSettingDialog")
            }
        }

        bind.ivFilter.clickNoRepeat {
            EffectSettingDialog.newInstance(1).apply {
                setLiveSettingHelper(this@LiveRoomActivity.liveSettingHelper)
                this.show(supportFragmentManager, "EffectSettingDialog")
            }
        }

        // Clears the unseen-message counter and jumps to the newest message.
        bind.tvNewMsgCount.clickNoRepeat {
            bind.tvNewMsgCount.isVisible = false
            noScrollEndNewMsg = 0
            bind.rvLiveChat.scrollToEnd()
        }

        bind.ivSetting.clickNoRepeat {
            MoreSettingDialog.go(
                this,
                MoreSettingActionCallback(this),
                this.isRecord == 1
            )
        }

        bind.tvInput.clickNoRepeat {
            showInputDialog()
        }

        bind.ivLiveGoods.clickNoRepeat {
            vmLiveRoom.isShowRecommendGoods.value = true
        }

        bind.ivShare.clickNoRepeat {
            // Sharing does nothing while liveActivityId is null.
            liveActivityId?.apply {
                ShareFragmentDialog.newInstance(10, this).show(
                    supportFragmentManager, "ShareFragmentDialog"
                )
            }
        }

        bind.ivCoupon.clickNoRepeat {
            LiveRoomCouponDialog.newInstance(liveActivityId ?: "")
                .show(supportFragmentManager, "LiveRoomCouponDialog")
        }
    }

    private fun showInputDialog() {
        (XPopup.Builder(this).apply {
            autoOpenSoftInput(true)
            moveUpToKeyboard(true)
        }.asCustom(InputDialog(this) { text ->
            ALog.e(tag, "msg:$text")
            // The typed text is sent to the room, and SendMsgCallback receives the same text.
            mLiveRoom.sendRoomTextMsg(text, SendMsgCallback(this, text))
        })).show()
    }

    /**
     * Only joins produce a notice; calls with isEnter false do nothing. If the same user joins
     * twice within 3000 ms, one notice is shown; a different user's join is shown at once.
     */
    private fun handleAudienceJoinOrQuitMsg(userInfo: TCSimpleUserInfo, isEnter: Boolean) {
        if (isEnter) {
            val nowTime = System.currentTimeMillis()
            val userName =
                if (TextUtils.isEmpty(userInfo.nickname)) userInfo.userid else userInfo.nickname
            // A blank nickname falls back to the user id, so senderName comparisons use whichever
            // of the two was shown.
            if (nowTime - enterTime > 3000 || senderName != userName) {
                notifyMsg(TCChatEntity().apply {
                    senderName = userName
                    content = if (isEnter) "来了" else "走了"
                    type = 1
                })
                enterTime = nowTime
                senderName = userName
            }
        }
    }

    private fun handleTextMsg(userInfo: TCSimpleUserInfo?, text: String?) {
        if (userInfo != null && text != null) {
            notifyMsg(TCChatEntity().apply {
                senderName = "${userInfo.nickname}:"
                content = text
                userId = userInfo.userid
                type = 0
            })
        }
    }

    private fun handlePraiseMsg() {
        // The counter is incremented first, so setLikeNum receives a value equal to mHeartCount
        // and accepts it.
        setLikeNum(++mHeartCount)
    }

    /**
     * If the count is 10, a server value of 8 leaves it at 10 and a value of 12 raises it to 12.
     * The text is always refreshed from mHeartCount.
     */
    private fun setLikeNum(newCount: Int) {
        if (newCount >= mHeartCount) {
            mHeartCount = newCount
        }
        bind.tvLikeCount.text = mHeartCount.formatWithW()
    }

    private val msgAdapter: LiveMsgAdapter by lazy { LiveMsgAdapter() }
    private var noScrollEndNewMsg = 0

    /**
     * The scroll position is checked before addData, because adding an item changes whether the
     * list sits at its end. At the end it scrolls along and clears the counter. Otherwise it
     * counts unseen messages, so three arrivals while scrolled up show "3条新消息".
     */
    internal fun notifyMsg(entity: TCChatEntity) {
        val isToEnd = bind.rvLiveChat.isScrollToEnd
        msgAdapter.addData(entity)
        if (isToEnd) {
            bind.rvLiveChat.scrollToEnd()
            noScrollEndNewMsg = 0
            bind.tvNewMsgCount.visibility = View.GONE
        } else {
            ALog.e("新消息:$entity")
            noScrollEndNewMsg++
            bind.tvNewMsgCount.text = "${noScrollEndNewMsg}条新消息"
            bind.tvNewMsgCount.visibility = View.VISIBLE
        }
    }

    /**
     * Back first closes an open goods panel. Otherwise a confirmation dialog appears, and
     * confirming ends the live through the view model, or just finishes when there is no live id.
     */
    override fun onBackPressed() {
        if (bind.flContainerRoot.visibility == View.VISIBLE) {
            vmLiveRoom.isShowRecommendGoods.value = false
        } else {
            showTipDialog(
                title = "提示",
                content = "你确认关闭并退出该直播间，结束该场直播？",
                confirmText = "确认",
                confirm = {
                    if (liveActivityId != null) {
                        vmLiveRoom.endLive(BackConfirmCallback(this@LiveRoomActivity))
                    } else {
                        finish()
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            reqCodePermission -> {
                startLive()
            }
        }
    }

    /* IMLVBLiveRoomListener */
    override fun onAnchorEnter(anchorInfo: AnchorInfo?) {}

    override fun onAnchorExit(anchorInfo: AnchorInfo?) {}

    override fun onAudienceEnter(audienceInfo: AudienceInfo?) {}

    override fun onAudienceExit(audienceInfo: AudienceInfo?) {}

    override fun onRequestJoinAnchor(anchorInfo: AnchorInfo?, reason: String?) {}

    override fun onKickoutJoinAnchor() {}

    override fun onRequestRoomPK(anchorInfo: AnchorInfo?) {}

    override fun onQuitRoomPK(anchorInfo: AnchorInfo?) {}

    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        showToast(errMsg)
    }

    override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {}

    override fun onDebugLog(log: String?) {}

    /**
     * Opens the finish page with the live id, or "" when it is null, and closes this screen.
     */
    override fun onRoomDestroy(roomID: String?) {
        LiveFinishActivity.go(this, liveActivityId ?: "")
        finish()
    }

    override fun onRecvRoomTextMsg(
        roomID: String?,
        userID: String?,
        userName: String?,
        userAvatar: String?,
        message: String?
    ) {

        handleTextMsg(TCSimpleUserInfo(userID, userName, userAvatar), message)
    }

    override fun onRecvRoomCustomMsg(
        roomID: String?,
        userID: String?,
        userName: String?,
        userAvatar: String?,
        cmd: String?,
        message: String?
    ) {
        val userInfo = TCSimpleUserInfo(userID, userName, userAvatar)
        // The command is parsed as a double and then truncated, so "2" and "2.0" both give 2. A
        // null or non-numeric cmd throws, and this parsing happens before the room check.
        val type = cmd!!.toDouble().toInt()
        ALog.e("onRecvRoomCustomMsg()  type=$type")
        // Messages meant for other rooms are ignored.
        if (mRoomId != roomID) {
            return
        }
        // Only command 0, a join, and command 2, a like, are acted on; other commands are ignored.
        when (type) {
            0 ->
                handleAudienceJoinOrQuitMsg(
                    userInfo,
                    true
                )
            2 -> handlePraiseMsg()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun recommendGoods(event: LiveRecommendGoodsShowEventbus) {
        vmLiveRoom.isShowRecommendGoods.value = event.isShow
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun recommendGoods(goods: LiveGoodsInfoModel) {
        ALog.e("recommendGoods", GsonUtils.toJson(goods).toString())
        // The goods are broadcast as custom command "4" before the local card is filled. The time
        // text is cleared until refreshRecommendGoodsDataAction sets it.
        mLiveRoom.sendRoomCustomMsg("4", GsonUtils.toJson(goods), null)
        bind.recommendGoodsIv.loadDefault(goods.imageUrl)
        bind.recommendGoodsTitle.text = goods.name
        bind.recommendGoodsPrice.setPriceStyle(goods.price, textColor = R.color.white_color)
        bind.recommendTime.text = ""
    }

    private var sendCouponDownJob: Job? = null

    private fun startSendCouponDownJob() {
        // Any running countdown is cancelled first, so a new coupon restarts from 5. The countdown
        // then drops by one each second and stops at 0, about five seconds later.
        stopSendCouponDownJob()
        vmLiveSetting.sendCouponCountDown = 5
        // lifecycleScope also cancels this job when the activity is destroyed.
        sendCouponDownJob = lifecycleScope.launch {
            while (vmLiveSetting.sendCouponCountDown > 0) {
                delay(1000)
                vmLiveSetting.sendCouponCountDown--
            }
        }
    }

    private fun stopSendCouponDownJob() {
        // The job is cancelled only while it is active; a finished or missing job is left alone.
        if (sendCouponDownJob != null && sendCouponDownJob!!.isActive) {
            sendCouponDownJob?.cancel()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendCoupon(flagEvent: FlagEvent) {
        // Only FLAG_SEND_COUPON_MSG events are handled. An extra that is not a CouponBean makes
        // the handler return without sending anything.
        if (flagEvent.flag != "FLAG_SEND_COUPON_MSG") {
            return
        }
        val couponBean = flagEvent.extra as? CouponBean ?: return
        // The countdown starts and the coupon id is recorded before the message goes out. The
        // coupon fields are then copied into a SendCouponBean and broadcast as custom command "6".
        startSendCouponDownJob()
        vmLiveSetting.currentSendCouponId = couponBean.couponId
        SendCouponBean(
            couponId = couponBean.couponId,
            couponType = couponBean.couponType,
            couponSubType = couponBean.couponSubType,
            discountsType = couponBean.discountsType,
            discountsValue = couponBean.discountsValue,
            discountsCondition = couponBean.discountsCondition,
            discountsConditionType = couponBean.discountsConditionType,
            projectCode = couponBean.projectCode
        ).apply {
            mLiveRoom.sendRoomCustomMsg("6", GsonUtils.toJson(this), null)
        }
    }

    internal fun setRecord() {
    }

    companion object {

        /**
         * Without stored chat info a toast is shown and nothing launches. The intent carries the
         * liveId and goodsSum extras that initView reads.
         */
        fun go(context: Context, liveId: String, goodsSum: Int) {
            val chatInfo = DBUserManager.getChatInfo()
            if (chatInfo == null) {
                ToastUtil.toastShortMessage("开启直播失败")
                return
            }
            val intent = Intent(context, LiveRoomActivity::class.java)
            intent.putExtra("liveId", liveId)
            intent.putExtra("goodsSum", goodsSum)
            // Launching is handed to LiveRoomLoginCallback along with the prepared intent, so it
            // depends on the room-engine login.
            login(
                context,
                true,
                LoginInfo(
                    0, // SDKAppID
                    chatInfo.identifier,
                    chatInfo.nick,
                    chatInfo.face_url,
                    chatInfo.usersig
                ),
                intent
            )


        }

        /**
         * 登录房间引擎，并对登录结果进行回调
         *
         * @param anchor   标识是否是主播
         * @param userinfo 用户身份
         */
        private fun login(context: Context, anchor: Boolean, userinfo: LoginInfo, intent: Intent) {
            // Takes the shared instance through the application, since the caller's context may be
            // short-lived.
            val liveRoom = MLVBLiveRoom.sharedInstance(AnChuApp.getApp())
            liveRoom.login(userinfo, LiveRoomLoginCallback(anchor, context, intent, liveRoom))
        }

        internal fun startPage(context: Context, intent: Intent) {
            // NEW_TASK lets a context that is not an Activity start the screen. Assigning flags
            // replaces any flags already on the intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
