// A small working stand-in written for this project, not the MPAndroidChart library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Draws its PieData as slices, each in the data set's colour for its index and sized by its value.
 */
public class PieChart extends View {
    private PieData data;
    private Highlight[] highlights;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Only stored: onDraw never reads highlights, so this stub marks no slice, unlike the library,
     * whose chart shifts highlighted slices out.
     */
    public void highlightValues(Highlight[] highs) {
        this.highlights = highs;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, while the library's chart draws its no-data text.
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getValues();
        List<Integer> colors = dataSet.getColors();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        if (total <= 0f) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        float left = getPaddingLeft() + (width - size) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        oval.set(left, top, left + size, top + size);
        float start = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * entries.get(i).getValue() / total;
            paint.setColor(colors.isEmpty() ? 0xFF888888 : colors.get(i % colors.size()));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
