// Replacement for the com.willy rating bar (not served): a row of five stars; touching a star sets
// the rating to it, and the listener hears of every change.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;

    private float rating;
    /** Filled-star drawables by rating (the first for 1, the last also for any higher), then the empty star. */
    private int[] ratingImpressions = {android.R.drawable.btn_star_big_on, android.R.drawable.btn_star_big_off};
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            addView(new ImageView(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        showStars();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        changeRating(rating, false);
    }

    public void setRatingImpressions(int[] ratingImpressions) {
        this.ratingImpressions = ratingImpressions.clone();
        showStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    private void changeRating(float newRating, boolean fromUser) {
        newRating = Math.max(0f, Math.min(NUM_STARS, newRating));
        if (newRating == rating) return;
        rating = newRating;
        showStars();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, rating, fromUser);
        }
    }

    private void showStars() {
        int filledKinds = ratingImpressions.length - 1;
        int filled = ratingImpressions[Math.max(0, Math.min((int) Math.ceil(rating), filledKinds) - 1)];
        int empty = ratingImpressions[filledKinds];
        for (int i = 0; i < NUM_STARS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating ? filled : empty);
        }
    }

    /** The rating is the number of stars that start at or left of the touch. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int touched = 0;
        for (int i = 0; i < NUM_STARS; i++) {
            if (getChildAt(i).getLeft() <= event.getX()) touched = i + 1;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                changeRating(touched, true);
                return true;
            case MotionEvent.ACTION_UP:
                changeRating(touched, true);
                performClick();
                return true;
            default:
                return true;
        }
    }
}
