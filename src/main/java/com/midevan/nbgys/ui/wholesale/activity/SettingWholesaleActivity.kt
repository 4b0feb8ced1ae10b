/*
 * Shows a goods item's wholesale settings: AddWholesaleSpecModel loads the goods and its specs,
 * and each spec appears as an inflated row in bind.llSpecRoot that can be edited or deleted before
 * the user publishes. The screen is started for a result with a goodsId extra and finishes at once
 * without one. currentSpecId is shared state between the row buttons, the ViewModel callbacks and
 * onActivityResult. When it is null, a returned spec adds a row. When it is set, the returned spec
 * replaces the row stored under that id in specLayouts.
 */
package com.midevan.nbgys.ui.wholesale.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivitySettingWholesaleBinding
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.wholesale.viewmodel.AddWholesaleSpecModel

class SettingWholesaleActivity : BaseActivity() {
    private lateinit var bind: ActivitySettingWholesaleBinding
    override fun getLayoutId(): Int =
        R.layout.activity_setting_wholesale
    private val vm: AddWholesaleSpecModel by viewModels()
    private var currentSpecId: String? = null
    /**
     * LinkedHashMap keeps rows in insertion order. addOrUpdateSpecLayout rejects null or empty ids
     * before storing a row, so every stored key is a real spec id.
     */
    private val specLayouts = LinkedHashMap<String?, View>()
    private var goodsId: String? = null

    companion object {
        /**
         * The caller gets this code back with RESULT_OK once publishing succeeds.
         */
        const val CONFIRM_REQUEST = 652

        fun start(context: FragmentActivity, goodsId: String?) {
            // Refuses to open the screen without an id. onCreate also finishes if the extra is
            // missing.
            if (goodsId.isNullOrEmpty()) {
                ToastUtils.showShort("商品ID为null，请刷新后再试")
                return
            }
            context.startActivityForResult(Intent(context, SettingWholesaleActivity::class.java).apply {
                putExtra("goodsId", goodsId)
            }, CONFIRM_REQUEST)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isInitialized checks in initView and initData make any call to them before this line
        // do nothing.
        bind = ActivitySettingWholesaleBinding.bind(contentView)
        goodsId = intent.getStringExtra("goodsId")
        if (!goodsId.isNullOrEmpty()) {
            titleBar.setTitle("设置商品批发信息")
            titleBar.setBackgroundColor(R.color.color_F5F5F5.color(this))
            initView()
            initData()
        } else {
            ToastUtils.showShort("商品id为null")
            finish()
        }
    }

    override fun initView() {
        if (::bind.isInitialized) {
            initListener()
        }
    }

    private fun initListener() {
        bind.tvSubmit.setOnClickListener {
            // childCount is the number of spec rows shown, so publishing needs at least one.
            if (bind.llSpecRoot.childCount == 0) {
                ToastUtils.showShort("请添加规格后发布")
                return@setOnClickListener
            }
            // goodsId is non-null here because onCreate finishes early when it is missing.
            vm.confirmWholeSale(goodsId!!)
        }
        bind.tvAddSpec.setOnClickListener {
            // Clearing the id makes the editor's result add a new row instead of replacing the row
            // last edited or deleted.
            currentSpecId = null
            AddWholesaleSpecValueActivity.start(this, goodsId)
        }
    }

    override fun initData() {
        if (::bind.isInitialized) {
            vm.goodsInfoBean.observe(this) {
                GlideUtils.load(bind.imageGoods, it?.goodsImg)
                bind.tvGoodsName.text = it?.name
                bind.tvGoodsId.text = "商品ID：${it?.goodsId}"
                bind.tvGoodsPrice.text = "¥${it?.price}"
                // Each emission rebuilds the list from skuDtos, so the view and the map are both
                // emptied first to avoid duplicate rows.
                bind.llSpecRoot.removeAllViews()
                specLayouts.clear()
                it?.skuDtos?.forEach { spec ->
                    addOrUpdateSpecLayout(spec.specValue, spec.id)
                }
            }
            vm.loadingStatus.observe(this) {
                changeLoading(it)
            }
            // Fills goodsInfoBean and drives loadingStatus for the observers above.
            vm.getGoodsSpec(goodsId!!)
            vm.delSpecStatus.observe(this) {
                if (it) {
                    // Uses the id stored by the delete button just before its confirm dialog, and
                    // looks up that row in specLayouts.
                    currentSpecId?.takeIf { id -> id.isNotEmpty() }?.let { id ->
                        val layout = specLayouts[id]
                        bind.llSpecRoot.removeView(layout)
                        ToastUtils.showShort("删除成功")
                    }
                }
            }
            vm.confirmResult.observe(this) {
                if (it) {
                    ToastUtils.showShort("发布成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Any RESULT_OK result carrying data is read as a spec from AddWholesaleSpecValueActivity,
     * whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val specName = data.getStringExtra("specName")
            val specId = data.getStringExtra("specId")
            addOrUpdateSpecLayout(specName, specId)
        }
    }

    private fun addOrUpdateSpecLayout(specName: String?, specId: String?) {
        if (specName.isNullOrEmpty() || specId.isNullOrEmpty()) {
            ToastUtils.showShort("数据异常")
            return
        }
        // For example, tapping add leaves the id null and appends a row. Tapping edit on row "a1"
        // sets it to "a1", so a returned spec with id "b2" overwrites that row and moves it to key
        // "b2".
        if (currentSpecId.isNullOrEmpty()) {
            addSpecLayout(specName, specId)
        } else {
            // Editing an existing spec: refresh its row in place
            val specLayout: View? = specLayouts[currentSpecId]
            // The row is re-keyed under the new specId, and the button tags take it too, since
            // the click handlers read those tags.
            if (specLayout != null) {
                specLayouts.remove(currentSpecId)
                specLayouts[specId] = specLayout
                specLayout.apply {
                    findViewById<LinearLayout>(R.id.ll_root).apply {
                        findViewById<TextView>(R.id.edtv_value).text = specName
                        findViewById<TextView>(R.id.del_spec_value).apply {
                            tag = specId
                        }
                        findViewById<TextView>(R.id.edit_spec_value).apply {
                            tag = specId
                        }
                    }
                }
            }
        }
    }

    private fun addSpecLayout(specName: String?, specId: String?) {
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent, so the layout params are set explicitly below.
        val specLayout: View = inflater.inflate(R.layout.item_add_spec_value_child, null)
        specLayout.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // A 12dp start margin, converted to pixels for this device.
            marginStart = DisplayUtils.dp2px(this@SettingWholesaleActivity, 12f)
        }
        specLayouts[specId] = specLayout
        specLayout.apply {
            findViewById<EditText>(R.id.edtv_value).apply {
                hint = ""
                // Disabled with no hint, so the field only displays the spec name.
                isEnabled = false
                setText(specName)
            }
            findViewById<LinearLayout>(R.id.ll_root).apply {
                findViewById<TextView>(R.id.del_spec_value).apply {
                    tag = specId
                }
                findViewById<TextView>(R.id.edit_spec_value).apply {
                    tag = specId
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.del_spec_value).setOnClickListener {
                    // The tag is read at click time, so after an in-place edit the button uses the
                    // new spec id.
                    currentSpecId = it.tag as? String
                    this@SettingWholesaleActivity.showTipDialog(content = "确认删除当前规格?") {
                        vm.delSpec(currentSpecId, goodsId)
                    }
                }
                findViewById<TextView>(R.id.edit_spec_value).setOnClickListener {
                    currentSpecId = it.tag as? String
                    // The row's id goes to the editor. currentSpecId is already set, so the result
                    // updates this row in place.
                    AddWholesaleSpecValueActivity.start(
                        this@SettingWholesaleActivity, goodsId,
                        true, it.tag as String?
                    )
                }
            }
        }
        // Appended last, matching the order rows were put into specLayouts.
        bind.llSpecRoot.addView(specLayout)
    }
}
