// Stand-in for mPaaS dynamic-release processor contract.
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;
import java.util.List;

public interface DynamicReleaseProcessorExt {
    boolean processDynamicRelease(List<DynamicReleaseEntity> removeList, List<DynamicReleaseEntity> applyList);

    DynamicReleaseProcessResult process(List<DynamicReleaseEntity> removeList, List<DynamicReleaseEntity> applyList);
}
