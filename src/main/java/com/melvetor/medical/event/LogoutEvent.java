/*
 * Event class with no fields; only its type carries meaning to whoever receives it.
 */
package com.melvetor.medical.event;

public class LogoutEvent {
}
