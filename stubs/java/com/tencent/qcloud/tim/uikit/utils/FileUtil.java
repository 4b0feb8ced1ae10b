// Stand-in for TUIKit file helper.
package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.Bitmap;
import java.io.FileOutputStream;

public class FileUtil {
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }
}
