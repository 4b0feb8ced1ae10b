/*
 * Builds and sends WeChat share requests for the five content kinds ShareInfo describes. share
 * checks that the WeChat app is installed, records the target scene and dispatches on info.type.
 * Each branch returns a transaction id of the form type_millis, which WXApiManager uses to match
 * the later result. The image, web-page and mini-program branches first load the image through
 * LuBanUtils and send the request from its callback, but return the id at once; the text and
 * bitmap branches send before returning.
 */
package com.midevan.nbgys.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.midevan.common.utils.LuBanUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信分享的封装类
 */
public class WxApiShare {
    //私聊
    public static final int WXSceneSession = SendMessageToWX.Req.WXSceneSession;

    //分享到朋友圈
    public static final int WXSceneTimeline = SendMessageToWX.Req.WXSceneTimeline;

    //分享到收藏
    public static final int WXSceneFavorite = SendMessageToWX.Req.WXSceneFavorite;

    //分享到小程序
    public static final int WXMiniProgram = 3;

    private IWXAPI api;

    /**
     * Set by share before dispatch and read inside the deferred callbacks; mini-program shares
     * ignore it.
     */
    private int mTargetScene;

    private Context context;

    public WxApiShare(IWXAPI api, Context context) {
        this.api = api;
        this.context = context;
    }


    /**
     * @param target 目标对象
     * @param info   分享数据
     * @return 若返回  -1 :未安装微信
     * 0 :微信未支持的分享
     * 其他 :正常返回微信启动码，下个步骤用到
     */
    public String share(int target, ShareInfo info) {
        // Checked first, so no request or image load starts when the app is missing.
        if (!api.isWXAppInstalled()) {
            return "-1";
        }
        mTargetScene = target;

        //开始执行正常流程
        switch (info.type) {
            case ShareInfo.TEXT:
                return shareText(info);
            case ShareInfo.IMG:
                return shareImage(info);
            case ShareInfo.BITMAP:
                return shareBitmap(info);
            case ShareInfo.WEBPAGE:
                return shareWebPage(info);
            case ShareInfo.WXMIMI:
                return shareMimi(info);
        }


        // Reached for any type string other than the five constants.
        return "0";
    }

    /**
     * 分享文本
     *
     * @param info info
     * @return 微信启动码
     */
    private String shareText(ShareInfo info) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = info.text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The same text also serves as the message description.
        msg.description = info.text;
        msg.title = info.title;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(ShareInfo.TEXT);
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
        return req.transaction;
    }

    /**
     * 分享图片
     *
     * @param info info
     * @return 微信启动码
     */
    public String shareImage(ShareInfo info) {
        // The id is built before loading so the value returned and the value sent from the
        // callback are the same.
        String finalTransaction = buildTransaction(ShareInfo.IMG);
        // The callback's first File is decoded as the shared image and the second as its
        // thumbnail.
        LuBanUtils.load(context, info.imageUrl, 32, (url, file) -> {
            Bitmap bitmap = BitmapFactory.decodeFile(url.getAbsolutePath());
            WXImageObject imgObj = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            //设置缩略图
            Bitmap thumbBmp = BitmapFactory.decodeFile(file.getAbsolutePath());
            //判断是否需要压缩以满足发送要求
            if (LuBanUtils.needCompress(32, file.getAbsolutePath())) {
                thumbBmp = LuBanUtils.compressImage(thumbBmp, 32);
            }
            msg.setThumbImage(thumbBmp);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = finalTransaction;
            req.message = msg;
            req.scene = mTargetScene;
            api.sendReq(req);
        });
        // Returns before the callback runs, so the request may be sent after the caller has stored
        // its listener.
        return finalTransaction;
    }

    /**
     * 分享图片
     *
     * @param info info
     * @return 微信启动码
     */
    public String shareBitmap(ShareInfo info) {
        String finalTransaction = buildTransaction(ShareInfo.BITMAP);
        WXImageObject imgObj = new WXImageObject(info.bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // A fixed 200x200 scaled copy serves as the thumbnail whatever the source's aspect ratio.
        Bitmap sendBitMap = Bitmap.createScaledBitmap(info.bitmap, 200, 200, true);
        msg.setThumbImage(sendBitMap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // This assignment overrides the timestamp set above, so the id sent matches the one
        // returned.
        req.transaction = finalTransaction;
        req.scene = mTargetScene;
        api.sendReq(req);
        // Both bitmaps are recycled after sendReq, so the caller's bitmap in info cannot be drawn
        // again afterwards.
        info.bitmap.recycle();
        sendBitMap.recycle();
        return finalTransaction;
    }

    /**
     * 分享网页
     *
     * @param info info
     * @return 微信启动码
     */
    public String shareWebPage(ShareInfo info) {
        String finalTransaction = buildTransaction(ShareInfo.WEBPAGE);
        // The loaded image serves only as the thumbnail; the link, title and description come from
        // info.
        LuBanUtils.load(context, info.imageUrl, 32, (url, file) -> {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = info.url;

            WXMediaMessage msg = new WXMediaMessage(page);
            msg.title = info.title; // 标题
            msg.description = info.text; // 描述

            Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
            //判断是否需要压缩以满足发送要求
            if (LuBanUtils.needCompress(32, file.getAbsolutePath())) {
                bmp = LuBanUtils.compressImage(bmp, 32);
            }
            msg.setThumbImage(bmp);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = finalTransaction;
            req.message = msg;
            req.scene = mTargetScene;
            api.sendReq(req);

        });

        return finalTransaction;
    }

    /**
     * 分享小程序
     *
     * @param info info
     * @return String
     */
    public String shareMimi(ShareInfo info) {
        // info.WXMIMI is the static constant read through an instance, giving ids like
        // "miniProgram_<millis>".
        String finalTransaction = buildTransaction(info.WXMIMI);
        // Mini-program thumbnails use 128 instead of 32 for loading, the test and compression.
        LuBanUtils.load(context, info.imageUrl, 128, (url, file) -> {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            //兼容低版本的网页连接
            miniProgramObj.webpageUrl = info.url;
            miniProgramObj.miniprogramType = info.wxMiniType;
            //小程序原始id
            miniProgramObj.userName = info.wxUserName;
            //小程序页面路径；
            miniProgramObj.path = info.wxPath;
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            //小程序消息title
            msg.title = info.title;
            // 小程序消息desc
            msg.description = info.text;

            Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
            //判断是否需要压缩以满足发送要求
            if (LuBanUtils.needCompress(128, file.getAbsolutePath())) {
                bmp = LuBanUtils.compressImage(bmp, 128);
            }
            msg.setThumbImage(bmp);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = finalTransaction;
            req.message = msg;
            //目前只支持会话
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        });
        return finalTransaction;
    }

    private String buildTransaction(final String type) {
        // Example: type "img" at time 12345 ms gives "img_12345"; two calls of the same type in
        // the same millisecond produce equal ids.
        return type + "_" + System.currentTimeMillis();
    }

    /**
     * A plain holder: each create factory fills the fields its type reads and sets type, and the
     * other fields stay null or 0.
     */
    public static class ShareInfo {

        /**
         * 分享类型，使用此对象必须根据规则设置对应内容
         * TEXT     文本类型
         * IMG      图片类型，这里用图片链接
         * BITMAP   Bitmap类型，这里用bitmap
         * WEBPAGE  网页类型
         * WXMIMI   微信小程序类型
         */
        public String type;
        public static final String TEXT = "text";
        public static final String IMG = "img";
        public static final String BITMAP = "bitMap";
        public static final String WEBPAGE = "webpage";
        public static final String WXMIMI = "miniProgram";

        /**
         * 标题
         */
        public String title;

        /**
         * 文本内容
         */
        public String text;

        /**
         * 跳转地址
         */
        public String url;

        /**
         * 图片连接
         */
        public String imageUrl;

        /**
         * 原始bitmap对象
         */
        public Bitmap bitmap;

        /**
         * 小程序原始id
         */
        public String wxUserName;

        /**
         * 小程序页面路径；
         */
        public String wxPath;

        /**
         * 小程序类型
         * 0	正式版；1	测试版；2	体验版
         */
        public int wxMiniType;

        /**
         * Only text is set, so text shares carry a null title.
         */
        public static ShareInfo createText(String text) {
            ShareInfo info = new ShareInfo();
            info.text = text;
            info.type = ShareInfo.TEXT;
            return info;
        }

        public static ShareInfo createImage(String imageUrl) {
            ShareInfo info = new ShareInfo();
            info.imageUrl = imageUrl;
            info.type = ShareInfo.IMG;
            return info;
        }

        /**
         * shareBitmap recycles this bitmap after sending.
         */
        public static ShareInfo createBitmap(Bitmap bitmap) {
            ShareInfo info = new ShareInfo();
            info.bitmap = bitmap;
            info.type = ShareInfo.BITMAP;
            return info;
        }

        public static ShareInfo createWeb(String title, String text, String imageUrl, String linkUrl) {
            ShareInfo info = new ShareInfo();
            info.title = title;
            info.text = text;
            info.imageUrl = imageUrl;
            info.url = linkUrl;
            info.type = ShareInfo.WEBPAGE;
            return info;
        }

        /**
         * instanceId becomes the mini-program userName and page its path; type is stored as
         * wxMiniType.
         */
        public static ShareInfo createMini(String title, String text, String imageUrl, String linkUrl, String instanceId, String page, int type) {
            ShareInfo info = new ShareInfo();
            info.title = title;
            info.text = text;
            info.imageUrl = imageUrl;
            info.url = linkUrl;
            info.wxUserName = instanceId;
            info.wxPath = page;
            info.type = ShareInfo.WXMIMI;
            info.wxMiniType = type;
            return info;
        }
    }
}
