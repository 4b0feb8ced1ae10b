package com.midevan.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePhotoUtils {
    public static Uri saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(context.getCacheDir(), "nbgys");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Two saves in the same millisecond get the same name, and the later one overwrites the
        // earlier file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            ALog.e(String.valueOf(e));
        }
        // 其次把文件插入到系统图库
        try {
            // insertImage makes its own copy in the media store from the file path; its result is
            // not kept, so the returned URI always points at the cache file.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            ALog.e(String.valueOf(e));
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsoluteFile())));
        // After this the bitmap can no longer be drawn or compressed, so callers must not reuse
        // bmp.
        bmp.recycle();
        ToastUtils.showShort("保存成功");
        return Uri.parse("file://" + file.getAbsoluteFile());
    }

    /**
     * Only writes the file: the bitmap is not recycled and nothing is added to the gallery;
     * LuBanUtils uses the returned URI to locate the file it compresses.
     */
    public static Uri saveImageToVideo(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(context.getCacheDir(), "nbgys");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            ALog.e(String.valueOf(e));
        }

        return Uri.parse("file://" + file.getAbsoluteFile());
    }

    public static Uri saveImageToGallerys(Context context, Bitmap bmp, int width, int height) {
        // 首先保存图片
        File appDir = new File(context.getCacheDir(), "nbgys");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            ALog.e(String.valueOf(e));
        }
        // 其次把文件插入到系统图库
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            ALog.e(String.valueOf(e));
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsoluteFile())));
        bmp.recycle();
        return Uri.parse("file://" + file.getAbsoluteFile());
    }
}
