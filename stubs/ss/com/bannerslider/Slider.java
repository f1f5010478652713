/*
 * Replacement for the image slider library (not served here): shows the adapter's slides one at a
 * time, advances every interval, wraps or stops after the last, and draws one indicator dot per
 * slide with the current one marked.
 */
package ss.com.bannerslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Slider extends FrameLayout {
    /** Indicator shape for setIndicatorStyle; any other value draws squares. */
    private static final int CIRCLE = 0;

    static ImageLoadingService imageLoadingService;

    private final ImageView slideView;
    private final LinearLayout indicators;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderAdapter adapter;
    private int selectedSlide;
    private int interval;
    private int indicatorSize = 12;
    private int indicatorStyle = CIRCLE;
    private boolean loopSlides;
    private boolean animateIndicators;
    private boolean indicatorsShown;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int next = selectedSlide + 1;
            if (next >= adapter.getItemCount()) {
                if (!loopSlides) {
                    return;
                }
                next = 0;
            }
            setSelectedSlide(next);
        }
    };

    public static void init(ImageLoadingService imageLoadingService) {
        Slider.imageLoadingService = imageLoadingService;
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        slideView = new ImageView(context);
        slideView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(slideView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        setSelectedSlide(0);
    }

    public void setInterval(int interval) {
        this.interval = interval;
        schedule();
    }

    public void setSelectedSlide(int position) {
        selectedSlide = position;
        if (adapter != null && position < adapter.getItemCount()) {
            adapter.onBindImageSlide(position, new ImageSlideViewHolder(slideView));
        }
        drawIndicators();
        schedule();
    }

    public void setLoopSlides(boolean loopSlides) {
        this.loopSlides = loopSlides;
    }

    public void showIndicators() {
        indicatorsShown = true;
        drawIndicators();
    }

    public void setAnimateIndicators(boolean animateIndicators) {
        this.animateIndicators = animateIndicators;
    }

    public void setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        drawIndicators();
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        drawIndicators();
    }

    private void schedule() {
        handler.removeCallbacks(advance);
        if (interval > 0 && adapter != null) {
            handler.postDelayed(advance, interval);
        }
    }

    private void drawIndicators() {
        indicators.removeAllViews();
        if (!indicatorsShown || adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(indicatorStyle == CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            dot.setColor(i == selectedSlide ? Color.WHITE : Color.GRAY);
            View view = new View(getContext());
            view.setBackground(dot);
            view.setSelected(i == selectedSlide);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            params.setMargins(indicatorSize / 4, indicatorSize / 4, indicatorSize / 4, indicatorSize / 4);
            indicators.addView(view, params);
            if (animateIndicators && i == selectedSlide) {
                view.setScaleX(0.5f);
                view.setScaleY(0.5f);
                view.animate().scaleX(1f).scaleY(1f).setDuration(interval / 4);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
