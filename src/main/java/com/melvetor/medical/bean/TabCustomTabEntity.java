/*
 * Adapts a plain title to the tab library's CustomTabEntity contract, for tabs that show text
 * only.
 */
package com.melvetor.medical.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 只有标题、没有图标的 tab
 */
public class TabCustomTabEntity implements CustomTabEntity {

    private String title;

    public TabCustomTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * Returns 0 for both icon states. 0 is never a valid Android resource id, so no icon resource
     * is supplied.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
