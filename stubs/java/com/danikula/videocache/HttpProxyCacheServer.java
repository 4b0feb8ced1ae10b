// Stand-in for AndroidVideoCache's HttpProxyCacheServer, a local caching proxy server; the stand-in starts no server.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }
}
