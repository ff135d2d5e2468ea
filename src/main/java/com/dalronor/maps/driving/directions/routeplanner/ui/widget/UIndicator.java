/*
 * Draws a page indicator for a ViewPager2 as dots, rounded bars, or a pill with small circles
 * (style 0, 1, 2), laid out horizontally or vertically (orientation 0 or not). Sizes and colors
 * come from styled attributes in the constructor. pageCount and currentPage are the shared state,
 * set by updateFromAdapter from the pager's adapter and by onPageSelected. onMeasure turns that
 * state into viewWidth and viewHeight, which onDraw reads to center shapes, so a change in page
 * count needs a layout pass as well as a redraw. Assign viewPager before calling
 * updateFromAdapter.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.WidgetStyleables;

public class UIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Only read by updateFromAdapter, whose adapter must be a FragmentStateAdapter or the cast
     * fails.
     */
    public ViewPager2 viewPager;
    public ColorStateList selectedColor;
    public Paint unselectedPaint;
    public Paint selectedPaint;
    public ColorStateList unselectedColor;
    public int dotSpacing;
    public Context context;
    /**
     * Drawing and measuring branch only on orientation 0 versus anything else; style values
     * outside 0 to 2 draw nothing and keep the previous measured size.
     */
    public int orientation = 0;
    public int style = 0;
    public int radius = 0;
    public int selectedWidth = 0;
    public int unselectedWidth = 0;
    public int barHeight = 0;
    public int cornerRadius = 0;
    public int selectedLength = 0;
    public int selectedHeight = 0;
    public int pillRadius = 0;
    public int padding = 0;
    public int pageCount = 0;
    public int currentPage = 0;
    public RectF rectF;
    public int viewWidth;
    public int viewHeight;
    /**
     * When set, horizontal dot style draws page 0 as a bitmap at the top-left corner and shifts
     * the circles right by the bitmap's width.
     */
    public boolean useBitmap;
    public Bitmap selectedBitmap;
    public Bitmap unselectedBitmap;
    public int bitmapHeight;
    public int bitmapWidth;

    public UIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // Each dimension falls back to a dp default converted through dpToPx when its attribute is
        // absent.
        TypedArray attributes = context.obtainStyledAttributes(attrs, WidgetStyleables.Indicator);
        selectedColor = attributes.getColorStateList(11);
        unselectedColor = attributes.getColorStateList(5);
        dotSpacing = attributes.getDimensionPixelSize(12, dpToPx(6));
        orientation = attributes.getInt(6, 0);
        style = attributes.getInt(13, 0);
        radius = attributes.getDimensionPixelSize(0, dpToPx(3));
        cornerRadius = attributes.getDimensionPixelSize(7, 0);
        barHeight = attributes.getDimensionPixelSize(8, dpToPx(3));
        selectedWidth = attributes.getDimensionPixelSize(9, dpToPx(15));
        unselectedWidth = attributes.getDimensionPixelSize(10, dpToPx(15));
        pillRadius = attributes.getDimensionPixelSize(1, 0);
        padding = attributes.getDimensionPixelSize(4, dpToPx(3));
        selectedHeight = attributes.getDimensionPixelSize(2, dpToPx(3));
        selectedLength = attributes.getDimensionPixelSize(3, dpToPx(15));
        selectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator);
        unselectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator_unselected);
        attributes.recycle();
        unselectedPaint = new Paint();
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        // Only the default color of each ColorStateList is used, so state-specific colors never
        // apply; without the attribute, gray and red are used.
        unselectedPaint.setColor(null == unselectedColor ? Color.GRAY : unselectedColor.getDefaultColor());

        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(null == selectedColor ? Color.RED : selectedColor.getDefaultColor());
        rectF = new RectF();

        // The bitmap's size feeds onMeasure for horizontal dots: the width when useBitmap is set,
        // and the height in every case.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_indicator);
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        // Runs with pageCount 0, so currentPage becomes -1 and the view starts GONE until an
        // adapter with two or more pages is read.
        updateVisibility();
    }

    /**
     * Clamps currentPage to the last page, e.g. 5 with 3 pages becomes 2, and hides the indicator
     * for zero or one page.
     */
    public final void updateVisibility() {
        if (currentPage >= pageCount) {
            currentPage = pageCount - 1;
        }
        setVisibility(pageCount <= 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 6 dp at density 2.75 gives
     * 16.5 + 0.5 = 17.
     */
    public int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public void updateFromAdapter() {
        if (null == viewPager) {
            return;
        }
        // Reads the item count and wraps the current item into range; the divisor 1 avoids
        // division by zero when the adapter is empty.
        FragmentStateAdapter adapter = ((FragmentStateAdapter) viewPager.getAdapter());
        if (null != adapter) {
            pageCount = adapter.getItemCount();

            currentPage = viewPager.getCurrentItem() % (pageCount == 0 ? 1 : pageCount);
            updateVisibility();
        }
        // Layout is requested even without an adapter, because onMeasure sizes the view from
        // pageCount and onDraw positions shapes from the measured values.
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 根据定义的 orientation 和 style 绘制 Indicator
        if (orientation == 0) { // 水平
            switch (style) {
                case 0: // 圆点
                    float y = viewHeight / 2;
                    for (int i = 0; i < pageCount; i++) {
                        if (i == 0 && useBitmap) {
                            if (i == currentPage) {
                                canvas.drawBitmap(selectedBitmap, 0, 0, null);
                            } else {
                                canvas.drawBitmap(unselectedBitmap, 0, 0, null);
                            }
                        } else {
                            int x;
                            if (useBitmap) {
                                // Circles after the bitmap: i = 1 is centered at bitmapWidth +
                                // dotSpacing + radius and i = 2 at bitmapWidth + 2 * dotSpacing +
                                // 3 * radius, each one diameter and one gap past the previous.
                                x = bitmapWidth + i * dotSpacing + (2 * i - 1) * radius;
                            } else {
                                x = (i + 1) * radius + i * dotSpacing;
                            }
                            canvas.drawCircle(x, y, radius, i == currentPage ? selectedPaint : unselectedPaint);
                        }
                    }
                    break;
                case 1: // 圆角矩形
                    // Unequal widths need a running left edge. E.g. selected 30, unselected 15,
                    // spacing 6 and page 1 selected give bars 0-15, 21-51 and 57-72, matching
                    // onMeasure's 30 + (15 + 6) * 2 = 72.
                    if (selectedWidth != unselectedWidth) {
                        int left = 0;
                        for (int i = 0; i < pageCount; i++) {
                            int right = left + (i == currentPage ? selectedWidth : unselectedWidth);
                            rectF.set(left, 0, right, barHeight);
                            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, i == currentPage ? selectedPaint : unselectedPaint);
                            left = right + dotSpacing;
                        }
                    } else {
                        for (int i = 0; i < pageCount; i++) {
                            int left = i * selectedWidth + i * dotSpacing;
                            int right = left + selectedWidth;
                            rectF.set(left, 0, right, barHeight);
                            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, i == currentPage ? selectedPaint : unselectedPaint);
                        }
                    }
                    break;
                case 2: // 药丸
                    // The selected page is a pill selectedLength long; every other page is a
                    // circle of radius padding, placed before or after the pill depending on its
                    // index.
                    for (int i = 0; i < pageCount; i++) {
                        if (currentPage == i) {
                            int top = (viewHeight - selectedHeight) / 2;
                            // Each earlier circle takes its diameter plus one gap, e.g. padding 3,
                            // spacing 6 and page 1 selected put the pill at 12-27.
                            int left = (padding * 2 + dotSpacing) * currentPage;
                            rectF.set(left, top, left + selectedLength, top + selectedHeight);
                            canvas.drawRoundRect(rectF, pillRadius, pillRadius, selectedPaint);
                        } else {
                            float cx;
                            float cy = (viewHeight - padding * 2) / 2 + padding;
                            // Shadows the radius field; pill-style circles use padding as their
                            // radius.
                            float radius = padding;
                            if (currentPage < i) {
                                // Circles after the pill skip its length: with the numbers above
                                // and length 15, page 2 gets 12 + 6 + 15 + 3 = 36, so it spans
                                // 33-39, one gap after the pill's end at 27.
                                cx = dotSpacing * i + (i - 1) * padding * 2 + selectedLength + padding;
                            } else {
                                cx = padding + padding * 2 * i + dotSpacing * i;
                            }
                            canvas.drawCircle(cx, cy, radius, unselectedPaint);
                        }
                    }
                    break;
            }
        } else { // 垂直
            switch (style) {
                case 0: // 圆点
                    float x = viewWidth / 2;
                    for (int i = 0; i < pageCount; i++) {
                        int y = i * radius * 2 + i * dotSpacing + radius;
                        canvas.drawCircle(x, y, radius,i == currentPage ? selectedPaint : unselectedPaint);
                    }
                    break;
                case 1: // 圆角矩形
                    for (int i = 0; i < pageCount; i++) {
                        int top = i * barHeight + i * dotSpacing;
                        // Vertical bars all use selectedWidth and are centered across the view;
                        // the selected page differs only in paint.
                        int left = (viewWidth - selectedWidth) / 2;
                        int right = left + selectedWidth;
                        int bottom = top + barHeight;
                        rectF.set(left, top, right, bottom);
                        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius,i == currentPage ? selectedPaint : unselectedPaint);
                    }
                    break;
                case 2: // 药丸
                    for (int i = 0; i < pageCount; i++) {
                        if (currentPage == i) {
                            int left = (viewWidth - selectedLength) / 2;
                            // The vertical pill moves down by one circle diameter plus one gap per
                            // earlier page, mirroring the horizontal case with top in place of
                            // left.
                            int top = (padding * 2 + dotSpacing) * currentPage;
                            rectF.set(left, top, left + selectedLength, top + selectedHeight);
                            canvas.drawRoundRect(rectF, pillRadius, pillRadius, selectedPaint);
                        } else {
                            float cy;
                            float cx = (viewWidth - padding * 2) / 2 + padding;
                            float radius = padding;
                            if (currentPage < i) {
                                cy = dotSpacing * i + (i - 1) * padding * 2 + selectedHeight + padding;
                            } else {
                                cy = padding + padding * 2 * i + dotSpacing * i;
                            }
                            canvas.drawCircle(cx, cy, radius, unselectedPaint);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is ignored. Size comes from pageCount and the attributes; in every branch
        // except horizontal dots, the spec size only sets a lower bound on the cross axis.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        switch (style) {
            case 0:
                if (orientation == 0) {
                    if (useBitmap) {
                        viewWidth = 2 * radius * (pageCount - 1) + bitmapWidth + dotSpacing * (pageCount - 1);
                    } else {
                        // E.g. 4 pages, radius 3 and spacing 6 give 2 * 3 * 4 + 6 * 3 = 42 pixels
                        // wide.
                        viewWidth = 2 * radius * pageCount + dotSpacing * (pageCount - 1);
                    }
                    viewHeight = Math.max(bitmapHeight, radius * 2);
                } else {
                    viewHeight = 2 * radius * pageCount + dotSpacing * (pageCount - 1);
                    viewWidth = Math.max(width, radius * 2);
                }
                break;
            case 1:
                if (orientation == 0) {
                    viewWidth = selectedWidth + (unselectedWidth + dotSpacing) * (pageCount - 1);
                    viewHeight = Math.max(height, barHeight);
                } else {
                    viewHeight = barHeight * pageCount + dotSpacing * (pageCount - 1);
                    viewWidth = Math.max(width, selectedWidth);
                }
                break;
            case 2:
                if (orientation == 0) {
                    // One pill plus a circle diameter and a gap for each other page; with the pill
                    // numbers above and 3 pages, 15 + 6 * 2 + 6 * 2 = 39.
                    viewWidth = selectedLength + (padding * 2) * (pageCount - 1) + dotSpacing * (pageCount - 1);
                    viewHeight = Math.max(height, Math.max(selectedHeight, padding * 2));
                } else {
                    viewHeight = selectedHeight + (padding * 2) * (pageCount - 1) + dotSpacing * (pageCount - 1);
                    viewWidth = Math.max(width, Math.max(selectedLength, padding * 2));
                }
                break;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * No-op: the indicator jumps on selection and does not follow the scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The modulo wraps positions past the count, e.g. position 7 with 3 pages selects page 1;
     * unlike updateFromAdapter, this redraws without requesting a new layout.
     */
    @Override
    public void onPageSelected(int position) {
        // Selects the page's dot and schedules a redraw (usable off the UI thread).
        currentPage = position % (pageCount == 0 ? 1 : pageCount);
        postInvalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
