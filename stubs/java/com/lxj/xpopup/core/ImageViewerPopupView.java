// Stand-in for XPopup's ImageViewerPopupView: full-window pages of images loaded by an XPopupImageLoader;
// a tap closes it. No open/close animation, so the source view is not used.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/**
 * Unlike XPopup's image viewer, it shows no page number or save button and cannot be dragged down
 * to close.
 */
public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context, List<?> urls, int position, int bgColor,
                                OnSrcViewUpdateListener update, XPopupImageLoader loader,
                                OnImageViewerLongPressListener longPress) {
        super(context);
        ViewPager2 pager = new ViewPager2(context);
        pager.setBackgroundColor(bgColor);
        setContent(pager, -1, -1, Gravity.CENTER);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                ImageView iv = new ImageView(parent.getContext());
                iv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                iv.setOnClickListener(v -> dismiss());
                return new RecyclerView.ViewHolder(iv) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
                loader.loadImage(i, urls.get(i), (ImageView) holder.itemView);
                holder.itemView.setOnLongClickListener(longPress == null ? null : v -> {
                    longPress.onLongPressed(ImageViewerPopupView.this, i);
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        pager.setCurrentItem(position, false);
        if (update != null) pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                update.onSrcViewUpdate(ImageViewerPopupView.this, i);
            }
        });
    }

    public void updateSrcView(ImageView srcView) {}
}
