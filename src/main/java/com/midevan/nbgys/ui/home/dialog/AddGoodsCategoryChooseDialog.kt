/*
 * Lets the user drill down a four-level goods category tree inside a bottom popup, and once a
 * category with no children is picked, closes and opens AddGoodsActivity with that category. Item
 * clicks record the choice, move `level` one deeper and call loadData. loadData either shows a
 * cached child list, asks CategoryVM for the children, or finishes on a leaf. The categoryList
 * observer receives every fetched list, files it by the current `level` and shows it, so `level`
 * must already point at the new depth before a fetch starts. The tab row above the list lets the
 * user jump back to any shallower level, reusing the lists kept in the category fields.
 */
package com.midevan.nbgys.ui.home.dialog

import android.content.Context
import android.view.View
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.databinding.DialogThreeLevelChooseBinding
import com.midevan.nbgys.entry.goods.CategoryBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dismissLoadingDialog
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.showLoading
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.addgoods.mvvm.CategoryVM
import com.lxj.xpopup.XPopup

/**
 * 添加商品选择分类弹窗
 */
class AddGoodsCategoryChooseDialog(
    context: Context, private val goodsType: Int,
    private val goodsId: String? = null,
    private val isRecommendPool: Boolean? = false
) : BaseBottomPopupDialog(context) {
    /**
     * Ids of the items chosen at levels 1 to 3; they are handed to the adapter with the current
     * level, and tab clicks clear the ones deeper than the tab.
     */
    private var level1Id: String? = null
    private var level2Id: String? = null
    private var level3Id: String? = null
    /**
     * Bound to bottomPopupContainer lazily, so it must not be touched before the popup content
     * exists; onCreate is the first user.
     */
    private val bind: DialogThreeLevelChooseBinding
            by lazy { DialogThreeLevelChooseBinding.bind(bottomPopupContainer) }
    /**
     * Built directly from the application instance; this one instance serves requests for all four
     * levels.
     */
    private val vm by lazy { CategoryVM(AnChuApp.app) }
    /**
     * Code, not id, of the chosen level-0 item, forwarded to AddGoodsActivity when a leaf is
     * picked.
     */
    private var categoryTop = ""

    // 0:代表第1级 1：代表第2级  2：代表第3级  3：代表第4级
    private var level: Int = 0
    /**
     * Last list shown at each level; the tab clicks redisplay these without a new request.
     */
    private var category0List: List<CategoryBean>? = null
    private var category1List: List<CategoryBean>? = null
    private var category2List: List<CategoryBean>? = null
    private var category3List: List<CategoryBean>? = null
    /**
     * Caches of child lists: category0Map feeds level-1 lookups, category1Map level 2 and
     * category2Map level 3. Item clicks look them up by the clicked item's id, while the observer
     * stores each list under the id of that list's first entry.
     */
    private val category0Map = mutableMapOf<String, List<CategoryBean>>()
    private val category1Map = mutableMapOf<String, List<CategoryBean>>()
    private val category2Map = mutableMapOf<String, List<CategoryBean>>()

    private val adapter by lazy {
        GoodsCategoryChooseAdapter()
            .apply {
                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    // `level` is the depth of the list being shown, so the item is a category at
                    // that depth; each branch advances level before loadData so that a fetched
                    // child list is filed by the observer at the new depth.
                    when (level) {
                        0 -> {
                            categoryTop = item.code
                            level = 1
                            // Choosing a new top category resets every deeper tab caption to the
                            // prompt text before the next list appears.
                            bind.tvFirstLevel.text = "请选择"
                            bind.tvSecondLevel.text = "请选择"
                            bind.tvThirdLevel.text = "请选择"
                            bind.tvZeroLevel.text = item.name
                            category1List = category0Map[item.id]
                            loadData(category1List, item)
                        }

                        1 -> {
                                level = 2
                            bind.tvSecondLevel.text = "请选择"
                            bind.tvThirdLevel.text = "请选择"
                            level1Id = item.id
                                bind.tvFirstLevel.text = item.name
                                category2List = category1Map[item.id]
                                loadData(category2List, item)
                        }

                        2 -> {
                            level = 3
                            bind.tvThirdLevel.text = "请选择"
                            level2Id = item.id
                            bind.tvSecondLevel.text = item.name
                            category3List = category2Map[item.id]
                            loadData(category3List, item)
                        }

                        // Level stays 3 here. A level-3 item that still has children is fetched
                        // and shown again at level 3, while one without children ends in
                        // AddGoodsActivity.
                        3 -> {
                            level3Id = item.id
                            bind.tvThirdLevel.text = item.name
                            loadData(null, item)
                        }
                    }
                }
            }
    }

    override fun onCreate() {
        super.onCreate()
        // The observer is registered before the first request so the top-level reply is not
        // missed; the root request uses parent id "0".
        registerObserver()
        bind.tvTitle.text = "选择商品类目"
        setClickView()
        bind.statusLayout.bindDataView(bind.recyclerView)
        bind.recyclerView.init(adapter = adapter)
        loadCategoryData("0")
    }

    /**
     * Shows the loading dialog that the categoryList observer dismisses when the reply arrives;
     * goodsType is sent with every request.
     */
    private fun loadCategoryData(parentId: String) {
        context.showLoading()
        vm.getCategoryListTop(parentId, goodsType)
    }


    private fun registerObserver() {
        // Handles replies for every level: the value of level at arrival time decides which field
        // and cache receive the list.
        vm.categoryList.observe(this) {
            context.dismissLoadingDialog()
            when (level) {
                0 -> {
                    // With isRecommendPool true or any goodsId given, only root categories whose
                    // code is "1" are offered; otherwise the whole reply is kept.
                    category0List = if (isRecommendPool == true || goodsId != null) {
                        it.filter { data ->
                            data.code == "1"
                        }.toMutableList()
                    } else {
                        it
                    }
                }

                1 -> {
                    category1List = it
                    // The reply must be non-empty here, since first() is called on it to choose
                    // the cache key.
                    category0Map.put(category1List!!.first().id, category1List!!)
                }

                2 -> {
                    category2List = it
                    category1Map.put(category2List!!.first().id, category2List!!)
                }

                3 -> {
                    category3List = it
                    category2Map.put(category3List!!.first().id, category3List!!)
                }
            }
            // Root lists bypass loadData, so neither adapter.setLevel nor setLevelTitleColor runs
            // for the first screen.
            if (level == 0) {
                adapter.setNewInstance(category0List?.toMutableList())
            } else {
                loadData(it)
            }

        }
    }


    /**
     * Each tab click returns to that depth, clears the ids chosen below it and redisplays the list
     * kept for that depth without a request. Captions of deeper tabs keep their text but are
     * hidden by setLevelTitleColor.
     */
    private fun setClickView() {
        bind.ivClose.clickNoRepeat {
            dismiss()
        }
        bind.tvZeroLevel.clickNoRepeat {
            level = 0
            level1Id = null
            level2Id = null
            level3Id = null
            loadData(category0List)
        }
        bind.tvFirstLevel.clickNoRepeat {
            level = 1
            level2Id = null
            level3Id = null
            loadData(category1List)
        }
        bind.tvSecondLevel.clickNoRepeat {
            level = 2
            level3Id = null
            loadData(category2List)
        }
        bind.tvThirdLevel.clickNoRepeat {
            level = 3
            loadData(category3List)
        }
    }

    /**
     * Highlights the tab for the current level with colorAccent and hides every tab deeper than
     * it. For example, level 2 shows tabs 0 to 2 and highlights tab 2.
     */
    private fun setLevelTitleColor() {
        when (level) {
            0 -> {
                bind.tvZeroLevel.setTextColor(color(R.color.colorAccent, context))
                bind.tvFirstLevel.setTextColor(color(R.color.textPrimaryColor, context))
                bind.tvSecondLevel.setTextColor(color(R.color.textPrimaryColor, context))
                bind.tvThirdLevel.setTextColor(color(R.color.textPrimaryColor, context))

                bind.tvZeroLevel.visibility = View.VISIBLE
                bind.tvFirstLevel.visibility = View.GONE
                bind.tvSecondLevel.visibility = View.GONE
                bind.tvThirdLevel.visibility = View.GONE
            }

            1 -> {
                bind.tvZeroLevel.setTextColor(color(R.color.textPrimaryColor, context))
                bind.tvFirstLevel.setTextColor(color(R.color.colorAccent, context))
                bind.tvSecondLevel.setTextColor(color(R.color.textPrimaryColor, context))
                bind.tvThirdLevel.setTextColor(color(R.color.textPrimaryColor, context))

                bind.tvZeroLevel.visibility = View.VISIBLE
                bind.tvFirstLevel.visibility = View.VISIBLE
                bind.tvSecondLevel.visibility = View.GONE
                bind.tvThirdLevel.visibility = View.GONE
            }

            2 -> {
                bind.tvZeroLevel.setTextColor(color(R.color.textPrimaryColor, context))
                bind.tvFirstLevel.setTextColor(color(R.color.textPrimaryColor, context))
                bind.tvSecondLevel.setTextColor(color(R.color.colorAccent, context))
                bind.tvThirdLevel.setTextColor(color(R.color.textPrimaryColor, context))

                bind.tvZeroLevel.visibility = View.VISIBLE
                bind.tvFirstLevel.visibility = View.VISIBLE
                bind.tvSecondLevel.visibility = View.VISIBLE
                bind.tvThirdLevel.visibility = View.GONE
            }

            3 -> {
                bind.tvZeroLevel.setTextColor(color(R.color.textPrimaryColor, context))
                bind.tvFirstLevel.setTextColor(color(R.color.textPrimaryColor, context))
                bind.tvSecondLevel.setTextColor(color(R.color.textPrimaryColor, context))
                bind.tvThirdLevel.setTextColor(color(R.color.colorAccent, context))

                bind.tvZeroLevel.visibility = View.VISIBLE
                bind.tvFirstLevel.visibility = View.VISIBLE
                bind.tvSecondLevel.visibility = View.VISIBLE
                bind.tvThirdLevel.visibility = View.VISIBLE
            }
        }

    }

    /**
     * With an item, a child count above zero means the list is shown if it is cached and fetched
     * otherwise. A count of zero or less marks a leaf, which closes the dialog and starts
     * AddGoodsActivity. Without an item, the list is simply shown at the current level.
     */
    private fun loadData(
        list: List<CategoryBean>?,
        categoryBean: CategoryBean? = null
    ) {
        if (categoryBean != null) {
            if (categoryBean.childrenNum > 0) {
                if (list == null) {
                    loadCategoryData(categoryBean.id)
                } else {
                    adapter.setLevel(level, level1Id, level2Id, level3Id)
                    adapter.setNewInstance(list.toMutableList())
                    setLevelTitleColor()
                }
            } else {
                // dismissWith runs the launch only after the popup has closed.
                dismissWith {
                    AddGoodsActivity.go(
                        context, categoryBean.id,
                        categoryTop, goodsType, goodsId, isRecommendPool
                    )
                }
            }
        } else {
            adapter.setLevel(level, level1Id, level2Id, level3Id)
            adapter.setNewInstance(list?.toMutableList())
            setLevelTitleColor()
        }
    }

    /**
     * Caps the popup at three quarters of the screen height; for example, a 2400 px screen gives
     * 1800.
     */
    override fun getMaxHeight(): Int =
        (DisplayUtils.getScreenHeight(context) * 0.75).toInt()


    override fun getImplLayoutId(): Int = R.layout.dialog_three_level_choose

    companion object {
        fun show(
            context: Context,
            goodsType: Int = 0,
            goodsId: String? = null,
            isRecommendPool: Boolean? = false
        ) {
            // Builds the popup with edit-text autofocus and drag both turned off; goodsType
            // defaults to 0 and isRecommendPool to false.
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .enableDrag(false)
                .asCustom(
                    AddGoodsCategoryChooseDialog(
                        context,
                        goodsType,
                        goodsId,
                        isRecommendPool
                    )
                )
                .show()
        }
    }
}
