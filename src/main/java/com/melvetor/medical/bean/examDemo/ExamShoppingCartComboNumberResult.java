/*
 * Holds a single cart count, which reads 0 when absent.
 */
package com.melvetor.medical.bean.examDemo;

public class ExamShoppingCartComboNumberResult {

    private int cartNumber;

    public int getCartNumber() {
        return cartNumber;
    }
}
