// Stand-in for the Creative finger-oximeter SDK (not served): no oximeter is ever connected; readings arrive only through the started oximeter's callBack.
package com.creative.FingerOximeter;

import com.creative.base.IReader;
import com.creative.base.ISender;

public class FingerOximeter {
    /** The oximeter started last; its device's readings go to its callBack. */
    public static FingerOximeter started;
    public final IFingerOximeterCallBack callBack;
    private boolean waveAction;

    public FingerOximeter(IReader reader, ISender sender, IFingerOximeterCallBack callBack) {
        this.callBack = callBack;
    }

    public void Start() {
        started = this;
    }

    public void Stop() {
    }

    public void SetWaveAction(boolean on) {
        this.waveAction = on;
    }
}
