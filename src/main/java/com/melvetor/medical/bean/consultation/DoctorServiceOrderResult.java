/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.melvetor.medical.bean.consultation;

public class DoctorServiceOrderResult {
}
