/*
 * Mutable, serializable holder of billing bank-account details, document image paths, audit note
 * and status flags; every field has a default, so an empty instance can be built and filled in
 * step by step.
 */
package com.midevan.nbgys.ui.account.data

import java.io.Serializable

data class BillingInfoModel(
    var bankCode: String? = null,
    var bankName: String? = null,
    var receiveUnitName: String? = null,
    var receiveAccount: String? = null,
    var accountProvince: String? = null,
    var accountProvinceName: String? = null,
    var accountCity: String? = null,
    var accountCityName: String? = null,
    var accountBankName: String? = null,
    var openPermitImgPath: String? = null,
    var auditNote: String? = null,
    var financialStatus: Int = 0,
    var isDraft:Boolean =false,
    var identityCardImageBack: String? = null,
    var identityCardImageFont: String? = null,
    var licenseImage: String? = null,
    var bankJointCode: String? = null,
) : Serializable {
    /**
     * Returns the literal placeholder 未填写 when the joint code is null, empty or whitespace-only,
     * and otherwise the stored value.
     */
    fun getBankJoinCode() = if (bankJointCode.isNullOrBlank())"未填写" else bankJointCode!!

}
