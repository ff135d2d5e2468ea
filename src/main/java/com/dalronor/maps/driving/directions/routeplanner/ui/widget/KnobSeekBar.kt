/*
 * Draws a rotary knob whose progress maps linearly to an angle, scale, between scaleStart and
 * scaleEnd, with 0 degrees at the bottom of the view and angles growing clockwise.
 * setProgressWithAnimation turns progress into an angle with progressToScale, then either sets
 * scale or animates it. onDraw paints the background, then a wedge textured by the progress bitmap
 * up to that angle, then the thumb rotated to it. Touch works the other way: onTouchEvent turns
 * finger positions into angles, and updateFromTouch moves scale and derives progress from it.
 * onSizeChanged must run before drawing, because it sets the bounds, the center and the shader.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.withRotation
import com.dalronor.maps.driving.directions.routeplanner.R
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class KnobSeekBar
constructor(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    // init writes this directly, then re-applies it through setProgressWithAnimation, so an
    // out-of-range attribute value gets clamped.
    var progress = 0
        private set
    var mProgressMax = 100
    var mProgressMin = 0
    var progressMax: Int
        get() = mProgressMax
        set(value) {
            // Keeps max at or above min, then re-applies progress without animation, so progress
            // is clamped to the new range and the angle is recomputed.
            mProgressMax = if (value < progressMin) progressMin else value
            setProgressWithAnimation(progress, false)
        }
    var progressMin: Int
        get() = mProgressMin
        set(value) {
            mProgressMin = if (value > progressMax) progressMax else value
            setProgressWithAnimation(progress, false)
        }

    var mWidth = 0f
    var mHeight = 0f

    private val progressDrawable: Drawable?

    private var progressBgDrawable: Drawable? = null
    private var thumbDrawable: Drawable? = null

    var scaleStart = 30f
        set(value) {
            field = value
            // If the end is below the start, the range is negative and scale falls as progress
            // rises.
            scaleRange = scaleEnd - value
        }

    var scaleEnd = 330f
        set(value) {
            field = value

            scaleRange = value - scaleStart
        }

    var scaleRange = 300f
        private set(value) {
            // updateFromTouch divides by this value, so a zero or NaN range is replaced by 1.
            field = if (value == 0f || value.isNaN()) 1f else value
            scale = progressToScale()
        }

    private var centerY = 0f
    private var centerX = 0f
    // Angle of the last accepted touch point; each move is measured against it.
    private var touchStartAngle = 0f

    // With a 300-degree range this is 30, so a single move event that jumps more than 30 degrees
    // is rejected.
    val touchScaleChangeRange: Float
        get() = abs(scaleRange) / 10

    // The animator reaches this property by the name scale through its setter, and the setter
    // redraws on every animation frame.
    @SuppressLint("AnimatorKeep")
    var scale = 90f
        set(value) {
            field = value
            postInvalidate()
        }
    private val scaleAnimator = ObjectAnimator.ofFloat(this, "scale", 0f, 0f).apply {
        duration = 663L
        interpolator = AccelerateDecelerateInterpolator()
    }
    val scaleSetAni get() = scaleAnimator

    var onProgressChangedListener: ((Int) -> Unit)? = null
    var onProgressChangingListener: ((Int) -> Unit)? = null
    var onProgressChangeStopListener: ((Int) -> Unit)? = null
    private val arcBounds = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)


    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.KnobSeekBar)
        progressBgDrawable = array.getDrawable(R.styleable.KnobSeekBar_prog_bg_drawable)
        progressDrawable = array.getDrawable(R.styleable.KnobSeekBar_progress_drawable)


        array.getResourceId(R.styleable.KnobSeekBar_thumb_drawable, R.drawable.img_speedometer_number)
        thumbDrawable = array.getDrawable(R.styleable.KnobSeekBar_thumb_drawable)
        mProgressMax = array.getInt(R.styleable.KnobSeekBar_max_progress, 0)
        mProgressMin = array.getInt(R.styleable.KnobSeekBar_min_progress, 0)
        progress = array.getInt(R.styleable.KnobSeekBar_knob_progress, 0)
        // scaleStart is assigned while scaleEnd still holds 330, so the range is briefly computed
        // against that value until the next line sets the end.
        scaleStart = array.getFloat(R.styleable.KnobSeekBar_start_scale, 0f)
        scaleEnd = array.getFloat(R.styleable.KnobSeekBar_end_scale, 100f)
        array.recycle()
        setProgressWithAnimation(progress, false)
        paint.isFilterBitmap = true
    }

    fun setMoving(isMoving: Boolean) {
    }

    // With progress 50 in 0..100, scaleStart 30 and scaleRange 300, the result is 50 * 300 / 100 +
    // 30 = 180, which points straight up.
    fun progressToScale() = progressRange.let {
        (progress - progressMin) * scaleRange / it + scaleStart
    }

    fun setProgressWithAnimation(progress: Int, animated: Boolean) {
        var animate = animated
        // Re-applying the current value never animates.
        if (this.progress == progress) {
            animate = false
        }
        mProgress = progress
        val newScale = progressToScale()

        if (animate) {
            // A running animation is paused and restarted from the current scale, so the knob
            // continues from where it is instead of jumping.
            if (scaleAnimator.isRunning) {
                scaleAnimator.pause()
            }
            scaleAnimator.setFloatValues(scale, newScale)
            scaleAnimator.start()
        } else {
            scale = newScale
            postInvalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Snaps to the target angle before cancelling, so the view does not keep a half-finished
        // angle.
        scale = progressToScale()
        scaleAnimator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (canvas != null) {
            progressBgDrawable?.draw(canvas)
            // Canvas angles start at three o'clock, so adding 90 aligns the arc with
            // calcTouchAngle's zero at the bottom; the paint's shader shows the progress image
            // inside the wedge.
            canvas.drawArc(
                arcBounds,
                90 + scaleStart,
                scale - scaleStart,
                true,
                paint,
            )
            canvas.withRotation(scale - 1.5f, centerX, centerY) {
                thumbDrawable?.draw(this)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
        centerX = mWidth / 2f
        centerY = mHeight / 2f
        arcBounds.set(0f, 0f, mWidth, mHeight)
        progressBgDrawable?.setBounds(0, 0, mWidth.toInt(), mHeight.toInt())
        progressDrawable?.setBounds(0, 0, mWidth.toInt(), mHeight.toInt())
        thumbDrawable?.setBounds(0, 0, mWidth.toInt(), mHeight.toInt())
        // The progress drawable becomes a clamped bitmap shader, centered and fitted into the arc
        // bounds, so drawArc reveals only the part of the image under the wedge.
        progressDrawable?.toBitmap()?.let { bitmap ->
            val matrix = Matrix()
            val src = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            matrix.setRectToRect(src, arcBounds, Matrix.ScaleToFit.CENTER)
            val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            shader.setLocalMatrix(matrix)
            paint.shader = shader
        }
    }


    fun updateFromTouch(event: MotionEvent): Boolean {
        val currentAngle = calcTouchAngle(event)
        val deltaAngle = currentAngle - touchStartAngle
        // Limit large jumps
        if (abs(deltaAngle) > touchScaleChangeRange) return false
        // A rejected move leaves the reference angle unchanged, so the knob resumes only when the
        // finger comes back near the last accepted point.
        touchStartAngle = currentAngle
        scale = min(
            max(scale + deltaAngle, min(scaleEnd, scaleStart)),
            max(scaleEnd, scaleStart)
        )
        // This inverts progressToScale with rounding: scale 110, start 30, range 300 and progress
        // 0..100 give 80 * 100 / 300 = 26.67, stored as 27.
        mProgress = progressMin + ((scale - scaleStart) * progressRange / scaleRange).roundToInt()
        postInvalidate()
        return true
    }

    var mDrawableThumb: Drawable?
        get() = thumbDrawable
        set(value) {
            thumbDrawable = value
        }
    var mDrawableProgressBg: Drawable?
        get() = progressBgDrawable
        set(value) {
            progressBgDrawable = value
        }
    val mDrawableProgress
        get() = progressDrawable

    var mProgress: Int
        get() = progress
        set(value) {
            // If max is below min, which the raw attribute reads in init allow, this stores 0.
            progress = if (progressMax < progressMin) 0 else (value.coerceIn(progressMin, progressMax))
        }

    fun calcTouchAngle(event: MotionEvent): Float {
        // This argument order puts 0 degrees directly below the center: left of center is 90,
        // above is 180 and right is 270.
        val radian = atan2(centerX - event.x, event.y - centerY)
        var degree = Math.toDegrees(radian.toDouble()).toFloat()
        // atan2 returns -180..180 degrees, so negative angles are shifted into 0..360 before
        // clamping to the scale ends.
        while (degree < 0) degree += 360
        return degree.coerceIn(min(scaleEnd, scaleStart), max(scaleEnd, scaleStart))
    }

    val progressRange get() = progressMax - progressMin

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var res = false
        if (isEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartAngle = calcTouchAngle(event)
                    res = true
                }
                MotionEvent.ACTION_MOVE -> {
                    val oldProgress = progress
                    // A rejected jump ends handling of this event with false, and no listener
                    // fires.
                    if (!updateFromTouch(event)) {
                        return false
                    }
                    val newProgress = progress
                    if (newProgress != oldProgress) {
                        // This listener fires only when the rounded progress changes; the changing
                        // listener below fires on every accepted move.
                        onProgressChangedListener?.invoke(newProgress)
                    }
                    onProgressChangingListener?.invoke(progress)
                    res = true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The result is ignored, so the stop listener fires even when the final jump
                    // is rejected.
                    updateFromTouch(event)
                    onProgressChangeStopListener?.invoke(progress)
                    res = true
                }

                else -> res = super.onTouchEvent(event)
            }
        } else {
            res = super.onTouchEvent(event)
        }
        return res
    }
}
