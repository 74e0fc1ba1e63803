/*
 * One content string with a check flag; the constructor sets only the text, so check starts false
 * until setCheck changes it.
 */
package com.melvetor.medical.enumeration;

/**
 * 一条评价语及是否选中
 */
public class CommonContentResult {

    private String content;
    private boolean check;

    public CommonContentResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
