/*
 * Shows a goods list handed in through the launching Intent, lets the user add goods through a
 * chooser dialog and, in edit mode, tick and delete goods, then returns the edited list as the
 * result. The goods list is the shared state. The adapter is given that same list, so adding,
 * deleting and select-all change it in place and then just notify the adapter. selCount tracks the
 * ticked items separately and is adjusted by item taps, select-all and deletion. Leaving by the
 * back key or the title bar's left button finishes with RESULT_OK carrying the current list.
 */
package com.midevan.nbgys.ui.coupon.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityCouponGoodsManageBinding
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.coupon.adapter.CouponGoodsChooseAdapter2
import com.midevan.nbgys.ui.coupon.fragment.CouponChooseDialog
import com.midevan.nbgys.ui.coupon.vm.CouponViewModel

class CouponGoodsManageActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys match the property names goodsList, isEditable and isExchangeCoupon
         * declared below. The screen is started with startActivity, not for a result.
         */
        fun go(context: Context, goodsList: ArrayList<GoodsBean>, isEditable: Boolean, isExchangeCoupon: Boolean) {
            val intent = Intent(context, CouponGoodsManageActivity::class.java)
            intent.putExtra("isEditable", isEditable)
            intent.putParcelableArrayListExtra("goodsList", goodsList)
            intent.putExtra("isExchangeCoupon", isExchangeCoupon)
            context.startActivity(intent)
        }
    }


    private val bind: ActivityCouponGoodsManageBinding by lazy {
        ActivityCouponGoodsManageBinding.bind(contentView)
    }

    private val couponVM: CouponViewModel by viewModels()

    private val goodsList: ArrayList<GoodsBean> by arguments()

    private val isEditable: Boolean by arguments()
    private val isExchangeCoupon: Boolean by arguments()

    /**
     * Whether the management bar is open. It can only be toggled when isEditable is true.
     */
    private var isEditStatus = false

    private val adapter: CouponGoodsChooseAdapter2 by lazy {
        CouponGoodsChooseAdapter2().apply {
            setCheckedEnable(false)
            // Taps change selection only in edit mode. selCount moves by one to mirror each flip,
            // so ticking two items and then unticking one leaves 1, shown as "删除(1)".
            setOnItemClickListener { adapter, view, position ->
                if (isEditStatus) {
                    val goods = adapter.data[position] as GoodsBean
                    goods.isSelected = !goods.isSelected
                    setData(position,goods)

                    if (goods.isSelected)
                        selCount += 1
                    else
                        selCount -= 1

                    updateSelCountUI()
                }
            }
        }
    }

    /**
     * This count is never recomputed from the data, so it stays correct only while every selection
     * change goes through the click, select-all and delete paths here.
     */
    internal var selCount = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_goods_manage
    }

    override fun initData() {

    }

    override fun initView() {
        titleBar.setTitle("适用商品")
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                setBackData()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {//编辑
                if (isEditable) {
                    isEditStatus = !isEditStatus
                    updateEditStatus()
                }
            }
        })


        // Called once up front so the right title, the management bar and the add button start in
        // the non-edit layout.
        updateEditStatus()

        ShapeCreator
            .create()
            .setStrokeColor(R.color.text_price_red.color())
            .setStrokeWidth(1)
            .setCornerRadius(22f)
            .into(bind.btnDelete)

        bind.goodsRv.run {
            layoutManager = LinearLayoutManager(this@CouponGoodsManageActivity)
            adapter = this@CouponGoodsManageActivity.adapter
        }

        // Flags carried in from the caller are cleared so that the display agrees with selCount
        // starting at 0.
        goodsList.forEach { it.isSelected = false }
        // setNewInstance keeps goodsList itself as the adapter's data, which is why later code
        // only mutates goodsList and calls notifyDataSetChanged.
        adapter.setNewInstance(goodsList)

        bind.btnAddGoods.clickNoRepeat {
            // The cache is seeded with the current list. On confirm, whatever the cache then holds
            // replaces goodsList, with every selection flag reset.
            couponVM.addedGoodsListCache.clear()
            couponVM.addedGoodsListCache.addAll(goodsList)

            val dialog = CouponChooseDialog.newInstance(isExchangeCoupon)
            dialog.confirmAction = {
                couponVM.addedGoodsListCache.forEach{it.isSelected = false}
                goodsList.clear()
                goodsList.addAll(couponVM.addedGoodsListCache)
                adapter.notifyDataSetChanged()
            }
            dialog.show(supportFragmentManager, "CouponChooseDialog")
        }

        bind.btnDelete.clickNoRepeat {
            // With nothing ticked, no confirmation dialog is shown.
            if (selCount == 0)
                return@clickNoRepeat

            showTipDialog(
                "是否删除勾选商品？",
                ""
            ) {
                // After confirming, only the unticked goods are kept. For example, 5 goods with 2
                // ticked leave 3, and the counter returns to 0.
                selCount = 0
                val list = adapter.data.filter { !it.isSelected }
                goodsList.clear()
                goodsList.addAll(list)
                adapter.notifyDataSetChanged()
                updateSelCountUI()
            }
        }

        bind.btnSelAll.clickNoRepeat {
            // The button's own selected state acts as the toggle. selCount becomes either the full
            // list size or 0.
            bind.btnSelAll.isSelected = !bind.btnSelAll.isSelected

            if (bind.btnSelAll.isSelected) {
                goodsList.forEach { it.isSelected = true }
                adapter.notifyDataSetChanged()
                selCount = goodsList.size
            } else {
                goodsList.forEach { it.isSelected = false }
                adapter.notifyDataSetChanged()
                selCount = 0
            }

            updateSelCountUI()
        }
    }


    /**
     * The back key goes through the same result path, so the edited list is returned.
     */
    override fun onBackPressed() {
        setBackData()
    }

    private fun setBackData() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("goodsList", goodsList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * In edit mode the right title reads "取消" and the add button is hidden. Otherwise "管理" and the
     * add button appear only when isEditable is true. The adapter's checkbox mode follows
     * isEditStatus.
     */
    private fun updateEditStatus() {
        if (isEditStatus) {
            this.titleBar.setRightTitle("取消")
            bind.manageRoot.visibility = View.VISIBLE
            bind.btnAddGoods.visibility = View.GONE
        } else {
            this.titleBar.setRightTitle(if (isEditable) "管理" else "")
            bind.manageRoot.visibility = View.GONE
            bind.btnAddGoods.visibility = if (!isEditable) View.GONE else View.VISIBLE
        }

        adapter.setCheckedEnable(isEditStatus)
    }

    internal fun updateSelCountUI() {
        bind.btnDelete.text = "删除(${selCount})"
    }
}
