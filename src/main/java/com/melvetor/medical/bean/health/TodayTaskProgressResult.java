/*
 * Empty class with no fields or methods, present only as a type.
 */
package com.melvetor.medical.bean.health;

public class TodayTaskProgressResult {
}
