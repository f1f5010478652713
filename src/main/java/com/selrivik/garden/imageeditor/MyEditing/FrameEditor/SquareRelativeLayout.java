package com.selrivik.garden.imageeditor.MyEditing.FrameEditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout forced into a square whose side comes from one of the incoming measure specs.
 */
public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int size = widthSize;
        // Width wins when it is exact and positive. Otherwise height is used if it is exact and
        // positive, or if it is bounded and width is not smaller.
        if (widthMode == MeasureSpec.EXACTLY && widthSize > 0) {
            // an exact, positive width decides the side length
        } else if ((heightMode == MeasureSpec.EXACTLY && heightSize > 0) || (heightMode != MeasureSpec.UNSPECIFIED && widthSize >= heightSize)) {
            // For example, with both dimensions AT_MOST, a width of 400 and a height of 300 give a
            // side of 300.
            size = heightSize;
        }

        // Both dimensions are measured as EXACTLY size, so the children are laid out in a true
        // square.
        final int newMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(newMeasureSpec, newMeasureSpec);
    }

}
