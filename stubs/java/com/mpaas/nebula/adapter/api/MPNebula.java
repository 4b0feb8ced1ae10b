// Stand-in for mPaaS Nebula: there is no offline-package server, so updates report failure.
package com.mpaas.nebula.adapter.api;

public class MPNebula {
    public static void updateAllApp(MpaasNebulaUpdateCallback callback) { callback.onResult(false, false); }
}
