/*
 * Pairs an image URL with a check flag. The only constructor sets both, and afterwards only check
 * can change.
 */
package com.melvetor.medical.bean.family;

public class GifResult {

    private boolean check;
    private String url;

    public GifResult(String url, boolean check) {
        this.url = url;
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getUrl() {
        return url;
    }
}
