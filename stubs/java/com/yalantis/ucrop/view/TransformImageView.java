// Stand-in for uCrop's TransformImageView: an ImageView that decodes an image URI and shows it under a transform matrix.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TransformImageView extends ImageView {
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Matrix matrix = new Matrix();
    protected Bitmap bitmap;
    protected Uri outputUri;
    protected TransformImageListener listener;
    private int maxBitmapSize;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.listener = listener;
    }

    /** Largest side of the decoded bitmap; 0 means 4096. */
    public void setMaxBitmapSize(int size) {
        maxBitmapSize = size;
    }

    /** The stand-in always decodes the image itself, so customBitmap (use the app's own loader) has no effect. */
    public void setImageUri(Uri inputUri, Uri outputUri, boolean customBitmap) {
        // Decodes synchronously on the calling thread and ignores EXIF orientation; uCrop loads
        // the bitmap in a background task and rotates it by its EXIF tag.
        this.outputUri = outputUri;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = open(inputUri)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            // uCrop instead derives the default limit from the screen size.
            int max = maxBitmapSize > 0 ? maxBitmapSize : 4096;
            o.inSampleSize = 1;
            while (o.outWidth / o.inSampleSize > max || o.outHeight / o.inSampleSize > max) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            try (InputStream in = open(inputUri)) {
                bitmap = BitmapFactory.decodeStream(in, null, o);
            }
            if (bitmap == null) throw new IOException("Cannot decode " + inputUri);
            setImageBitmap(bitmap);
            onImageLoaded();
            if (listener != null) listener.onLoadComplete();
        } catch (Exception e) {
            if (listener != null) listener.onLoadFailure(e);
        }
    }

    protected void onImageLoaded() {
    }

    protected InputStream open(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : getContext().getContentResolver().openInputStream(uri);
    }

    protected OutputStream create(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileOutputStream(uri.getPath()) : getContext().getContentResolver().openOutputStream(uri);
    }

    protected float getCurrentScale() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    protected float getCurrentAngle() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X]));
    }

    protected void applyMatrix() {
        setImageMatrix(matrix);
        if (listener != null) {
            listener.onScale(getCurrentScale());
            listener.onRotate(getCurrentAngle());
        }
    }
}
