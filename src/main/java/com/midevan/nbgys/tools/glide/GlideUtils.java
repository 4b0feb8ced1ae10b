/*
 * Loads images into ImageViews through static Glide helpers. Each helper first walks the view's
 * context chain up to an Activity, and skips the load with an error log when there is none or it
 * is destroyed. Overloads differ in the source (URL string, resource id or any Glide model), in
 * the placeholders, and in the bitmap transforms: center crop alone, or center crop followed by
 * rounded corners, a circle, or a bordered circle. Radius and border sizes arrive in dp and are
 * turned into pixels with DisplayUtils.dip2px against the view's context. The adaptive loader
 * decodes the image once to size the view, then loads it again into the resized view, using
 * ADAPTIVE_URLS to ignore results that arrive after the view was given another URL.
 */
package com.midevan.nbgys.tools.glide;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midevan.common.utils.ALog;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.nbgys.R;

import java.util.Map;
import java.util.WeakHashMap;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 使用GlideV4的,用静态类的方式对外提供
 */
public class GlideUtils {

    /**
     * Holds the URL most recently requested for each view by loadPercentageAdaptive, written
     * before the request starts and read in its callback; weak keys let a view drop out of the map
     * once nothing else references it.
     */
    private static final Map<View, String> ADAPTIVE_URLS = new WeakHashMap<>();

    /**
     * Returns the Activity behind the view's context, or null for a null view or for a context
     * chain that never reaches an Activity.
     */
    public static Activity getActivityFromView(View view) {
        if (null != view) {
            Context context = view.getContext();
            // Views often hold a wrapper such as a theme wrapper around the Activity, so base
            // contexts are unwrapped until an Activity is found; the loop ends with null once it
            // reaches a context that is not a ContextWrapper, as happens when unwrapping an
            // Application context.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    return activity;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    /**
     * 加载网络图片
     *
     * @param imageView        ImageView
     * @param url              网址
     * @param placeholder      加载占位图
     * @param placeholderError 错误占位图
     */
    public static void load(ImageView imageView, String url, Drawable placeholder, Drawable placeholderError) {
        Activity activity = getActivityFromView(imageView);

        // Glide refuses to start a load for a destroyed Activity, so every loader returns early
        // here and only logs; a view detached from any Activity is skipped the same way.
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide load context is error");
            return;
        }
        // No disk cache strategy is set, so Glide's default applies; dontAnimate shows the bitmap
        // without a transition from the placeholder.
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .placeholder(placeholder)
                .error(placeholderError)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param imageView        ImageView
     * @param url              网址
     * @param placeholder      加载占位图
     * @param placeholderError 错误占位图
     */
    public static void load(ImageView imageView, String url, int placeholder, int placeholderError) {
        Activity activity = getActivityFromView(imageView);

        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide load context is error");
            return;
        }
        // Unlike the Drawable overload, DiskCacheStrategy.ALL keeps both the fetched data and the
        // decoded, transformed result on disk.
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholderError)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param imageView ImageView
     * @param url       网址
     */
    public static void load(ImageView imageView, String url) {
        // The launcher background drawable serves as both loading and error image.
        load(imageView, url, R.drawable.ic_launcher_background, R.drawable.ic_launcher_background);

    }

    /**
     * 加载本地图片
     *
     * @param imageView ImageView
     * @param res       本地图片资源
     */
    public static void load(ImageView imageView, int res) {
        load(imageView, res, R.drawable.ic_launcher_background, R.drawable.ic_launcher_background);
    }

    /**
     * 加载本地图片
     *
     * @param imageView   ImageView
     * @param res         本地图片资源
     * @param placeholder 加载图片
     * @param error       错误图片
     */
    public static void load(ImageView imageView, int res, int placeholder, int error) {
        // Same flow as the URL overload, but the source is a resource id and dontAnimate is not
        // called.
        Activity activity = getActivityFromView(imageView);

        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide load context is error");
            return;
        }
        Glide.with(imageView)
                .asBitmap()
                .load(res)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(error)
                .centerCrop()
                .into(imageView);
    }


    /**
     * 加载带左圆角的网络图片
     *
     * @param imageView        ImageView
     * @param url              网址
     * @param radius           圆角半径
     * @param placeholder      加载占位图
     * @param placeholderError 错误占位图
     */
    public static void loadRadiusLeft(ImageView imageView, String url, int radius, int placeholder, int
            placeholderError) {
        Activity activity = getActivityFromView(imageView);

        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadRadius context is error");
            return;
        }
        // CenterCrop runs first so the corners are rounded on the bitmap already cut to the view's
        // shape; margin 0 puts them at the very edge, and CornerType.LEFT rounds only the top-left
        // and bottom-left corners.
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholderError)
                .apply(bitmapTransform(new MultiTransformation<Bitmap>(
                        new CenterCrop(), new RoundedCornersTransformation(DisplayUtils.dip2px(imageView.getContext(),
                        radius), 0, RoundedCornersTransformation.CornerType.LEFT))))
                .into(imageView);
    }

    /**
     * 加载带左圆角的网络图片
     *
     * @param imageView ImageView
     * @param url       网址
     * @param radius    圆角半径
     */
    public static void loadRadiusLeft(ImageView imageView, String url, int radius) {
        // Fills in the launcher background drawable for both placeholder and error, as the other
        // short overloads do.
        loadRadiusLeft(imageView, url, radius, R.drawable.ic_launcher_background, R.drawable
                .ic_launcher_background);
    }

    /**
     * 加载带圆角的网络图片（上圆角）
     *
     * @param imageView ImageView
     * @param url       网址
     * @param radius    圆角半径
     */
    public static void loadRadiusTop(ImageView imageView, String url, int radius) {
        loadRadiusTop(imageView, url, radius, R.drawable.ic_launcher_background, R.drawable
                .ic_launcher_background);
    }

    /**
     * 加载带圆角的网络图片（上圆角）
     *
     * @param imageView        ImageView
     * @param url              网址
     * @param radius           圆角半径
     * @param placeholder      加载占位图
     * @param placeholderError 错误占位图
     */
    public static void loadRadiusTop(ImageView imageView, String url, int radius, int placeholder, int
            placeholderError) {
        Activity activity = getActivityFromView(imageView);

        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadRadius context is error");
            return;
        }
        // Same pipeline as loadRadiusLeft, except CornerType.TOP rounds only the two upper
        // corners.
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholderError)
                .apply(bitmapTransform(new MultiTransformation<Bitmap>(
                        new CenterCrop(), new RoundedCornersTransformation(DisplayUtils.dip2px(imageView.getContext(),
                        radius), 0, RoundedCornersTransformation.CornerType.TOP))))
                .into(imageView);
    }

    /**
     * 加载带圆角的图片
     *
     * @param imageView        ImageView
     * @param object           Object 网址,Uri,文件
     * @param radius           圆角半径
     * @param placeholder      加载占位图
     * @param placeholderError 错误占位图
     */
    public static void loadRadius(ImageView imageView, Object object, int radius, int placeholder, int
            placeholderError) {
        Activity activity = getActivityFromView(imageView);

        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadRadius context is error");
            return;
        }
        // The model is passed to Glide as is, so anything Glide can load is accepted; the
        // two-argument RoundedCornersTransformation rounds all four corners.
        Glide.with(imageView)
                .asBitmap()
                .load(object)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholderError)
                .apply(bitmapTransform(new MultiTransformation<Bitmap>(
                        new CenterCrop(), new RoundedCornersTransformation(DisplayUtils.dip2px(imageView.getContext(),
                        radius), 0))))
                .into(imageView);
    }

    /**
     * 加载带圆角的图片
     *
     * @param imageView ImageView
     * @param object    Object 网址,Uri,文件
     * @param radius    圆角半径
     */
    public static void loadRadius(ImageView imageView, Object object, int radius) {
        // Fills in the launcher background drawable for both placeholder and error.
        loadRadius(imageView, object, radius, R.drawable.ic_launcher_background, R.drawable
                .ic_launcher_background);
    }

    /**
     * 加载用户头像
     *
     * @param imageView ImageView
     * @param url       头像地址
     */
    public static void loadHeadImg(ImageView imageView, String url) {
        // Square center-cropped avatar, with the default avatar drawable shown while loading and
        // on failure.
        load(imageView, url, R.drawable.icon_default_avatar, R.drawable.icon_default_avatar);
    }

    /**
     * 加载用户头像
     *
     * @param imageView ImageView
     * @param url       头像地址
     */
    public static void loadCircleHeadImg(ImageView imageView, String url) {
        // Same as loadHeadImg but the avatar is cut into a circle.
        loadCircle(imageView, url, R.drawable.icon_default_avatar, R.drawable.icon_default_avatar);
    }

    /**
     * 加载圆形图片
     *
     * @param imageView        ImageView
     * @param url              网址
     * @param placeholder      加载占位图
     * @param placeholderError 错误占位图
     */
    public static void loadCircle(ImageView imageView, String url, int placeholder, int placeholderError) {
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadCircle context is error");
            return;
        }
        // CenterCrop fits the bitmap to the view first, then CircleCrop cuts it to a circle sized
        // to the shorter side; no disk cache strategy is set, so Glide's default applies.
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .placeholder(placeholder)
                .error(placeholderError)
                .apply(bitmapTransform(new MultiTransformation<Bitmap>(
                        new CenterCrop(), new CircleCrop()))
                )
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param imageView   ImageView
     * @param url         网址
     * @param placeholder 加载占位图，同时用作错误占位图
     */
    public static void loadCircle(ImageView imageView, String url, Drawable placeholder) {
        Activity activity = getActivityFromView(imageView);

        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadCircle context is error");
            return;
        }
        // One drawable serves as both the loading and the error image.
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .apply(bitmapTransform(new MultiTransformation<Bitmap>(
                        new CenterCrop(), new CircleCrop()))
                )
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param imageView ImageView
     * @param url       网址
     */
    public static void loadCircle(ImageView imageView, String url) {
        loadCircle(imageView, url, R.drawable.ic_launcher_background, R.drawable.ic_launcher_background);
    }

    /**
     * 加载圆形图片
     *
     * @param imageView ImageView
     * @param res       本地图片资源
     */
    public static void loadCircle(ImageView imageView, int res) {
        Activity activity = getActivityFromView(imageView);

        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadCircle context is error");
            return;
        }
        // The resource is also the placeholder and error image, so while loading or on failure the
        // view shows it without the circle cut.
        Glide.with(imageView)
                .asBitmap()
                .load(res)
                .placeholder(res)
                .error(res)
                .apply(bitmapTransform(new MultiTransformation<Bitmap>(
                        new CenterCrop(), new CircleCrop()))
                )
                .into(imageView);
    }

    /**
     * 加载带边框的圆形图片
     *
     * @param imageView        ImageView
     * @param url              网址
     * @param size             边框大小
     * @param color            边框颜色
     * @param placeholder      占位图
     * @param placeholderError 错误占位图
     */
    public static void loadCircleWithBorder(ImageView imageView, String url, int size, int color, int placeholder, int
            placeholderError) {
        Activity activity = getActivityFromView(imageView);

        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadCircle context is error");
            return;
        }
        // The border width is converted from dp to pixels, while color is passed straight through
        // as a color value.
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .placeholder(placeholder)
                .error(placeholderError)
                .apply(bitmapTransform(new MultiTransformation<Bitmap>(
                        new CenterCrop(),
                        new CropCircleWithBorderTransformation(DisplayUtils.dip2px(imageView.getContext(), size),
                                color))
                ))
                .into(imageView);
    }


    /**
     * 加载按照图片比例自适应的图片
     *
     * @param imageView        ImageView
     * @param url              图片url
     * @param radius           半径 :dp
     * @param marginHorizontal 水平方向外边距 :dp
     */

    public static void loadPercentageAdaptive(ImageView imageView, String url, int radius, int marginHorizontal) {
        // Fills in the launcher background drawable for both placeholder and error.
        loadPercentageAdaptive(imageView, url, radius, marginHorizontal, R.drawable.ic_launcher_background, R
                .drawable.ic_launcher_background);
    }

    /**
     * 加载按照图片比例自适应的图片
     *
     * @param view             ImageView
     * @param url              图片url
     * @param radius           半径 :dp
     * @param marginHorizontal 水平方向外边距 :dp
     */

    public static void loadPercentageAdaptive(ImageView view, String url, int radius, int marginHorizontal, int
            placeholder, int placeholderError) {
        // Resizes the view to a width taken from the screen and a height that follows the image's
        // aspect ratio, then shows the image there with rounded corners.
        Activity activity = getActivityFromView(view);

        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadPercentageAdaptive context is error");
            return;
        }
        // Recorded before the request starts, so a later call for the same view replaces this URL
        // and the earlier callback then sees the mismatch.
        ADAPTIVE_URLS.put(view, url);
        // A SimpleTarget built with no size asks Glide for the original dimensions, so the
        // callback gets the image's true width and height instead of a bitmap fitted to the view.
        Glide.with(view).asBitmap().load(url).placeholder(placeholder).error(placeholderError).into(new
                SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super
                            Bitmap> transition) {
                        // Null-safe comparison with the latest URL for this view: if url is null
                        // the result is dropped when a non-null URL is stored, otherwise it is
                        // dropped unless the stored URL equals it. For example, requesting A then
                        // B on one view makes A's late callback return here.
                        if (url == null ? ADAPTIVE_URLS.get(view) != null : !url.equals(ADAPTIVE_URLS.get(view))) {
                            return;
                        }
                        final int imageWidth = resource.getWidth();
                        final int imageHeight = resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // The margin is subtracted once as a whole, so it covers both sides
                        // together; if getEdgeScreenWidth gives 1080 and the margin converts to 60
                        // px, the width is 1020.
                        int cardWidth = DisplayUtils.getEdgeScreenWidth(view.getContext()) - DisplayUtils
                                .dip2px(view.getContext(), marginHorizontal);

                        // 高宽比
                        float ratio = Float.parseFloat(DisplayUtils.txfloat(imageHeight, imageWidth));
                        // The product is truncated toward zero; with a ratio of 0.75, a 1020 px
                        // width gives a 765 px height.
                        int cardHeight = (int) (cardWidth * ratio);

                        layoutParams.width = cardWidth;
                        layoutParams.height = cardHeight;
                        // The layout params object from the view is changed in place and set back,
                        // which asks the view to lay out again with the new size.
                        view.setLayoutParams(layoutParams);
                        // Loading again into the view itself, now resized, lets CenterCrop and the
                        // corner rounding work at the new bounds instead of the original bitmap
                        // size; this request uses DiskCacheStrategy.ALL, unlike the first one.
                        Glide.with(view)
                                .load(url)
                                .apply(bitmapTransform(new MultiTransformation<Bitmap>(
                                                new CenterCrop(), new RoundedCornersTransformation(DisplayUtils.dip2px
                                        (view.getContext
                                                (), radius),
                                                0))))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(placeholder)
                                .error(placeholderError)
                                .into(view);
                    }
                });
    }
}
