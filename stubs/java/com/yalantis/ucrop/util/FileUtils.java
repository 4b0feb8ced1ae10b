// Stand-in for uCrop's FileUtils (PictureSelector fork): MIME type and input/output URI helpers.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.Locale;

public class FileUtils {
    public static String getMimeTypeFromMediaContentUri(Context context, Uri uri) {
        if (uri == null) return null;
        if ("content".equals(uri.getScheme())) return context.getContentResolver().getType(uri);
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String ext = dot < 0 ? "jpeg" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type != null ? type : "image/" + (ext.equals("jpg") ? "jpeg" : ext);
    }

    public static boolean isGif(String mimeType) {
        return "image/gif".equalsIgnoreCase(mimeType);
    }

    public static boolean isWebp(String mimeType) {
        return "image/webp".equalsIgnoreCase(mimeType);
    }

    /** When GIF/WebP must not be cropped, the output takes the input's extension, as the file is kept as it is. */
    public static Uri replaceOutputUri(Context context, boolean forbidCropGifWebp, Uri inputUri, Uri outputUri) {
        String mime = getMimeTypeFromMediaContentUri(context, inputUri);
        if (!forbidCropGifWebp || !(isGif(mime) || isWebp(mime))) return outputUri;
        String path = outputUri.getPath();
        int dot = path.lastIndexOf('.');
        if (dot > path.lastIndexOf('/')) path = path.substring(0, dot);
        return outputUri.buildUpon().path(path + (isGif(mime) ? ".gif" : ".webp")).build();
    }

    public static String getInputPath(Uri uri) {
        if (uri == null) return null;
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
