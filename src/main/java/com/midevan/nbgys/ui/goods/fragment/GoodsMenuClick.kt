/*
 * Handles each action chosen from a goods item's more-menu by delegating to the owning list
 * fragment. Copy, publish, stop and category change go to the fragment's view-model, while delete
 * and off-shelf go through a confirmation or auth step. Sync actions launch activities. Each
 * handler passes the goods and its list position on to a result or action object built for that
 * step.
 */
package com.midevan.nbgys.ui.goods.fragment

import android.content.Intent

import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.goods.dialog.MoreMenuDialog
import com.midevan.nbgys.ui.goods.dialog.SyncSettingDialog
import com.midevan.nbgys.ui.store.activity.StoreInfoActivity
import com.midevan.nbgys.ui.supply.activity.SupplyChainInfoActivity

class GoodsMenuClick(
    private val fragment: GoodsListFragment,
    private val goods: GoodsBean,
    private val position: Int
) : MoreMenuDialog.MenuClick {

    override fun copy() {
        fragment.vm.copyGoods(goods.id, fragment.isRecommendPool)
    }

    override fun publish() {
        // The second argument is 1 here and 0 in publishStop; each passes its own result object
        // along with the row position.
        fragment.vm.publish(goods.id, 1, PublishResult(fragment, position))
    }

    override fun publishStop() {
        fragment.vm.publish(goods.id, 0, PublishStopResult(fragment, position))
    }

    override fun offShelf() {
        // CommonHelper.checkAuth receives the off-shelf action to run instead of it running here.
        CommonHelper.checkAuth(OffShelfTipAction(fragment, goods, position))
    }

    override fun changeCategory() {
        fragment.vm.checkBeforeCategory(goods.id, ChangeCategoryTipAction(fragment, goods))
    }

    override fun delete() {
        // In the recommend pool the plain prompt is used whatever the flags are.
        val str: String = if (!fragment.isRecommendPool) {
            // The flags pick the warning, e.g. isPartOfAssembly 1 and isExchange 1 mention both,
            // isPartOfAssembly 1 with isExchange null mentions combination goods, and
            // isPartOfAssembly 0 with isExchange null gets the plain prompt.
            if (goods.isPartOfAssembly == 1 && goods.isExchange == 1) {
                "该商品已参加了加价换购活动，且被组合成组合商品规格，删除商品可能导致活动中的原规格和组合商品失效，确认删除？"
            } else if (goods.isPartOfAssembly == 1 && (goods.isExchange == null || goods.isExchange != 1)) {
                "该商品规格已被组合成组合商品规格，删除商品可能导致组合商品失效，确认删除？"
            } else if (goods.isExchange != null && goods.isExchange == 1) {
                "该商品已参加了加价换购活动，删除商品可能导致活动中的原规格失效，确认删除？"
            } else {
                "此操作将删除商品，是否继续？"
            }
        } else {
            "此操作将删除商品，是否继续？"
        }
        // Deletion runs only through the dialog's confirm action.
        fragment.requireContext().showTipDialog(message = str, confirm = GoodsDeleteAction(fragment, goods, position))
    }

    override fun syncRecommend() {
        if (CommonHelper.isSubmitCooperation()) {
            SyncSettingDialog.show(fragment.requireContext(), SyncRecommendResult(fragment, goods, position))
        } else {
            // The goods and position are kept on the fragment before the launch, since the
            // launched activity is handed only the isEdit flag.
            fragment.currentGoods = goods
            fragment.index = position
            fragment.syncRecommendRegister.launch(
                Intent(fragment.requireContext(), SupplyChainInfoActivity::class.java).apply {
                    putExtra("isEdit", true)
                }
            )
        }
    }

    override fun syncToShop() {
        // With a store open, goods go straight to the add-goods screen in sync mode, and
        // isAssembly 1 marks them as combination goods.
        if (CommonHelper.isOpenStore()) {
            AddGoodsActivity.go(
                fragment.requireContext(),
                categoryTop = goods.ancestryCategoryId ?: "",
                goodsId = goods.id,
                isCombinationGoods = goods.isAssembly == 1,
                isSyncToShop = true
            )
        } else {
            // Only currentGoods is stored here, whereas syncRecommend also stores index.
            fragment.currentGoods = goods
            fragment.syncToShopRegister.launch(Intent(fragment.requireContext(), StoreInfoActivity::class.java))
        }
    }
}
