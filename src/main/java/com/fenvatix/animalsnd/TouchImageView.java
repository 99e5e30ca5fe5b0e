/*
 * Zooms the picture with two fingers. Every touch goes to a ScaleGestureDetector, whose onScale
 * keeps the running scale field between 1 and MAX_SCALE. Only the change since the last step is
 * applied to the image matrix, so the field and the matrix must stay in step.
 */
package com.fenvatix.animalsnd;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Pager page image that the user pinches to zoom. The picture stays between its fitted size and
 * MAX_SCALE times that.
 */
public class TouchImageView extends ImageView {

    static final float MAX_SCALE = 4f;

    float scale = 1f;
    ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the total, then turns it back into a step. With scale 3 and a detector
                // factor of 2, min(4, 6) / 3 gives a factor of about 1.33, and scale ends at 4.
                float factor = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                if (scale == 1f) {
                    // Back at the fitted size, the view fits the picture again itself.
                    setScaleType(ScaleType.FIT_CENTER);
                } else {
                    // The fitted matrix that the view uses is the start, scaled around the fingers.
                    Matrix matrix = new Matrix(getImageMatrix());
                    matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    setScaleType(ScaleType.MATRIX);
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true claims the whole gesture, so later move and pointer events keep arriving
        // after ACTION_DOWN.
        return true;
    }
}
