/*
 * Declares CommonResult, an empty class with no fields or methods.
 */
package com.melvetor.medical.bean;

public class CommonResult {
}
