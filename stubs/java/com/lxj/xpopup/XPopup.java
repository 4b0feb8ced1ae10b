// Stand-in for XPopup's XPopup: the primary colour and the Builder that configures and creates popups.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {
    private static int primaryColor = Color.parseColor("#121212");

    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    /** A white rounded column; its text rows come from text(). */
    private static LinearLayout box(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels * 7 / 10);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        box.setBackground(bg);
        return box;
    }

    private static TextView text(ViewGroup parent, CharSequence s, int sp, int color) {
        TextView t = new TextView(parent.getContext());
        int p = dp(parent.getContext(), 14);
        t.setPadding(p, p, p, p);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        t.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        parent.addView(t);
        return t;
    }

    private static int dp(Context context, int v) {
        return (int) (v * context.getResources().getDisplayMetrics().density);
    }

    private static View list(BasePopupView popup, CharSequence title, String[] data, int[] iconIds, int checked, OnSelectListener l) {
        LinearLayout box = box(popup.getContext());
        text(box, title, 17, Color.BLACK).setGravity(Gravity.CENTER);
        for (int i = 0; i < data.length; i++) {
            int pos = i;
            TextView t = text(box, data[i], 15, i == checked ? primaryColor : Color.DKGRAY);
            t.setSelected(i == checked);
            if (iconIds != null && i < iconIds.length) t.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            t.setOnClickListener(v -> {
                if (l != null) l.onSelect(pos, data[pos]);
                popup.dismiss();
            });
        }
        ScrollView scroll = new ScrollView(popup.getContext());
        scroll.addView(box);
        return scroll;
    }

    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean b) {
            info.dismissOnTouchOutside = b;
            return this;
        }

        public Builder dismissOnBackPressed(boolean b) {
            info.dismissOnBackPressed = b;
            return this;
        }

        public Builder autoFocusEditText(boolean b) {
            info.autoFocusEditText = b;
            return this;
        }

        public Builder autoOpenSoftInput(boolean b) {
            info.autoOpenSoftInput = b;
            return this;
        }

        /**
         * BasePopupView stores but never reads this flag, so the popup stays put when the keyboard
         * opens; XPopup's BasePopupView moves the content up above the soft keyboard when it is
         * set.
         */
        public Builder moveUpToKeyboard(boolean b) {
            info.moveUpToKeyboard = b;
            return this;
        }

        /**
         * BottomPopupView has no drag handling and ignores this flag; in XPopup a bottom popup
         * with drag enabled can be pulled down to close.
         */
        public Builder enableDrag(boolean b) {
            info.enableDrag = b;
            return this;
        }

        public Builder hasShadowBg(boolean b) {
            info.hasShadowBg = b;
            return this;
        }

        public Builder hasStatusBarShadow(boolean b) {
            info.hasStatusBarShadow = b;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder offsetX(int x) {
            info.offsetX = x;
            return this;
        }

        public Builder offsetY(int y) {
            info.offsetY = y;
            return this;
        }

        public Builder popupWidth(int width) {
            info.popupWidth = width;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            info.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context).setTitle(title));
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirm,
                                       OnCancelListener cancel, boolean isHideCancel) {
            return asCustom(new CenterPopupView(context) {
                @Override
                protected void onCreate() {
                    LinearLayout box = box(getContext());
                    text(box, title, 17, Color.BLACK).setTypeface(Typeface.DEFAULT_BOLD);
                    text(box, content, 15, Color.DKGRAY);
                    LinearLayout row = new LinearLayout(getContext());
                    row.setGravity(Gravity.END);
                    box.addView(row);
                    TextView no = text(row, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 15, Color.GRAY);
                    no.setVisibility(isHideCancel ? GONE : VISIBLE);
                    no.setOnClickListener(v -> {
                        if (cancel != null) cancel.onCancel();
                        dismiss();
                    });
                    text(row, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 15, primaryColor).setOnClickListener(v -> {
                        if (confirm != null) confirm.onConfirm();
                        dismiss();
                    });
                    centerPopupContainer.addView(box);
                }
            });
        }

        public BasePopupView asCenterList(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                                          OnSelectListener listener) {
            return asCustom(new CenterPopupView(context) {
                @Override
                protected void onCreate() {
                    centerPopupContainer.addView(list(this, title, data, iconIds, checkedPosition, listener));
                }
            });
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return asCustom(new BottomPopupView(context) {
                @Override
                protected void onCreate() {
                    bottomPopupContainer.addView(list(this, title, data, null, -1, listener));
                }
            });
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            return asImageViewer(srcView, url, false, -1, -1, -1, false, -1, loader, null);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                                  int bgColor, XPopupImageLoader loader,
                                                  OnImageViewerLongPressListener longPress) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), isInfinite, false, placeholderColor,
                    placeholderStroke, placeholderRadius, isShowSaveBtn, bgColor, null, loader, longPress);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<?> urls,
                                                  OnSrcViewUpdateListener update, XPopupImageLoader loader) {
            return asImageViewer(srcView, position, urls, false, false, -1, -1, -1, false, -1, update, loader, null);
        }

        /** Accepted but not shown: infinite paging, placeholders and the save button. -1 colour means black. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<?> urls, boolean isInfinite,
                                                  boolean isShowPlaceholder, int placeholderColor, int placeholderStroke,
                                                  int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                                                  OnSrcViewUpdateListener update, XPopupImageLoader loader,
                                                  OnImageViewerLongPressListener longPress) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, urls, position,
                    bgColor == -1 ? Color.BLACK : bgColor, update, loader, longPress));
        }
    }
}
