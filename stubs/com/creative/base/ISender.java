// Stand-in for the Creative finger-oximeter SDK (not served): no oximeter is ever connected, so no reading arrives.
package com.creative.base;

/**
 * Sink for commands to the device; the stand-in never sends.
 */
public interface ISender {
}
