/*
 * A push service subclass that adds nothing to Getui's PushService.
 */
package com.midevan.nbgys.tools.getui

import com.igexin.sdk.PushService

class GeTuiPushService : PushService() {
}
