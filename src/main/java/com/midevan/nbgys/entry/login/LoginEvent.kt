/*
 * Carries a login's mobile number and code; loginType is 1 when omitted.
 */
package com.midevan.nbgys.entry.login

data class LoginEvent(var loginType: Int = 1, var mobile: String, var code: String)
