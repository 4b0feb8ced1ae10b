// Stand-in for uCrop's AspectRatio: a crop ratio option passed in an intent.
package com.yalantis.ucrop.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AspectRatio implements Parcelable {
    private final float x, y;

    /**
     * Reads only two floats; uCrop's AspectRatio reads a title string before them.
     */
    protected AspectRatio(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
    }

    public float getAspectRatioX() {
        return x;
    }

    public float getAspectRatioY() {
        return y;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        public AspectRatio createFromParcel(Parcel in) { return new AspectRatio(in); }
        public AspectRatio[] newArray(int size) { return new AspectRatio[size]; }
    };
}
