/*
 * Lets the user add stock to each SKU of the goods item passed in the launching intent under
 * "goods", then reports the total added back to the caller. The adapter is built from the goods'
 * type and filled in initData with the goods' SKU list. On confirm, the view model's addGoodsStock
 * gets the adapter's current rows. In the lambda it is given, the activity sums the added
 * quantities and returns them as "stock" with RESULT_OK before finishing.
 */
package com.midevan.nbgys.ui.goods.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityGoodsStockAddBinding
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.tools.utils.keyboard.KeyBoardUtils
import com.midevan.nbgys.ui.goods.adapter.GoodsStockAddAdapter
import com.midevan.nbgys.ui.store.mvvm.StoreViewModel

class GoodsStockAddActivity : BaseActivity() {
    private val vm: StoreViewModel by viewModels()

    private val goods: GoodsBean by lazy {
        // Read lazily on first use, so the extra must already be in the intent; a missing or
        // differently typed extra makes the cast throw.
        intent?.extras?.get("goods") as GoodsBean
    }
    private val bind: ActivityGoodsStockAddBinding by lazy {
        // Binds to the already set content view instead of inflating a second layout.
        ActivityGoodsStockAddBinding.bind(contentView)
    }
    val adapter by lazy {
        GoodsStockAddAdapter(goods.goodsType)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_stock_add
    }


    override fun initView() {
        KeyBoardUtils.assistActivity(this)

        bind.btnConfirm.clickNoRepeat {
            vm.addGoodsStock(adapter.data) {
                // total stock added across all SKUs, returned to the caller
                val stock = adapter.data.sumOf { it.addStockQuantity }
                ToastUtils.showShort("添加成功")
                setResult(Activity.RESULT_OK,Intent().apply {
                    putExtra("stock",stock)
                })
                finish()
            }
        }
        bind.recyclerView.init(adapter = adapter)
    }

    override fun initData() {

        // toMutableList hands the adapter its own copy, so edits to the rows do not change the
        // goods' original list; a null SKU list passes null through.
        adapter.setNewInstance(goods.tradeGoodsSkuDtoList?.toMutableList())
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.run {
            title = "添加库存"
            setRightIcon(R.drawable.icon_help)
            rightView.clickNoRepeat {
                // The dialog explains that stock equals remaining stock plus the added amount, and
                // that remaining stock turns red at or below the warning level.
                showTipDialog(title = "说明", "1.商品库存=剩余库存+添加库存数； \n2.当剩余库存小于等于预警预存时，剩余库存显示红色。", "我知道了", null, true)
            }
        }

    }


}
