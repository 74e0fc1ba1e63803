/*
 * Marker event with no fields; its type alone is the signal.
 */
package com.melvetor.medical.event;

public class ConsultationPaySuccessEvent {
}
