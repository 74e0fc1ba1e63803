// Stand-in for the Creative finger-oximeter SDK (not served): no oximeter is ever connected, so no reading arrives.
package com.creative.base;

/**
 * Source of the device's bytes; the stand-in never reads from it.
 */
public interface IReader {
}
