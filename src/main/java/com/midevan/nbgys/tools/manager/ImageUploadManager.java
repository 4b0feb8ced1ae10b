/*
 * Carries one picture through upload: ImageData holds its local path, the address returned after
 * upload, an id and the picked LocalMedia as public fields.
 */
package com.midevan.nbgys.tools.manager;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 图片上传数据
 */
public class ImageUploadManager {
    public static class ImageData {
        /** 本地路径（或待显示的地址） */
        public String url;
        /** 上传后的网络地址 */
        public String httpUrl;
        public long id;
        public LocalMedia localMedia;
    }
}
