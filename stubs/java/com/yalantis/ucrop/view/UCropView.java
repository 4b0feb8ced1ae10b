// Stand-in for uCrop's UCropView: a GestureCropImageView under an OverlayView that shows its crop rect.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {
    private final OverlayView overlay;
    private GestureCropImageView image;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlay = new OverlayView(context);
        addView(image = new GestureCropImageView(context, overlay));
        addView(overlay);
    }

    public GestureCropImageView getCropImageView() {
        return image;
    }

    public OverlayView getOverlayView() {
        return overlay;
    }

    /** Replaces the image view with a fresh one, dropping the image, its transform and options. */
    public void resetCropImageView() {
        image.cancelAllAnimations();
        removeView(image);
        addView(image = new GestureCropImageView(getContext(), overlay), 0);
    }
}
