/*
 * A multi-step wizard that creates or edits a goods item, swapping one fragment at a time in
 * R.id.container and showing progress in a step bar. Every save goes through addGoods, which fills
 * the shared goodsPostBean and hands it to AddGoodsVM through apiAddGoods. The VM answers through
 * LiveData observers, and those observers pick the next fragment or finish the screen based on
 * categoryTop, isGoodsInfoAdd and isEditOnSaleStatus. initView must run before setStepView or
 * commitFragment, because it assigns the lateinit binding and opens the first step.
 */
package com.midevan.nbgys.ui.addgoods.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityAddGoodsBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.entry.goods.GoodsReviewStatus
import com.midevan.nbgys.tools.utils.ext.argumentsNullable
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.goodsPreView
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.adapter.AddGoodsStepAdapter
import com.midevan.nbgys.ui.addgoods.data.AddGoodsStepBean
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsBaseInfoFragment
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsPriceStockFragment
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsResultFragment
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsRightsSetFragment
import com.midevan.nbgys.ui.addgoods.fragment.AddHomestayPriceManageFragment
import com.midevan.nbgys.ui.addgoods.fragment.PluckCalendarManageFragment
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import java.io.Serializable
import kotlinx.coroutines.launch

class AddGoodsActivity : BaseActivity() {

    private lateinit var bind: ActivityAddGoodsBinding
    var categoryId: String? = null
    /**
     * Overwritten in initView from the "category" extra, and forced to "99" for combination goods;
     * every branch below keys on this string ("2", "8", "9", "99", and others).
     */
    var categoryTop: String? = "1"
    var goodsType: Int = 0
    /**
     * Set true once the first base-info save returns an id; from then on addGoods resets the
     * status to not-submitted, even though goodsId is no longer empty.
     */
    private var isGoodsAddBackEdit = false
    /**
     * Null or empty means the goods do not exist yet; the observers fill it with the id the server
     * returns.
     */
    var goodsId: String? = ""
    var isEdit = false
    private var isCombinationGoods: Boolean = false
    var isSyncToShop: Boolean = false
    /**
     * Request body that is shared across steps and is public; addGoods mutates it in place before
     * each send, so values from earlier steps stay in it.
     */
    val goodsPostBean = AddGoodsBean()
    private val vmAdd by viewModels<AddGoodsVM>()
    /**
     * Zero-based; setStepView highlights step + 1.
     */
    private var step = 0
    private val stepAdapter by lazy { AddGoodsStepAdapter() }

    companion object {
        /**
         * Uses FLAG_ACTIVITY_NEW_TASK so the context does not have to be an Activity; categoryTop
         * is stored under the key "category", which initView reads back.
         */
        fun go(
            context: Context,
            categoryId: String? = null,
            categoryTop: String,
            goodsType: Int = 0,
            goodsId: String? = null,
            isRecommendPool: Boolean? = false,
            isCombinationGoods: Boolean = false,
            isOnStatus: Boolean = false,
            isSyncToShop: Boolean = false,
        ) {
            val intent = Intent(context, AddGoodsActivity::class.java)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("category", categoryTop)
            intent.putExtra("goodsType", goodsType)
            intent.putExtra("goodsId", goodsId)
            // The cast picks the Serializable overload of putExtra, because a nullable Boolean has
            // no primitive overload; this lets null pass through.
            intent.putExtra("isRecommendPool", isRecommendPool as Serializable?)
            intent.putExtra("isOnStatus", isOnStatus)
            intent.putExtra("isCombinationGoods", isCombinationGoods)
            intent.putExtra("isSyncToShop", isSyncToShop)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Read through the argumentsNullable delegate under the key "isRecommendPool"; apiAddGoods
     * passes false when it is null.
     */
    val isRecommendPool: Boolean? by argumentsNullable<Boolean>("isRecommendPool", false)

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_goods
    }

    override fun initData() {

    }

    override fun initView() {
        bind = ActivityAddGoodsBinding.bind(contentView)
        intent?.run {
            categoryId = getStringExtra("categoryId")
            categoryTop = getStringExtra("category")
            goodsType = getIntExtra("goodsType", 0)
            goodsId = getStringExtra("goodsId")
            isEditOnSaleStatus = getBooleanExtra("isOnStatus", false)
            isCombinationGoods = getBooleanExtra("isCombinationGoods", false)
            isSyncToShop = getBooleanExtra("isSyncToShop", false)
            // A supplied goodsId means an edit; initView reads the extras on every launch, so the
            // last intent decides the mode.
            isEdit = !goodsId.isNullOrEmpty()
            if (isCombinationGoods) {
                categoryTop = "99"
            }
            vmAdd.categoryId = categoryId
        }
        // True only when both goodsId and categoryId were passed, i.e. existing goods opened with
        // a category id; it is forwarded to addNewGoods.
        isChangeCategory = !goodsId.isNullOrEmpty() && !categoryId.isNullOrEmpty()
        // Edits of on-sale goods save and finish straight away (see switchStep), so the step bar
        // is hidden.
        bind.vStep.visibility = if (isEditOnSaleStatus) View.GONE else View.VISIBLE
        bind.layoutBaseTitleBar.setTitleGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        bind.layoutBaseTitleBar.setTitle(if (!goodsId.isNullOrEmpty()) "编辑商品" else "商品上新")
        bind.layoutBaseTitleBar.titleView.setMediumStyle()
        bind.layoutBaseTitleBar.leftView.clickNoRepeat { onBackPressed() }
        // Always starts at base info, at step 0, which puts one entry on the back stack;
        // onBackPressed relies on that count.
        commitFragment(AddGoodsBaseInfoFragment())
        setStepView(step)
    }

    override fun registerObserver() {
        super.registerObserver()
        // Result of addNewGoods. For category "9", a base-info-only save opens the default-setup
        // activity, and any other save resets the linked shop ids. Other categories finish when
        // editing on-sale goods, or else move on via commitReview(step). Failures only toast the
        // message.
        vmAdd.addGoodsStatus.observe(this, {
            dismissLoading()
            if (it.isSuccess()) {
                if (categoryTop == "9") {
                    if (isGoodsInfoAdd) startPluckSet()
                    else vmAdd.pluckResetShop(goodsId!!, goodsPostBean.tradeShopGoodsRelationDtos?.map { dto -> dto.shopId } as ArrayList<String>)
                } else {
                    if (isEditOnSaleStatus) {
                        ToastUtils.showShort("提交成功")
                        this@AddGoodsActivity.finish()
                    } else commitReview(step)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        // Returns a goods id for the homestay flow, and an empty id is ignored. For new goods it
        // opens price management and keeps the id, so the next emission toasts and finishes.
        vmAdd.addHotelStatus.observe(this, {
            dismissLoading()
            if (it.isNullOrEmpty()) return@observe
            if (isEditOnSaleStatus) {
                ToastUtils.showShort("提交成功")
                this@AddGoodsActivity.finish()
                return@observe
            }
            if (goodsId.isNullOrEmpty()) {
                if (goodsId.isNullOrEmpty()) {
                    commitFragment(AddHomestayPriceManageFragment.newInstance(it, isPriceManage = false, goodsType = goodsType))
                    setStepView(step)
                }
                goodsId = it
                return@observe
            }
            ToastUtils.showShort("提交成功")
            this@AddGoodsActivity.finish()
        })
        // Id returned after a save. When only base info was saved, the category picks the next
        // screen ("9" opens default setup, "8" opens rights, "2" opens homestay price), and other
        // categories do nothing here. Otherwise the id opens the preview.
        vmAdd.previewGoodsId.observe(this, {
            dismissLoading()
            it?.let { id ->
                if (isGoodsInfoAdd) {
                    if (isEditOnSaleStatus) {
                        ToastUtils.showShort("提交成功")
                        this@AddGoodsActivity.finish()
                        return@observe
                    }
                    isGoodsAddBackEdit = true
                    goodsId = id
                    when (categoryTop) {
                        "9" -> {
                            startPluckSet()
                        }
                        "8" -> {
                            commitFragment(
                                AddGoodsRightsSetFragment.newInstance(
                                    id
                                )
                            )
                            setStepView(step)
                        }
                        "2" -> {
                            commitFragment(
                                AddHomestayPriceManageFragment.newInstance(
                                    id,
                                    isPriceManage = false,
                                    goodsType = goodsType,
                                    isEdit = isEdit
                                )
                            )
                            setStepView(step)
                        }
                    }
                } else {
                    goodsId = id
                    goodsPreView(id)
                }
            }
        })
        // False results are ignored; true either finishes an on-sale edit or jumps to the calendar
        // at step 1 (shown as the second step).
        vmAdd.pluckResetShopResult.observe(this, {
            if (it) {
                if (isEditOnSaleStatus) {
                    ToastUtils.showShort("提交成功")
                    this@AddGoodsActivity.finish()
                } else {
                    setStepView(1)
                    commitFragment(PluckCalendarManageFragment.newInstance(goodsId!!, vmAdd.categoryId!!))
                }
            }
        })
        vmAdd.finishLiveData.observe(this, { finish() })
    }

    /**
     * Rebuilds the step list on every call, because it depends on categoryTop and goodsType. The
     * grid span equals the list size, so all steps fit on one row. Example: step 2 with four steps
     * gives four columns, with the third one current.
     */
    fun setStepView(step: Int) {
        val list = AddGoodsStepBean.getAddGoodsSteps(categoryTop, goodsType)
        stepAdapter.setCurrentStep(step + 1)
        bind.rvStep.init(GridLayoutManager(this, list.size), stepAdapter)
        stepAdapter.setNewInstance(list)
    }

    /**
     * Category "2" and on-sale edits only save here (isSave true, isSubmit false), and the
     * observers choose the next screen. Otherwise step 1 shows price/stock, and step 3 shows the
     * result. Step 2 saves base info for "8"/"9" and submits for review in other categories. The
     * step bar updates before the server answers.
     */
    fun switchStep(next: Int, isPublish: Boolean? = null) {
        step = next
        if (categoryTop == "2") {
            isGoodsInfoAdd = true
            addGoods(isSave = true, isSubmit = false, isPublish = isPublish)
        } else if (isEditOnSaleStatus) {
            isGoodsInfoAdd = true
            addGoods(isSave = true, isSubmit = false, isPublish = isPublish)
        } else {
            when (step) {
                1 -> commitFragment(AddGoodsPriceStockFragment.newInstance())
                2 -> {
                    isGoodsInfoAdd = categoryTop == "8" || categoryTop == "9"
                    addGoods(isGoodsInfoAdd, !isGoodsInfoAdd, isPublish)
                }
                3 -> commitFragment(AddGoodsResultFragment.newInstance())
            }
            setStepView(step)
        }
    }

    /**
     * Categories "1", "5", "6", "7" and "99" go straight to the result page. Others first call
     * addHomestayGoods, which needs a non-null goodsId, and advance only inside its callback.
     */
    fun commitReview(next: Int) {
        when (categoryTop) {
            "1", "5", "6", "7", "99" -> {
                step = next
                commitFragment(AddGoodsResultFragment.newInstance())
                setStepView(step)
            }
            else -> {
                vmAdd.addHomestayGoods(goodsId!!) {
                    step = next
                    commitFragment(AddGoodsResultFragment.newInstance())
                    setStepView(step)
                }
            }
        }
    }

    /**isSave是否是本地保存,不是的话就是提交
     * isSubmit是向下一步的，还是提交审核
     * */
    private var isGoodsInfoAdd = false
    /**
     * Status rules, applied in order so that later ones win. A submit moves null, not-submitted or
     * refused to in-review; any other status is kept, and null defaults to not-submitted.
     * isSyncToShop then forces in-review, and a base-info save after the first add forces
     * not-submitted. Example: isSubmit true with refused gives in-review.
     */
    private fun addGoods(isSave: Boolean = false, isSubmit: Boolean = true, isPublish: Boolean? = null) {
        if (categoryTop != "2") {
            // Category "2" keeps whatever SKU/spec data is already in the bean, and "9" clears
            // both lists right after they are filled.
            goodsPostBean.tradeGoodsSkuDtos = vmAdd.getDealSkuData(goodsId, isEditOnSaleStatus)
            goodsPostBean.tradeSpecDtos = vmAdd.getDealSpecData(goodsId)
        }
        if (categoryTop == "9") {
            goodsPostBean.tradeGoodsSkuDtos = null
            goodsPostBean.tradeSpecDtos = null
        }
        // Combination goods ("99") get fixed category ids of "1" and are flagged as assembly;
        // every other category gets 0.
        if (categoryTop == "99") {
            goodsPostBean.tradeGoodsDto?.ancestryCategoryId = "1"
            goodsPostBean.tradeGoodsDto?.backendCategoryId = "1"
        }
        goodsPostBean.isAssembly = if (categoryTop == "99") 1 else 0
        goodsPostBean.tradeGoodsDto?.isAssembly = goodsPostBean.isAssembly
        goodsPostBean.tradeGoodsDto?.goodsType = goodsType
        val status = goodsPostBean.tradeGoodsDto?.status
        if (isSubmit && (status == null || status == GoodsReviewStatus.REVIER_NOT_SUBMIT.status || status == GoodsReviewStatus.REVIER_REFUSE.status)) goodsPostBean.tradeGoodsDto?.status =
            GoodsReviewStatus.REVIER_IN.status
        else goodsPostBean.tradeGoodsDto?.status = status ?: GoodsReviewStatus.REVIER_NOT_SUBMIT.status
        if (isSyncToShop) {
            goodsPostBean.tradeGoodsDto?.status = GoodsReviewStatus.REVIER_IN.status
        }
        // Stamps the known id on the goods and on every shop and attribute relation, so an edit
        // targets the same record.
        goodsId?.let {
            goodsPostBean.tradeGoodsDto?.id = it
            goodsPostBean.tradeShopGoodsRelationDtos?.forEach { bean -> bean.goodsId = it }
            goodsPostBean.tradeGoodsAttributeRelationDtos?.forEach { bean -> bean.goodsId = it }
        }
        if (isGoodsInfoAdd && isGoodsAddBackEdit) {//上新时保存基础信息，并未真正新增，所以根据goodsId是否为空导致的有可能是edit业务，实际上还是add业务，需要走审核流程，默认给前置条件
            goodsPostBean.tradeGoodsDto?.status = GoodsReviewStatus.REVIER_NOT_SUBMIT.status
        }
        // publishState is changed only when the caller passes isPublish; null leaves the previous
        // value.
        isPublish?.let { goodsPostBean.tradeGoodsDto?.publishState = if (it) 1 else 0 }
        // New goods and on-sale edits are sent without asking. Existing goods that belong to an
        // assembly or to an exchange offer get a warning first, and the request is sent only from
        // the dialog callback. Example: isPartOfAssembly 1 with isExchange 0 shows the
        // assembly-only message.
        if (goodsId.isNullOrEmpty() || isEditOnSaleStatus) {
            apiAddGoods(isSave)
        } else {
            val msg = when {
                goodsPostBean.tradeGoodsDto?.isPartOfAssembly == 1 && goodsPostBean.tradeGoodsDto?.isExchange == 1 ->
                    "该商品已参加了加价换购活动，且被组合成组合商品规格，修改商品规格可能导致活动中的原规格和组合商品失效，确认保存？"
                goodsPostBean.tradeGoodsDto?.isPartOfAssembly == 1 && goodsPostBean.tradeGoodsDto?.isExchange != 1 ->
                    "该商品规格已被组合成组合商品规格，修改规格可能导致组合商品失效，确认保存？"
                goodsPostBean.tradeGoodsDto?.isPartOfAssembly != 1 && goodsPostBean.tradeGoodsDto?.isExchange == 1 -> {
                    "该商品已参加了加价换购活动，保存商品会导致活动中的原规格失效，确认保存？"
                }
                else -> ""
            }
            if (msg.isNotEmpty())
                showTipDialog("提示", msg) { apiAddGoods(isSave) }
            else apiAddGoods(isSave)
        }
    }

    /**
     * Loading stays visible until an observer calls dismissLoading; the "is new" flag is derived
     * from goodsId being null or empty, and a null category is sent as "".
     */
    private fun apiAddGoods(isSave: Boolean) {
        showLoading()
        vmAdd.addNewGoods(goodsPostBean, goodsId.isNullOrEmpty(), categoryTop ?: "", isSave, isChangeCategory, isRecommendPool ?: false, isSyncToShop)
    }

    /**
     * Saving clears isGoodsInfoAdd, so previewGoodsId takes the preview branch; without saving, it
     * previews only when goodsId is set.
     */
    fun preview(isSave: Boolean = true) {
        if (isSave) showTipDialog("提示", "确定保存商品信息并预览？") { isGoodsInfoAdd = false; addGoods(true, false) }
        else goodsId?.let { goodsPreView(it) }
    }

    /**
     * Only a null goodsId counts as new here: a base-info save whose observer opens default setup.
     * Otherwise it submits for review.
     */
    fun addPluckGoods() {
        if (goodsId == null) {
            isGoodsInfoAdd = true
            addGoods(true, false)
        } else {
            addGoods(false, true)
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * created. Only RESULT_OK moves on to the calendar, which needs both goodsId and categoryId to
     * be non-null.
     */
    private val pluckGoodsSkuSetRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch {
            if (it.resultCode == RESULT_OK) {
                isGoodsInfoAdd = false
                setStepView(1)
                commitFragment(PluckCalendarManageFragment.newInstance(goodsId!!, categoryId!!))
            }
        }
    }

    /**
     * Set from the "isOnStatus" extra; when true, successful saves toast and finish instead of
     * advancing.
     */
    var isEditOnSaleStatus = false
    var isChangeCategory = false
    /**
     * Passes the ids of the linked shops; the cast expects a non-null list.
     */
    private fun startPluckSet() {
        pluckGoodsSkuSetRegister.launch(Intent(this, PluckDefaultSetActivity::class.java).apply {
            putExtra("categoryId", categoryId)
            putExtra("goodsId", goodsId)
            putStringArrayListExtra("shopIds", goodsPostBean.tradeShopGoodsRelationDtos?.map { it.shopId } as ArrayList<String>)
        })
    }

    /**
     * Homestay ("2") always asks before leaving. One back-stack entry means the first screen, so
     * it asks as well. The result page closes directly, and any other screen pops back to the
     * previous fragment.
     */
    override fun onBackPressed() {
        when {
            categoryTop == "2" -> {
                showTipDialog("提示", "是否确认退出?") {
                    finish()
                }
            }
            supportFragmentManager.backStackEntryCount <= 1 ->
                showTipDialog("提示", "是否确认退出?") {
                    finish()
                }
            supportFragmentManager.findFragmentById(R.id.container) is AddGoodsResultFragment -> finish()
            else -> supportFragmentManager.popBackStack()
        }
    }

    /**
     * Each fragment is added to the back stack, so backStackEntryCount grows by one per step;
     * onBackPressed depends on this.
     */
    private fun commitFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().run {
            addToBackStack(null)
            replace(R.id.container, fragment)
            commit()
        }
    }
}
