/*
 * Describes one gift by id, name, thumbnail, actual image and amount. A check flag is the only
 * field with a setter, so the selection mark can change after the object is filled.
 */
package com.melvetor.medical.bean.live;

public class LiveGiftResult {

    private String actualImage;
    private String name;
    private String thumbnail;
    private boolean check;
    /**
     * Boxed Double, so it can be null, and unboxing it to a double would then throw.
     */
    private Double amount;
    private String giftId;

    public String getActualImage() {
        return actualImage;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Double getAmount() {
        return amount;
    }

    public String getGiftId() {
        return giftId;
    }
}
