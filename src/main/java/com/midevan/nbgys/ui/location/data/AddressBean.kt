/*
 * Holds one region entry: parent id, project, region code and name, type, and list item type.
 */
package com.midevan.nbgys.ui.location.data

data class AddressBean(
    var pid: String? = "",
    var projectCode: String? = "",
    var regionCode: String = "",
    var regionName: String? = "",
    var type: String? = "",
    var itemType: Int = 0
)
