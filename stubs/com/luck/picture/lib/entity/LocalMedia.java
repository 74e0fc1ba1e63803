// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector 2.x): one picked or previewed media file; the picker fills the compressed and cropped paths.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    private String mimeType;
    private long duration;
    private int chooseModel;
    private boolean compressed;

    public LocalMedia() {
    }

    /** mimeType is the MIME type (e.g. "image/jpeg"); chooseModel is PictureMimeType.ofAll/ofImage/ofVideo. */
    public LocalMedia(String path, long duration, int chooseModel, String mimeType) {
        this.path = path;
        this.duration = duration;
        this.chooseModel = chooseModel;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getMimeType() {
        return mimeType;
    }
}
