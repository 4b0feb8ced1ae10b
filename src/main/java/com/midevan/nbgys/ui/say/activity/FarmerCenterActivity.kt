/*
 * Shows the signed-in user's center screen: a collapsing header with profile details from
 * LiveViewModel above a FarmerSayListFragment list. initView styles the header, wires its collapse
 * behaviour and buttons, and attaches the list fragment, while initData fills the header and
 * stores the returned room id on the locally saved user. Publishing chains two activity results:
 * the picture selector returning code 2212 passes its media to FarmerSayEditActivity, whose
 * RESULT_OK reloads the list fragment. Coming back from MineInfoActivity, with any result, calls
 * initData again so the header shows edited profile data.
 */
package com.midevan.nbgys.ui.say.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityLiveCenterBinding
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.formatWithW
import com.midevan.nbgys.tools.utils.ext.getGuideImageView
import com.midevan.nbgys.tools.utils.ext.getStatusBarHeight
import com.midevan.nbgys.tools.utils.ext.loadHeadPic
import com.midevan.nbgys.tools.utils.ext.loadWithTransform
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.live_new.viewmodel.LiveViewModel
import com.midevan.nbgys.ui.mine.activity.MineInfoActivity
import com.midevan.nbgys.ui.say.fragment.FarmerSayListFragment
import com.midevan.nbgys.widget.ACPictureSelector
import com.midevan.nbgys.widget.GuideView
import jp.wasabeef.glide.transformations.BlurTransformation

class FarmerCenterActivity : BaseActivity() {
    companion object {
        /**
         * Starts the screen from any Context with no extras, since everything shown is fetched in
         * initData.
         */
        fun go(context: Context) {
            context.startActivity(Intent(context, FarmerCenterActivity::class.java))
        }
    }

    private val liveViewModel: LiveViewModel by viewModels()
    /**
     * Binds to the already inflated contentView rather than inflating a new layout, so it must not
     * be read before the base class has set that view.
     */
    private val bind: ActivityLiveCenterBinding by lazy { ActivityLiveCenterBinding.bind(contentView) }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_center
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    private fun showGuideView() {
        // showOnce is keyed by localClassName, tying the guide's one-time display to this activity
        // class.
        GuideView.Builder(this)
            .setTargetView(bind.btnCreate)
            .setCustomGuideView(getGuideImageView(R.drawable.guide_say_center, this))
            .setDirction(GuideView.Direction.LEFT_TOP)
            .setRadius(dp(40f, this))
            .setOffset(dp(44f, this), dp(8f, this))
            .setShape(GuideView.MyShape.CIRCULAR) // 设置圆形显示区域，
            .setBgColor(color(R.color.blackAlpha80, this))
            .showOnce(localClassName)
            .setOnclickExit(true)
            .build()
            .show()
    }

    override fun initView() {
        //首次进入界面显示引导页
        showGuideView()

        bind.backIv.clickNoRepeat { finish() }
        // The collapsed header keeps the status bar height plus 56dp, so the toolbar stays visible
        // below the status bar once the header is scrolled away.
        bind.collapsingLayout.minimumHeight = getStatusBarHeight(this) + dp(56f)
        // The header counts as expanded until the offset's magnitude reaches totalScrollRange.
        // With a range of 500, an offset of -499 still hides the toolbar and keeps a white back
        // icon, and -500 shows the toolbar and tints the icon with the primary text colour.
        bind.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val isExpanded = Math.abs(verticalOffset) < appBarLayout.totalScrollRange
            // 完全展开/收缩时调整状态
            bind.statusBarView.visibility = if (isExpanded) View.INVISIBLE else View.VISIBLE
            bind.toolbar.visibility = if (isExpanded) View.INVISIBLE else View.VISIBLE

            //顶部未完全收起时图标白色，否则图标黑色
            bind.backIv.imageTintList =
                if (isExpanded) ColorStateList.valueOf(color(R.color.white))
                else ColorStateList.valueOf(color(R.color.textPrimaryColor))
        }

        ShapeCreator.create().setSolidColor(Color.parseColor("#1A999999"))
            .setCornerRadius(20f)
            .into(bind.enterStoreTv)

        ShapeCreator.create()
            .setStrokeColor(color(R.color.text_price_red))
            .setStrokeWidth(2)
            .setCornerRadius(36f)
            .into(bind.headCover)

        ShapeCreator.create().setStrokeColor(color(R.color.white))
            .setStrokeWidth(1)
            .setSolidColor(color(R.color.text_price_red))
            .setCornerRadius(10f)
            .into(bind.livingTv)

        //发布内容
        bind.btnCreate.clickNoRepeat {
            // The selector's result is handled by editSayRequest, which starts the edit step.
            editSayRequest.launch(ACPictureSelector.default(this))
        }

        bind.enterStoreTv.clickNoRepeat {
            Intent(this, MineInfoActivity::class.java).apply {
                // hideLogout asks the profile screen to hide its logout option when opened from
                // here.
                putExtra("hideLogout", true)
                mineInfoUpdateRegister.launch(this)
            }
        }
        // After recreation the fragment manager restores the existing fragment, and this check
        // stops a second copy being stacked in the container.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, FarmerSayListFragment())
            }.commit()
        }
    }

    override fun initData() {
        liveViewModel.getLiveCenterInfo {
            bind.titleTv.text = it.nickname
            bind.tvUserName.text = it.nickname
            // The like count is fixed at 0 and only the fan count comes from the response.
            bind.tvLikeCount.text = formatWithW(0)   //点赞
            bind.tvFansCount.text = formatWithW(it.fansCount)  //粉丝
            bind.ivStore.loadHeadPic(it.avatarImageUrl)
            bind.userHeadIv.loadHeadPic(it.avatarImageUrl)
            bind.userHeadIvBg.loadWithTransform(it.avatarImageUrl, CenterCrop(), BlurTransformation())

            //保存直播间信息
            saveRoomInfo(it.roomId)
        }
    }

    private fun saveRoomInfo(roomId: String?) {
        // A null roomId leaves the stored user untouched, and otherwise the user record is read,
        // changed and written back.
        roomId?.let {
            val user = DBUserManager.getUserInfo()
            user?.roomId = roomId
            DBUserManager.save(user)
        }
    }

    /**
     * Launchers are registered as property initializers, during construction and before the
     * activity starts, which the Activity Result API requires.
     */
    private val editSayRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 2212) {
                val intent = Intent(this, FarmerSayEditActivity::class.java)
                intent.putParcelableArrayListExtra("data", result.data?.getParcelableArrayListExtra("data"))  //媒体数据回传
                addSayRequest.launch(intent)
            }
        }
    private val addSayRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val fragment =
                    supportFragmentManager.findFragmentById(R.id.fragment_container) as FarmerSayListFragment
                fragment.loadData()
            }
        }

    private val mineInfoUpdateRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs for every result, including cancellation, so the header is refetched whenever
            // the profile screen closes.
            initData()
        }
}
