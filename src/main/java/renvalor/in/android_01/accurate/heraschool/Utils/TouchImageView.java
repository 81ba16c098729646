/*
 * Pinch gestures drive a ScaleGestureDetector whose listener scales the image matrix around the
 * gesture's focus. The scale stays clamped between MIN_SCALE and MAX_SCALE. The first zoom step
 * switches the view to matrix mode from the current picture, and returning to 1x restores the
 * original scale type.
 */
package renvalor.in.android_01.accurate.heraschool.Utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that zooms with a pinch, between 1x and 4x, around the pinch's focus.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private ScaleGestureDetector scaleDetector;
    private final Matrix matrix = new Matrix();
    private final Matrix baseMatrix = new Matrix();
    /**
     * The cumulative zoom; it always stays within MIN_SCALE and MAX_SCALE.
     */
    private float scale = 1f;
    /**
     * Non-null only while zoomed in matrix mode; it holds the scale type to restore at 1x.
     */
    private ScaleType originalScaleType;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed by returning true, so the view never passes touches on.
        scaleDetector.onTouchEvent(event);
        if (scale > MIN_SCALE) {
            // Keep the pager from taking the gesture while the picture is zoomed.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Clamps the running product. For example, scale 3.5 times a pinch factor of 1.5 gives
            // 5.25, which is clamped to 4. The matrix is then scaled by 4/3.5, about 1.14.
            float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
            float factor = newScale / scale;
            // A factor of 1 means the scale is already at a bound and the pinch pushes past it, so
            // the matrix is left untouched.
            if (factor == 1f) {
                return true;
            }
            if (originalScaleType == null) {
                // Start from what the current scale type shows, so the first zoom step does not jump.
                originalScaleType = getScaleType();
                baseMatrix.set(getImageMatrix());
                matrix.set(baseMatrix);
                setScaleType(ScaleType.MATRIX);
            }
            scale = newScale;
            // At exactly 1x the accumulated matrix is dropped in favour of the saved base, undoing
            // any drift from the focus points.
            if (scale == MIN_SCALE) {
                matrix.set(baseMatrix);
                setImageMatrix(matrix);
                setScaleType(originalScaleType);
                originalScaleType = null;
                return true;
            }
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            setImageMatrix(matrix);
            return true;
        }
    }
}
