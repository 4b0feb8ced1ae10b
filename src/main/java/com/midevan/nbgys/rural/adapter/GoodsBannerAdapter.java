/*
 * Holds a banner's image URLs and optional video URL, and turns each page position into content
 * inside the frame that GoodsBannerView creates for it. setData replaces the list and URL, then
 * asks the bound banner view to rebind page 0 and refresh its pager. When a video URL is set, page
 * 0 hosts a single lazily built AnChuPlayer. Every other page, and every page when there is no
 * video, gets an ImageView loaded from the matching URL. Taps are forwarded to the
 * OnItemClickListener with the page index.
 */
package com.midevan.nbgys.rural.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.midevan.common.utils.ALog;
import com.midevan.common.utils.StringUtils;
import com.midevan.nbgys.app.AnChuApp;
import com.midevan.nbgys.player.AnChuPlayer;
import com.midevan.nbgys.rural.entry.BannerRestructuring;
import com.midevan.nbgys.rural.widget.GoodsBannerView;
import com.midevan.nbgys.tools.utils.ext.ImageLoaderExtKt;
import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.TCUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsBannerAdapter extends GoodsBannerView.BannerAdapter {

    /**
     * One URL per page, so getItemCount equals its size; the same list instance is cleared and
     * refilled by setData and handed out by getData.
     */
    private List<String> imList;
    private AnChuPlayer anChuPlayer;
    /**
     * A non-empty value makes page 0 the video page instead of an image page.
     */
    private String videoUrl = null;
    private FrameLayout videoLayout;
    private OnItemClickListener onItemClickListener;

    /**
     * mData.imageList must be non-null for addAll, and the adapter must already have been passed
     * to GoodsBannerView.setAdapter, because notifyDataChanged reaches the banner view through
     * that binding.
     */
    public void setData(BannerRestructuring mData){
        if (imList == null) {
            imList = new ArrayList<>();
        }
        imList.clear();
        imList.addAll(mData.imageList);
        videoUrl = mData.VideoURL;
        notifyDataChanged();
    }

    @Override
    protected String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int getItemCount() {
        if (imList == null) {
            return 0;
        }
        return imList.size();
    }

    @Override
    public void bindImageView(FrameLayout imageView, int position) {
        LogUtils.d("pageAdapter bindImageView:  " + position);
        if (StringUtils.isEmpty(videoUrl)) {
            setIma(imageView, position);
        } else {
            // The player is created only on the first bind of page 0; later binds of page 0, such
            // as those from notifyDataChanged or instantiateItem, leave the existing player and
            // frame as they are.
            if (position == 0) {
                if (anChuPlayer == null) {
                    // Remembered so addVideoView and removeVideoView can attach and detach the
                    // player from this same frame later.
                    videoLayout = imageView;
                    anChuPlayer = new AnChuPlayer(imageView.getContext());
                    anChuPlayer.setVideoPath(videoUrl);
                    anChuPlayer.setShowSeekbar(false);
                    anChuPlayer.setShowBottomProgress(false, true);
                    // videoUrl is non-empty in this branch, so the cover is imList.get(1), and the
                    // list needs at least two entries whenever a video is set.
                    anChuPlayer.setCoverImg(videoUrl == null ? imList.get(0) : imList.get(1));
                    videoLayout.addView(anChuPlayer);
                    // Playback starts on its own only when TCUtils.isWifi reports true; otherwise
                    // the cover stays until GoodsBannerView.startVideoPlay or another caller
                    // starts the player.
                    if (TCUtils.isWifi(AnChuApp.getApp())) {
                        anChuPlayer.player.startPlay(videoUrl);
                        anChuPlayer.start();
                    }
                    // The video page reports position 0 with a null view, and the listener must be
                    // set before the first tap since it is called without a null check.
                    imageView.setOnClickListener(v -> {
                        onItemClickListener.clickImaItem(0, null);
                    });
                }
            } else {
                setIma(imageView, position);
            }
        }
    }

    /**
     * Does nothing until page 0 has been bound with a video, because videoLayout is only set
     * there.
     */
    public void addVideoView() {
        if (videoLayout != null) {
            videoLayout.addView(anChuPlayer);
        }
    }

    public void removeVideoView() {
        if (videoLayout != null) {
            videoLayout.removeView(anChuPlayer);
        }
    }

    @Override
    public AnChuPlayer getVideoPlayer() {
        return anChuPlayer;
    }


    /**
     * Each call adds a fresh ImageView to the frame, fits it inside the page, loads
     * imList.get(position) into it, and passes taps on with the page index and that view.
     */
    private void setIma(FrameLayout imageView, int position) {
        ImageView ima = new ImageView(imageView.getContext());
        imageView.addView(ima);
        ima.setAdjustViewBounds(true);
        ima.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ALog.d("imgList  " + imList.get(position));
        ImageLoaderExtKt.load(ima, imList.get(position), null, false);
        ima.setOnClickListener(v -> {
            onItemClickListener.clickImaItem(position, ima);
        });
    }

    public List<String> getData() {
        return this.imList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void clickImaItem(int position, ImageView view);
    }
}
