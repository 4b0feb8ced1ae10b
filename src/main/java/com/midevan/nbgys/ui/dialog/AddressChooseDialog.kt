/*
 * Shows a bottom popup that walks the user through up to four region levels, province, city,
 * district and street, one list at a time. The dialog gets its data from outside. It asks its
 * OnRegionClickListener for a level through region(level, parentCode) and shows a loading state,
 * and the caller answers by calling loadData with that level's list. An item click records the
 * choice for the level held in type and clears every deeper choice. It then ends with selected(),
 * reuses a list already held in a map, or requests the next level. The header tabs let the user
 * jump back to an earlier level, and the select fields hold the result read after selected().
 */
package com.midevan.nbgys.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogAddressChooseBinding
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.lishang.library.statuslayout.StatusLayout
import com.lxj.xpopup.util.XPopupUtils

/**
 * maxSelectedLevel caps the depth, so reaching it on a city or district click ends selection.
 * isManualSelect suppresses the automatic selected() at the last level, leaving the confirm button
 * (shown when isShowConfirmBtn) to finish.
 */
class AddressChooseDialog(
    context: Context,
    provinceList: List<AreaDialogBean>?,
    val isShowConfirmBtn: Boolean = false,
    private val isManualSelect: Boolean = false,
    val maxSelectedLevel: Int = 4,
    val isShortName: Boolean = false,
    val title: String = "选择地区",
) : BaseBottomPopupDialog(context) {
    /**
     * Code and display name of the most recently clicked item; currentId is also the key under
     * which loadData stores the next level's list.
     */
    private var currentId: String? = null
    private var currentName: String? = null
    /**
     * Chosen code and name for each level, read by the caller after selected(). Picking at one
     * level resets every deeper pair to null.
     */
    var selectProvinceId: String? = null
    var selectProvinceName: String? = null
    var selectCityId: String? = null
    var selectCityName: String? = null
    var selectDistrictId: String? = null
    var selectDistrictName: String? = null
    var selectStreetId: String? = null
    var selectStreetName: String? = null
    private var provinceList: List<AreaDialogBean>? = provinceList
    /**
     * Last list shown for each level, redisplayed as-is when that level's tab is tapped.
     */
    private var cityList: List<AreaDialogBean>? = null
    private var districtList: List<AreaDialogBean>? = null
    private var streetList: List<AreaDialogBean>? = null
    private val unknownStreetId = ""

    // Current level: 1 province, 2 city, 3 district, 4 street
    private var type = 1
    /**
     * Lists stored by loadData under currentId; a non-null entry found on click lets the next
     * level load without a listener request.
     */
    private val provinceMap = mutableMapOf<String?, List<AreaDialogBean>>()
    private val cityMap = mutableMapOf<String?, List<AreaDialogBean>>()
    private val districtMap = mutableMapOf<String?, List<AreaDialogBean>>()
    private val streetMap = mutableMapOf<String?, List<AreaDialogBean>>()
    /**
     * Receives level requests and the final selected() call. When it is null, a click without a
     * stored list records the choice but loads nothing further.
     */
    var listener: OnRegionClickListener? = null

    private val addressAdapter by lazy {
        AddressAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AreaDialogBean

                adapter.notifyDataSetChanged()
                currentId = item.regionCode
                // Uses the short name only when isShortName is set and a short name exists,
                // otherwise the full name; the adapter renders rows the same way.
                currentName = if (isShortName && !item.regionShortName.isNullOrEmpty()) {
                    item.regionShortName
                } else {
                    item.regionName
                }

                when (type) {
                    1 -> {
                        bind.tvProvince.text = currentName
                        bind.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                        selectProvinceId = currentId
                        selectProvinceName = currentName
                        selectCityId = null
                        selectCityName = null
                        selectDistrictId = null
                        selectDistrictName = null
                        selectStreetId = null
                        selectStreetName = null
                        // The province level has no maxSelectedLevel check, so a province click
                        // never ends selection by itself.
                        cityList = cityMap[currentId]
                        if (cityList != null) {
                            // type is advanced before loadData because loadData picks the tab and
                            // field to fill from type.
                            type++
                            loadData(cityList)
                            return@setOnItemClickListener
                        }
                        // Hides the deeper tabs and resets them to the placeholder; each reappears
                        // when loadData fills its level.
                        setAddressSelect(bind.tvCity)
                        setAddressSelect(bind.tvDistrict)
                        setAddressSelect(bind.tvStreet)
                    }

                    2 -> {
                        selectCityId = currentId
                        selectCityName = currentName
                        selectDistrictId = null
                        selectDistrictName = null
                        selectStreetId = null
                        selectStreetName = null
                        bind.tvCity.text = "请选择"
                        bind.tvCity.text = currentName
                        // For example, with maxSelectedLevel 2 a city click at type 2 satisfies 2
                        // <= 2 and stops here without requesting districts; with the default 4 it
                        // carries on.
                        if (maxSelectedLevel <= type) {
                            // With isManualSelect the choice is only stored, and the confirm
                            // button must call selected().
                            if (this@AddressChooseDialog.listener != null && !isManualSelect) this@AddressChooseDialog.listener!!.selected()
                            return@setOnItemClickListener
                        }
                        bind.tvCity.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                        districtList = districtMap[currentId]
                        if (districtList != null) {
                            type++
                            loadData(districtList)
                            return@setOnItemClickListener
                        }
                        setAddressSelect(bind.tvDistrict)
                        setAddressSelect(bind.tvStreet)
                    }

                    3 -> {
                        selectDistrictId = currentId
                        selectDistrictName = currentName
                        selectStreetId = null
                        selectStreetName = null
                        bind.tvDistrict.text = currentName
                        if (maxSelectedLevel <= type) {
                            if (this@AddressChooseDialog.listener != null && !isManualSelect) this@AddressChooseDialog.listener!!.selected()
                            return@setOnItemClickListener
                        }
                        bind.tvDistrict.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                        streetList = streetMap[currentId]
                        if (streetList != null) {
                            type++
                            loadData(streetList)
                            return@setOnItemClickListener
                        }
                        setAddressSelect(bind.tvStreet)
                    }

                    // Street is the deepest level, so this branch always returns. It notifies
                    // selected() unless isManualSelect is set.
                    4 -> {
                        selectStreetId = currentId
                        if (selectStreetId !== unknownStreetId)
                            selectStreetName = currentName
                        if (this@AddressChooseDialog.listener != null && !isManualSelect) this@AddressChooseDialog.listener!!.selected()
                        return@setOnItemClickListener
                    }
                }
                // No stored list is found, so the dialog shows loading and asks for the children
                // of currentId. ++type moves to the next level first, so a district click at type
                // 3 requests region(4, districtCode), and the loadData reply fills level 4.
                if (this@AddressChooseDialog.listener != null) {
                    bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
                    this@AddressChooseDialog.listener!!.region(++type, currentId!!)
                }
            }
        }
    }

    /**
     * Bound on first access against the popup container, which first happens in initView.
     */
    private val bind: DialogAddressChooseBinding by lazy {
        DialogAddressChooseBinding.bind(bottomPopupContainer)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        // Loading stays visible until the first loadData call switches the layout to DATA.
        bind.statusLayout.bindDataView(bind.recyclerView)
        bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        bind.tvTitle.text = title
        bind.imaCancel.clickNoRepeat {
            dismiss()
        }
        bind.layoutConfirm.visibility = if (isShowConfirmBtn) View.VISIBLE else View.GONE
        // Confirm requires at least a city when short names are used, otherwise at least a
        // province. If that is missing it shows a toast and stays open, but it never requires the
        // deepest level.
        bind.tvConfirm.clickNoRepeat {

            if (isShortName) {
                if (selectCityId.isNullOrEmpty()) {
                    ToastUtils.showShort("至少选择到市")
                    return@clickNoRepeat
                }
            } else {
                if (selectProvinceId.isNullOrEmpty()) {
                    ToastUtils.showShort("至少选择省份")
                    return@clickNoRepeat
                }
            }
            listener?.selected()
        }
        // Tapping a tab moves back to that level and redisplays its stored list, while tapping the
        // active tab does nothing. Deeper selections stay set until a new item is clicked.
        bind.tvProvince.clickNoRepeat {
            if (type == 1) return@clickNoRepeat
            type = 1
            setChooseRegion()
            loadData(provinceList)
        }
        bind.tvCity.clickNoRepeat {
            if (type == 2) return@clickNoRepeat
            type = 2
            setChooseRegion()
            loadData(cityList)
        }
        bind.tvDistrict.clickNoRepeat {
            if (type == 3) return@clickNoRepeat
            type = 3
            setChooseRegion()
            loadData(districtList)
        }
        bind.tvStreet.clickNoRepeat {
            if (type == 4) return@clickNoRepeat
            type = 4
            setChooseRegion()
            loadData(streetList)
        }
        bind.recyclerView.init(LinearLayoutManager(context), addressAdapter)
    }

    /**
     * Resets a tab to the placeholder text in the accent color and hides it.
     */
    private fun setAddressSelect(textView: TextView) {
        textView.text = "请选择"
        textView.visibility = View.GONE
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorAccent))
    }

    /**
     * Draws the tab for the current type in the accent color and the other three in the primary
     * text color.
     */
    private fun setChooseRegion() {
        when (type) {
            1 -> {
                bind.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                bind.tvCity.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvDistrict.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvStreet.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            }

            2 -> {
                bind.tvCity.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                bind.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvDistrict.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvStreet.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            }

            3 -> {
                bind.tvDistrict.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                bind.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvCity.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvStreet.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            }

            4 -> {
                bind.tvStreet.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                bind.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvCity.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvDistrict.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Called by the listener's owner with the list for the level held in type, which the click
     * handler has already advanced.
     */
    fun loadData(list: List<AreaDialogBean>?) {
        // Leaves the loading state even for an empty reply, so the loading view does not stay up.
        bind.statusLayout.showStatus(StatusLayout.Status.DATA)

        // An empty or null list means the chosen region has no children, so selection ends with
        // selected(). Unlike the click handler, this path ignores isManualSelect.
        if (list == null || list.isEmpty()) {
            if (this.listener != null) listener!!.selected()
            return
        }

        // The adapter receives a new mutable list, and the view scrolls to the top so a new level
        // does not open at the old scroll offset.
        addressAdapter.setNewInstance(list.toMutableList())
        bind.recyclerView.scrollToPosition(0)
        // Shows the level's tab and keeps the list both for tab navigation and in a map under
        // currentId.
        when (type) {
            1 -> {
                bind.tvProvince.visibility = View.VISIBLE
                provinceList = list
            }

            2 -> {
                bind.tvCity.visibility = View.VISIBLE
                cityList = list
                provinceMap[currentId] = list
            }

            3 -> {
                bind.tvDistrict.visibility = View.VISIBLE
                districtList = list
                cityMap[currentId] = list
            }

            4 -> {
                bind.tvStreet.visibility = View.VISIBLE
                streetList = list
                districtMap[currentId] = list
            }
        }
    }

    /**
     * Setting the listener at once requests level type with parent id "0", which starts the first
     * load.
     */
    fun setOnRegionClickListener(listener: OnRegionClickListener) {
        this.listener = listener
        listener.region(type, "0")
    }


    /**
     * Uses 75 percent of the app height, so 2000 px gives 1500.
     */
    override fun getPopupHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * .75f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_address_choose
    }

    /**
     * Rows show the same short or full name as the click handler, plus a check mark on the item
     * that matches the current level's selection.
     */
    inner class AddressAdapter : BaseQuickAdapter<AreaDialogBean, BaseViewHolder>(R.layout.item_address_choose_dialog, null) {
        override fun convert(holder: BaseViewHolder, item: AreaDialogBean) {
            val regionName = if (isShortName && !item.regionShortName.isNullOrEmpty()) {
                item.regionShortName
            } else {
                item.regionName
            }
            holder.setText(R.id.tv_text, regionName)
            // The check mark is cleared first because view holders are reused between rows.
            holder.setVisible(R.id.iv_choose, false)
            when (type) {
                1 -> {
                    if (item.pid == selectProvinceId.toString()) {
                        holder.setVisible(R.id.iv_choose, true)
                    }
                }

                2 -> {
                    if (item.regionCode == selectCityId) {
                        holder.setVisible(R.id.iv_choose, true)
                    }
                }

                3 -> {
                    if (item.regionCode == selectDistrictId) {
                        holder.setVisible(R.id.iv_choose, true)
                    }
                }

                4 -> {
                    if (item.regionCode == selectStreetId) {
                        holder.setVisible(R.id.iv_choose, true)
                    }
                }
            }
        }
    }

    /**
     * region(type, id) asks for the list of a level under parent id and is answered through
     * loadData. selected() signals that the select fields are complete.
     */
    interface OnRegionClickListener {
        fun region(type: Int, id: String?)
        fun selected()
    }
}
