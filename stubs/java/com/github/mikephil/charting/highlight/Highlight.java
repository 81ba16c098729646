// A small working stand-in written for this project, not the MPAndroidChart library.
package com.github.mikephil.charting.highlight;

/**
 * The type PieChart.highlightValues takes; the stand-in chart highlights nothing.
 */
public class Highlight {
}
