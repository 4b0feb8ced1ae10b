// Stand-in for the AgentWeb downloader's DownloadImpl: downloads a URL over HTTP into the app's files and opens it when done.
package com.download.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImpl {
    private final Context context;
    private String url;
    private boolean autoOpen;

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadImpl with(Context context) {
        return new DownloadImpl(context);
    }

    public DownloadImpl url(String url) {
        this.url = url;
        return this;
    }

    /** The stand-in shows no notification, so there is no indicator to turn on. */
    public DownloadImpl setEnableIndicator(boolean enable) {
        return this;
    }

    public DownloadImpl autoOpenIgnoreMD5() {
        autoOpen = true;
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        Handler main = new Handler(Looper.getMainLooper());
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(dir != null ? dir : context.getCacheDir(), name == null || name.isEmpty() ? "download" : name);
        Extra extra = new Extra(url, file);
        new Thread(() -> {
            Throwable error = null;
            String mime = null;
            long begin = SystemClock.elapsedRealtime(), lastPost = 0;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                if (c.getResponseCode() >= 400) throw new java.io.IOException("HTTP " + c.getResponseCode() + " for " + url);
                long length = c.getContentLengthLong();
                String type = mime = c.getContentType();
                main.post(() -> listener.onStart(url, System.getProperty("http.agent"), c.getHeaderField("Content-Disposition"), type, length, extra));
                file.getParentFile().mkdirs();
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[16384];
                    long done = 0;
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        long now = SystemClock.elapsedRealtime(), d = done;
                        if (now - lastPost > 200 || d == length) {
                            lastPost = now;
                            main.post(() -> listener.onProgress(url, d, length, now - begin));
                        }
                    }
                }
            } catch (Throwable t) {
                error = t;
            }
            Throwable e = error;
            String type = mime;
            main.post(() -> {
                boolean handled = listener.onResult(e, Uri.fromFile(file), url, extra);
                if (e == null && !handled && autoOpen) open(file, type);
            });
        }).start();
    }

    private void open(File file, String mime) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mime)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (RuntimeException ignored) {
            // no app to open it, or file:// URIs refused on this platform
        }
    }
}
