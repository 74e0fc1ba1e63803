/*
 * Blood sugar target range, made of a type code with min and max. It is Parcelable, so it can be
 * passed between Android components. Only min and max can be set.
 */
package com.melvetor.medical.bean.health;

import android.os.Parcel;
import android.os.Parcelable;

public class BloodSugarTargetResult implements Parcelable {

    private int type;
    private double min;
    private double max;

    public BloodSugarTargetResult() {
    }

    /**
     * Reads int, double, double, the same order writeToParcel writes them; changing either side
     * alone would misread the fields.
     */
    protected BloodSugarTargetResult(Parcel in) {
        type = in.readInt();
        min = in.readDouble();
        max = in.readDouble();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<BloodSugarTargetResult> CREATOR = new Creator<BloodSugarTargetResult>() {
        @Override
        public BloodSugarTargetResult createFromParcel(Parcel in) {
            return new BloodSugarTargetResult(in);
        }

        @Override
        public BloodSugarTargetResult[] newArray(int size) {
            return new BloodSugarTargetResult[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeDouble(min);
        dest.writeDouble(max);
    }

    public int getType() {
        return type;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }
}
