/*
 * Holds one path point, a long location time with longitude and latitude, and makes it Parcelable
 * so Android can pass it between components. writeToParcel and the Parcel constructor must keep
 * the same field order, and CREATOR connects them for the framework.
 */
package com.melvetor.medical.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationPathPointResult implements Parcelable {

    /**
     * 定位时间
     */
    private long locationTime;
    /**
     * 经度
     */
    private double lng;
    /**
     * 纬度
     */
    private double lat;

    public long getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(long locationTime) {
        this.locationTime = locationTime;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is locationTime, lng, lat; the Parcel constructor reads in this exact order,
        // so changing one without the other yields swapped or garbled values.
        dest.writeLong(this.locationTime);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
    }

    public LocationPathPointResult() {
    }

    protected LocationPathPointResult(Parcel in) {
        this.locationTime = in.readLong();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
    }

    public static final Parcelable.Creator<LocationPathPointResult> CREATOR = new Parcelable.Creator<LocationPathPointResult>() {
        @Override
        public LocationPathPointResult createFromParcel(Parcel source) {
            return new LocationPathPointResult(source);
        }

        @Override
        public LocationPathPointResult[] newArray(int size) {
            return new LocationPathPointResult[size];
        }
    };
}
