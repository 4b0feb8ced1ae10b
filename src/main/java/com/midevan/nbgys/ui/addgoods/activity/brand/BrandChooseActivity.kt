/*
 * Lets the user pick goods brands from two tab lists and a search list, then returns the picked
 * brands as the activity result. initView reads the intent extras "data", "backendCategoryId" and
 * "type", builds the tabs and shows the first tab's GoodsBrandFragment. The selectedBrands list is
 * handed to every fragment and to the bottom dialog. selectedSize drives the count label, and the
 * confirm button sends selectedBrands back under "result".
 */
package com.midevan.nbgys.ui.addgoods.activity.brand

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityGoodsBrandChooseBinding
import com.midevan.nbgys.entry.goods.GoodsBrandBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setDrawable
import com.midevan.nbgys.tools.utils.ext.TextViewDrawableDirection
import com.midevan.nbgys.ui.addgoods.adapter.FirstLabelTypeAdapter
import com.midevan.nbgys.ui.addgoods.data.LabelType
import com.midevan.nbgys.ui.addgoods.dialog.BrandChooseShowDialog

class BrandChooseActivity : BaseActivity() {

    /**
     * Binds lazily to contentView, so it must first be read after the base class has inflated the
     * layout.
     */
    val bind: ActivityGoodsBrandChooseBinding by lazy { ActivityGoodsBrandChooseBinding.bind(contentView) }
    /**
     * Filled in initView from the "data" extra; reading it earlier throws.
     */
    lateinit var selectedBrands: ArrayList<GoodsBrandBean>
    private var backendCategoryId: String? = null
    private var chooseType: Int = CHOOSE_TYPE_SINGLE
    /**
     * Starts at the size of the incoming list and drops by one each time the dialog reports a
     * removal; registerObserver shows it as "(n/5)".
     */
    var selectedSize = MutableLiveData(0)
    private val adapter: FirstLabelTypeAdapter by lazy {
        FirstLabelTypeAdapter().apply {
            // Clears the old selected flag, marks the clicked tab and shows its fragment; tab
            // position 0 or 1 is passed straight on as the fragment position.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as LabelType
                @Suppress("UNCHECKED_CAST")
                (adapter.data as MutableList<LabelType>).firstOrNull { it.selected }?.selected = false
                (adapter.getItem(position) as LabelType).selected = true
                notifyDataSetChanged()
                replaceFragment(position, item.labelType, item.brandDomain)
            }

        }
    }

    override fun isShowTitleBar() = false

    override fun getLayoutId() = R.layout.activity_goods_brand_choose

    override fun initView() {
        intent?.apply {
            // The double-bang makes a missing "data" extra crash instead of leaving the list
            // unset.
            selectedBrands = getParcelableArrayListExtra("data")!!
            backendCategoryId = getStringExtra("backendCategoryId")
            chooseType = getIntExtra("type", CHOOSE_TYPE_SINGLE)
        }
        selectedSize.value = selectedBrands.size

        bind.rvLabel.init(adapter = adapter)
        // Tabs: name, selected, label type, brand domain
        val labels = if (chooseType == CHOOSE_TYPE_SINGLE) {
            arrayListOf(
                LabelType("自定义品牌", true, 1, 1),
                LabelType("平台品牌", labelType = 0, brandDomain = 1)
            )
        } else {
            arrayListOf(
                LabelType("区域公用品牌", true, 0, 3),
                LabelType("其他品牌", labelType = 0, brandDomain = 4)
            )
        }
        adapter.setNewInstance(labels)

        // Shows the first tab at start-up so the container is never empty.
        replaceFragment(0, labels[0].labelType, labels[0].brandDomain)

        bind.ivBack.clickNoRepeat { finish() }
        bind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the text only hides the search container; the search fragment stays
                // cached.
                if (s.isNullOrEmpty()) {
                    bind.containerSearch.visibility = View.GONE
                } else {
                    // A search call happens only while the container is hidden. For example,
                    // typing "a" creates the search list with key "a", and typing on to "ab" makes
                    // no call. Clearing the text and then typing "c" calls setSearch("c") on the
                    // cached list.
                    if (bind.containerSearch.visibility == View.GONE) {
                        replaceFragment(
                            2,
                            -1,
                            if (chooseType == CHOOSE_TYPE_SINGLE) 1 else -1,
                            R.id.container_search,
                            s.toString()
                        )

                    }
                    bind.containerSearch.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // The IME search action pushes the full text to every GoodsBrandFragment in the manager:
        // both tabs and the search list.
        bind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = bind.etSearch.text.toString()
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is GoodsBrandFragment) {
                        fragment.setSearch(text)
                    }

                }
                true

            } else {
                false
            }
        }
        // The count label and its dialog are used only in multiple mode.
        bind.tvChooseCount.isVisible = chooseType == CHOOSE_TYPE_MULTIPLE
        bind.tvChooseCount.clickNoRepeat {
            if (selectedSize.value == 0) {
                ToastUtils.showShort("还未选择品牌")
                return@clickNoRepeat
            }
            // The arrow points down while the dialog is open. The first callback turns it back up.
            bind.tvChooseCount.setDrawable(R.drawable.icon_arrow_down_gray, TextViewDrawableDirection.RIGHT)
            BrandChooseShowDialog.show(this, bind.flBottom, selectedBrands, {
                bind.tvChooseCount.setDrawable(R.drawable.icon_arrow_up_gray, TextViewDrawableDirection.RIGHT)
            }, {
                // The second callback lowers the count by one and asks each GoodsBrandFragment to
                // refresh its chosen state.
                selectedSize.value = selectedSize.value!! - 1
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is GoodsBrandFragment) {
                        fragment.updateChooseBrand()
                    }
                }

            })

        }
        bind.btnConfirm.clickNoRepeat {
            Intent().apply {
                // Returns the same list the fragments and dialog worked on, with RESULT_OK.
                putParcelableArrayListExtra("result", selectedBrands)
                setResult(RESULT_OK, this)
            }
            finish()
        }


    }

    /**
     * Cached so that switching tabs hides and shows the same instances and they keep their state.
     */
    private var firstTabFragment: GoodsBrandFragment? = null
    private var secondTabFragment: GoodsBrandFragment? = null
    private var searchFragment: GoodsBrandFragment? = null
    /**
     * Holds the visible tab only; the search list never goes here, so switching tabs never hides
     * it.
     */
    private var showFragment: GoodsBrandFragment? = null
    /**
     * Positions 0 and 1 are the two tabs, created once and then only hidden or shown inside
     * R.id.container. Position 2 is the search list in its own container. The other arguments
     * only matter when a fragment is first created; key also updates an existing search list.
     */
    private fun replaceFragment(
        position: Int,
        labelType: Int,
        brandDomain: Int,
        containerId: Int = R.id.container,
        key: String? = null
    ) {
        // Positions 0 and 1 commit inside showFragment and position 2 commits directly; any other
        // position leaves the transaction uncommitted.
        val transaction = supportFragmentManager.beginTransaction()
        when (position) {
            0 -> {
                if (firstTabFragment == null) {
                    firstTabFragment = GoodsBrandFragment.newInstance(
                        selectedBrands,
                        labelType,
                        key,
                        backendCategoryId,
                        chooseType,
                        brandDomain
                    )
                    transaction.add(containerId, firstTabFragment!!, "fragment1")

                }
                showFragment(transaction, firstTabFragment!!)
                showFragment = firstTabFragment
            }

            1 -> {
                if (secondTabFragment == null) {
                    secondTabFragment = GoodsBrandFragment.newInstance(
                        selectedBrands,
                        labelType,
                        key,
                        backendCategoryId,
                        chooseType,
                        brandDomain
                    )
                    transaction.add(containerId, secondTabFragment!!, "fragment2")
                }
                showFragment(transaction, secondTabFragment!!)
                showFragment = secondTabFragment
            }

            2 -> {
                if (searchFragment == null) {
                    searchFragment = GoodsBrandFragment.newInstance(
                        selectedBrands,
                        labelType,
                        key,
                        backendCategoryId,
                        chooseType,
                        brandDomain
                    )
                    // Replace clears whatever else sits in R.id.container_search before the search
                    // list is added.
                    transaction.replace(containerId, searchFragment!!, "fragment3")
                } else if (key != null) {
                    // An existing search list is reused and only gets the new key.
                    searchFragment!!.setSearch(key)
                }
                transaction.show(searchFragment!!)

                transaction.commit()
            }
        }


    }

    override fun initData() = Unit

    /**
     * The previous tab is hidden and the new one shown in one commit. On the first call
     * showFragment is null, so nothing is hidden.
     */
    private fun showFragment(transaction: FragmentTransaction, fragment: GoodsBrandFragment) {
        showFragment?.apply {
            transaction.hide(this)
        }
        transaction.show(fragment)
        transaction.commit()
    }

    override fun registerObserver() {
        super.registerObserver()
        selectedSize.observe(this) {
            // The label always uses 5 as the limit; this code does not enforce it.
            bind.tvChooseCount.text = "已选($it/5)"
        }

    }

    /**
     * Values of the "type" extra; a missing extra falls back to single mode.
     */
    companion object {
        const val CHOOSE_TYPE_SINGLE = 1
        const val CHOOSE_TYPE_MULTIPLE = 2
    }
}
