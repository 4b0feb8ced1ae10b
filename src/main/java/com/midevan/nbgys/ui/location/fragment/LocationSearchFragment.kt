/*
 * Lets the user type a place name, asks the shared LocationViewModel to search on every edit or
 * IME search action, and lists the results with each occurrence of the typed text highlighted.
 * Picking a result normalizes its region code, stores it as the current location through
 * LocationUtil, saves it to history through the view model, then returns RESULT_OK and finishes
 * the host activity. The view model's showOrHideSearchWidget flag drives keyboard display and
 * hiding of this widget, while searchLocationResult feeds the list. currentSearchKey is set before
 * each search so the adapter highlights against the latest key.
 */
package com.midevan.nbgys.ui.location.fragment

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentLocationSearchBinding
import com.midevan.nbgys.tools.location.LocationUtil
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.ui.location.data.LocationHistoryBean
import com.midevan.nbgys.ui.location.data.LocationInfoModel
import com.midevan.nbgys.ui.location.data.SearchLocationResult
import com.midevan.nbgys.ui.location.viewmodel.LocationViewModel
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration
import com.lxj.xpopup.util.KeyboardUtils

class LocationSearchFragment : BaseFragment() {
    /**
     * Scoped to the activity, so this fragment and the activity share the same search results and
     * visibility flag.
     */
    private val viewModel by activityViewModels<LocationViewModel>()
    private val bind by lazy {
        FragmentLocationSearchBinding.bind(contentView)
    }
    private val adapter by lazy {
        SearchResultAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as SearchLocationResult
                activity?.let {
                    // Normalizes the code. A 4-digit code gets "00" appended and is treated as a
                    // city, so "3301" becomes "330100" with the area dropped. A 6-digit code whose
                    // areaName contains "市辖区" is cut to its first four digits plus "00" and is
                    // also treated as a city. Any other 6-digit code keeps its area name. Codes of
                    // other lengths pass through unchanged, and isCode6 is true for them only when
                    // they are longer than 4.
                    var code = data.regionCode
                    var isCode6 = code.length > 4
                    if (code.length == 4) {
                        code += "00"
                    } else if (code.length == 6) {
                        if (data.areaName?.contains("市辖区") == true) {
                            code = code.substring(0, 4) + "00"
                            isCode6 = false
                        } else {
                            isCode6 = true
                        }
                    }
                    // The same code, city and area go to both the current location and the history
                    // entry. The area is blank when isCode6 is false.
                    LocationUtil.setLocationInfoModel(
                        LocationInfoModel(
                            code,
                            data.cityName,
                            if (!isCode6) "" else data.areaName ?: "",
                        ),
                    )
                    // The result is set before finish so the caller receives RESULT_OK.
                    it.setResult(Activity.RESULT_OK)
                    viewModel.saveLocation(
                        LocationHistoryBean(
                            code,
                            data.cityName,
                            if (!isCode6) "" else data.areaName ?: "",
                        ),
                    )
                    it.finish()
                }
            }
        }
    }

    override fun initView() {
        // Back clears the list and hides the keyboard, then sets the shared flag to false so the
        // search widget is hidden.
        bind.backIv.clickNoRepeat {
            adapter.setNewInstance(arrayListOf())
            KeyboardUtils.hideSoftInput(bind.searchEt)
            viewModel.showOrHideSearchWidget.value = false
        }
        bind.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(bind.searchEt.text.toString())
            }
            // Returning false lets the default IME handling continue after the search.
            false
        }
        bind.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Every edit, including clearing the field, triggers a search, so the IME search
            // action repeats the search for text already searched.
            override fun afterTextChanged(s: Editable?) {
                doSearch(bind.searchEt.text.toString())
            }

        })
        ShapeCreator.create()
            .setSolidColor(0xFFFAF9F9.toInt())
            .setCornerRadius(12f)
            .into(bind.searchEt)
        bind.searchResultRv.layoutManager = LinearLayoutManager(requireContext())
        bind.searchResultRv.addItemDecoration(
            LinearItemDecoration(
                1, 0, color(R.color.lineColor),
            ),
        )
        bind.searchResultRv.adapter = adapter
    }

    override fun initData() {
    }

    override fun registerObserver() {
        super.registerObserver()
        viewModel.run {
            // Only true is acted on here, by showing the keyboard and focusing the field.
            showOrHideSearchWidget.observe(this@LocationSearchFragment) {
                if (it) {
                    KeyboardUtils.showSoftInput(bind.searchEt)
                    bind.searchEt.requestFocus()
                }
            }
            searchLocationResult.observe(this@LocationSearchFragment) {
                // A null result passes null to setNewInstance.
                adapter.setNewInstance(it?.toMutableList())
            }
        }

    }

    /**
     * The key is stored before the search so convert() highlights results against the latest text.
     */
    private fun doSearch(key: String) {
        currentSearchKey = key
        viewModel.searchLocation(key)
    }

    override fun getLayoutId() = R.layout.fragment_location_search

    private var currentSearchKey: String = ""

    private inner class SearchResultAdapter :
        BaseQuickAdapter<SearchLocationResult, BaseViewHolder>(R.layout.item_search_location_result) {
        /**
         * Splits regionName on every occurrence of currentSearchKey, colouring matches with
         * colorAccent and the text between them with textSecondColor. For example, key "ab" in
         * "xabyab" yields "x", "ab", "y", "ab". The loop ends when no match remains, appends any
         * tail and calls show().
         */
        override fun convert(holder: BaseViewHolder, item: SearchLocationResult) {
            val tv = holder.getView<TextView>(R.id.search_result_tv)
            var name = item.regionName
            if (currentSearchKey.isNotEmpty() && name.contains(currentSearchKey)) {
                val count = currentSearchKey.length
                val spHelper = SpannableHelper.bind(tv)
                while (true) {
                    val index = name.indexOf(currentSearchKey)
                    if (index >= 0) {
                        // A match at position 0 has no preceding text, so no empty span is added.
                        if (index != 0) {
                            spHelper.add(name.substring(0, index))
                                .setTextColor(color(R.color.textSecondColor))
                        }
                        spHelper.add(currentSearchKey).setTextColor(color(R.color.colorAccent))
                        // Dropping the consumed prefix lets the next indexOf find the following
                        // match. Because the key is non-empty, name shrinks on each pass and the
                        // loop ends.
                        name = name.substring(index + count)
                    } else {
                        if (name.isNotEmpty()) {
                            spHelper.add(name).setTextColor(color(R.color.textSecondColor))
                        }
                        spHelper.show()
                        break
                    }
                }
            } else {
                // With no key or no match, the name is shown as plain text.
                tv.text = name
            }
        }
    }
}
