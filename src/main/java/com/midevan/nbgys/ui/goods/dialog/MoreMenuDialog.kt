/*
 * Shows a small popup of actions for one goods item, placed next to the view that was tapped. The
 * companion show reads the anchor view's position in the window and builds the action list from
 * the goods' state and from whether the item is in the recommend pool. It then places the popup
 * below the anchor, or above it when the menu would pass the screen bottom. onCreate pads the list
 * on the side that topAngle selects, fills the adapter, and sends each tapped item to the
 * MenuClick callback matching its id before dismissing.
 */
package com.midevan.nbgys.ui.goods.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogGoodsMoreMenuBinding
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView

/**
 * 商品更多弹窗
 */
class MoreMenuDialog(
    context: Context,
    private val topAngle: Boolean,
    private val menuList: MutableList<MenuBean>,
    private val menuClick: MenuClick
) : PositionPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_goods_more_menu

    /**
     * Binds to the popup's last child view; the binding is lazy, so it is created on first use in
     * onCreate.
     */
    private val bind by lazy { DialogGoodsMoreMenuBinding.bind(getChildAt(childCount - 1)) }

    private val menuAdapter by lazy { MenuAdapter() }

    override fun onCreate() {
        super.onCreate()
        bind.recyclerView.apply {
            // Adds 6 dp of top padding when the menu opens below the anchor (topAngle true) and 6
            // dp of bottom padding when it opens above.
            setPadding(0, if (topAngle) 6f.dp() else 0, 0, if (topAngle) 0 else 6f.dp())
        }
        bind.popMenuCard.setTopAngle(topAngle)
        bind.recyclerView.init(LinearLayoutManager(context), menuAdapter)
        menuAdapter.setList(menuList)
        menuAdapter.setOnItemClickNoRepeat { adapter, _, position ->
            when ((adapter.getItem(position) as MenuBean).id) {
                "delete" -> {
                    menuClick.delete()
                }
                "offShelf" -> {
                    menuClick.offShelf()
                }
                "publishStop" -> {
                    menuClick.publishStop()
                }
                "syncRecommend" -> {
                    menuClick.syncRecommend()
                }
                "publish" -> {
                    menuClick.publish()
                }
                "changeCategory" -> {
                    menuClick.changeCategory()
                }
                "copy" -> {
                    menuClick.copy()
                }
                "syncToShop" -> {

                    menuClick.syncToShop()

                }
            }
            // Runs after any branch, including an id matching none, so every tap closes the menu.
            dismiss()
        }
    }

    companion object {
        fun show(
            context: Context,
            view: View,
            goods: GoodsBean,
            isRecommendPool: Boolean,
            menuClick: MenuClick
        ) {
            // Fills the array with the anchor's left and top coordinates relative to the window.
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val x = location[0]
            val y = location[1]

            val menuList = getMenuList(goods, isRecommendPool)
            // Allows 44 per row before dp(): three items give 132f.dp().
            val menuHeight = (menuList.size * 44f).dp()
            val popY: Int
            val topAngle: Boolean
            // Show the menu above the view when it would run off the bottom of the screen
            if (y + view.height + menuHeight > DisplayUtils.getScreenHeight(context)) {
                // Example: y 2000, view height 100 and menu 396 on a 2340 screen give 2496 > 2340,
                // so popY = 2000 - 396 = 1604 and the menu opens above.
                popY = y - menuHeight
                topAngle = false
            } else {
                popY = y + view.height
                topAngle = true
            }

            // The popup is shifted 8 dp right of the anchor's left edge, with no shadow background
            // and dragging disabled.
            XPopup.Builder(context)
                .offsetY(popY)
                .offsetX(x + 8f.dp())
                .hasShadowBg(false)
                .enableDrag(false)
                .asCustom(
                    MoreMenuDialog(
                        context,
                        topAngle,
                        menuList,
                        menuClick
                    )
                )
                .show()
        }

        private fun getMenuList(
            goods: GoodsBean,
            isRecommendPool: Boolean
        ): MutableList<MenuBean> {
            val list = mutableListOf<MenuBean>()
            // In the recommend pool, publishState decides the actions; a value other than 1 or 0
            // yields an empty list.
            if (isRecommendPool) {
                when (goods.publishState) {
                    1 -> {

                        list.add(MenuBean("copy", "复制"))

                        list.add(MenuBean("publishStop", "停止发布"))
                    }
                    0 -> {
                        // Without braces, the nested if guards only changeCategory; copy, publish
                        // and delete are added for every publishState 0.
                        if (goods.isGoods == 0 || goods.getLocalStatus() in arrayOf(3, 4, 6))
                            if (goods.hsgsOnSale != 1)
                                list.add(MenuBean("changeCategory", "切换类目"))
                        list.add(MenuBean("copy", "复制"))
                        list.add(MenuBean("publish", "发布"))

                        // syncToShop is offered only when isGoods is not 1 and hsgsOnSale is not
                        // 1.
                        if (goods.isGoods != 1 && goods.hsgsOnSale != 1)
                            list.add(MenuBean("syncToShop", "同步到店"))
                        list.add(MenuBean("delete", "删除"))
                    }


                }
            } else {
                // Outside the pool, local status decides: 1 or 2 ends with offShelf, 3, 4 or 6
                // ends with delete, and any other status gives an empty list.
                when (goods.getLocalStatus()) {
                    1, 2 -> {
                        list.add(MenuBean("copy", "复制"))
                        // syncRecommend needs ancestryCategoryId "1", isProduct 0, a goodsType
                        // that is not free and isAssembly 0.
                        if (goods.ancestryCategoryId == "1" && goods.isProduct == 0
                            && !goods.goodsType.isFreeGoods() && goods.isAssembly == 0
                        ) {
                            list.add(MenuBean("syncRecommend", "同步推荐"))
                        }
                        list.add(MenuBean("offShelf", "下架"))

                    }
                    3, 4, 6 -> {
                        if (goods.ancestryCategoryId == "1" && goods.hsgsOnSale != 1)
                            list.add(MenuBean("changeCategory", "切换类目"))
                        list.add(MenuBean("copy", "复制"))

                        // The same syncRecommend rule applies here, but within this branch only
                        // for local status 3.
                        if (goods.ancestryCategoryId == "1" && goods.isProduct == 0
                            && !goods.goodsType.isFreeGoods()
                            && goods.getLocalStatus() == 3
                            && goods.isAssembly == 0
                        ) list.add(MenuBean("syncRecommend", "同步推荐"))
                        list.add(MenuBean("delete", "删除"))
                    }

                }
            }


            return list
        }
    }

    /**
     * The id selects the callback in onCreate; content is the text shown in the row.
     */
    data class MenuBean(val id: String, val content: String)

    interface MenuClick {

        /**
         * 下架
         */
        fun offShelf()

        /**
         * 切换类目
         */
        fun changeCategory()

        /**
         * 删除
         */
        fun delete()

        /**
         * 复制
         */
        fun copy()

        /**
         * 发布
         */
        fun publish()

        /**
         * 同步推荐
         */
        fun syncRecommend()

        /**
         * 同步到店
         */
        fun syncToShop()

        /**
         * 停止发布
         */
        fun publishStop()
    }

    inner class MenuAdapter :
        BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_menu_text) {
        override fun convert(holder: BaseViewHolder, item: MenuBean) {
            holder.setText(R.id.tv_menu, item.content)
            // Hides the divider on the last row: with 4 items, position 3 gives 3 + 1 == 4.
            holder.setGone(R.id.line, data.size == holder.layoutPosition + 1)
        }
    }
}
