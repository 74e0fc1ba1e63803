/*
 * Holds one service guide entry as a mutable JavaBean, with a private field and a getter and
 * setter for each value, and no checks or derived values. Only the id, title and content are
 * Strings; the region values, category name and image list are Object.
 */
package com.melvetor.medical.bean.socialworker;

public class ServiceListResult {

    private String serviceGuideId;
    private String title;
    private String content;
    /**
     * Object rather than a List as in FeedbackListResult, so a caller must check its runtime type
     * before treating it as a list.
     */
    private Object imgList;
    private int functionType;
    private Object categoryName;
    /**
     * functionType and showStatus are ints that read 0 until set; this class gives their values no
     * meaning.
     */
    private int showStatus;
    private Object regionId;
    private Object regionCode;
    private Object regionName;
    /**
     * A long, so an unset entry reads 0 rather than null.
     */
    private long createTime;

    public String getServiceGuideId() {
        return serviceGuideId;
    }

    public void setServiceGuideId(String serviceGuideId) {
        this.serviceGuideId = serviceGuideId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getImgList() {
        return imgList;
    }

    public void setImgList(Object imgList) {
        this.imgList = imgList;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public Object getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(Object categoryName) {
        this.categoryName = categoryName;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public Object getRegionId() {
        return regionId;
    }

    public void setRegionId(Object regionId) {
        this.regionId = regionId;
    }

    public Object getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(Object regionCode) {
        this.regionCode = regionCode;
    }

    public Object getRegionName() {
        return regionName;
    }

    public void setRegionName(Object regionName) {
        this.regionName = regionName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
