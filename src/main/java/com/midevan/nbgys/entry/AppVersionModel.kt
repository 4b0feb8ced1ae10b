package com.midevan.nbgys.entry

/**
 * @describe APP升级信息
 */
data class AppVersionModel(
  val updatePrompt: String?,
  val downloadUrl: String?,
  val forceUpdate: Int,
  val version: String?,
  val versionCode: Int,
  val runningVersion: String
)
