/*
 * Bottom popup offering five actions: camera, mirror, forbidden, record and complain. Each tapped
 * row closes the dialog and forwards to one method of OnActionCallBack. The static go method
 * builds the dialog, stores the callback and record flag, and shows it through XPopup. The record
 * row's label is refreshed from that flag each time the dialog is shown.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midevan.common.widget.BaseBottomPopupDialog;
import com.midevan.nbgys.R;
import com.lxj.xpopup.XPopup;

public class MoreSettingDialog extends BaseBottomPopupDialog {

    private LinearLayout mRootView;
    private FrameLayout mComplain;
    private OnActionCallBack callBack;
    private FrameLayout mFlCamera;
    private FrameLayout mFlMirror;
    private FrameLayout mFlForbidden;
    private FrameLayout mFlRecord;
    private TextView mTxtRecord;
    /**
     * Set only by go before showing; it decides which label doAfterShow puts on the record row.
     */
    private boolean isRecord;

    public MoreSettingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Views exist only once onCreate runs, so lookups and listeners are set up here rather than in
     * the constructor.
     */
    private void initView() {
        mFlCamera = findViewById(R.id.flCamera);
        mFlMirror = findViewById(R.id.flMirror);
        mFlForbidden = findViewById(R.id.flForbidden);
        mFlRecord = findViewById(R.id.flRecord);
        mRootView = findViewById(R.id.rootView);
        mComplain = findViewById(R.id.flComplain);

        // Every handler dismisses first and then calls callBack. go assigns callBack before show,
        // so it is set by the time a tap can happen.
        mFlCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callBack.onCamera();
            }
        });
        mFlMirror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callBack.onMirror();
            }
        });

        mFlForbidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callBack.onForbidden();
            }
        });
        mFlRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callBack.onRecord();
            }
        });
        mComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callBack.onComplain();
            }
        });
        // Looked up here so that doAfterShow, which runs later, can relabel the row.
        mTxtRecord = findViewById(R.id.txtRecord);
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        if (isRecord) {
            mTxtRecord.setText("录播中");
        } else {
            mTxtRecord.setText("录播");
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.live_more_setting_dialog;
    }

    public interface OnActionCallBack {
        void onCamera();

        void onMirror();

        void onForbidden();

        void onRecord();

        void onComplain();
    }

    /**
     * Fields are set on the instance before show so that onCreate's listeners and doAfterShow see
     * them. Each call builds and shows a new dialog.
     */
    public static void go(Context context, OnActionCallBack callBack, boolean isRecord) {
        MoreSettingDialog dialog = new MoreSettingDialog(context);
        dialog.callBack = callBack;
        dialog.isRecord = isRecord;
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
    }
}
