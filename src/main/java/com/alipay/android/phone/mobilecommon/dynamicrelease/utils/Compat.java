/*
 * Decides once, in its static initializer, which Android VM type to report, and exposes it through
 * getAndroidVmType and isSupport. checkRuntimeSupport chooses AOC or Lemur from isYunOS and isAOC,
 * which read system properties by reflection on android.os.SystemProperties. The static block
 * reaches checkRuntimeSupport only when checkSupportSDKVersion is true.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.utils;

import com.alipay.mobile.quinox.log.Log;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.AndroidVmType;

import java.lang.reflect.Method;

public class Compat {

    private static final String TAG = "Compat";
    /**
     * Starts as ALL, which isSupport treats as unsupported.
     */
    private static AndroidVmType sAndroidVmType = AndroidVmType.ALL;
    static {
        // checkSupportSDKVersion returns false, so the && short-circuits, checkRuntimeSupport is
        // not called here and the else branch keeps ALL.
        if ( checkSupportSDKVersion() && checkRuntimeSupport() ){
            Log.i(TAG , "AndFix.Compat: checkSupportSDKVersion() && checkRuntimeSupport()=true");

        }
        else {
            sAndroidVmType = AndroidVmType.ALL;
        }

        Log.i(TAG , "AndFix.Compat: sAndroidVmType=" + sAndroidVmType);
    }

    public static AndroidVmType getAndroidVmType(){
        return sAndroidVmType;
    }

    public static boolean isSupport() {

        //开启并支持
        if (  sAndroidVmType.getValue() > AndroidVmType.ALL.getValue()  ) {
            return true;
        }
        return false;
    }

    private static boolean checkRuntimeSupport() {
        // On YunOS, an AOC system sets AOC and returns at once; otherwise Lemur is set, yet the
        // method still reaches the final true.
        if (isYunOS()) {
            if(isAOC()) {
                sAndroidVmType = AndroidVmType.AOC;
                return true;
            } else {
                sAndroidVmType = AndroidVmType.Lemur;
            }

        }

        return true;
    }

    /**
     * 根据 java.vm.name 是否含 lemur 或 ro.yunos.version 属性是否存在来判断系统是否是 yunos（阿里云）
     */
    public static boolean isYunOS() {
        String vmversion = null;
        String vmname = null;

        // Any reflection failure is swallowed and leaves both values null, which makes the method
        // return false.
        try {
            Method method = Class.forName("android.os.SystemProperties").getMethod(
                    "get", String.class);
            vmversion = (String) method.invoke(null, "ro.yunos.version");
            vmname = (String) method.invoke(null, "java.vm.name");
        } catch (Exception e) {
        }

        // A VM name containing lemur in any letter case decides true; failing that, a non-blank
        // ro.yunos.version does.
        if (!(vmname == null || !vmname.toLowerCase().contains("lemur"))) {
            return true;
        }

        return (vmversion != null && vmversion.trim().length() > 0);
    }

    /**
     * 检查是否是AOC系统的代码, 判断条件是: persist.sys.dalvik.vm.lib 或 persist.sys.dalvik.vm.lib.2 为"libart.so"
     * 返回true代表是AOC系统
     */
    public static boolean isAOC () {
        try {
            Class<?> systemPropertyClazz = Class.forName("android.os.SystemProperties");
            Method method = systemPropertyClazz.getMethod("get", String.class);
            String runtimeLib = (String) method.invoke(systemPropertyClazz,"persist.sys.dalvik.vm.lib");
            Log.d(TAG,"runtimeLib is " + runtimeLib);
            // Either property equal to libart.so means AOC. The second property is read only when
            // the first does not match, and any exception gives false.
            if(runtimeLib != null && "libart.so".equals(runtimeLib)) {
                return true;
            }
            String runtimeLib2 = (String) method.invoke(systemPropertyClazz, "persist.sys.dalvik.vm.lib.2");
            Log.d(TAG,"runtimeLib2 is " + runtimeLib2);
            if(runtimeLib2 != null && "libart.so".equals(runtimeLib2)) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    private static boolean checkSupportSDKVersion() {
        return false;
    }

}
