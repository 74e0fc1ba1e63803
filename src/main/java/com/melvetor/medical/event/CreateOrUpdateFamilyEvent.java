/*
 * Field-less marker event; only its class tells receivers anything.
 */
package com.melvetor.medical.event;

public class CreateOrUpdateFamilyEvent {
}
