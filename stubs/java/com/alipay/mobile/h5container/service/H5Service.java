// Stand-in for mPaaS H5 container service.
package com.alipay.mobile.h5container.service;

import android.app.Activity;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5Page;

public interface H5Service {
    H5Page createPage(Activity activity, H5Bundle bundle);
}
