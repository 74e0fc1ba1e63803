/*
 * Holds one shopping-cart line for a package: cart and package ids, name, image, unit price,
 * project count, quantity bought and a check flag. It crosses Android component boundaries through
 * a Parcel, with writeToParcel and the Parcel constructor sharing one field order. It does not
 * override equals or hashCode, so two instances with the same cartId are still different objects
 * to collections.
 */
package com.melvetor.medical.bean.examDemo;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamShoppingCartComboResult implements Parcelable {

    //购物车id
    private String cartId;
    //套餐id
    private String comboId;

    //套餐名称
    private String comboName;
    //套餐主图
    private String comboImage;
    //套餐价格
    private double comboAmount;
    //项目数量
    private int projectQuantity;
    //购买数量
    private int number;
    //是否选择
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getComboImage() {
        return comboImage;
    }

    public void setComboImage(String comboImage) {
        this.comboImage = comboImage;
    }

    /**
     * The price of one package; this class does not multiply it by number, so any total is
     * computed by callers.
     */
    public double getComboAmount() {
        return comboAmount;
    }

    public void setComboAmount(double comboAmount) {
        this.comboAmount = comboAmount;
    }

    public int getProjectQuantity() {
        return projectQuantity;
    }

    public void setProjectQuantity(int projectQuantity) {
        this.projectQuantity = projectQuantity;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings, then the price as a double, two ints and check as one byte; the
     * constructor must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cartId);
        dest.writeString(this.comboId);
        dest.writeString(this.comboName);
        dest.writeString(this.comboImage);
        dest.writeDouble(this.comboAmount);
        dest.writeInt(this.projectQuantity);
        dest.writeInt(this.number);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    public ExamShoppingCartComboResult() {
    }

    /**
     * Mirrors writeToParcel; the final byte becomes true when non-zero.
     */
    protected ExamShoppingCartComboResult(Parcel in) {
        this.cartId = in.readString();
        this.comboId = in.readString();
        this.comboName = in.readString();
        this.comboImage = in.readString();
        this.comboAmount = in.readDouble();
        this.projectQuantity = in.readInt();
        this.number = in.readInt();
        this.check = in.readByte() != 0;
    }

    /**
     * Android reads this static field to rebuild instances from a parcel and to allocate typed
     * arrays of the given size.
     */
    public static final Parcelable.Creator<ExamShoppingCartComboResult> CREATOR = new Parcelable.Creator<ExamShoppingCartComboResult>() {
        @Override
        public ExamShoppingCartComboResult createFromParcel(Parcel source) {
            return new ExamShoppingCartComboResult(source);
        }

        @Override
        public ExamShoppingCartComboResult[] newArray(int size) {
            return new ExamShoppingCartComboResult[size];
        }
    };
}
