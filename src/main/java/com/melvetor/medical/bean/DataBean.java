/*
 * An empty class; nested classes named DataBean in other beans shadow it inside their own files.
 */
package com.melvetor.medical.bean;

public class DataBean {
}
