package com.draronia.jingcai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.draronia.jingcai.R

/**
 * 下载进度条: a rounded bar, filled in loadingColor up to progress (0 to 100), with the percentage
 * centred on it (white over the filled part).
 */
class FlikerProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val borderWidth: Float
    private val loadingColor: Int
    private val radius: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var progress = 0f
        set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlikerProgressBar)
        borderWidth = a.getDimension(R.styleable.FlikerProgressBar_borderWidth, density)
        loadingColor = a.getColor(R.styleable.FlikerProgressBar_loadingColor, Color.parseColor("#4474FB"))
        radius = a.getDimension(R.styleable.FlikerProgressBar_radius, 0f)
        paint.textSize = a.getDimension(R.styleable.FlikerProgressBar_textMSize, 12 * resources.displayMetrics.scaledDensity)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = borderWidth / 2
        rect.set(half, half, width - half, height - half)
        paint.color = loadingColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth
        canvas.drawRoundRect(rect, radius, radius, paint)
        val right = width * progress / 100f
        paint.style = Paint.Style.FILL
        canvas.save()
        canvas.clipRect(0f, 0f, right, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        canvas.restore()
        val text = "${progress.toInt()}%"
        val x = (width - paint.measureText(text)) / 2
        val y = height / 2 - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, x, y, paint)
        canvas.save()
        canvas.clipRect(0f, 0f, right, height.toFloat())
        paint.color = Color.WHITE
        canvas.drawText(text, x, y, paint)
        canvas.restore()
    }
}
