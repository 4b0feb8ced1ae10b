package com.midevan.nbgys.ui.order.activity

import android.content.Intent

class OpenScannerLambda(
    private val activity: ShippingActivity
) : Function0<Unit> {
    override fun invoke() {
        //打开扫描页面
        Intent().apply {
            setClass(activity, QrCodeScanningActivity().javaClass)
            putExtra("KEY_TITLE", "快递单号扫描")
            putExtra("KEY_SCANTYPE", 0)
            // toString gives "class " plus the qualified name, not the bare name.
            putExtra("TARGET_NAME", ShippingActivity::class.java.toString())
            activity.startActivity(this)
        }
    }

}
