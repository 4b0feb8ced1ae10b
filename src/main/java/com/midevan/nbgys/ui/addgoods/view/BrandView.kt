/*
 * Custom frame view that inflates its own layout after XML inflation, lets the user pick brands in
 * two groups through BrandChooseActivity, and shows each chosen brand as a logo-and-name chip.
 * Tapping a group records it in chooseType and launches the chooser through the launcher that
 * setActivityResult must supply first. The host then passes the returned list to setBrandData,
 * which falls back to that remembered group when no type is given. setUnableEdit switches the view
 * between editable and read-only display.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.ItemAddGoodsBrandViewBinding
import com.midevan.nbgys.databinding.LayoutBrandBinding
import com.midevan.nbgys.entry.goods.GoodsBrandBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.ui.addgoods.activity.brand.BrandChooseActivity

class BrandView : FrameLayout {

    private lateinit var bind: LayoutBrandBinding
    private var launcher: ActivityResultLauncher<Intent>? = null

    private var ownerBrands: ArrayList<GoodsBrandBean> = ArrayList()
    var honorBrands: ArrayList<GoodsBrandBean> = ArrayList()
        private set
    /**
     * Group being chosen: 1 selects ownerBrands and 2 selects honorBrands; setBrandData uses it
     * when called without an explicit type.
     */
    private var chooseType = 1

    private var categoryId: String? = null //后台分类id

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, default: Int) : super(
        context,
        attrs,
        default
    )


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Passing this with attachToParent true adds the layout as this view's child; bind is only
        // ready after this runs, so calling setUnableEdit or setBrandData earlier throws.
        bind = LayoutBrandBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        bind.layoutSelfBrand.clickNoRepeat {
            chooseType = 1
            val intent = Intent(context, BrandChooseActivity::class.java)
            intent.putParcelableArrayListExtra("data", ownerBrands)
            intent.putExtra("backendCategoryId", categoryId)
            intent.putExtra("type", chooseType)
            // Throws a NullPointerException if setActivityResult was not called before the user
            // taps.
            launcher!!.launch(intent)
        }

        bind.layoutAuthBrand.clickNoRepeat {
            chooseType = 2
            val intent = Intent(context, BrandChooseActivity::class.java)
            intent.putParcelableArrayListExtra("data", honorBrands)
            intent.putExtra("backendCategoryId", categoryId)
            intent.putExtra("type", chooseType)
            launcher!!.launch(intent)
        }
    }

    fun setActivityResult(launcher: ActivityResultLauncher<Intent>, categoryId: String?) {
        this.launcher = launcher
        this.categoryId = categoryId
    }

    fun setUnableEdit(isUnable: Boolean, category: String?) {
        // The second group's entry is shown only when category is exactly the string "1"; null or
        // any other value hides it.
        bind.layoutAuthBrand.visibility = if (category == "1") View.VISIBLE else View.GONE
        bind.layoutTop.unEditVisible(isUnable, false)
        bind.layoutTop.setUnEditContentGone()
        bind.layoutTop.setUnEditViewVisible(bind.layoutContent)
        // Disables every descendant of the content area when read-only, in addition to hiding it
        // below.
        showStatus(bind.layoutContent, !isUnable)
        bind.layoutContent.visibility = if (!isUnable) View.VISIBLE else View.GONE
        bind.tvSelfChoose.visibility = if (!isUnable) View.VISIBLE else View.GONE
        bind.tvAuthChoose.visibility = if (!isUnable) View.VISIBLE else View.GONE
    }

    /**
     * Recurses depth-first so nested children are disabled too; the passed view itself keeps its
     * enabled state, and a non-ViewGroup argument is ignored.
     */
    private fun showStatus(view: View, b: Boolean) {
        if (view is ViewGroup) {
            val vp = view
            for (i in 0 until vp.childCount) {
                val child = vp.getChildAt(i)
                if (child is ViewGroup) {
                    showStatus(child, b)
                }
                child.isEnabled = b
            }
        }
    }

    fun setBrandData(brands: List<GoodsBrandBean>, type: Int? = null) {
        // An explicit type overrides chooseType; any value other than 1 or 2 changes nothing.
        val intValue = type ?: chooseType
        if (intValue == 1) {
            // The list is refilled in place rather than replaced, so a honorBrands reference that
            // a caller already holds sees the new contents.
            ownerBrands.let {
                it.clear()
                it.addAll(brands)
            }
            bind.llSelfBrand.removeAllViews()
            bind.tvSelfChoose.hint = if (brands.isEmpty()) "请选择" else ""
            brands.forEach {
                // Inserting at index 0 puts each chip in front, so the first group shows brands in
                // reverse order, e.g. [A, B, C] displays C, B, A; the second group appends and
                // keeps the order.
                bind.llSelfBrand.addView(setBrandView(it), 0)
            }
        } else if (intValue == 2) {
            honorBrands.let {
                it.clear()
                it.addAll(brands)
            }
            bind.llAuthBrand.removeAllViews()
            bind.tvAuthBrandSize.text = "已选${brands.size}项"
            bind.llAuthBrandSize.visibility = if (brands.isNotEmpty()) View.VISIBLE else View.GONE
            bind.tvAuthChoose.hint = if (brands.isEmpty()) "请选择" else ""
            brands.forEach {
                bind.llAuthBrand.addView(setBrandView(it))
            }
        }

    }

    private fun setBrandView(brand: GoodsBrandBean): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_add_goods_brand_view, null)
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = 4f.dp()
        }
        val binding = ItemAddGoodsBrandViewBinding.bind(view)
        binding.tvBrand.text = brand.brandName
        binding.ivBrand.loadDefault(brand.brandLogo)
        return view
    }

    fun getOwnerBrand(): GoodsBrandBean? {
        // Returns the first brand of the first group, or null when none is chosen.
        return ownerBrands.firstOrNull()
    }

    fun isHaveBrandData(): Boolean {
        // True if either group holds at least one brand.
        return ownerBrands.isNotEmpty() || honorBrands.isNotEmpty()
    }
}
