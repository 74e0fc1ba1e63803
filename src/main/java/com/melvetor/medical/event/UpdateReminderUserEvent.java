/*
 * Carries one int position in a public field, with no range check.
 */
package com.melvetor.medical.event;

public class UpdateReminderUserEvent {
    public UpdateReminderUserEvent(int position) {
        this.position = position;
    }

    public int position;

}
