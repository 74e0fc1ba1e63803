/*
 * Extends Base with a public List<String> result that is null until assigned; the nested Bean
 * class is empty.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class Hobby extends Base {

    public List<String> result;

    public static class Bean{
    }
}
