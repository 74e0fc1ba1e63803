/*
 * Declares no fields or methods, so instances carry no data of their own.
 */
package com.melvetor.medical.bean.mall;

public class RelationOrderResult {
}
