/*
 * One named amount entry (a name, an amount held as a String, and an int type) that Android can
 * pass between components as a Parcelable.
 */
package com.melvetor.medical.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class AmountListBean implements Parcelable {

    private String name;
    private String amount;
    private int type;

    public AmountListBean() {
    }

    /**
     * Reads the fields in the exact order that writeToParcel writes them (name, amount, type);
     * reordering either side would mix up the values.
     */
    protected AmountListBean(Parcel in) {
        name = in.readString();
        amount = in.readString();
        type = in.readInt();
    }

    /**
     * Required by the Parcelable contract so Android can rebuild single instances and typed arrays
     * from a Parcel.
     */
    public static final Creator<AmountListBean> CREATOR = new Creator<AmountListBean>() {
        @Override
        public AmountListBean createFromParcel(Parcel in) {
            return new AmountListBean(in);
        }

        @Override
        public AmountListBean[] newArray(int size) {
            return new AmountListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(amount);
        dest.writeInt(type);
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }
}
