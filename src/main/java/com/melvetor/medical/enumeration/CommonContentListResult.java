/*
 * Wraps a list of content strings; getContent returns that same list, which is null if it was
 * never set.
 */
package com.melvetor.medical.enumeration;

import java.util.List;

/**
 * 一个评价等级下的常用评价语
 */
public class CommonContentListResult {

    private List<String> content;

    public List<String> getContent() {
        return content;
    }
}
