/*
 * Mutable holder for a code result, which starts empty, plus optional target name and purchase id.
 */
package com.midevan.nbgys.ui.order.data

class QrCodeData {

    var targetName: String? = null

    var targetPurchaseId: String? = null

    var codeResult: String = ""


}
