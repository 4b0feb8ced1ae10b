/*
 * Binds the live-streaming permission dialog layout to typed fields for its settings button,
 * content container, audio and camera icons with their check marks, close icon and the two
 * background containers. inflate builds the tree from R.layout.tx_live_per_dialog, optionally
 * attaches it to a parent, and hands the root to bind. bind searches for all nine children under
 * the root in a fixed order and throws on the first one that is absent, so every field of a
 * returned binding is set. The root must be a ConstraintLayout.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class TxLivePerDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSetting;

    /**
     * A child found by the id R.id.content, not the root; it is searched for under rootView like
     * the other views.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView imgAudio;

    @NonNull
    public final ImageView imgAudioCheck;

    @NonNull
    public final ImageView imgCamera;

    @NonNull
    public final ImageView imgCameraCheck;

    @NonNull
    public final ImageView imgClose;

    /**
     * Looked up under the root by id like the image views; it is a separate ConstraintLayout from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout liveAudioBg;

    @NonNull
    public final ConstraintLayout liveCameraBg;

    private TxLivePerDialogBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Button btnSetting, @NonNull final LinearLayout content,
            @NonNull final ImageView imgAudio, @NonNull final ImageView imgAudioCheck,
            @NonNull final ImageView imgCamera, @NonNull final ImageView imgCameraCheck,
            @NonNull final ImageView imgClose, @NonNull final ConstraintLayout liveAudioBg,
            @NonNull final ConstraintLayout liveCameraBg) {
        this.rootView = rootView;
        this.btnSetting = btnSetting;
        this.content = content;
        this.imgAudio = imgAudio;
        this.imgAudioCheck = imgAudioCheck;
        this.imgCamera = imgCamera;
        this.imgCameraCheck = imgCameraCheck;
        this.imgClose = imgClose;
        this.liveAudioBg = liveAudioBg;
        this.liveCameraBg = liveCameraBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root gets no container layout params and stays unattached; the
     * caller adds getRoot() itself, for example as dialog content.
     */
    @NonNull
    public static TxLivePerDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxLivePerDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only to create layout params for the root. Attaching is done
        // afterwards with addView so bind always gets the dialog root, which means attachToParent
        // true needs a non-null parent.
        final View root = inflater.inflate(R.layout.tx_live_per_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxLivePerDialogBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup and holds the id of whichever lookup broke out of
        // the block. The nine lookups run in field order, so only the first absent view is named.
        // For example, if img_camera and imgClose are both absent, the fifth lookup breaks and the
        // message names img_camera.
        int id;
        missingId: {
            id = R.id.btn_setting;
            final Button btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }
            id = R.id.content;
            final LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.img_audio;
            final ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
            if (imgAudio == null) {
                break missingId;
            }
            id = R.id.img_audio_check;
            final ImageView imgAudioCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgAudioCheck == null) {
                break missingId;
            }
            id = R.id.img_camera;
            final ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgCamera == null) {
                break missingId;
            }
            id = R.id.img_camera_check;
            final ImageView imgCameraCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCameraCheck == null) {
                break missingId;
            }
            id = R.id.imgClose;
            final ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.live_audio_bg;
            final ConstraintLayout liveAudioBg = ViewBindings.findChildViewById(rootView, id);
            if (liveAudioBg == null) {
                break missingId;
            }
            id = R.id.live_camera_bg;
            final ConstraintLayout liveCameraBg = ViewBindings.findChildViewById(rootView, id);
            if (liveCameraBg == null) {
                break missingId;
            }
            // Only reached when all nine lookups succeeded. A root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new TxLivePerDialogBinding((ConstraintLayout) rootView, btnSetting, content,
                    imgAudio, imgAudioCheck, imgCamera, imgCameraCheck, imgClose, liveAudioBg,
                    liveCameraBg);
        }
        // Turns the failing id into its full resource name so the exception shows which view the
        // inflated layout lacks.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
