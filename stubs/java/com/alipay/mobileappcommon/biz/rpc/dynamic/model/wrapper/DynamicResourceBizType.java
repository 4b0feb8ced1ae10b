// Stand-in for mPaaS dynamic resource kind.
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper;

public enum DynamicResourceBizType { BUNDLE }
