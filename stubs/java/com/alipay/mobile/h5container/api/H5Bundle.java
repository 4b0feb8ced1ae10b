// Stand-in for mPaaS H5 page parameters.
package com.alipay.mobile.h5container.api;

import android.os.Bundle;

public class H5Bundle {
    private Bundle params;

    public Bundle getParams() { return params; }

    public void setParams(Bundle params) { this.params = params; }
}
