/*
 * Runs a two-step province-then-city picker in a bottom popup over AreaDialogBean rows, starting
 * from the province list given to the constructor. Tapping a province records it and either shows
 * its cities from cityMap or passes its code to region, so the caller can fetch cities and hand
 * them back through loadAdapterData. The pendingCity flag bridges that gap: the next non-empty
 * list loaded after a province tap becomes the city step. Confirm calls onSelect only once a city
 * is chosen, and callers then read the public selection fields.
 */
package com.midevan.nbgys.ui.account.dialog

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogCitySelectBinding
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.tools.utils.ext.bottomDialogFixHeight
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color

class CitySelectDialog(context: Context, list: List<AreaDialogBean>) : BaseBottomPopupDialog(context) {

    /**
     * 当前选中类型  1 = 省   2=市
     */
    private var type: Int = 1
    private var provinceList: List<AreaDialogBean>? = null
    private var cityList: List<AreaDialogBean>? = null
    private var provinceMap: Map<String, List<AreaDialogBean>> = HashMap()
    private var cityMap: Map<String, List<AreaDialogBean>> = HashMap()
    /**
     * Codes stay "0" until chosen, and confirm is refused while selectCityId is still "0".
     */
    var selectProvinceId = "0"
    var selectCityId = "0"
    var selectProvinceName: String? = null
    var selectCityName: String? = null
    /**
     * Code and name of the most recently tapped row, in either step.
     */
    private var currentId = "0"
    private var currentName: String? = null
    /**
     * Set by a province tap, cleared by the province tab, and consumed by the next non-empty
     * loadAdapterData.
     */
    private var pendingCity = false
    private val adapter: RegionAddressAdapter by lazy {
        RegionAddressAdapter()
    }
    private val bind by lazy {
        DialogCitySelectBinding.bind(bottomPopupContainer)
    }

    init {
        this.provinceList = list
    }

    var onSelect: (() -> Unit) = {}

    /**
     * Receives a province code when cityMap holds no cities for it; the city step only opens once
     * a non-empty list comes back through loadAdapterData.
     */
    var region: ((String) -> Unit) = {}

    override fun onCreate() {
        super.onCreate()
        initView()
        bind.header.flClose.clickNoRepeat {
            dismiss()
        }
        bind.header.tvDialogTitle.setText("地址选择")
        bind.tvConfirm.setOnClickListener {
            if (selectCityId == "0") {
                ToastUtils.showShort("请选择城市")
                return@setOnClickListener
            }
            onSelect()
        }
        // Back to the province step: the city choice is cleared and its tab hidden, while the
        // province code and name are kept until another province is tapped.
        bind.tvProvince.setOnClickListener {
            type = 1
            pendingCity = false
            bind.tvProvince.setTextColor(color(R.color.colorAccent, context))
            loadAdapterData(provinceList)
            selectCityId = "0"
            bind.tvCity.visibility = View.INVISIBLE
        }

    }

    fun setOnCheckedListener(e: () -> Unit, region: ((String) -> Unit)) {
        onSelect = e
        this.region = region
    }

    private fun initView() {
        bind.recyclerView.layoutManager = LinearLayoutManager(context)
        bind.recyclerView.adapter = adapter
        loadAdapterData(provinceList)
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as AreaDialogBean
            currentId = item.regionCode
            currentName = item.regionName
            val s = currentId
            when (type) {
                1 -> {//省
                    bind.tvProvince.text = currentName
                    bind.tvProvince.setTextColor(color(R.color.textPrimaryColor, context))

                    selectProvinceId = currentId
                    selectProvinceName = currentName
                    val cities = cityMap[s]
                    cityList = cities
                    // Marked before loading so that loadAdapterData switches to the city tab when
                    // the next non-empty list arrives.
                    pendingCity = true
                    if (cities != null) {
                        loadAdapterData(cities)
                    } else {
                        // With no cached cities for this province, the province code is handed to
                        // the caller. A later non-empty loadAdapterData call shows its list as
                        // cities.
                        region(currentId)
                    }
                }

                2 -> {//市
                    selectCityId = currentId
                    selectCityName = currentName
                    // Rebinds every row so the check mark moves, since convert compares each row's
                    // code with selectCityId.
                    adapter.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * Null or empty lists are ignored, leaving type, pendingCity and the shown rows unchanged.
     * After a province tap and a region call, passing the fetched cities here switches type to 2,
     * shows them and reveals the city tab; in the province step the list replaces provinceList.
     */
    fun loadAdapterData(list: List<AreaDialogBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        if (pendingCity) {
            type = 2
            pendingCity = false
        }
        adapter.setNewInstance(list.toMutableList())
        bind.recyclerView.scrollToPosition(0)
        when (type) {
            1 -> {
                bind.tvProvince.setTextColor(color(R.color.colorAccent, context))
                provinceList = list
            }

            2 -> {
                bind.tvCity.visibility = View.VISIBLE
                bind.tvCity.setTextColor(color(R.color.colorAccent, context))
                provinceMap.plus(currentId to list)
            }
        }
    }

    /**
     * Binds from the dialog's current type and selectCityId: the check icon shows only in the city
     * step, on the chosen city.
     */
    inner class RegionAddressAdapter(@LayoutRes id: Int = R.layout.item_city_select) : BaseQuickAdapter<AreaDialogBean, BaseViewHolder>(id) {
        override fun convert(holder: BaseViewHolder, item: AreaDialogBean) {
            holder.setText(R.id.tv_name, item.regionName)
            when (type) {
                1 -> {
                    holder.setVisible(R.id.iv_select, false)
                }

                2 -> {
                    holder.setVisible(R.id.iv_select, selectCityId == item.regionCode)
                }
            }
        }
    }

    override fun getPopupHeight(): Int {
        return context.bottomDialogFixHeight()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_city_select
    }
}
