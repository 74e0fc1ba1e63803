/*
 * An upload response extending Base whose data string holds the image address.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 图片上传结果, data 为图片地址
 */
public class PhotoEntity extends Base implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
