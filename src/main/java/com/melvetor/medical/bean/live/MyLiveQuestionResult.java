/*
 * Declares a class with no fields or methods, only the implicit no-argument constructor.
 */
package com.melvetor.medical.bean.live;

public class MyLiveQuestionResult {
}
