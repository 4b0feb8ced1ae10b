/*
 * Renders text as a QR code bitmap with ZXing: the encoder produces a module matrix at the
 * requested size, each cell is mapped to a colour, and an optional logo is drawn scaled into the
 * centre. Dark modules take either a fixed colour or the colour of the matching pixel in a
 * background image stretched to the same size. Empty content, a negative size or a WriterException
 * from the encoder returns null.
 */
package com.midevan.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
									 String character_set, String error_correction, String margin,
									 int color_black, int color_white,
									 Bitmap logo, float logoPercent, Bitmap bkImg) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null;
        }
        try {
			/* 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错级别设置
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
			/* 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst);
			/* 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            Bitmap bitmapbg = null;
            if (bkImg != null) {
                // Scaling the background to exactly width by height keeps getPixel(x, y) in range
                // for every module below.
                bitmapbg = Bitmap.createScaledBitmap(bkImg, width, height, false);
            }
            // Row-major layout: pixel (x, y) sits at y * width + x, so x 3, y 2 in a 100-wide
            // image is index 203, the order setPixels reads with stride width.
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; ++y) {
                for (int x = 0; x < width; ++x) {
                    // 判断是否为黑块点
                    boolean isBlack = bitMatrix.get(x, y);
                    if (isBlack) {
                        if (bitmapbg != null) {
                            pixels[y * width + x] = bitmapbg.getPixel(x, y);// 此处可以修改二维码颜色
                        } else {
                            pixels[y * width + x] = color_black;// 此处可以修改二维码颜色
                        }
                    } else {
                        // 空白点
                        pixels[y * width + x] = color_white;// 此处可以修改二维码背景颜色
                    }
                }
            }
            // 创建bitmap对象,用像素数组的rgb值填充
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			/* 4.有logo则生成 */
            if (logo != null) {
                bitmap = addLogo(bitmap, logo, logoPercent);
            }
            return bitmap;
        } catch (WriterException e) {
           ALog.e(String.valueOf(e));
        }
        return null;
    }

	/**
	 * 向二维码图片添加logo
	 * @param bitmap 原二维码的bitmap
	 * @param logo logo的bitmap
	 * @param logoPercent logo占二维码图片的比例
	 * @return 添加了logo的二维码的bitmap
	 */
	private static Bitmap addLogo(Bitmap bitmap, Bitmap logo, float logoPercent) {
		// 传入的bitmap为null则返回null
		if (bitmap == null) {
			return null;
		}
		// logo为null则返回原二维码bitmap
		if (logo == null) {
			return bitmap;
		}
		// 修正logo比例
		if (logoPercent < 0.0f || logoPercent > 1.0f) {
			// Ratios outside 0..1 fall back to 0.2; a ratio of 0 passes and scales the logo to
			// nothing.
			logoPercent = 0.2f;
		}
		// 获取图片原始宽度和高度
		int bmpWidth = bitmap.getWidth();
		int bmpHeight = bitmap.getHeight();
		int logoWidth = logo.getWidth();
		int logoHeight = logo.getHeight();

		// 在二维码上绘制logo
		Bitmap newbitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newbitmap);
		canvas.drawBitmap(bitmap, 0, 0, null);
		// Scaling about the centre after the code is drawn resizes only the logo: with a 400 px
		// code, a 100 px logo and ratio 0.2 the factor is 0.8, so the logo drawn at 150..250 ends
		// up at 160..240, 80 px or 20% of the width.
		canvas.scale(bmpWidth * logoPercent / logoWidth, bmpHeight * logoPercent / logoHeight, bmpWidth / 2,
				bmpHeight / 2);
		canvas.drawBitmap(logo, bmpWidth / 2 - logoWidth / 2, bmpHeight / 2 - logoHeight / 2, null);
		return newbitmap;
	}
}
