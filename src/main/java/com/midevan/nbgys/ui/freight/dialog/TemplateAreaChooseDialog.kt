/*
 * Shows a bottom popup where the user checks regions in a four-level tree (province, city, county,
 * street) and returns the checked set. Rows are fetched one level at a time from
 * FreightViewModel.getTemplateArea and cached per level. They are then spliced into the flat
 * areaList behind RegionChooseAdapter, so expanding or collapsing only inserts or removes rows. A
 * check change is pushed down to loaded descendants and rolled up to ancestors as 0, 1 or 2.
 * Earlier choices in pAreaList seed these states and, unless unchecked, are merged into the flat
 * list and nested code map passed to action.
 */
package com.midevan.nbgys.ui.freight.dialog

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.midevan.common.utils.ALog
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogTemplateAreaChooseBinding
import com.midevan.nbgys.entry.freight.AreaBean
import com.midevan.nbgys.entry.freight.AreaChooseStatus
import com.midevan.nbgys.entry.freight.TemplateChargingType
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.freight.adapter.RegionChooseAdapter
import com.midevan.nbgys.ui.freight.mvvm.FreightViewModel
import com.lxj.xpopup.XPopup

/**
 * pAreaList is the earlier selection and may be null, which turns off both the merge on confirm
 * and the bookkeeping in removeCheckedData. action receives the result before the popup dismisses
 * itself; show in the companion object builds and opens the popup.
 */
class TemplateAreaChooseDialog(
    context: Context,
    val vm: FreightViewModel,
    private val pAreaList: MutableList<TemplateChargingType.AreaBean>?,
    val action: (MutableList<TemplateChargingType.AreaBean>,
                 MutableMap<String, MutableList<Any>>) -> Unit
) : BaseBottomPopupDialog(context) {

    /**
     * Position in areaList where the next batch of children is inserted. It is set to the tapped
     * row's position + 1 and stays 0 for the first, top-level load.
     */
    private var index: Int = 0
    /**
     * Level of the batch being loaded: 0 for the first load, otherwise the tapped bean's type + 1.
     * So 1 means cities under a province, 2 counties, 3 streets, and 4 a tap on a street row.
     * setListData reads it to choose the cache list.
     */
    private var regionType = 0
    /**
     * Code whose children are requested. The first request uses "0", later ones use the tapped
     * row's code, and getData matches cached children by pid against it.
     */
    private var regionCode = "0"
    /**
     * Visible rows in display order, with each open parent directly followed by its children. It
     * is the adapter's own list, so every change here needs a notify to show.
     */
    private val areaList = mutableListOf<AreaBean>()
    /**
     * Per-level caches of every bean loaded so far, visible or not. Check propagation and the
     * confirm step read these lists rather than areaList, so collapsed rows keep and report their
     * state.
     */
    private val provinceList = mutableListOf<AreaBean>()
    private val cityList = mutableListOf<AreaBean>()
    private val countryList = mutableListOf<AreaBean>()
    private val streetList = mutableListOf<AreaBean>()
    /**
     * Drives the drawable of the all-select box. It is written by the all toggle and recomputed
     * from provinceList by the roll-up methods.
     */
    private var isAllSelect = MutableLiveData(false)
    /**
     * Bound lazily from bottomPopupContainer, so it is valid only once the popup layout exists; it
     * is first used in onCreate.
     */
    private val bind by lazy { DialogTemplateAreaChooseBinding.bind(bottomPopupContainer) }
    /**
     * Working copy of the earlier selection. Entries are dropped as the user unchecks regions, and
     * whatever remains is merged into the result on confirm. It is null when pAreaList is null.
     */
    private val editChooseData by lazy { pAreaList?.toMutableList() }
    /**
     * Check states derived from pAreaList by parseAreaCode and stamped onto beans when they are
     * first fetched. The same code can appear more than once.
     */
    private val areaChooseStatusList = mutableListOf<AreaChooseStatus>()

    /**
     * Built over areaList itself, so inserts and removals there appear after notifyDataSetChanged.
     * Child clicks are dispatched by view id.
     */
    private val adapter by lazy {
        return@lazy RegionChooseAdapter(areaList).apply {

            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as AreaBean
                when (view.id) {
                    R.id.iv_check -> {

                        // Any state other than 2, including the partial 1, becomes 2, and 2
                        // becomes 0.
                        bean.selectedType = if (bean.selectedType == 2) 0 else 2
                        // Pushes the new state down to loaded descendants and recomputes the
                        // ancestors before the redraw, so a parent box shows 1 when its children
                        // differ.
                        setAreaCheckStatus(
                            bean.regionCode,
                            bean.selectedType,
                            bean.type,
                            bean.pid
                        )

                        notifyDataSetChanged()
                        // Acts only on an uncheck. Without it, an earlier choice covering this
                        // region would put the region back into the result on confirm.
                        removeCheckedData(
                            bean.selectedType,
                            bean.regionCode,
                            bean.type
                        )

                    }
                    R.id.root -> {
                        // These shared fields are read later by getData and setListData. The
                        // tapped row's children go directly below it, one level deeper.
                        index = position + 1
                        regionCode = bean.regionCode
                        regionType = bean.type + 1

                        // Collapsing removes every visible descendant, not just the direct
                        // children.
                        if (bean.isOpen) {
                            removeData(regionCode, regionType)
                            bean.isOpen = false
                        } else {
                            // A tap on a street row has no lower level to load, but the row is
                            // still flagged open.
                            if (regionType != 4) {
                                getData(bean.fullName)
                            }
                            bean.isOpen = true
                        }
                    }
                    // Street rows have no children, so only the ancestors are recomputed, starting
                    // from the street's county.
                    R.id.tv_street -> {
                        bean.selectedType = if (bean.selectedType == 2) 0 else 2
                        setCountryCheckStatusUp(bean.pid)

                        notifyDataSetChanged()
                        removeCheckedData(
                            bean.selectedType,
                            bean.regionCode,
                            bean.type
                        )

                    }
                }

            }


        }
    }

    override fun onCreate() {
        super.onCreate()

        // Must run before the first load so that setListData can stamp earlier choices onto the
        // provinces as they arrive.
        parseAreaCode()

        bind.header.flClose.clickNoRepeat { dismiss() }
        bind.header.tvDialogTitle.text = "选择地区"
        bind.recyclerView.init(adapter = adapter)

        // With regionCode "0", index 0 and regionType 0, the reply becomes both the province cache
        // and the first rows. The parent name is empty, so a province's fullName is just its own
        // name.
        vm.getTemplateArea(regionCode) {
            setListData(it, true, "")
        }

        isAllSelect.observe(this) {
            bind.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                if (it) R.drawable.ic_check_box_yes else R.drawable.ic_check_box_no,
                0,
                0,
                0
            )
        }

        bind.tvAll.clickNoRepeat {

            // The value is never null, because the LiveData starts at false.
            isAllSelect.value = !isAllSelect.value!!

            // Only loaded provinces and their loaded descendants are changed. Rows loaded later
            // inherit a full check from their parent in setListData.
            setAllCheckStatus(if (isAllSelect.value == true) 2 else 0)
            // Clearing all also forgets the earlier selection. Otherwise editChooseData would
            // restore those regions on confirm, and areaChooseStatusList would restore them on
            // later loads.
            if (isAllSelect.value != true) {
                editChooseData?.clear()
                areaChooseStatusList.clear()
            }

            adapter.notifyDataSetChanged()

        }

        bind.btnConfirm.clickNoRepeat {

            // Only the highest checked level is kept. Levels are scanned in the order province,
            // city, county, street, and an item is skipped when one of its ancestors is already
            // listed. Ancestors come from code prefixes: the first two characters plus "00" for
            // the province, the first 4 for the city, and the first 6 for the county.
            val chooseList = mutableListOf<TemplateChargingType.AreaBean>().apply {


                provinceList.filter { it.selectedType == 2 }.forEach {
                    add(TemplateChargingType.AreaBean(it.regionName, it.regionCode, it.fullName))

                }

                cityList.filter { it.selectedType == 2 }.forEach {
                    // For example, a checked city 1101 is compared with 1100; if that province is
                    // already in the list, the city is skipped.
                    if (this.none { area -> area.regionCode == it.regionCode.subSequence(0, 2).toString() + "00" }) {
                        add(
                            TemplateChargingType.AreaBean(
                                it.regionName,
                                it.regionCode,
                                it.fullName
                            )
                        )
                    }
                }

                countryList.filter { it.selectedType == 2 }.forEach {
                    if (this.none { area ->
                            area.regionCode == it.regionCode.subSequence(0, 2)
                                .toString() + "00" || area.regionCode == it.regionCode.subSequence(0, 4)
                                .toString()
                        }) {
                        add(
                            TemplateChargingType.AreaBean(
                                it.regionName,
                                it.regionCode,
                                it.fullName
                            )
                        )
                    }
                }
                // A street is skipped when its province, city or county is already listed.
                streetList.filter { it.selectedType == 2 }.forEach {
                    if (this.none { area ->
                            area.regionCode == it.regionCode.subSequence(0, 2)
                                .toString() + "00" || area.regionCode == it.regionCode.subSequence(0, 4)
                                .toString()
                                    || area.regionCode == it.regionCode.subSequence(0, 6).toString()
                        }) {
                        add(
                            TemplateChargingType.AreaBean(
                                it.regionName,
                                it.regionCode,
                                it.fullName
                            )
                        )
                    }
                }
                //全部区域的数据处理 pAreaList数据不为空时再添加，否则不添加
                editChooseData?.let {
                    // Earlier choices still in editChooseData are added unless the region itself
                    // or one of its ancestors is already listed. The checks run against the
                    // growing list, so repeated entries are added only once. Codes of length 5 or
                    // under 4 match no branch and are never added.
                    it.forEach { areaBean ->
                        if (areaBean.regionCode.length > 6) {
                            if (this.none { item ->
                                    item.regionCode == areaBean.regionCode.subSequence(
                                        0,
                                        2
                                    ).toString() + "00"
                                            || item.regionCode == areaBean.regionCode.subSequence(
                                        0,
                                        4
                                    ).toString()
                                            || item.regionCode == areaBean.regionCode.subSequence(
                                        0,
                                        6
                                    ).toString()
                                            || item.regionCode == areaBean.regionCode
                                }) {
                                add(areaBean)
                            }

                        } else if (areaBean.regionCode.length == 6) {
                            if (this.none { item ->
                                    item.regionCode == areaBean.regionCode.subSequence(
                                        0,
                                        2
                                    ).toString() + "00"
                                            || item.regionCode == areaBean.regionCode.subSequence(
                                        0,
                                        4
                                    ).toString()
                                            || item.regionCode == areaBean.regionCode
                                }) {
                                add(areaBean)
                            }
                        } else if (areaBean.regionCode.length == 4) {
                            if (this.none { item ->
                                    item.regionCode == areaBean.regionCode.subSequence(
                                        0,
                                        2
                                    ).toString() + "00"
                                            || item.regionCode == areaBean.regionCode
                                }) {
                                add(areaBean)
                            }
                        }
                    }
                }

            }

            // An empty result keeps the dialog open and returns without calling action.
            if (chooseList.isEmpty()) {
                ToastUtils.showShort("请选择地区")
                return@clickNoRepeat
            }


            // templateRule nests the choices: each province key (two characters + "00") maps to
            // single-entry maps keyed by 4-character city code. Those hold maps keyed by
            // 6-character county code, which hold street maps with empty lists. provinceMap
            // indexes the city-level lists by 4-character code and cityMap the county-level lists
            // by 6-character code, so later items can find and extend them.
            val templateRule = mutableMapOf<String, MutableList<Any>>()

            val provinceMap = mutableMapOf<String, MutableList<Any>>()

            val cityMap = mutableMapOf<String, MutableList<Any>>()

            // Example: county 110105 gives cityMap 110105=[], provinceMap 1101=[{110105=[]}] and
            // templateRule 1100=[{1101=[{110105=[]}]}]. A later street 120101001 gives cityMap
            // 120101=[{120101001=[]}], which is wrapped the same way under 1201 and 1200. map is
            // used only for its side effects.
            chooseList.map {
                // A 9-character code is handled as a street.
                if (it.regionCode.length == 9) {
                    val regionEntry = mutableMapOf(it.regionCode to mutableListOf<Any>())
                    if (cityMap.containsKey(it.regionCode.substring(0, 6))) {
                        // When the county already exists, the street is simply appended; the
                        // county's parents were linked when it was first created.
                        cityMap.getValue(it.regionCode.substring(0, 6)).add(regionEntry)
                    } else {
                        cityMap[it.regionCode.substring(0, 6)] = mutableListOf(regionEntry)

                        if (provinceMap.containsKey(it.regionCode.substring(0, 4))) {
                            // filter returns a new one-entry map whose value is the same list
                            // object held in cityMap. Streets appended later through cityMap
                            // therefore also appear inside this nested entry.
                            provinceMap.getValue(it.regionCode.substring(0, 4)).add(cityMap.filter { city -> city.key == it.regionCode.substring(0, 6) })
                        } else {
                            provinceMap[it.regionCode.substring(0, 4)] =
                                mutableListOf(cityMap.filter { city -> city.key == it.regionCode.substring(0, 6) })

                            // In the same way, the province-level entry wraps provinceMap's list
                            // for this city, so counties added later under the same city show up
                            // there.
                            if (templateRule.containsKey(it.regionCode.substring(0, 2) + "00")) {
                                templateRule.getValue(it.regionCode.substring(0, 2) + "00").add(
                                    provinceMap.filter { province ->
                                        province.key == it.regionCode.substring(
                                            0,
                                            4
                                        )
                                    })
                            } else {
                                templateRule[it.regionCode.substring(0, 2) + "00"] =
                                    mutableListOf(provinceMap.filter { province ->
                                        province.key == it.regionCode.substring(
                                            0,
                                            4
                                        )
                                    })
                            }
                        }
                    }
                } else if (it.regionCode.length == 6) {
                    val regionEntry = mutableMapOf(it.regionCode to mutableListOf<Any>())
                    // A county already in cityMap is left as it is.
                    if (!cityMap.containsKey(it.regionCode)) {
                        cityMap[it.regionCode] = mutableListOf()

                        if (provinceMap.containsKey(it.regionCode.substring(0, 4))) {
                            provinceMap.getValue(it.regionCode.substring(0, 4)).add(regionEntry)
                        } else {
                            provinceMap[it.regionCode.substring(0, 4)] = mutableListOf(regionEntry)

                            if (templateRule.containsKey(it.regionCode.substring(0, 2) + "00")) {
                                templateRule.getValue(it.regionCode.substring(0, 2) + "00").add(
                                    provinceMap.filter { province ->
                                        province.key == it.regionCode.substring(
                                            0,
                                            4
                                        )
                                    })
                            } else {
                                templateRule[it.regionCode.substring(0, 2) + "00"] =
                                    mutableListOf(provinceMap.filter { province ->
                                        province.key == it.regionCode.substring(
                                            0,
                                            4
                                        )
                                    })
                            }
                        }
                    }

                } else {
                    // For the remaining lengths, a code ending in "00" is taken as a province and
                    // gets an empty list unless it is already a key. Any other code is taken as a
                    // city.
                    if (it.regionCode.endsWith("00")) {
                        if (!templateRule.containsKey(it.regionCode)) {
                            templateRule[it.regionCode] = mutableListOf()
                        }
                    } else {
                        val regionEntry = mutableMapOf(it.regionCode to mutableListOf<Any>())
                        // A city already in provinceMap, for example one created through one of
                        // its counties, is not added again.
                        if (!provinceMap.containsKey(it.regionCode)) {
                            provinceMap[it.regionCode] = mutableListOf()

                            if (templateRule.containsKey(it.regionCode.substring(0, 2) + "00")) {
                                templateRule.getValue(it.regionCode.substring(0, 2) + "00").add(
                                    regionEntry
                                )
                            } else {
                                templateRule[it.regionCode.substring(0, 2) + "00"] =
                                    mutableListOf(regionEntry)
                            }
                        }
                    }
                }

            }

            // The caller receives both results before the popup closes; the log lines only record
            // them.
            action.invoke(chooseList, templateRule)

            ALog.d(JSONObject.toJSONString(templateRule))
            ALog.d(chooseList.toString())
            dismiss()
        }
    }

    /**
     * Turns each earlier choice into check states. The region itself becomes 2 and each ancestor,
     * derived by code prefix, becomes 1 (partly checked). For example, 110105001 yields 110105,
     * 1101 and 1100 as 1 and itself as 2. Several choices under one parent add the same ancestor
     * again.
     */
    private fun parseAreaCode() {

        pAreaList?.forEach {
            if (it.regionCode.length > 6) {
                areaChooseStatusList.add(
                    AreaChooseStatus(
                        it.regionCode.subSequence(0, 6).toString(), 1
                    )
                )
                areaChooseStatusList.add(
                    AreaChooseStatus(
                        it.regionCode.subSequence(0, 4).toString(), 1
                    )
                )
                areaChooseStatusList.add(
                    AreaChooseStatus(
                        it.regionCode.subSequence(0, 2).toString() + "00", 1
                    )
                )

                areaChooseStatusList.add(AreaChooseStatus(it.regionCode, 2))
            } else if (it.regionCode.length == 6) {
                areaChooseStatusList.add(
                    AreaChooseStatus(
                        it.regionCode.subSequence(0, 4).toString(),
                        1
                    )
                )
                areaChooseStatusList.add(
                    AreaChooseStatus(
                        it.regionCode.subSequence(0, 2).toString() + "00", 1
                    )
                )

                areaChooseStatusList.add(AreaChooseStatus(it.regionCode, 2))
            } else {
                // A 4-character code whose characters at index 2 and 3 are not "00" is treated as
                // a city and marks its province partial; a province gets only its own entry.
                if (it.regionCode.subSequence(2, 4) != "00") {
                    areaChooseStatusList.add(
                        AreaChooseStatus(
                            it.regionCode.subSequence(0, 2).toString() + "00", 1
                        )
                    )
                }

                areaChooseStatusList.add(AreaChooseStatus(it.regionCode, 2))
            }

        }

    }

    /**
     * 去除默认转换的策略数据
     */
    private fun removeCheckedData(selectType: Int, regionCode: String, type: Int) {

        // Runs only for an uncheck, and only when an earlier selection exists. Any ancestor left
        // in editChooseData would cover the whole ancestor on confirm, so ancestors are removed by
        // prefix: type 1 drops the province, type 2 the city and province, type 3 the county, city
        // and province. Example: earlier choice 1100, city 1101 unchecked; 1100 is dropped, and
        // the still-checked sibling cities come from cityList instead.
        if (editChooseData != null && selectType == 0) {

            when (type) {
                1 -> {

                    val province =
                        editChooseData!!.firstOrNull { it.regionCode == regionCode.subSequence(
                            0,
                            2
                        ).toString() + "00" }
                    province?.let { editChooseData!!.remove(it) }

                }
                2 -> {
                    val city =
                        editChooseData!!.firstOrNull { it.regionCode == regionCode.subSequence(
                            0,
                            4
                        ).toString() }
                    city?.let { editChooseData!!.remove(it) }

                    val province =
                        editChooseData!!.firstOrNull { it.regionCode == regionCode.subSequence(
                            0,
                            2
                        ).toString() + "00" }
                    province?.let { editChooseData!!.remove(it) }

                }
                3 -> {
                    val country =
                        editChooseData!!.firstOrNull { it.regionCode == regionCode.subSequence(
                            0,
                            6
                        ).toString() }
                    country?.let { editChooseData!!.remove(it) }

                    val city =
                        editChooseData!!.firstOrNull { it.regionCode == regionCode.subSequence(
                            0,
                            4
                        ).toString() }
                    city?.let { editChooseData!!.remove(it) }

                    val province =
                        editChooseData!!.firstOrNull { it.regionCode == regionCode.subSequence(
                            0,
                            2
                        ).toString() + "00" }
                    province?.let { editChooseData!!.remove(it) }

                }

            }

            val item = editChooseData!!.firstOrNull { it.regionCode == regionCode }
            item?.let { editChooseData!!.remove(it) }

            // Descendants of an unchecked region are dropped too, including ones never expanded.
            val prefix = if (type == 0) regionCode.substring(0, 2) else regionCode
            editChooseData!!.removeAll { it.regionCode.startsWith(prefix) }
            areaChooseStatusList.removeAll { it.regionCode.startsWith(prefix) }

        }
    }

    /**
     * Reuses children already cached for regionCode at the level given by regionType and fetches
     * only when none are cached. Cached rows are inserted without re-stamping states or names, so
     * they keep whatever the user set.
     */
    private fun getData(pFullName: String) {
        val datas = when (regionType) {
            1 -> {
                cityList.filter { it.pid == regionCode }
            }
            2 -> {
                countryList.filter { it.pid == regionCode }
            }
            3 -> {
                streetList.filter { it.pid == regionCode }
            }
            else -> null
        }
        if (!datas.isNullOrEmpty()) {
            setListData(datas.toMutableList(), false, "")
        } else {
         // The fetch is asynchronous, and the shared fields change if the user taps another row
         // first, so the code and level are captured here.
         val pCode = regionCode
         val pType = regionType
         vm.getTemplateArea(pCode) {
             // On reply, rows are inserted only if the parent is still present and open. They go
             // at the parent's current position + 1, since other rows may have moved it, and
             // regionType is restored so setListData files them in the right cache.
             val parent = areaList.firstOrNull { bean -> bean.regionCode == pCode }
             if (parent?.isOpen == true) {
                 regionType = pType
                 index = areaList.indexOf(parent) + 1
                 // Each child's fullName becomes the parent's fullName followed by its own name; a
                 // parent AB and a child C give ABC.
                 setListData(it, true, pFullName)
             }
         }
        }
    }

    /**
     * isSaveData is true for freshly fetched rows, which are then named, cached and given their
     * saved states. Cached rows pass false and skip all three steps.
     */
    private fun setListData(data: MutableList<AreaBean>, isSaveData: Boolean, pFullName: String) {
        if (isSaveData) {
            data.forEach { it.fullName = pFullName + it.regionName }
            when (regionType) {
                0 -> {
                    provinceList.addAll(data)
                }
                1 -> {
                    cityList.addAll(data)
                }
                2 -> {
                    countryList.addAll(data)
                }
                3 -> {
                    streetList.addAll(data)
                }
            }

            // Entries are applied in list order, so when a code appears more than once the last
            // entry wins.
            areaChooseStatusList.forEach { item ->
                data.forEach {
                    if (it.regionCode == item.regionCode) {
                        it.selectedType = item.selectedType
                    }
                }
            }

        }

        // A fully checked parent (the row at index - 1) forces every inserted child to 2,
        // overriding saved states. This is how rows loaded after a parent or select-all check pick
        // up that check. The first load has index 0 and skips this step.
        if (areaList.size > 0 && index > 0 && areaList[index - 1].selectedType == 2) {
            data.forEach {
                it.selectedType = 2
            }
        }

        areaList.addAll(index, data)

        adapter.notifyDataSetChanged()
    }

    /**
     * Collapses a parent by removing its children of level pRegionType from areaList. Each child
     * is first closed and collapsed in turn, so deeper open rows go too. The caches are untouched,
     * so reopening takes the cached path in getData.
     */
    private fun removeData(pRegionCode: String, pRegionType: Int) {
        when (pRegionType) {
            1 -> {
                val list = cityList.filter { it.pid == pRegionCode }
                list.forEach {
                    it.isOpen = false
                    removeData(it.regionCode, 2)
                }
                areaList.removeAll(list)
            }
            2 -> {
                val list = countryList.filter { it.pid == pRegionCode }
                list.forEach {
                    it.isOpen = false
                    removeData(it.regionCode, 3)
                }
                areaList.removeAll(list)
            }
            3 -> {
                // Streets have no children, so nothing recurses here.
                val list = streetList.filter { it.pid == pRegionCode }
                areaList.removeAll(list)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * position carries the new selectedType (0 or 2), not a list index. Each level pushes that
     * state down through the loaded caches and then rolls up from pid: a province updates the all
     * box, a city its province, and a county its city and onward. regionType 3 matches no branch.
     */
    private fun setAreaCheckStatus(
        code: String,
        position: Int,
        regionType: Int,
        pid: String
    ) {
        when (regionType) {
            0 -> {
                setCityCheckStatus(code, position)

                setAllCheckStatusUp(pid)
            }
            1 -> {
                setCountryCheckStatus(code, position)

                setProvinceCheckStatusUp(pid)
            }
            2 -> {
                setStreetCheckStatus(code, position)

                setCityCheckStatusUp(pid)
            }

        }
    }

    /**
     * 全选设置子类勾选状态
     */
    private fun setAllCheckStatus(position: Int) {
        // Sets every loaded province and then, through setCityCheckStatus, the loaded cities,
        // counties and streets beneath them.
        provinceList.forEach { bean ->
            bean.selectedType = position
            setCityCheckStatus(
                bean.regionCode,
                position
            )
        }
    }

    /**
     * 选中省份设置子类勾选状态
     */
    private fun setCityCheckStatus(code: String, position: Int) {
        // Children are matched by pid, so only loaded children change; the recursion carries the
        // state down to streets.
        cityList.filter { it.pid == code }.forEach {
            it.selectedType = position
            setCountryCheckStatus(
                it.regionCode,
                position
            )
        }
    }

    /**
     * 选中市设置子类勾选状态
     */
    private fun setCountryCheckStatus(code: String, position: Int) {

        countryList.filter { it.pid == code }.forEach {
            it.selectedType = position
            setStreetCheckStatus(it.regionCode, position)
        }
    }

    /**
     * 选中区县设置子类勾选状态
     */
    private fun setStreetCheckStatus(code: String, position: Int) {

        streetList.filter { it.pid == code }.forEach {
            it.selectedType = position
        }
    }

    /**
     * 全选相关父类勾选状态
     */
    private fun setAllCheckStatusUp(pid: String) {

        // pid is not read. The box is checked only when every loaded province is 2 and cleared
        // otherwise; an empty province list counts as all checked.
        isAllSelect.value =
            if (provinceList.size == provinceList.filter { it.selectedType == 2 }.size) {
                true
            } else if (provinceList.size == provinceList.filter { it.selectedType == 0 }.size) {
                false
            } else {
                false
            }
    }

    /**
     * 省份相关父类勾选状态
     */
    private fun setProvinceCheckStatusUp(pid: String) {
        // The province becomes 2 when all of its loaded cities are 2, 0 when all are 0, and 1
        // otherwise, so a single partial city makes it partial. With no loaded cities both counts
        // are 0, and it becomes 2.
        val province = provinceList.firstOrNull { it.regionCode == pid }

        val list = cityList.filter { it.pid == pid }
        if (list.size == list.filter { it.selectedType == 2 }.size) {
            province?.selectedType = 2
        } else {
            if (list.size == list.filter { it.selectedType == 0 }.size) {
                province?.selectedType = 0
            } else {
                province?.selectedType = 1
            }
        }
        // List equality holds only when filtering removed nothing, meaning every province is 2.
        isAllSelect.value = provinceList == provinceList.filter { it.selectedType == 2 }
    }

    /**
     * 市相关父类勾选状态
     */
    private fun setCityCheckStatusUp(pid: String) {
        // Same rule one level down, after which the update continues to the province through the
        // city's pid. When the city is not loaded, the chain stops here.
        val city = cityList.firstOrNull { it.regionCode == pid }

        val list = countryList.filter { it.pid == pid }
        if (list.size == list.filter { it.selectedType == 2 }.size) {
            city?.selectedType = 2
        } else {
            if (list.size == list.filter { it.selectedType == 0 }.size) {
                city?.selectedType = 0
            } else {
                city?.selectedType = 1
            }
        }
        city?.pid?.let { setProvinceCheckStatusUp(it) }

    }

    /**
     * 区县相关父类勾选状态
     */
    private fun setCountryCheckStatusUp(pid: String) {

        // Rolls street states up into the county, then continues through the city to the province
        // and the all box.
        val country = countryList.firstOrNull { it.regionCode == pid }

        val list = streetList.filter { it.pid == pid }
        if (list.size == list.filter { it.selectedType == 2 }.size) {
            country?.selectedType = 2
        } else {
            if (list.size == list.filter { it.selectedType == 0 }.size) {
                country?.selectedType = 0
            } else {
                country?.selectedType = 1
            }
        }
        country?.pid?.let { setCityCheckStatusUp(it) }
    }

    companion object {
        /**
         * Builds the popup with keyboard shifting and dragging turned off and shows it at once.
         */
        fun show(
            context: Context,
            vm: FreightViewModel,
            areaList: MutableList<TemplateChargingType.AreaBean>?,
            action: (MutableList<TemplateChargingType.AreaBean>,
                     MutableMap<String, MutableList<Any>>) -> Unit
        ) {
            XPopup.Builder(context).moveUpToKeyboard(false)
                .enableDrag(false)
                .asCustom(TemplateAreaChooseDialog(context, vm, areaList, action)).show()

        }
    }

    /**
     * Four fifths of the screen height using integer math; a height of 2400 gives 1920.
     */
    override fun getPopupHeight() = DisplayUtils.getScreenHeight(context) * 4 / 5

    override fun getImplLayoutId() = R.layout.dialog_template_area_choose
}
