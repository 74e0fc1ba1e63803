// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): the list of data set labels under the chart.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
