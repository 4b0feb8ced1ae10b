/*
 * Lets the user pick a city or one of its districts, storing the choice in
 * LocationUtil.locationInfoModel and finishing with RESULT_OK. The main list shows
 * LocationUtil.locationDataList grouped by initial letter. Its header holds the history entries,
 * the current-city label and a collapsible district grid. An item decoration draws the group
 * labels and a sticky label for the top group, and the side index view scrolls to a group while
 * briefly showing the touched letter. A search fragment sits in its own container, whose
 * visibility follows viewModel.showOrHideSearchWidget.
 */
package com.midevan.nbgys.ui.location.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityLocationSelectBinding
import com.midevan.nbgys.databinding.LayoutLocationSelectHeaderBinding
import com.midevan.nbgys.tools.location.LocationUtil
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.ui.location.data.AddressBean
import com.midevan.nbgys.ui.location.data.LocationData
import com.midevan.nbgys.ui.location.data.LocationHistoryBean
import com.midevan.nbgys.ui.location.data.LocationInfoModel
import com.midevan.nbgys.ui.location.fragment.LocationSearchFragment
import com.midevan.nbgys.ui.location.viewmodel.LocationViewModel
import com.midevan.nbgys.ui.widget.itemDecoration.GridItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationSelectActivity : BaseActivity() {

    /**
     * Supplies location history, saving of picks, district lookup by region code and the search
     * visibility flag.
     */
    private val viewModel by viewModels<LocationViewModel>()

    /**
     * Lazy, so the binding is created on first use, which is in initView.
     */
    private val bind by lazy { ActivityLocationSelectBinding.bind(contentView) }

    override fun getLayoutId(): Int = R.layout.activity_location_select

    private val adapter by lazy {
        LocationAdapter().apply {
            setOnItemClickListener { baseQuickAdapter, view, pos ->
                val address = (baseQuickAdapter as LocationAdapter).data[pos]
                // A city from the main list is chosen with an empty area name, meaning the whole
                // city, and is also saved to the history.
                LocationUtil.locationInfoModel = LocationInfoModel(address.code, address.city, "")
                setResult(Activity.RESULT_OK)
                viewModel.saveLocation(LocationHistoryBean(address.code, address.city))
                finish()
            }
        }
    }
    internal val areaAdapter by lazy {
        LocationAreaAdapter().apply {
            setOnItemClickListener { baseQuickAdapter, view, pos ->
                val bean = (baseQuickAdapter as LocationAreaAdapter).data[pos]
                // Position 0 is the whole-city entry that updateCurrentCity inserts, so it gets an
                // empty area name; other entries use their region name, with null turned into an
                // empty string. The city is the activity's current cityName, and district picks
                // are not saved to history.
                LocationUtil.locationInfoModel =
                    LocationInfoModel(bean.regionCode, cityName, if (pos == 0) "" else bean.regionName ?: "")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
    private val historyAdapter: LocationHistoryAdapter by lazy {
        LocationHistoryAdapter().apply {
            setOnItemClickListener { baseQuickAdapter, view, pos ->
                val bean = (baseQuickAdapter as LocationHistoryAdapter).data[pos]
                // Types 0 and 1 are history and located entries and select directly. Type 2 is the
                // failure row, where a click retries. Type 3 (loading) does nothing.
                when (this.getItemViewType(pos)) {
                    0, 1 -> {
                        LocationUtil.locationInfoModel = LocationInfoModel(bean.addressCode, bean.cityName, bean.areaName)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    2 -> {
                        // Puts the loading placeholder back at the top of the history list.
                        initLocation()
                    }
                    else -> {}
                }
            }
        }
    }
    /**
     * Hides the letter tip after a delay; it is cancelled before each new tip and in onStop.
     */
    private var wordTipJob: Job? = null
    /**
     * Shared by the list and the sticky-header drawing, which reads the first visible position
     * from it.
     */
    private val layoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Inflated without a parent because the adapter adds it as a header view.
     */
    private val header by lazy {
        LayoutLocationSelectHeaderBinding.inflate(
            LayoutInflater.from(this),
            null,
            false
        )
    }

    private var locationAddressCode = ""
    private var locationCityName = ""
    /**
     * Copies of the current selection taken in initView; updateCurrentCity builds the label and
     * the district query from them.
     */
    private var addressCode = ""
    private var cityName = ""
    private var areaName = ""

    /**
     * Registered when the activity is constructed, as the result API requires. Any return from the
     * launched screen re-runs initLocation, whatever the result code.
     */
    private val settingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            initLocation()
        }

    override fun initView() {

        // Snapshot of the current selection; later changes to LocationUtil do not update these
        // fields.
        LocationUtil.locationInfoModel.let {
            addressCode = it.addressCode
            cityName = it.cityName
            areaName = it.areaName
        }

        // Translucent rounded background for the big letter tip.
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#80000000"))
            .setCornerRadius(12f)
            .into(bind.wordTip)

        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFAF9F9"))
            .setCornerRadius(12f)
            .into(bind.searchTv)

        bind.backIv.clickNoRepeat {
            finish()
        }

        bind.locationRv.layoutManager = layoutManager
        // Draws the initial-letter group headers, with a sticky header for the first visible group
        bind.locationRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val paint =
                TextPaint().apply {
                    isDither = true
                    isAntiAlias = true
                    color = color(R.color.textThirdColor)
                    textSize = dp(12f).toFloat()
                }
            val bgPaint = Paint().apply {
                isDither = true
                isAntiAlias = true
                color = Color.parseColor("#FFFAF9F9")
            }
            // Height of the label band reserved above the first item of each group.
            val rectH = dp(33f)
            val textLeftMargin = dp(12f)
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Subtracts the header count so pos indexes adapter.data; the header view itself
                // gives a negative value and gets no offset.
                val pos = parent.getChildAdapterPosition(view) - adapter.headerLayoutCount
                if (pos < 0) return
                // The first city always starts a group.
                if (pos == 0) {
                    outRect.set(0, rectH, 0, 0)
                    return
                }
                // Only neighbours are compared, so the city list must be sorted by initial. For
                // initials A, A, B, items 0 and 2 get the band and item 1 does not.
                val currentId = adapter.data[pos].initial
                val preId = adapter.data[pos - 1].initial
                if (currentId != preId) {
                    outRect.set(0, rectH, 0, 0)
                }
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                // For each visible child that starts a group, the label is drawn into the band
                // reserved above it by getItemOffsets.
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    val pos =
                        parent.getChildAdapterPosition(child) - adapter.headerLayoutCount
                    if (pos < 0) continue
                    val currentId = adapter.data[pos].initial
                    val preId =
                        if (pos == 0) null else adapter.data[pos - 1].initial
                    if (pos == 0 || currentId != preId) {
                        c.drawText(
                            adapter.data[pos].initial,
                            textLeftMargin.toFloat(),
                            child.top - (rectH - paint.descent() + paint.ascent()) / 2,
                            paint
                        )
                    }
                }
            }

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)
                // Returns early while the header is the first visible row, so there is no sticky
                // label over the header.
                val position = layoutManager.findFirstVisibleItemPosition() - adapter.headerLayoutCount
                if (position < 0) return
                var moveY = 0f
                // When the top visible item is the last of its group, the label moves with that
                // item's top. For example, with initials B at 5 and C at 6 and the item at 5
                // scrolled to top −20, the B label is drawn 20 px higher, so the C label pushes it
                // up.
                if (position + 1 < adapter.data.size && adapter.data[position].initial != adapter.data[position + 1].initial) {
                    layoutManager.getChildAt(0)?.let {
                        moveY = it.top.toFloat()
                    }
                }
                // Save and restore keep the translation from leaking into later drawing on the
                // canvas.
                c.save()
                c.translate(0f, moveY)
                c.drawRect(
                    0f,
                    0f,
                    parent.right.toFloat(),
                    rectH.toFloat(),
                    bgPaint
                )
                c.drawText(
                    adapter.data[position].initial,
                    textLeftMargin.toFloat(),
                    (rectH + paint.descent() - paint.ascent()) / 2,
                    paint
                )
                c.restore()
            }
        })

        // Districts are shown in a three-column grid.
        header.areaRv.layoutManager = GridLayoutManager(this, 3)
        header.areaRv.addItemDecoration(GridItemDecoration(3, 0))
        header.areaRv.adapter = areaAdapter
        header.historyRv.layoutManager = FlexboxLayoutManager(this)
        header.historyRv.adapter = historyAdapter
        header.selectAreaTv.clickNoRepeat {
            // The selected state doubles as the expanded flag, and the grid's visibility follows
            // it.
            header.selectAreaTv.isSelected = !header.selectAreaTv.isSelected
            header.areaRv.isVisible = header.selectAreaTv.isSelected
        }
        adapter.addHeaderView(header.root)
        bind.locationRv.adapter = adapter
        // Group labels and scrolling are computed from adapter.data, so they follow this list.
        adapter.setNewInstance(LocationUtil.locationDataList)
        // A null or empty word hides the tip. Otherwise the list scrolls so the group starts at
        // the top, and only single-character words show the tip.
        bind.anchorView.wordTouchAction = { word ->
            stopWordTip()
            if (word.isNullOrEmpty()) {
                bind.wordTip.isVisible = false
            } else {
                layoutManager.scrollToPositionWithOffset(
                    getTargetLayoutPosition(word),
                    0
                )
                if (word.length == 1) {
                    bind.wordTip.text = word
                    showWordTip()
                } else {
                    bind.wordTip.isVisible = false
                }
            }
        }
        // Needs header and areaAdapter, so it runs after both are set up.
        updateCurrentCity()

        // Added only when absent, so a recreated activity keeps the fragment the FragmentManager
        // restored rather than stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.search_result_container) == null) supportFragmentManager.beginTransaction()
            .add(R.id.search_result_container, LocationSearchFragment())
            .commit()

        bind.searchTv.clickNoRepeat {
            // The observer in registerObserver turns this flag into the visibility of the search
            // container.
            viewModel.showOrHideSearchWidget.value = true
        }
    }

    private fun showWordTip() {
        stopWordTip()
        // Because stopWordTip runs first, each new letter restarts the 600 ms window instead of
        // letting an older job hide the new tip early.
        wordTipJob = MainScope().launch {
            bind.wordTip.isVisible = true
            delay(600)
            bind.wordTip.isVisible = false
        }
    }

    private fun stopWordTip() {
        // The job is cancelled only while it is still running; a finished job is left as is.
        if (wordTipJob?.isActive == true) {
            wordTipJob?.cancel()
        }
    }

    override fun isShowTitleBar(): Boolean = false

    override fun registerObserver() {
        super.registerObserver()
        viewModel.showOrHideSearchWidget.observe(this, {
            // Shows or hides the search fragment's container.
            bind.searchResultContainer.isVisible = it
        })
    }

    override fun onStop() {
        super.onStop()
        // Stops a pending tip job, which is launched on MainScope and not on the activity's
        // lifecycle.
        stopWordTip()
    }

    // Adapter position of the first item in the group with the given initial
    private fun getTargetLayoutPosition(w: String): Int {
        // The result includes the header count. With one header and initials A, B, B, "B" gives
        // index 1, so position 2. A letter with no group returns 0, which is the header.
        for ((i, v) in adapter.data.withIndex()) {
            if (w == v.initial) {
                if (i == 0) {
                    return i + adapter.headerLayoutCount
                }
                if (v.initial != adapter.data[i - 1].initial) {
                    return i + adapter.headerLayoutCount
                }
            }
        }
        return 0
    }

    override fun initData() {
        // initLocation puts the loading row first, and the next line then sets the history list
        // again.
        initLocation()
        historyAdapter.setNewInstance(viewModel.getLocationHistoryData())
    }

    private fun initLocation() {
        getLocation()
    }

    private class LocationAdapter :
        BaseQuickAdapter<LocationData, BaseViewHolder>(R.layout.item_location) {
        override fun convert(holder: BaseViewHolder, item: LocationData) {
            holder.setText(R.id.city_name_tv, item.city)
        }
    }

    internal class LocationAreaAdapter :
        BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_location_area) {
        override fun convert(holder: BaseViewHolder, item: AddressBean) {
            holder.setText(R.id.area_name_tv, item.regionName ?: "")
        }
    }

    /**
     * The view type is the bean's itemType: 3 loading, 2 location failed, 1 location succeeded, 0
     * a plain history entry, each with its own layout.
     */
    internal class LocationHistoryAdapter :
        BaseDelegateMultiAdapter<LocationHistoryBean, BaseViewHolder>() {
        init {
            setMultiTypeDelegate(object : BaseMultiTypeDelegate<LocationHistoryBean>() {
                override fun getItemType(data: List<LocationHistoryBean>, position: Int): Int {
                    return data[position].itemType
                }

            })
            getMultiTypeDelegate()?.addItemType(3, R.layout.item_location_history_loading)?.addItemType(
                2,
                R.layout.item_location_history_fail
            )?.addItemType(
                1,
                R.layout.item_location_history_success
            )?.addItemType(
                0,
                R.layout.item_location_history
            )
        }

        override fun convert(holder: BaseViewHolder, item: LocationHistoryBean) {
            // Only types 0 and 1 carry text; the loading and failure layouts are shown as
            // inflated.
            when (holder.itemViewType) {
                0, 1 -> {
                    holder.setText(R.id.location_tv, item.showName())
                }
                else -> {

                }
            }
        }
    }

    private fun getLocation() {
        // Requires a mutable list, because a loading placeholder (type 3) is inserted at index 0
        // before the list is shown.
        val list = viewModel.getLocationHistoryData()
        list.add(
            0,
            LocationHistoryBean(
                itemType = 3
            )
        )
        historyAdapter.setNewInstance(list)
    }

    private fun updateCurrentCity() {
        // An empty area name means the whole city was chosen, so the label reads "<city>全城".
        if (areaName.isEmpty()) {
            header.currentCityTv.text = "当前：${cityName}全城"
        } else {
            header.currentCityTv.text = "当前：${cityName}${areaName}"
        }

        // Areas are listed only once a city is chosen (addressCode of at least 4 characters). For
        // "123456" the prefix "1234" is queried and the whole-city entry gets code "123400".
        addressCode.takeIf { it.length >= 4 }?.substring(0, 4)?.let { regionCode ->
            viewModel.getRegion(regionCode) {
                // The whole-city entry goes first, because the area click handler treats position
                // 0 as the whole city.
                val list = it.toMutableList()
                list.add(0, AddressBean(regionCode = "${regionCode}00", regionName = "全城"))
                this.areaAdapter.setNewInstance(list)
            }
        }
    }

}
