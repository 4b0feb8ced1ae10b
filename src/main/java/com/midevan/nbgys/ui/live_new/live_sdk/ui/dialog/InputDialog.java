/*
 * Bottom popup that collects one line of text and passes it to a listener. onCreate wires the send
 * button to trim the field's text. Empty text shows a toast and keeps the dialog open. Otherwise
 * the dialog is closed and the text goes to the listener.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.midevan.common.widget.BaseBottomPopupDialog;
import com.midevan.nbgys.R;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class InputDialog extends BaseBottomPopupDialog {

    private OnInputTextSendListener listener;

    public InputDialog(Context context, OnInputTextSendListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView inputSend = findViewById(R.id.inputSend);
        EditText inputText = findViewById(R.id.inputText);
        inputSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString().trim();
                // Whitespace-only input trims to empty, so "   " is rejected in the same way as a
                // blank field.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.toastShortMessage("内容不能为空");
                    return;
                }
                // The dialog is dismissed before the callback runs; with a null listener the text
                // is simply dropped.
                dismiss();
                if (listener != null) {
                    listener.onSendText(text);
                }

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.live_input_dailog;
    }

    /**
     * Receives the trimmed, non-empty text each time send succeeds.
     */
    public interface OnInputTextSendListener {
        void onSendText(String text);
    }
}
