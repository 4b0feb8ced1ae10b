package com.midevan.nbgys.ui.order

import org.junit.Test

class TmpDebugTest : OrdersTestBase() {
    @Test
    fun dbg() {
        val c = java.net.URL(rule.server().url() + "app-supplier/modify_receive/modify_receive_page").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Authorization", "tk-seed-13800000000"); c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write("{\"reviewStatus\":0,\"currentPage\":1,\"pageSize\":10}".toByteArray())
        println("DBG " + String(c.inputStream.readAllBytes()))
        val list = kotlinx.coroutines.runBlocking { com.midevan.nbgys.ui.delivery_address.vm.DeliveryViewModel(androidx.test.core.app.ApplicationProvider.getApplicationContext()).getModifyApplyList(0, 1, 10) }
        println("DBG list=" + list)
    }
}
