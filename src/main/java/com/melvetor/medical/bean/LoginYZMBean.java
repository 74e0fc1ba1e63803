/*
 * Declares an empty class with no fields or methods, so an instance carries no data beyond its
 * identity.
 */
package com.melvetor.medical.bean;

public class LoginYZMBean {
}
