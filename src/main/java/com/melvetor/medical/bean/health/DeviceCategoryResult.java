/*
 * Empty class with no fields or methods; it carries only its type.
 */
package com.melvetor.medical.bean.health;

public class DeviceCategoryResult {
}
