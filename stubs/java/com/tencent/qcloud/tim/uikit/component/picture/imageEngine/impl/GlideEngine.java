// Stand-in for TUIKit Glide image engine (customised: radius in px as int).
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

public class GlideEngine {
    public static void loadCornerImage(ImageView imageView, String filePath, RequestListener<Drawable> listener, int radius) {
        // Glide's RoundedCorners throws for a radius of 0 or less, so this stub raises such values
        // to 1 px, which leaves the corners almost square instead of failing.
        Glide.with(imageView).load(filePath).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .listener(listener).into(imageView);
    }
}
