// Stand-in for TUIKit input bar: text box, send button and a "more" panel of actions.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputLayout extends LinearLayout {
    public interface PermissionCheckListener {
        void checkPermission(List<String> permissions, int requestCode);

        void permissionGranTed(int requestCode);

        void permissionDenied(int requestCode);
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private final EditText input;
    private final LinearLayout morePanel;
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    private boolean sendFileDisabled, videoRecordDisabled;
    private PermissionCheckListener permissionCheckListener;
    private MessageHandler messageHandler;

    public InputLayout(Context context) { this(context, null); }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(v -> toggleMore());
        bar.addView(more);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || messageHandler == null) return;
            messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            input.setText("");
        });
        bar.addView(send);
        addView(bar);
        morePanel = new LinearLayout(context);
        morePanel.setVisibility(GONE);
        addView(morePanel);
    }

    private void toggleMore() {
        morePanel.removeAllViews();
        addItem("图片", 0, v -> request(889, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        addItem("拍照", 0, v -> request(888, Manifest.permission.CAMERA));
        // The video and file actions only open a system activity and ignore what it returns, so no
        // video or file message is sent, unlike in the real kit.
        if (!videoRecordDisabled) addItem("录像", 0, v -> start(new Intent(MediaStore.ACTION_VIDEO_CAPTURE)));
        if (!sendFileDisabled) addItem("文件", 0, v -> start(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")));
        for (InputMoreActionUnit a : actions) addItem(getResources().getString(a.getTitleId()), a.getIconResId(), a.getOnClickListener());
        morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    private void addItem(String title, int icon, View.OnClickListener l) {
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        tv.setPadding(24, 16, 24, 16);
        tv.setOnClickListener(l);
        morePanel.addView(tv);
    }

    private void request(int code, String... permissions) {
        if (permissionCheckListener != null) permissionCheckListener.checkPermission(new ArrayList<>(Arrays.asList(permissions)), code);
        else if (code == 888) capture();
        else sendPhoto();
    }

    private void start(Intent intent) {
        try {
            getContext().startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /** Opens the system camera; the photo it returns is saved to the cache and sent. */
    public void capture() {
        launch("tuikit_capture", new ActivityResultContracts.TakePicturePreview(), null, bitmap -> {
            if (bitmap != null) sendImage(out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out));
        });
    }

    /** Opens the system image picker; the picked image is copied to the cache and sent. */
    public void sendPhoto() {
        launch("tuikit_photo", new ActivityResultContracts.GetContent(), "image/*", uri -> {
            if (uri != null) sendImage(out -> {
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
            });
        });
    }

    /** Starts contract on the hosting activity and hands its one result to callback. */
    @SuppressWarnings("unchecked")
    private <I, O> void launch(String key, ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        Context c = getContext();
        while (!(c instanceof ComponentActivity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof ComponentActivity)) return;
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) c).getActivityResultRegistry().register(key, contract, result -> {
            launcher[0].unregister();
            callback.onActivityResult(result);
        });
        launcher[0].launch(input);
    }

    private interface ImageWriter {
        void write(OutputStream out) throws Exception;
    }

    /** Writes the image to a cache file and sends it as an image message. */
    private void sendImage(ImageWriter writer) {
        if (messageHandler == null) return;
        File f = new File(getContext().getCacheDir(), "im_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(f)) {
            writer.write(out);
        } catch (Exception e) {
            return;
        }
        messageHandler.sendMessage(MessageInfoUtil.buildImageMessage(f.getPath()));
    }

    public void disableSendFileAction(boolean disable) { sendFileDisabled = disable; }

    public void disableVideoRecordAction(boolean disable) { videoRecordDisabled = disable; }

    public void addAction(InputMoreActionUnit action) { actions.add(action); }

    public void setPermissionCheckListener(PermissionCheckListener l) { permissionCheckListener = l; }

    public void setMessageHandler(MessageHandler handler) { messageHandler = handler; }
}
