/*
 * Returns a new TreeMap holding the given map's entries, sorted the same way as the argument.
 */
package com.melvetor.medical.utils;

import java.util.Map;
import java.util.TreeMap;

public class RequestMap {

    public static Map put(TreeMap treeMap) {
        Map<String, Object> map = new TreeMap<>(treeMap);

        return map;
    }
}
