/*
 * Compresses images with Luban on background threads and reports the source and compressed files
 * through callbacks. String inputs are first resolved to a local file by Glide and Bitmap inputs
 * are first written to a cache JPEG; both then hand off to the File overload, which runs Luban
 * into the app cache directory. The ignore argument is a size threshold in KB, which needCompress
 * also applies on its own. compressImage separately re-encodes a Bitmap as JPEG at falling quality
 * until it fits.
 */
package com.midevan.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LuBanUtils {
    public interface OnLuBanCallBack {
        void onSuccess(File source, File compress);
    }

    public interface OnLuBanErrorCallBack {
        void onError(Throwable throwable);
    }

    public static void load(Context context, String resource, int ignore, OnLuBanCallBack callBack) {
        load(context, resource, ignore, callBack, null);
    }

    public static void load(Context context, String resource, int ignore, OnLuBanCallBack callBack, OnLuBanErrorCallBack errorCallBack) {
        AsyncTask.execute(() -> {
            // submit().get() blocks until Glide has downloaded or resolved the resource, which is
            // why it runs inside the background task; the File overload then queues a task of its
            // own.
            FutureTarget<File> target = Glide.with(context).asFile().load(resource).submit();
            try {
                File file = target.get();
                load(context, file, ignore, callBack, errorCallBack);
            } catch (Exception ex) {
                ALog.e(String.valueOf(ex));
                if (errorCallBack != null) {
                    errorCallBack.onError(ex);
                }
            }
        });
    }

    /**
     * Does no compression: the resolved file is reported as both source and result, and onSuccess
     * runs on the background thread. callBack must not be null here, unlike the other overloads.
     */
    public static void load(Context context, String resource, OnLuBanCallBack callBack, OnLuBanErrorCallBack errorCallBack) {
        AsyncTask.execute(() -> {
            FutureTarget<File> target = Glide.with(context).asFile().load(resource).submit();
            try {
                File file = target.get();
                callBack.onSuccess(file, file);
            } catch (Exception ex) {
                ALog.e(String.valueOf(ex));
                if (errorCallBack != null) {
                    errorCallBack.onError(ex);
                }
            }
        });
    }


    public static void load(Context context, Bitmap resource, int ignore, OnLuBanCallBack callBack, OnLuBanErrorCallBack errorCallBack) {
        AsyncTask.execute(() -> {
            // The bitmap is saved as a JPEG under the cache directory and its path is recovered
            // from the returned file URI before compression.
            Uri uri = SavePhotoUtils.saveImageToVideo(context, resource);
            try {
                load(context, new File(PictureFileUtils.getPath(context, uri)), ignore, callBack, errorCallBack);
            } catch (Exception ex) {
                ALog.e(String.valueOf(ex));
                if (errorCallBack != null) {
                    errorCallBack.onError(ex);
                }
            }
        });
    }

    public static void load(Context context, File resource, int ignore, OnLuBanCallBack callBack, OnLuBanErrorCallBack errorCallBack) {
        AsyncTask.execute(() -> {
            try {
                Luban.with(context)
                        .ignoreBy(ignore)
                        .setTargetDir(context.getCacheDir().getAbsolutePath())
                        .load(resource)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.e("LuBan", "onStart file len:" + resource.length() + " ignore:" + (ignore << 10));
                            }

                            @Override
                            public void onSuccess(int s, File file) {
                                Log.e("LuBan", "onSuccess: " + file.getAbsolutePath() + " file len:" + resource.length() + " ignore:" + (ignore << 10));
                                if (callBack != null) {
                                    // The original file goes first and Luban's output second, so
                                    // callers can compare the two.
                                    callBack.onSuccess(resource, file);
                                }
                            }

                            @Override
                            public void onError(int i, Throwable throwable) {
                                Log.e("LuBan", "onError: " + throwable.getMessage());
                                ALog.e(String.valueOf(throwable));
                                if (errorCallBack != null) {
                                    errorCallBack.onError(throwable);
                                }
                            }
                        })
                        .launch();
            } catch (Exception ex) {
                // Errors thrown while building or launching the request land here, while failures
                // during compression arrive through onError above; both reach errorCallBack when
                // one is given.
                ALog.e(String.valueOf(ex));
                if (errorCallBack != null) {
                    errorCallBack.onError(ex);
                }
            }
        });
    }

    public static boolean needCompress(int ignore, String resource) {
        boolean result = true;
        // An ignore of 0 or less means every path needs compression, even one that does not exist;
        // with a positive value a missing file or one at or below ignore KB is skipped, e.g.
        // ignore 100 with a 102400-byte file returns false.
        if (ignore > 0) {
            File file = new File(resource);
            if (!file.exists()) {
                result = false;
            } else {
                if (file.length() <= (ignore << 10)) {
                    result = false;
                }
            }
        }
        return result;
    }
    /**
     * 压缩图片到指定KB大小
     */
    public static Bitmap compressImage(Bitmap image, int maxkb) {
        ALog.e(true, "compressImage start");
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        int options = 90;
        // Integer division means a 200 KB limit still accepts up to 205823 bytes (200 * 1024 +
        // 1023). The first pass is at quality 100, then each retry lowers quality by 10 starting
        // from 90.
        while (outputStream.toByteArray().length / 1024 > maxkb) {
            outputStream.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, outputStream);
            options -= 10;
        }
        // The result is decoded from the JPEG bytes, so it holds the lossy content of the last
        // quality tried; the input bitmap is not modified.
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()), null, null);
        ALog.e(true, "compressImage end");
        return bitmap;
    }
}
