/*
 * Glide helpers for ImageView. Every loader except loadBlur funnels into load, which skips null
 * views and views without a live Activity, appends OSS processing parameters to strings starting
 * with http that lack them, and caches all data on disk. The variants differ only in the
 * RequestOptions they build: centre crop, circle crop with optional border, rounded corners or
 * arbitrary transformations. addOssImageConfig is a separate, width-configurable way to append
 * resize and webp parameters.
 */
package com.midevan.nbgys.tools.utils.ext

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.midevan.nbgys.R
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.Locale

fun ImageView?.load(
    source: Any?,
    requestOptions: RequestOptions? = null,
    isVideo:Boolean = false
) {
    if(this==null){
        return
    }
    // A null Activity, as with an application context, or a destroyed one aborts the call before
    // Glide is used.
    val activity = getActivityFromView(this)
    if (activity == null || activity.isDestroyed) {
        return
    }
    val finalSource = if (source is String && source.isNetworkUrl()) {
        //根据视频标签类型 是否拼接视频参数
        if(!source.contains("x-oss-process")) {
            // An existing query string means the parameter is joined with & instead of ?.
            if (source.contains("?")) {
                //配置取资源后缀中的配置参数，默认保持配置"/auto-orient,0"
                if(isVideo) {
                    "$source&x-oss-process=video/snapshot,t_0,f_jpg,w_340"
                }else {
                    "$source&x-oss-process=image/resize,w_800/auto-orient,0"
                }

            } else {
                //配置取资源后缀中的配置参数，默认保持配置"/auto-orient,0"
                if(isVideo) {
                    "$source?x-oss-process=video/snapshot,t_0,f_jpg,w_340"
                }else {
                    "$source?x-oss-process=image/resize,w_800/auto-orient,0"
                }
            }
        }else {
            source
        }
    } else {
        source
    }

    val builder = Glide.with(this)
        .load(finalSource)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    if (requestOptions != null) {
        builder.apply(requestOptions).into(this)
    } else {
        builder.into(this)
    }

}
/**
 * 获取View关联的Activity，适配ContextThemeWrapper
 */
fun getActivityFromView(view: View?): Activity? {
    if (view == null) return null
    var context = view.context

    // Each step unwraps one layer through baseContext, so themed wrappers around an Activity are
    // seen through; a chain ending in a non-wrapper context returns null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }

    return null
}

/**
 * 加載磨砂圖片
 */
fun ImageView?.loadBlur(source: Any?) {
    if (this == null) {
        return
    }
    // This loader calls Glide directly, so it neither rewrites URLs nor checks the Activity.
    Glide.with(this)
        .load(source)
        .transform(BlurTransformation())
        .placeholder(R.drawable.ic_window_bg)
        .error(R.drawable.ic_window_bg)
        .into(this)
}

/**
 * only picture
 */
fun ImageView?.loadDefault(
    source: Any?,
    @DrawableRes placeholder: Int = R.drawable.ic_launcher_background,
    @DrawableRes error: Int = R.drawable.ic_launcher_background
) {

    load(
        source,
        RequestOptions()
            .centerCrop()
            .placeholder(placeholder)
            .error(error)
    )
}


/**
 * only picture
 * 加载视频截图专用
 */
fun ImageView?.loadVideoImage(
    source: Any?,
    @DrawableRes placeholder: Int = R.drawable.ic_launcher_background,
    @DrawableRes error: Int = R.drawable.ic_launcher_background
) {
    // isVideo makes load append the video snapshot parameters instead of the image resize ones.
    load(
        source,
        RequestOptions()
            .centerCrop()
            .placeholder(placeholder)
            .error(error),
        isVideo = true
    )
}

/**
 * only picture, load head pic
 */
fun ImageView?.loadHeadPic(
    source: Any?,
    @ColorInt borderColor: Int = -1,
    borderSize: Float = 1f
) {
    if (this == null) {
        return
    }
    val requestOptions = RequestOptions()
        .circleCrop()
        .placeholder(R.drawable.icon_default_avatar)
        .error(R.drawable.icon_default_avatar)
    // The default of -1 means no border, so opaque white, which is also -1 as an int, gives no
    // border. Otherwise the circle crop is replaced by a centre crop followed by a bordered circle
    // crop.
    if(borderColor != -1) {
        requestOptions.transform(
            MultiTransformation(
                CenterCrop(),
                CropCircleWithBorderTransformation(dp(borderSize, this.context), borderColor)
            )
        )
    }
    load(
        source,
        requestOptions
    )
}


/**
 * loadRadius
 */
fun ImageView?.loadRadius(
    source: Any?,
    radius: Float,
    cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
) {
    if (this == null) {
        return
    }

    load(
        source,
        RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_launcher_background)
            .error(R.drawable.ic_launcher_background)
            .transform(
                MultiTransformation(
                   CenterCrop(),
                    RoundedCornersTransformation(
                        dp(
                            radius,
                            this.context
                        ),
                        0,
                        cornerType
                    )
                )
            )
    )
}

/**
 * loadWithTransform
 */
fun ImageView?.loadWithTransform(source: Any?, vararg transform: Transformation<Bitmap>) {
    if (this == null) {
        return
    }
    load(source, RequestOptions().transform(MultiTransformation(*transform)))
}

/**
 * 判断些URL是不是网络URL
 */
fun String?.isNetworkUrl(): Boolean {
    if (this.isNullOrEmpty() || this.length <= 4) {
        return false
    }
    val prefix = this.substring(0, 4)
    return prefix.lowercase(Locale.ROOT) == "http"
}

/**
 * 设置阿里云图片参数
 */
fun setOssImageConfig(source:Any?,width: Int = 800): Any? {
    // Non-string sources are returned untouched; strings go through addOssImageConfig with force
    // left false.
    return if(source is String){
        source.addOssImageConfig(width)
    }else{
        source
    }
}

/**
 * 如果没有x-oss-process的，则加上 ?x-oss-process=image/resize,w_+宽度+/format,webp
 * gif 图片只有在 force 为 true 时才会转成 webp
 */
fun String.addOssImageConfig(width:Int = 800,force:Boolean = false):String{
    return if(this.isNetworkUrl() && !this.contains("x-oss-process")) {
        val stringBuilder = StringBuilder(this)
        if (this.contains("?")) {
            stringBuilder.append("&x-oss-process=image")
        } else {
            stringBuilder.append("?x-oss-process=image")
        }
        // A width of 0 or less leaves out the resize step, so width 0 gives
        // "?x-oss-process=image/format,webp".
        if (width > 0) {
            stringBuilder.append("/resize,w_$width")
        }
        // && binds tighter than ||, so webp is added for non-gif URLs, or for any URL when force
        // is true. For example, "a.gif" at width 800 ends as
        // "a.gif?x-oss-process=image/resize,w_800".
        if (!this.contains(".gif") && !this.contains(".GIF") || force) {
            stringBuilder.append("/format,webp")
        }
        stringBuilder.toString()
    }else{
        this
    }
}
