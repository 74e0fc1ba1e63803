/*
 * Holds one package offering for listing: merchant details and coordinates, package type and
 * prices, image and service lists, and sales figures, plus a check flag and a distance string that
 * the parcel also carries. It moves between Android components through a Parcel, where
 * writeToParcel and the Parcel constructor must walk the fields in the same order. equals and
 * hashCode look only at comboId and comboName. Hash-based collections and list lookups therefore
 * treat two instances with the same pair as one entry even when price, merchant or check state
 * differ.
 */
package com.melvetor.medical.bean.examDemo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ExamComboListResult implements Parcelable {
    //套餐id
    private String comboId;
    //商家id
    private String merchantId;
    //商家名称
    private String merchantName;
    //商家图片
    private String merchantImg;
    //商家经度
    private double merchantLng;
    //商家纬度
    private double merchantLat;
    //商家类型
    private int merchantType;
    //预约说明
    private String merchantAppointment;
    //适合人群
    private int suitCrowd;
    //适合性别
    private int suitGender;

    //套餐名称
    private String comboName;
    //套餐类型
    private int comboType;
    //原价
    private double originalAmount;
    //实售价
    private double realAmount;
    //缩略图片
    private String thumbnailImg;
    //现场环境
    private List<String> banners;
    //项目列表
    private List<String> services;
    //销量
    private int sales;
    //项目数量
    private int projectQuantity;

    /**
     * Not used by equals or hashCode, so toggling it on an instance inside a HashSet does not
     * change where the set files it.
     */
    private boolean check;
    //距离当前位置的距离
    private String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantImg() {
        return merchantImg;
    }

    public void setMerchantImg(String merchantImg) {
        this.merchantImg = merchantImg;
    }

    public double getMerchantLng() {
        return merchantLng;
    }

    public void setMerchantLng(double merchantLng) {
        this.merchantLng = merchantLng;
    }

    public double getMerchantLat() {
        return merchantLat;
    }

    public void setMerchantLat(double merchantLat) {
        this.merchantLat = merchantLat;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantAppointment() {
        return merchantAppointment;
    }

    public void setMerchantAppointment(String merchantAppointment) {
        this.merchantAppointment = merchantAppointment;
    }

    public int getSuitCrowd() {
        return suitCrowd;
    }

    public void setSuitCrowd(int suitCrowd) {
        this.suitCrowd = suitCrowd;
    }

    public int getSuitGender() {
        return suitGender;
    }

    public void setSuitGender(int suitGender) {
        this.suitGender = suitGender;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public int getComboType() {
        return comboType;
    }

    public void setComboType(int comboType) {
        this.comboType = comboType;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this instance. It
     * is null if never set or if a null list was parcelled.
     */
    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getProjectQuantity() {
        return projectQuantity;
    }

    public void setProjectQuantity(int projectQuantity) {
        this.projectQuantity = projectQuantity;
    }

    /**
     * Layout: strings, coordinates as doubles, then ints, prices and lists, ending with check as a
     * byte and then distance. The constructor below mirrors this sequence exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comboId);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.merchantImg);
        dest.writeDouble(this.merchantLng);
        dest.writeDouble(this.merchantLat);
        dest.writeInt(this.merchantType);
        dest.writeString(this.merchantAppointment);
        dest.writeInt(this.suitCrowd);
        dest.writeInt(this.suitGender);
        dest.writeString(this.comboName);
        dest.writeInt(this.comboType);
        dest.writeDouble(this.originalAmount);
        dest.writeDouble(this.realAmount);
        dest.writeString(this.thumbnailImg);
        // writeStringList accepts null and marks it so createStringArrayList returns null on the
        // other side; a non-null list comes back as a new ArrayList whatever its original type.
        dest.writeStringList(this.banners);
        dest.writeStringList(this.services);
        dest.writeInt(this.sales);
        dest.writeInt(this.projectQuantity);
        // The boolean is stored as a single byte, 1 for true and 0 for false; the reader treats
        // any non-zero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeString(this.distance);
    }

    public ExamComboListResult() {
    }

    /**
     * Reads values in the order writeToParcel wrote them; reading a double where an int was
     * written would shift every later field.
     */
    protected ExamComboListResult(Parcel in) {
        this.comboId = in.readString();
        this.merchantId = in.readString();
        this.merchantName = in.readString();
        this.merchantImg = in.readString();
        this.merchantLng = in.readDouble();
        this.merchantLat = in.readDouble();
        this.merchantType = in.readInt();
        this.merchantAppointment = in.readString();
        this.suitCrowd = in.readInt();
        this.suitGender = in.readInt();
        this.comboName = in.readString();
        this.comboType = in.readInt();
        this.originalAmount = in.readDouble();
        this.realAmount = in.readDouble();
        this.thumbnailImg = in.readString();
        this.banners = in.createStringArrayList();
        this.services = in.createStringArrayList();
        this.sales = in.readInt();
        this.projectQuantity = in.readInt();
        this.check = in.readByte() != 0;
        this.distance = in.readString();
    }

    /**
     * Two entries are equal when comboId and comboName both match, even if the merchant, price or
     * check state differ. Two null comboIds, or two null comboNames, match.
     */
    @Override
    public boolean equals(Object parcel) {
        if (parcel == null) {
            return false;
        }

        if (this == parcel) {
            return true;
        }

        // instanceof also lets a subclass instance compare equal when its comboId and comboName
        // match.
        if (parcel instanceof ExamComboListResult) {
            ExamComboListResult data = (ExamComboListResult) parcel;
            // For example, id "A1" with name "Basic" equals another "A1" with "Basic", but not
            // "A1" with "Full", and not "A2" with "Basic".
            if (TextUtils.equals(data.getComboId(), this.getComboId()) && TextUtils.equals(data.getComboName(), this.getComboName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies the two string hashes so equal id-and-name pairs always give equal hashes, as
        // equals requires. If either value is null the result is 0, and overflow simply wraps
        // within int.
        return (this.getComboId() == null ? 0 : this.getComboId().hashCode())
                * (this.getComboName() == null ? 0 : this.getComboName().hashCode());
    }

    /**
     * Returns 0 as no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static field Android reads to recreate instances; createFromParcel runs the Parcel
     * constructor and newArray allocates a null-filled array.
     */
    public static final Parcelable.Creator<ExamComboListResult> CREATOR = new Parcelable.Creator<ExamComboListResult>() {
        @Override
        public ExamComboListResult createFromParcel(Parcel source) {
            return new ExamComboListResult(source);
        }

        @Override
        public ExamComboListResult[] newArray(int size) {
            return new ExamComboListResult[size];
        }
    };
}
