/*
 * Edits one combination spec: its name, and which SKUs of which goods it bundles in what
 * quantities. initData reads the incoming SKUs and name from the intent, fills the name field and
 * asks the view model for goods. The observer then marks the matching SKUs as chosen and shows
 * only goods that have a chosen SKU. Confirm registers the name through AddGoodsVM and, once that
 * reports finished, returns the chosen SKUs, the name and the returned id. When a name was passed
 * in, the title bar also offers deletion, which returns only an isDelete flag.
 */
package com.midevan.nbgys.ui.addgoods.activity.combination

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityCombinationGoodsEditBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.entry.goods.CombinationGoodsSkuBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.adapter.CombinationGoodsChooseAdapter
import com.midevan.nbgys.ui.addgoods.data.CombinationGoodsBean
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.midevan.nbgys.ui.addgoods.mvvm.CombinationGoodsViewModel

/**
 * 组合商品编辑页面
 *
 */
class CombinationEditActivity : BaseActivity() {
    /**
     * Binds to the existing contentView instead of inflating, so it is usable only once the base
     * class has set that view.
     */
    private val bind by lazy { ActivityCombinationGoodsEditBinding.bind(contentView) }
    private val adapter by lazy {
        CombinationGoodsChooseAdapter().apply {
            setDialogAdapter()
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as CombinationGoodsBean
                when (view.id) {
                    R.id.iv_goods_delete -> {
                        // Before the row is removed, every SKU of the goods is unchosen, so these
                        // bean objects carry no chosen state afterwards.
                        showTipDialog(content = "是否确认删除？") {
                            bean.skuList.forEach {
                                it.isChoose = false
                            }
                            adapter.removeAt(position)
                        }
                    }
                }
            }
        }
    }
    private val vm by viewModels<CombinationGoodsViewModel>()
    private val vmAdd by viewModels<AddGoodsVM>()
    /**
     * SKUs already in this spec when the screen opened; null when the intent has no "data" extra.
     */
    private var skuIdList: ArrayList<CombinationGoodsSkuBean>? = null
    /**
     * A non-null name means an existing spec is being edited, which turns on the delete action.
     */
    private var name: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_combination_goods_edit
    }

    override fun initView() {
        bind.layoutSpecName.setGonDivider(true)
        bind.recyclerView.init(adapter = adapter)
        // Closes without calling setResult, so the caller receives the default canceled result.
        bind.btnAddGoods.clickNoRepeat {
            //添加子商品
            finish()
        }
        bind.btnConfirm.clickNoRepeat {
            // The spec name is checked first; only a non-empty name leads on to the goods check
            // and the save.
            if (!bind.layoutSpecName.rightEditText.text.isNullOrEmpty()) {
                if (adapter.data.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择组合商品规格")
                } else {
                    // Built before the save call and captured by its callback; a chosen SKU with a
                    // null skuId throws at the !! below.
                    val skuList: ArrayList<AddGoodsBean.AssemblySkuBean> = arrayListOf()
                    adapter.data.forEach { bean ->
                        bean.skuList.filter { it.isChoose }.forEach {
                            // One entry per chosen SKU of every listed goods; buyCount is sent as text.
                            val assemblySkuBean = AddGoodsBean.AssemblySkuBean(
                                bean.goodsId,
                                it.skuId!!,
                                "${it.buyCount}",
                                it.specKey
                            )
                            skuList.add(assemblySkuBean)
                        }
                    }
                    // The result is set only when the callback reports isFinish true; otherwise
                    // the screen stays open. The returned id becomes specValueId.
                    vmAdd.addSkuValue("47989", bind.layoutSpecName.rightEditText.text.toString()) { isFinish: Boolean, id: String ->
                        if (isFinish) {
                            val intent = Intent()
                            intent.putParcelableArrayListExtra("assemblySkuList", skuList)
                            intent.putExtra("skuName", bind.layoutSpecName.rightEditText.text.toString())
                            intent.putExtra("specValueId", id)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            } else ToastUtils.showShort("请输入组合规格名称")
        }
    }


    override fun initData() {
        intent?.run {
            skuIdList = getParcelableArrayListExtra("data")
            name = getStringExtra("name")
        }
        if (name != null) {
            titleBar.setRightTitle("删除")
            titleBar.rightView.setTextColor(color(R.color.text_price_red, this))
            titleBar.rightView.clickNoRepeat {
                showTipDialog(content = "是否删除该规格？") {
                    val intent = Intent()
                    intent.putExtra("isDelete", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        // Called even when name is null, i.e. for a new spec.
        bind.layoutSpecName.setEtContent(name)
        // The fetched goods arrive in the observer set up in registerObserver.
        vm.getGoodsList()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("编辑组合规格")
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.goodsListResult.observe(this) { list: List<CombinationGoodsBean>? ->
            if (list != null) {
                // Goods without SKUs are dropped. An incoming entry matches when its specKey
                // equals a loaded skuId. For example, if goods A has SKUs s1 and s2 and the
                // incoming entry has specKey s2 with count 3, then s2 is chosen with buyCount 3.
                val combinationGoodsList = list.filterNot { it.skuList.isNullOrEmpty() }.toMutableList()
                combinationGoodsList.forEach { bean ->
                    bean.skuList.forEach { skuBean ->
                        skuIdList?.forEach {
                            if (it.specKey == skuBean.skuId) {
                                skuBean.isChoose = true
                                skuBean.buyCount = it.singleSkuCount
                            }
                        }
                    }
                }
                // Replaces the whole list, showing only goods with at least one chosen SKU; in the
                // example, A is shown and goods with no match are hidden.
                adapter.setNewInstance(combinationGoodsList.filter { it.skuList.any { skuBean -> skuBean.isChoose } }.toMutableList())
            }
        }
    }
}
