/*
 * Holds an address-confirmation chat message; type defaults to 2, with a fixed prompt.
 */
package com.midevan.nbgys.ui.message.data

data class ChatAddressMessage(
    var type: Int = 2,
    var userName: String,
    var userPhoneNumber: String,
    var address: String,
    var extra: String = "亲，请您核对地址:"
)
