// Stand-in for the Creative finger-oximeter SDK (not served): no oximeter is ever connected, so no reading arrives.
package com.creative.FingerOximeter;

import com.creative.base.IReader;
import com.creative.base.ISender;

public class FingerOximeter {
    private final IFingerOximeterCallBack callBack;
    private boolean waveAction;

    public FingerOximeter(IReader reader, ISender sender, IFingerOximeterCallBack callBack) {
        this.callBack = callBack;
    }

    public void Start() {
    }

    public void Stop() {
    }

    public void SetWaveAction(boolean on) {
        this.waveAction = on;
    }
}
