// Stand-in for com.zhpan.indicator.IndicatorView (zhpan's ViewPagerIndicator, not served by any
// registry here): draws one dot per page of the ViewPager2 it is set up with and highlights the
// page the pager is on.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.DKGRAY;
    private int slideMode;
    private int indicatorStyle;
    private int pageCount;
    private int currentPage;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    /** Kept; the stand-in moves the highlight without a slide animation. */
    public IndicatorView setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    /** Kept; the stand-in always draws circles. */
    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getItemCount();
        currentPage = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        float radius = Math.min(getHeight() / 2f, getWidth() / (pageCount * 4f));
        float gap = radius * 4;
        float start = (getWidth() - gap * (pageCount - 1)) / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == currentPage ? checkedColor : normalColor);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
