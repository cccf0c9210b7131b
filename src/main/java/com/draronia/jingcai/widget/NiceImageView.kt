package com.draronia.jingcai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.draronia.jingcai.R

/**
 * ImageView drawn as a circle (is_circle) or with rounded corners (corner_radius for all four, or
 * each corner's own radius).
 */
class NiceImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private val isCircle: Boolean
    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView)
        isCircle = a.getBoolean(R.styleable.NiceImageView_is_circle, false)
        val radius = a.getDimension(R.styleable.NiceImageView_corner_radius, 0f)
        val corners = floatArrayOf(
            a.getDimension(R.styleable.NiceImageView_corner_top_left_radius, radius),
            a.getDimension(R.styleable.NiceImageView_corner_top_right_radius, radius),
            a.getDimension(R.styleable.NiceImageView_corner_bottom_right_radius, radius),
            a.getDimension(R.styleable.NiceImageView_corner_bottom_left_radius, radius)
        )
        for (i in 0..3) { radii[2 * i] = corners[i]; radii[2 * i + 1] = corners[i] }
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        if (isCircle) {
            path.addCircle(rect.centerX(), rect.centerY(), minOf(width, height) / 2f, Path.Direction.CW)
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW)
        }
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
