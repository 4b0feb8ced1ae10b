/*
 * Carries banner content into GoodsBannerAdapter.setData as a list of image URLs and an optional
 * video URL; the single-string constructor builds a one-image list with no video.
 */
package com.midevan.nbgys.rural.entry;

import java.util.ArrayList;
import java.util.List;

public class BannerRestructuring {
    public List<String> imageList;
    public String VideoURL;

    public BannerRestructuring() {}

    public BannerRestructuring(String VideoURL, List<String> imageList) {
        this.VideoURL = VideoURL;
        this.imageList = imageList;
    }

    public BannerRestructuring(String mainImg) {
        imageList = new ArrayList<>();
        imageList.add(mainImg);
    }
}
