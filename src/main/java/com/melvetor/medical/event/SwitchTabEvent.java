/*
 * Carries a tab index in a public field; no range check is applied.
 */
package com.melvetor.medical.event;

public class SwitchTabEvent {

    public SwitchTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int tabIndex;
}
