/*
 * Region record with empty-string defaults; regionCode alone cannot be null.
 */
package com.midevan.nbgys.entry

data class AreaDialogBean(
  var pid: String? = "",
  var projectCode: String? = "",
  var regionCode: String = "",
  var regionName: String? = "",
  var type: String? = "",
  var regionShortName: String? = ""
)
