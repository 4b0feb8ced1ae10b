// Stand-in for mPaaS Nebula offline-package update callback.
package com.mpaas.nebula.adapter.api;

public class MpaasNebulaUpdateCallback {
    public void onResult(boolean success, boolean isLimit) { }
}
