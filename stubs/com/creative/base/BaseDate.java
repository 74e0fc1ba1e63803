// Stand-in for the Creative finger-oximeter SDK (not served): no oximeter is ever connected, so no reading arrives.
package com.creative.base;

public class BaseDate {
    public static class Wave {
    }
}
