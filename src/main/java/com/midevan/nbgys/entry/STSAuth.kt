/*
 * Wraps token, access key id and secret under one credentials object.
 */
package com.midevan.nbgys.entry

data class STSAuth(val credentials: AuthData) {
  data class AuthData(
    val securityToken: String,
    val accessKeySecret: String,
    val accessKeyId: String
  )
}
