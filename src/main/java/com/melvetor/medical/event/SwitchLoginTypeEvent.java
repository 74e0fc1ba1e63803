/*
 * Carries one int type in a public field; any int is accepted.
 */
package com.melvetor.medical.event;

public class SwitchLoginTypeEvent {
    public int type;

    public SwitchLoginTypeEvent(int type) {
        this.type = type;
    }
}
