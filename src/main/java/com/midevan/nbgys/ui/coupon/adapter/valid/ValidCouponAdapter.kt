/*
 * Holds the valid-coupon list and hands each row to one of three item providers, matched by the
 * type that getItemType returns. The platform provider gets its own callback, and the business and
 * exchange providers share the other; both callbacks default to no-ops.
 */
package com.midevan.nbgys.ui.coupon.adapter.valid

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.midevan.nbgys.entry.coupon.CouponBean
import com.midevan.nbgys.entry.coupon.PlatformCouponBean
import com.midevan.nbgys.entry.coupon.ValidCouponBean

class ValidCouponAdapter(
    businessChildClickAction: (Int, Int, CouponBean) -> Unit = { _, _, _ ->
    }, platformChildClickAction: (Int, Int, PlatformCouponBean) -> Unit = { _, _, _ ->
    }
) :
    BaseProviderMultiAdapter<ValidCouponBean>() {
    init {
        // The platform provider handles rows of type 0.
        addItemProvider(PlatformCouponAdapter(platformChildClickAction))
        addItemProvider(BusinessCouponAdapter(businessChildClickAction))
        addItemProvider(ExchangeCouponAdapter(businessChildClickAction))
    }

    // couponType is used unchanged, except that a type-1 row whose business coupon has subtype 204
    // becomes type 2; a type-1 row with any other subtype or no business coupon stays type 1.
    override fun getItemType(data: List<ValidCouponBean>, position: Int): Int {
        var type = data[position].couponType
        if (type == 1) {
            if (data[position].businessCoupon?.couponSubType == 204) {
                type = 2
            }
        }
        return type
    }
}
