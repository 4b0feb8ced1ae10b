// Stand-in for Android-PickerView's BasePickerView: hosts the picker layout over the activity, inside a given parent, or in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    private final PickerOptions<?> options;
    private final FrameLayout root, container;
    private Dialog dialog;

    public BasePickerView(PickerOptions<?> options) {
        this.options = options;
        Context c = options.context;
        root = new FrameLayout(c);
        container = new FrameLayout(c);
        container.setClickable(true);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        View v = LayoutInflater.from(c).inflate(options.layoutRes, container, false);
        container.addView(v);
        if (options.decorView == null && !options.dialog) root.setBackgroundColor(0x60000000);
        if (options.cancelable) root.setOnClickListener(x -> dismiss());
        if (options.customListener != null) options.customListener.customLayout(v);
    }

    public void show() {
        ViewGroup parent = options.decorView;
        Context c = options.context;
        while (parent == null && c instanceof ContextWrapper) {
            if (c instanceof Activity) parent = ((Activity) c).findViewById(android.R.id.content);
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (options.dialog || parent == null) {
            if (dialog == null) {
                dialog = new Dialog(options.context);
                dialog.setContentView(root);
                dialog.setCancelable(options.cancelable);
            }
            dialog.show();
        } else if (root.getParent() == null) {
            parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The flag is ignored and no animation plays in this stub, unlike Android-PickerView, where it
     * decides whether the picker animates in when shown.
     */
    public void show(boolean withAnim) {
        show();
    }

    /**
     * The picker is removed at once in this stub, unlike Android-PickerView, which plays its exit
     * animation before removing a non-dialog picker.
     */
    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
    }

    public View findViewById(int id) {
        return container.findViewById(id);
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
