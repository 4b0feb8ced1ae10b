/*
 * Applies a batch of bundle changes. It turns the entities to remove and to apply into name and
 * path lists and hands them, by reflection, to the application's bundle manager. It then refreshes
 * bundle descriptions. After that it either finishes in place (loading updated bundles, notifying
 * the lite process and broadcasting locally) or records the entities with KillProcess so that a
 * restart applies them. Kill-process handling is paused at the start and resumed only when the
 * update took effect; process maps the outcome to a result, and processDynamicRelease reduces that
 * result to a boolean.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseProcessorExt;
import com.alipay.android.phone.mobilecommon.dynamicrelease.KillProcess;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 *
 * 组件化热更新处理器，处理加载、回滚
 */
public class BundleProcessor implements DynamicReleaseProcessorExt {
    /**
     * Used for KillProcess calls and as the source of the application context used for reflection
     * and broadcasts.
     */
    private Context mContext;
    /**
     * Local broadcast action sent only after an update takes effect; receivers get the
     * applyBundles and rollbackBundles string-list extras.
     */
    private static final String BROADCAST_ACTION = "com.alipay.mobile.dynamicrelease.bundle.update";

    public BundleProcessor(Context context) {
        mContext = context;
    }

    /**
     * 更新多个bundle
     *
     * @param removeList 需要回滚或者卸载的bundle
     * @param applyList 需要加载或者应用的bundle
     */
    @Override
    public boolean processDynamicRelease(List<DynamicReleaseEntity> removeList, List<DynamicReleaseEntity> applyList) {
        DynamicReleaseProcessResult result = process(removeList, applyList);
        // FAILED is the only result mapped to false, so a pending restart still counts as success.
        return result == DynamicReleaseProcessResult.SUCCESS || result == DynamicReleaseProcessResult.SUCCESS_NEED_RESTART;
    }

    @Override
    public DynamicReleaseProcessResult process(List<DynamicReleaseEntity> removeList, List<DynamicReleaseEntity> applyList) {
        // Becomes true only if every step in the try block finishes without throwing; it chooses
        // between FAILED and the two success results.
        boolean process = false;
        // Clears any earlier kill flag and pauses kill-process handling before bundles are
        // touched; the pause is lifted below only when the update takes effect.
        KillProcess.getInstance(mContext).clearKillProcessFlag(mContext);
        KillProcess.getInstance(mContext).pauseKillProcess();
        // Entries to remove are passed by resId only; a null or empty list yields an empty name
        // list and does not skip the update call.
        List<String> removeNames = new ArrayList<String>();
        if (removeList != null && !removeList.isEmpty()) {
            for (DynamicReleaseEntity resource : removeList) {
                removeNames.add(resource.resId);
            }
        }
        // updateNames and updatePaths are filled in step, so index i of each refers to the same
        // apply entity; for example, an entity with resId b at location /x adds b and /x.
        List<String> updateNames = new ArrayList<String>();
        List<String> updatePaths = new ArrayList<String>();
        if (applyList != null && !applyList.isEmpty()) {
            for (DynamicReleaseEntity resource : applyList) {
                updatePaths.add(resource.getLocation());
                updateNames.add(resource.resId);
            }
        }
        // Declared outside the try so the result mapping after the catch can read it; it stays
        // false if updateBundles throws.
        boolean effect = false;
        try {
            Context applicationContext = mContext.getApplicationContext();
            Object bundleManager = ReflectUtil.invokeMethod(applicationContext, "getBundleManager");
            TraceLogger.d("DynamicRelease", "BundleManager.updateBundles(updatePaths="
                    + StringUtil.collection2String(updatePaths) + ", removeNames="
                    + StringUtil.collection2String(removeNames) + "), begin.");
            Bundle bundle = new Bundle();
            Set<String> updatedBundleNames = new HashSet<String>();
            // updateBundles is called with both boolean flags false and fills updatedBundleNames
            // and bundle as outputs; its Boolean return says whether the change took effect in
            // this process, and a null return would throw on unboxing and end in the catch.
            effect = (Boolean) ReflectUtil.invokeMethod(bundleManager, "updateBundles",
                    new Class[] { List.class, List.class, Set.class, boolean.class, boolean.class, Bundle.class },
                    new Object[] { updatePaths, removeNames, updatedBundleNames, false, false, bundle });
            TraceLogger.d("DynamicRelease", "BundleManager.updateBundles(), end. updatedBundleNames="
                    + StringUtil.collection2String(updatedBundleNames) + ", effect=" + effect);

            // Descriptions are updated with the removed names, the names the bundle manager
            // actually updated and the effect flag, so they follow the manager's outcome rather
            // than the requested list.
            Object descriptionManager = ReflectUtil.invokeMethod(
                    "com.alipay.mobile.framework.DescriptionManager",
                    "createInstance",
                    new Class[] { Context.class },
                    new Object[] { applicationContext });
            ReflectUtil.invokeMethod(descriptionManager,
                    "updateDescriptionsFromMetaInfoCfg",
                    new Class[] { Collection.class, Collection.class, boolean.class },
                    new Object[] { removeNames, updatedBundleNames, effect });

            if (effect) {
            	// Loading each updated bundle at once is gated on the
            	// bundle_update_im_do_load_bundle config being exactly on; any error here is
            	// logged and does not fail the update.
            	try {//执行loadBundle()完成安装
                	ConfigService configService = ((ConfigService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(ConfigService.class.getName()));
                	String imDoLoadBundleCfg = configService.getConfig("bundle_update_im_do_load_bundle");
                	if("on".equals(imDoLoadBundleCfg)) {
                		Iterator<String> applyBundleIterator = updatedBundleNames.iterator();
                		while (applyBundleIterator.hasNext()) {
                			String bundleName = applyBundleIterator.next();
                			LoggerFactory.getTraceLogger().info("DynamicRelease", "process.loadBundle for bundleName:"+bundleName);
                			LauncherApplicationAgent.getInstance().getMicroApplicationContext().loadBundle(bundleName);
                		}
                	}else {
                		LoggerFactory.getTraceLogger().info("DynamicRelease", "process.loadBundle but off");
                	}
                }catch (Throwable t) {
                	LoggerFactory.getTraceLogger().warn("DynamicRelease", t);
                }

                //通知LiteProcess bundle已更新
                try {
                	// Forwards the bundle filled by updateBundles to the lite-process API;
                	// failures are only logged.
                	ReflectUtil.invokeMethod("com.alipay.mobile.liteprocess.LiteProcessApi",
                			"notifyBundleUpdate",
    						new Class[]{Bundle.class},
    						new Object[]{bundle});
                }catch(Throwable t) {
                		LoggerFactory.getTraceLogger().warn("DynamicRelease", t);
                }
            }

            // When the update did not take effect, a restart is requested and every non-null
            // entity with a resId, applied or removed, is registered with its version as a
            // kill-process parameter.
            if (!effect) {
                KillProcess.setNeedRestart(mContext, true);
                if (applyList != null) {
                    for (DynamicReleaseEntity resource : applyList) {
                        if (resource != null && resource.resId != null) {
                            KillProcess.getInstance(applicationContext).addParams(resource.resId, resource.resVersion);
                        }
                    }
                }
                if (removeList != null) {
                    for (DynamicReleaseEntity resource : removeList) {
                        if (resource != null && resource.resId != null) {
                            KillProcess.getInstance(applicationContext).addParams(resource.resId, resource.resVersion);
                        }
                    }
                }
            } else {
                // Kill-process handling resumes only on the in-place path; on the restart path it
                // stays paused.
                KillProcess.getInstance(mContext).resumeKillProcess();
            }
            //发送广播
            if (effect) {
                try {
                    Intent intent = new Intent(BROADCAST_ACTION);
                    // The casts hold because both lists were created as ArrayList above.
                    intent.putStringArrayListExtra("applyBundles", (ArrayList<String>) updateNames);
                    intent.putStringArrayListExtra("rollbackBundles", (ArrayList<String>) removeNames);
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);
                } catch (Throwable t) {
                    TraceLogger.w("DynamicRelease", t);
                }
            }

            process = true;
        } catch (Throwable e) {
            // Any throwable from the steps above lands here and makes the result FAILED.
            LoggerFactory.getTraceLogger().error("DynamicRelease", e);
            String errMSg = Log.getStackTraceString(e);
            // Behaviour logs are skipped when the stack trace contains the pending-update message.
            // Otherwise removed entities are logged with code 0 and stage Start|Fail, and applied
            // ones with code 1 and the longer stage string.
            if (errMSg == null || !errMSg.contains("Last update not done, wait till next launch.")) {
                if (removeList != null && !removeList.isEmpty()) {
                    for (DynamicReleaseEntity resource : removeList) {
                        DynamicReleaseBehaveLogger.writeLog(
                                DynamicResourceBizType.BUNDLE.name(),
                                resource.resId,
                                resource.resVersion,
                                0,
                                "Start|Fail",
                                e, resource.getLogParams());
                    }
                }
                if (applyList != null && !applyList.isEmpty()) {
                    for (DynamicReleaseEntity resource : applyList) {
                        DynamicReleaseBehaveLogger.writeLog(
                                DynamicResourceBizType.BUNDLE.name(),
                                resource.resId,
                                resource.resVersion,
                                1,
                                "Start|Download|Verify|Fail",
                                e, resource.getLogParams());
                    }
                }
            }
            process = false;
        }
        if (process) {
            if (effect) {
                return DynamicReleaseProcessResult.SUCCESS;
            } else {
                // Success without effect marks the kill flag so that a process restart can apply
                // the change.
                KillProcess.getInstance(mContext).markKillProcessFlag();
                return DynamicReleaseProcessResult.SUCCESS_NEED_RESTART;
            }
        } else {
            return DynamicReleaseProcessResult.FAILED;
        }
    }



}
