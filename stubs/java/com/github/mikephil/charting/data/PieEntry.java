// A small working stand-in written for this project, not the MPAndroidChart library.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry {
    private float value;
    private String label;
    private Drawable icon;
    private Object data;

    public PieEntry(float value, Object data) {
        this.value = value;
        this.data = data;
    }

    /**
     * Label and icon are never drawn, unlike MPAndroidChart.
     */
    public PieEntry(float value, String label, Drawable icon) {
        this.value = value;
        this.label = label;
        this.icon = icon;
    }

    public float getValue() {
        return value;
    }
}
