/*
 * Hosts the picture selector screen. It is started through the companion's intent factories, which
 * pass a mode and optional preselected media. initData asks for storage permission, and
 * showFragment runs only from the grant callback. showFragment sets up the PictureSelector gallery
 * and adds ACPictureSelectorFragment. When the selection finishes, the chosen media go back under
 * the "data" extra and the activity finishes. Denying the permission runs no code, so only the
 * close button stays usable.
 */
package com.midevan.nbgys.widget

import android.Manifest
import android.content.Context
import android.content.Intent
import com.anchu.android.utils.PermissionDescBean
import com.anchu.android.utils.permission.PermissionRequestFragment
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.databinding.ActivityPictureSelectorBinding
import com.midevan.nbgys.glide.GlideEngine
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

class ACPictureSelector : BasePhotoMVVMActivity(),
    IBridgePictureBehavior, PermissionRequestFragment.PermissionListener {
    private val bind by lazy { ActivityPictureSelectorBinding.bind(contentView) }
    /**
     * This is read lazily from the "data" intent extra. It stays null when the extra is absent or
     * is not an ArrayList.
     */
    private val medias: ArrayList<LocalMedia>? by ArgumentsNullableArrayList(this, "data", null)
    /**
     * This must be null or one of the MODE names, because showFragment passes it to valueOf.
     */
    private val chooseMode: String? by ArgumentsNullableString(this, "mode", null)

    companion object {
        const val REQUEST = 2212
        // Each factory stores a mode name that chooseMode reads. It also stores an optional
        // preselection under "data", and null data leaves medias null.
        fun photoMode(context: Context, data: ArrayList<LocalMedia>? = null): Intent {
            val intent = Intent(context, ACPictureSelector::class.java)
            intent.putExtra("mode", "PHOTO")
            intent.putExtra("data", data)
            return intent
        }

        fun videoMode(context: Context, data: ArrayList<LocalMedia>? = null): Intent {
            val intent = Intent(context, ACPictureSelector::class.java)
            intent.putExtra("mode", "VIDEO")
            intent.putExtra("data", data)
            return intent
        }

        fun default(context: Context, data: ArrayList<LocalMedia>? = null): Intent {
            val intent = Intent(context, ACPictureSelector::class.java)
            intent.putExtra("mode", "DEFAULT")
            intent.putExtra("data", data)
            return intent
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_picture_selector
    }

    override fun initView() {
        bind.tvClose.clickNoRepeat {
            finish()
        }
    }

    override fun initData() {
        // Request code 33333 is not checked by either callback, so any grant opens the selector.
        PermissionRequestFragment.requestPermission(
            supportFragmentManager,
            33333, this,
            PermissionDescBean(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                "访问文件权限使用说明:\n用于选则图片上传作为发布说说内容等场景"
            )
        )
    }

    private fun showFragment() {
        // Opens the gallery for all mime types, with no camera tile, three columns and no time
        // axis, and loads images with Glide. It preselects medias, or an empty list if medias is
        // null.
        PictureSelector.create(this).openGallery(SelectMimeType.ofAll())
            .isDisplayCamera(false)
            .setSelectedData(medias ?: arrayListOf())
            .setImageSpanCount(3)
            .isDisplayTimeAxis(false)
            .setImageEngine(
                GlideEngine
            )
        // valueOf throws IllegalArgumentException for an unknown mode string. A missing mode maps
        // to DEFAULT.
        val fg = ACPictureSelectorFragment(
            ACPictureSelectorFragment.MODE.valueOf(chooseMode ?: "DEFAULT")
        )
        // commitAllowingStateLoss lets the add go ahead even if the grant callback arrives after
        // the state was saved. The fragment can then be missing when the activity is restored.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_layout, fg, "photoSelector")
            .commitAllowingStateLoss()
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun permissionGranTed(requestCode: Int) {
        showFragment()
    }

    override fun permissionDenied(requestCode: Int) {
    }

    override fun setPermissionCamera(): String {
        return ""
    }

    override fun setPermissionStorage(): String {
        return ""
    }

    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult) {
        // list is null when the result has no data intent. The fallback below still returns an
        // empty "data" list to the caller.
        val list = if (result.mResultData != null) {
            @Suppress("DEPRECATION")
            result.mResultData?.getParcelableArrayListExtra<LocalMedia>("extra_result_media")
        } else {
            null
        }
        val intent = Intent()
        intent.putParcelableArrayListExtra("data", list ?: arrayListOf())
        // The result code is REQUEST (2212), not RESULT_OK, so callers must check for that value.
        setResult(REQUEST, intent)
        finish()
    }
}
