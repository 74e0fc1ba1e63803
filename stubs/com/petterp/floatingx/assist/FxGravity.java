// Stand-in for com.petterp.floatingx.assist.FxGravity: the corner a floating view starts in.
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum FxGravity {
    RIGHT_OR_TOP(Gravity.END | Gravity.TOP);

    public final int gravity;

    FxGravity(int gravity) {
        this.gravity = gravity;
    }
}
