/*
 * Serves an account area: it loads the account summary, pages through withdrawal, revenue,
 * credit-bill and freight records, submits withdrawals, and loads, checks and saves payee billing
 * details. The LiveData-based list loaders keep their own page counter on the view model. A
 * refresh resets that counter to 1, and each successful load moves it forward. The suspend
 * overloads take explicit page numbers and return the list, leaving paging to the caller. Billing
 * details come either from a locally stored draft (accountInfo), which is cleared once read, or
 * from the server. Region and bank lists are cached in memory for the life of the view model.
 */
package com.midevan.nbgys.ui.account.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.tools.room.accountInfo
import com.midevan.nbgys.tools.room.clearAccount
import com.midevan.nbgys.tools.http.BaseRow
import com.midevan.nbgys.ui.account.data.BankInfoModel
import com.midevan.nbgys.ui.account.data.BillingInfoModel
import com.midevan.nbgys.ui.account.data.CreditBillInfoModel
import com.midevan.nbgys.ui.account.data.JDFreightInfoModel
import com.midevan.nbgys.ui.account.data.MineAccountInfoModel
import com.midevan.nbgys.ui.account.data.RevenueInfoModel
import com.midevan.nbgys.ui.account.data.WithDrawInfoModel

class MineAccountViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Filled by initMineAccountData; checkWithdrawal hits the same endpoint but hands the result
     * to its callback instead of this LiveData.
     */
    val mineAccountInfo: MutableLiveData<MineAccountInfoModel> by lazy { MutableLiveData() }

    fun initMineAccountData() {
        scopeLaunch({
            mineAccountInfo.value =
                api.getMineAccountInfo().transformHttpResponseNotNull<MineAccountInfoModel>()
        })

    }

    /**
     * Stateless: sends currentPage and pageSize in a built request body and returns only the
     * records of the paged result.
     */
    suspend fun loadWithdrawalList(pageNum: Int, pageSize: Int) = api.getWithDrawRecords(
        HttpRequestBodyBuilder().params("currentPage", pageNum)
            .params("pageSize", pageSize).build()
    ).transformHttpResponseNotNull<BaseRow<WithDrawInfoModel>>().records

    /**
     * Despite the name, this is the next page number to request, not a size; it starts at 1 and is
     * advanced by loadRevenueList after each successful response.
     */
    var revenuePageSize = 1
    val revenueInfoList: MutableLiveData<MutableList<RevenueInfoModel>> by lazy { MutableLiveData() }
    /**
     * Example: refresh=true requests page 1, posts its records and moves the counter to 2; a
     * following call with refresh=false requests page 2. Each post replaces the LiveData value
     * with that single page, so any appending is up to the observer.
     */
    fun loadRevenueList(refresh: Boolean = true,accountType: Int) {
         if (refresh) revenuePageSize = 1
        scopeLaunch({
            val map = hashMapOf<String, Int>()
            map["currPage"] = revenuePageSize
            map["pageSize"] = 10
            // An accountType of 0 leaves the filter out of the request entirely.
            if (accountType!=0){
                map["accountType"] = accountType
            }

            api.getRevenueList(map).transformHttpResponseNotNull<BaseRow<RevenueInfoModel>>().records.let {
                revenueInfoList.value = it
                // checkPageStatus receives the page that was just loaded, because the increment
                // comes after it.
                checkPageStatus(revenuePageSize, it.isEmpty())
                revenuePageSize++
            }
        }, { postPageError() })
    }

    /**
     * Same query as above, but it neither reads nor changes revenuePageSize or revenueInfoList;
     * note this endpoint takes "currPage" where the other lists use "currentPage".
     */
    suspend fun loadRevenueList(accountType: Int,pageNum: Int,pageSize: Int): MutableList<RevenueInfoModel>{
        val map = hashMapOf<String, Int>()
        map["currPage"] = pageNum
        map["pageSize"] = pageSize
        if (accountType!=0){
            map["accountType"] = accountType
        }
        return api.getRevenueList(map).transformHttpResponseNotNull<BaseRow<RevenueInfoModel>>().records
    }

    fun checkWithdrawal(checkResult: (MineAccountInfoModel) -> Unit) {
        scopeLaunch({
            val withDrawResult =
                api.getMineAccountInfo().transformHttpResponseNotNull<MineAccountInfoModel>()
            checkResult(withDrawResult)
        })
    }

    /**
     * settlementIds is sent as given, even when null. The image is added only when recordImageUrl
     * is non-empty. success runs only after transformHttpResponse has returned.
     */
    fun applyWithdrawal(
        settlementIds: List<Long>?,
        recordImageUrl: String?,
        success: () -> Unit
    ) {
        scopeLaunch({
            val builder = HttpRequestBodyBuilder().params("settlementIds", settlementIds)
            if (recordImageUrl.isNullOrEmpty().not()) builder.params("image", recordImageUrl)
            val body = builder.build()
            api.applyWithdrawal(body).transformHttpResponse()
            success()
        })
    }

    var fromType = 0

    /**
     * A stored draft takes priority: the caller handles it through loadDraft; without one, the
     * server copy is fetched.
     */
    fun checkDraftData(loadDraft: () -> Unit) {
        if (accountInfo != null) loadDraft() else getBillingInfo()
    }

    val billingInfoModel by lazy { MutableLiveData<BillingInfoModel>() }
    val loading by lazy { MutableLiveData<Boolean>() }
    /**
     * With loadDraft=true, the draft is copied into billingInfoModel and then cleared, so it is
     * consumed by this call. Otherwise, loading is true for the duration of the request and reset
     * on both the success and the error path. A null response leaves billingInfoModel unchanged.
     */
    fun getBillingInfo(loadDraft: Boolean = false, error: () -> Unit = {}) {
        if (loadDraft) {
            billingInfoModel.value = accountInfo
            clearAccount()
        } else {
            loading.value = true
            scopeLaunch({
                api.getBillingInfo().transformHttpResponse<BillingInfoModel>()?.apply {
                    billingInfoModel.value = this
                }
                loading.value = false
            }, {
                error()
                loading.value = false
            })
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast, and the
     * request is sent only when every check passes.
     */
    fun updateBillingInfo(updateInfo: BillingInfoModel, success: () -> Unit) {
        updateInfo.bankCode.isNullOrEmpty().let {
            if (it) {
                ToastUtils.showShort("请选择收款银行")
                return
            }
        }
        updateInfo.receiveUnitName.isNullOrEmpty().let {
            if (it) {
                ToastUtils.showShort("请填写收款单位名称")
                return
            }
        }
        updateInfo.receiveAccount.isNullOrEmpty().let {
            if (it) {
                ToastUtils.showShort("请填写收款账号")
                return
            }
        }
        updateInfo.accountProvince.isNullOrEmpty().let {
            // The lambda parameter "online" actually holds whether the city is empty; a missing
            // province or a missing city fails the same check.
            updateInfo.accountCity.isNullOrEmpty().let { online ->
                if (it || online) {
                    ToastUtils.showShort("请选择开户行省市")
                    return
                }
            }
        }
        updateInfo.accountBankName.isNullOrEmpty().let {
            if (it) {
                ToastUtils.showShort("请填写开户行名称")
                return
            }
        }
        updateInfo.openPermitImgPath.isNullOrEmpty().let {
            if (it) {
                ToastUtils.showShort("请上传开户许可证或开票信息")
                return
            }
        }
        updateInfo.bankJointCode.let {
            if (it.isNullOrEmpty()) {
                ToastUtils.showShort("请填写12位联行号")
                return
            }

            // Only the length is checked: an 11-character code fails, while any 12-character
            // string passes.
            if (it.length != 12) {
                ToastUtils.showShort("联行号为12位数字")
                return
            }
        }

        scopeLaunch({
            api.updateBillingInfo(updateInfo).transformHttpResponse().also { success() }
        })
    }

    /**
     * Region lists are keyed by the parent code passed to getRegion. A hit answers synchronously;
     * a miss launches a request and stores the result before calling back.
     */
    private val addressInfoCache: MutableMap<String, List<AreaDialogBean>> by lazy { HashMap() }
    fun getRegion(
        regionCode: String = "0",
        result: (List<AreaDialogBean>) -> Unit
    ) {
        if (addressInfoCache.containsKey(regionCode)) result(addressInfoCache[regionCode]!!)
        else scopeLaunch({
            val list =
                api.getAreaInfoList(regionCode).transformHttpResponseNotNull<MutableList<AreaDialogBean>>()
            addressInfoCache[regionCode] = list
            result(list)
        })
    }

    /**
     * Null until the first successful load; after that, every call answers synchronously from this
     * list without refetching.
     */
    private var bankListCache: MutableList<BankInfoModel>? = null
    fun getBankList(result: (List<BankInfoModel>) -> Unit) {
        bankListCache?.let { result(it) } ?: scopeLaunch({
            val models = api.getBankList().transformHttpResponseNotNull<List<BankInfoModel>>().toMutableList()
            bankListCache = models
            result(models)
        })
    }

    /**
     * Same paging scheme as revenuePageSize: it resets on refresh and is incremented only after a
     * successful load.
     */
    var creditBillPageNum = 1
    val creditBillList: MutableLiveData<MutableList<CreditBillInfoModel>> by lazy { MutableLiveData() }
    fun getAgriculturalCreditBillList(refresh: Boolean = true,beginTime: Long, endTime: Long) {
        if (refresh) creditBillPageNum = 1
        val map = hashMapOf<String, Any>().apply {
            put("beginTime", beginTime)
            put("endTime", endTime)
            put("currentPage", creditBillPageNum)
            put("pageSize", 10)
        }
        scopeLaunch({
            val list = api.getAgriculturalCreditBillList(map)
                .transformHttpResponse<MutableList<CreditBillInfoModel>>()
                ?: mutableListOf()
            creditBillList.value = list
            checkPageStatus(creditBillPageNum, list.isEmpty())
            creditBillPageNum++
        }, { postPageError() })
    }

    /**
     * Stateless counterpart that neither reads nor changes creditBillPageNum or creditBillList.
     */
    suspend fun getAgriculturalCreditBillList(
        beginTime: Long,
        endTime: Long,
        pageNum: Int,
        pageSize: Int
    ): MutableList<CreditBillInfoModel> {
        val map = hashMapOf<String, Any>().apply {
            put("beginTime", beginTime)
            put("endTime", endTime)
            put("currentPage", pageNum)
            put("pageSize", pageSize)
        }
        return api.getAgriculturalCreditBillList(map)
            .transformHttpResponse<MutableList<CreditBillInfoModel>>()
            ?: mutableListOf()
    }

    /**
     * time may be null and is sent as settlementInterval; only the records of the paged result are
     * returned.
     */
    suspend fun getJDFreight(
        pageNum: Int,
        pageSize: Int,
        time: String?
    ) = api.getJDFreightList(
        HttpRequestBodyBuilder()
            .params("pageSize", pageSize)
            .params("currentPage", pageNum)
            .params("settlementInterval", time)
            .build()
    ).transformHttpResponseNotNull<BaseRow<JDFreightInfoModel>>().records

    /**
     * Callback slot that defaults to a no-op until something assigns it.
     */
    var changeCollectionAccountPage: (Int) -> Unit = {}

}
