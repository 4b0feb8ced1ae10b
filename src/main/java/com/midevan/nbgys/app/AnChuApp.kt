/*
 * Sets up app-wide libraries, but holds most of that setup back until the privacy agreement is
 * accepted, which is stored as the "is_first" setting turning false. In the main process (process
 * name equal to the package name), onCreate reads that setting. If it is already accepted,
 * onCreate calls initOtherProcessAfterAgreedPrivacy, which clears web storage, runs
 * initOtherProcess and starts the monitoring SDK, guarded by haveInitOtherFun. Any other process
 * polls the setting on a background thread and then posts initOtherProcess to the main looper.
 * initOtherProcess applies UI library defaults, registers activity lifecycle tracking, runs
 * startup initializers and queries for patches. The companion exposes the instance, a lazily built
 * video cache proxy and shared display sizes.
 */
package com.midevan.nbgys.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebStorage
import androidx.startup.AppInitializer
import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.AliHaConfig
import com.alibaba.ha.adapter.Plugin
import com.danikula.videocache.HttpProxyCacheServer
import com.midevan.common.utils.ALog
import com.midevan.common.utils.AppUtils
import com.midevan.common.utils.SharedUtil
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.room.DBSettingManager
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.startUpComponent.PushInitializer
import com.midevan.nbgys.tools.utils.startUpComponent.TecentInitializer
import com.midevan.nbgys.tools.utils.startUpComponent.UnicornInitializer
import com.midevan.nbgys.ui.webview.nebula.NebulaUtil
import com.midevan.nbgys.wxapi.WXApiManager
import com.lishang.library.statuslayout.StatusLayoutManager
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.taobao.sophix.SophixManager
import com.tencent.imsdk.TIMBackgroundParam
import com.tencent.imsdk.TIMManager
import me.jessyan.autosize.AutoSizeConfig

class AnChuApp : Application() {

    /**
     * Set to true only at the end of initOtherProcessAfterAgreedPrivacy, so a later call in the
     * main process returns early; if a step before that throws, a later call retries the whole
     * sequence.
     */
    private var haveInitOtherFun = false
    /**
     * Always the negation of the stored "is_first" flag; in non-main processes the polling thread
     * writes it, and its loop ends once it becomes true.
     */
    private var agreedPrivacy = false


    /**
     * Null until the first getProxy call, then reused for the rest of the process.
     */
    private var proxy : HttpProxyCacheServer? = null
    companion object {
        /**
         * The Java getter is renamed to app; the value is assigned in onCreate, so reading it
         * before then throws UninitializedPropertyAccessException.
         */
        @get:JvmName("app")
        lateinit var app : AnChuApp
            private set
        @JvmField
        var displayParams = arrayOf(0, 0)
        @JvmStatic
        fun getApp():AnChuApp{
            return app
        }

        @JvmStatic
        fun getProxy(context: Context): HttpProxyCacheServer {
            // Goes through applicationContext, so any Context gives the same cache; the first call
            // builds the server and stores it on the app, and later calls return that same
            // instance.
            val app = context.applicationContext as AnChuApp
            var proxyPort = app.proxy

            if (proxyPort == null) {
                proxyPort = app.newProxy()
                app.proxy = proxyPort
            }
            return proxyPort
        }


        @JvmStatic
        fun setDisPlayParams(width:Int, height:Int){
            displayParams[0] = width
            displayParams[1] = height
        }
    }

    /**
     * The JVM accessors are renamed because the explicit getAppType and setAppType below would
     * otherwise clash with the generated getter and setter signatures.
     */
    @get:JvmName("appType") @set:JvmName("appType")
    var appType : Int = -1
    fun getAppType() = appType
    fun setAppType(type: Int) { appType = type }

    /*
    * 刷新控件框架
    * */
    private fun initRefreshLayout() {
        // These creators are static defaults, so they only affect refresh layouts created after
        // this runs.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            val classicsHeader = ClassicsHeader(context)
            /*不显示上一次刷新的时间*/
            classicsHeader.setEnableLastTime(false)
            classicsHeader
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->

            val refreshFooter = ClassicsFooter(context)

            refreshFooter.setFinishDuration(0)
            refreshFooter
        }

        SmartRefreshLayout.setDefaultRefreshInitializer { _, ref ->

            ref?.setEnableAutoLoadMore(true)

        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        // Null when the running-process list is unavailable or has no entry for this pid; the
        // comparison below then fails, and the process is treated as a non-main one.
        val process = getProcessName(this)

        // Assigned before either branch so the static app accessor works in every process.
        app = this

        val pkgName = this.packageName
        if (pkgName == process ) {
            haveInitOtherFun = false
            SharedUtil.getInstance().init(this)
            // Defaults to true, so a fresh install with no stored value counts as not yet agreed.
            val isFirst = DBSettingManager.getBoolean("is_first",true)
            agreedPrivacy = !isFirst//同意了隐私协议后，这个值会变成true
            // Example: on first launch "is_first" reads true, so agreedPrivacy is false and
            // nothing is set up here; setup then happens only when
            // initOtherProcessAfterAgreedPrivacy is called.
            if(!isFirst && !haveInitOtherFun){
                initOtherProcessAfterAgreedPrivacy()
            }
        }else{
            // 其他进程等待主进程同意隐私协议
            Thread {
                // Checks every 50 ms and keeps looping for as long as the setting still reads
                // true.
                while (!agreedPrivacy){
                    agreedPrivacy = !DBSettingManager.getBoolean("is_first",true)
                    Thread.sleep(50)
                }
                // Posting to the main looper runs the library setup and callback registration on
                // the main thread, not on this polling thread.
                Handler(Looper.getMainLooper()).post { initOtherProcess() }
            }.start()
        }
    }


    /**
     * Builds a type prefix followed by a mode suffix. For example, a WSNB build in mode 0 gives
     * "商家版dev", and mode 2 with version name 1.2 gives "商家版V1.2"; any unknown mode is handled like
     * mode 2.
     */
    private fun getCurrentAPPVersionName(): String {
        var currentAppVersionName = ""
        currentAppVersionName += if (Constants.APP_TYPE == Constants.AppType.WSNB)
        {
            "商家版"
        } else {
            "滨水生活商家"
        }
        when (Constants.CURRENT_API_MODE) {
            0 -> {
                currentAppVersionName += "dev"
            }
            1 -> {
                currentAppVersionName += "pre"
            }
            2 -> {
                currentAppVersionName += "V" + AppUtils.getVerName(this)
            }
            3 -> {
                currentAppVersionName += "test"
            }
            else -> {
                currentAppVersionName += "V" + AppUtils.getVerName(this)
            }
        }
        return currentAppVersionName
    }

    /**
     * Acts only in the main process. NebulaUtil is initialised before web storage is cleared, then
     * initOtherProcess runs, and the monitoring SDK starts last.
     */
    fun initOtherProcessAfterAgreedPrivacy(){
        var process = getProcessName(this)
        if (this.packageName == process){
            if(haveInitOtherFun)
                return
            NebulaUtil.init(this)
            ALog.d("byb initOtherProcessAfterAgreedPrivacy")
            WebStorage.getInstance().deleteAllData()
            initOtherProcess()
            initEMAS()
            haveInitOtherFun = true
        }
    }

    /*
    * 初始化主进程需要的库
    * */
    private fun initMainProcess() {

        // The system font scale is ignored and a fixed 1.0 scale is used, so text sizes do not
        // follow the device font setting.
        AutoSizeConfig.getInstance().setExcludeFontScale(true).privateFontScale = 1.0f

        //设置弹窗主色
        XPopup.setPrimaryColor(R.color.themeColor.color(this))

        //刷新控件回调
        initRefreshLayout()
        // Registers the default layouts used for the empty, error and loading states.
        StatusLayoutManager.setEmptyLayoutId(R.layout.status_layout_empty)
            .setErrorLayoutId(R.layout.status_layout_error)
            .setLoadingLayoutId(R.layout.status_layout_loading)

        //初始化Toast工具
        ToastUtils.init(this)
    }


    /**
     * Runs in every process once the agreement is accepted; only the main process clears web
     * storage at this point.
     */
    private fun initOtherProcess() {
        val process = getProcessName(this)
        if (this.packageName == process ){
            WebStorage.getInstance().deleteAllData()
        }
        //初始化微信api
        WXApiManager.init(this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")

        initMainProcess()
        initActivityLifecycleCallbacks()

        // initializeComponent runs each androidx.startup Initializer and its dependencies on
        // demand, and returns the cached result if that component has already run.
        AppInitializer.getInstance(this@AnChuApp).initializeComponent(
            UnicornInitializer::class.java)
        AppInitializer.getInstance(this@AnChuApp).initializeComponent(
            PushInitializer::class.java)
        AppInitializer.getInstance(this@AnChuApp).initializeComponent(
            TecentInitializer::class.java)

        // Relies on SophixManager having been initialised earlier in
        // SophixStubApplication.attachBaseContext.
        SophixManager.getInstance().queryAndLoadNewPatch()
    }

    private fun newProxy(): HttpProxyCacheServer {
        return HttpProxyCacheServer(this)
    }

    /*
    * Activity管理
    * */
    private fun initActivityLifecycleCallbacks() {
        // The counter and the flag live in this single callback object, so they count started
        // activities across the whole process.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            private var foregroundActivities = 0
            private var isChangingConfiguration = false
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                AppManager.getAppManager().addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                foregroundActivities++
                if (foregroundActivities == 1 && !isChangingConfiguration) {
                    ALog.i("application enter foreground")
                }
                isChangingConfiguration = false
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                // Every onActivityStarted is matched by one decrement here; reaching 0 means no
                // activity is started.
                foregroundActivities--
                if (foregroundActivities == 0) {
                    ALog.i("application enter background")

                    //当前正处于不可见的状态，获取不可见的状态下的C2cUnread个数
                    val list = TIMManager.getInstance().conversationList
                    if (list != null) {
                        // Sums the unread counts over all conversations; for example,
                        // conversations with 2 and 3 unread messages give 5.
                        var unreadNum = 0
                        for (i in list) {
                            unreadNum += i.unreadMessageNum.toInt()
                        }
                        // 参数只构建，未交给SDK
                        val param = TIMBackgroundParam()
                        param.c2cUnread = unreadNum
                    }
                }
                // Saved here so that the next onActivityStarted can tell a recreate from a real
                // return to the foreground.
                isChangingConfiguration = activity.isChangingConfigurations
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Each destroyed activity goes to AppManager.finishActivity, which pairs with the
                // addActivity call in onActivityCreated.
                AppManager.getAppManager().finishActivity(activity)
            }
        })
    }

    /**
     * Finds the entry whose pid matches this process and returns its name; it returns null when
     * the list is null or no entry matches.
     */
    private fun getProcessName(context: Context): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppList = am.runningAppProcesses ?: return null
        for (runningAppProcessInfo in runningAppList) {
            if (runningAppProcessInfo.pid == android.os.Process.myPid()) {
                if (runningAppProcessInfo.processName != null) {
                    return runningAppProcessInfo.processName
                }
            }
        }
        return null
    }

    private fun initEMAS(){
        // BusinessConfig.enableEMAS is true only for the WSNB app type, so other builds skip all
        // monitoring setup.
        if (!BusinessConfig.enableEMAS)//需要EMAS的功能
            return
        val config = AliHaConfig()
            config.appKey = "YOUR_ALIYUN_APP_KEY"
            config.appVersion = "3.3.6"
            config.appSecret = "YOUR_ALIYUN_APP_SECRET"
            config.channel = "nbgsy"//渠道
        val userInfo = DBUserManager.getUserInfo()
        // Null when no user info is stored, for example before login.
        config.userNick = userInfo?.userId
            config.application = this@AnChuApp
            config.context = applicationContext
            config.isAliyunos = false
            config.rsaPublicKey = "YOUR_EMAS_RSA_PUBLIC_KEY"

        // The plugins are added before start, which comes last because it is given the filled
        // config.
        AliHaAdapter.getInstance().openHttp(true )//开启网络监控的http采集
        AliHaAdapter.getInstance().addPlugin(Plugin.apm)//注册apm插件
        AliHaAdapter.getInstance().addPlugin(Plugin.networkmonitor);//注册networkmonitor插件
        AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter);//注册crashreporter插件
        AliHaAdapter.getInstance().addPlugin(Plugin.tlog);//注册tlog插件
        AliHaAdapter.getInstance().start(config)//启动插件

    }



}
