/*
 * Lets the user enter a new tag name for a goods category, saves it through
 * GoodsTagViewModel.addTag, and on success hands the created tag back to the launching screen as
 * an activity result. The confirm button is enabled only while the text field holds text, and the
 * launching intent must carry the category id in its extras.
 */
package com.midevan.nbgys.ui.addgoods.activity.tag

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityLabelEditBinding
import com.midevan.nbgys.entry.goods.TagList
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.addgoods.mvvm.GoodsTagViewModel

class TagEditActivity : BaseActivity() {

    private val bind: ActivityLabelEditBinding by lazy {
        ActivityLabelEditBinding.bind(contentView)
    }

    private val vm: GoodsTagViewModel by viewModels()

    /**
     * The non-null cast throws if the "categoryId" extra is missing or not a String; it is first
     * read when confirm is clicked.
     */
    private val categoryId by lazy {
        intent?.extras?.get("categoryId") as String
    }

    override fun initView() {
        bind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs after every edit, so clearing the field disables confirm again.
            override fun afterTextChanged(s: Editable?) {
                bind.btnConfirm.let {
                    it.isEnabled = !(s.isNullOrEmpty())
                }
            }

        })

        bind.btnConfirm.clickNoRepeat {

            // On failure nothing happens here and the screen stays open.
            vm.addTag(  bind.etContent.text.toString(), categoryId) { statue, msg ->
                if (statue) {
                    ToastUtils.showShort("已保存至自定义标签")

                    val labelContent = bind.etContent.text.toString()
                    // On success, msg is taken as the new tag's id, and status and sortNumber are
                    // fixed at 1 and 2.
                    val labelItem =
                        TagList(id = msg!!, name = labelContent, status = 1, sortNumber = 2)

                    val intent = Intent()
                    intent.putExtra("data", labelItem)
                    // The caller receives the tag under the "data" key together with RESULT_OK.
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }


        }
    }

    override fun initData() {

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("新增标签")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_label_edit
    }
}
