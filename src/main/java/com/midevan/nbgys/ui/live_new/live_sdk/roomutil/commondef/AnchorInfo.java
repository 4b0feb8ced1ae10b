package com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef;

/**
 * 主播信息(连麦/PK 回调参数)
 */
public class AnchorInfo {
}
