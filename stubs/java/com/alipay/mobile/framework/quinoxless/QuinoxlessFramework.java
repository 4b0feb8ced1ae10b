// Stand-in for mPaaS Quinoxless framework start-up: registers the H5 container and config services.
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebulacore.core.H5PageImpl;

public class QuinoxlessFramework {
    public interface IInitCallback {
        void onPostInit();
    }

    private static IInitCallback callback;

    public static void setup(Application app, IInitCallback cb) {
        LauncherApplicationAgent.getInstance().setApplication(app);
        callback = cb;
    }

    public static void init() {
        MicroApplicationContext ctx = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        ctx.registerService(H5Service.class.getName(), (H5Service) H5PageImpl::new);
        // No remote config server: every key is unset.
        ctx.registerService(ConfigService.class.getName(), (ConfigService) key -> null);
        if (callback != null) callback.onPostInit();
    }
}
