/*
 * A title bar that inflates a fixed layout into itself, reads its styled attributes once in the
 * two-argument constructor, and applies them to the child views in initView. The public setters
 * then change text, images, visibility and click handlers at runtime. The child view fields are
 * lateinit and assigned only in the attribute constructor, so every method throws on an instance
 * built with the one-argument constructor.
 */
package com.raltanex.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.raltanex.base.R
import com.raltanex.base.common.onClick

class TemplateTitle : ConstraintLayout {

    private var titleText: String? = null

    private var titleTextColor: Int = 0

    private var moreTextColor: Int = 0

    private var titleLeftImg: Int = 0

    private var titleRightImg: Int = 0

    private var canBack: Boolean = false

    private var isWhiteBack: Boolean = false

    private var leftText: String? = null

    /**
     * 右边图片资源
     */
    private var moreImg: Int = 0

    private var moreImg1: Int = 0

    private var moreText: String? = null

    private var moreTextRightImg: Int = 0

    private var titleBackground = Color.WHITE

    private lateinit var tvTitleText: TextView

    private lateinit var tvLeft: TextView

    private lateinit var tvMore: TextView

    private lateinit var ivBack: ImageView

    private lateinit var ivMore: ImageView

    private lateinit var ivMore1: ImageView

    private lateinit var titleContainer: ConstraintLayout

    /**
     * Inflates nothing and binds no child views, so the lateinit fields stay unassigned.
     */
    constructor(context: Context?) : super(context!!)


    constructor (context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_template_title, this)
        // The attribute values are copied into fields before initView, so the array can be
        // recycled after it.
        val array = context!!.obtainStyledAttributes(attrs, R.styleable.TemplateTitle, 0, 0)
        titleText = array.getString(R.styleable.TemplateTitle_titleText)
        // Defaults to black, so the non-zero check in initView skips only an explicitly
        // transparent color (0).
        titleTextColor = array.getColor(R.styleable.TemplateTitle_titleTextColor, Color.BLACK)
        moreTextColor = array.getColor(R.styleable.TemplateTitle_moreTextColor, Color.WHITE)
        titleLeftImg = array.getResourceId(R.styleable.TemplateTitle_titleLeftImg, 0)
        titleRightImg = array.getResourceId(R.styleable.TemplateTitle_titleRightImg, 0)
        // The back button is enabled and closes the screen unless the attribute sets it to false.
        canBack = array.getBoolean(R.styleable.TemplateTitle_canBack, true)
        isWhiteBack = array.getBoolean(R.styleable.TemplateTitle_isWhiteBack, false)
        leftText = array.getString(R.styleable.TemplateTitle_leftText)
        moreImg = array.getResourceId(R.styleable.TemplateTitle_moreImg, 0)
        moreImg1 = array.getResourceId(R.styleable.TemplateTitle_moreImg1, 0)
        moreText = array.getString(R.styleable.TemplateTitle_moreText)
        moreTextRightImg = array.getResourceId(R.styleable.TemplateTitle_moreTextRightImg, 0)
        titleBackground = array.getColor(R.styleable.TemplateTitle_titleBackground, Color.WHITE)

        tvTitleText = findViewById(R.id.tvTitleText)
        tvLeft = findViewById(R.id.tvLeft)
        tvMore = findViewById(R.id.tvMore)
        ivBack = findViewById(R.id.ivBack)
        ivMore = findViewById(R.id.ivMore)
        ivMore1 = findViewById(R.id.ivMore1)
        titleContainer = findViewById(R.id.titleContainer)
        initView()

        array.recycle()

    }

    /**
     * Runs once from the attribute constructor and needs all attribute fields and view references
     * set first.
     */
    private fun initView() {
        tvTitleText.text = titleText
        tvLeft.text = leftText
        tvMore.text = moreText
        if (titleTextColor != 0) {
            tvTitleText.setTextColor(titleTextColor)
        }
        if (moreTextColor != 0) {
            tvMore.setTextColor(moreTextColor)
        }
        if (titleRightImg != 0) {
            val drawable = ContextCompat.getDrawable(context, titleRightImg)
            // setCompoundDrawables uses the drawable's own bounds, so without this call the image
            // would be drawn with zero size.
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvTitleText.setCompoundDrawables(null, null, drawable, null)
        }
        if (titleLeftImg != 0) {
            val drawable = ContextCompat.getDrawable(context, titleLeftImg)
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvTitleText.setCompoundDrawables(drawable, null, null, null)
        }
        titleContainer.setBackgroundColor(titleBackground)
        if (!canBack) {
            ivBack.visibility = View.GONE
            // The hidden button still gets a no-op click handler.
            ivBack.onClick {  }
        } else {
            // Requires the view's context to be an Activity; any other context makes the cast
            // throw on click.
            ivBack.onClick {
                (context as Activity).finish()
            }
        }
        // Replaces the back image only when the attribute is true; otherwise the layout's image
        // stays.
        if (isWhiteBack) {
            ivBack.setImageResource(R.drawable.ic_back_white)
        }
        // A resource id of 0 means the attribute was absent, so the image and its visibility stay
        // as the layout defines them.
        if (moreImg != 0) {
            ivMore.setImageResource(moreImg)
            ivMore.visibility = View.VISIBLE
        }
        if (moreImg1 != 0) {
            ivMore1.setImageResource(moreImg1)
            ivMore1.visibility = View.VISIBLE
        }
    }

    fun setTitleText(text: String) {
        tvTitleText.text = text
    }

    fun setMoreText(text: String) {
        tvMore.text = text
    }
    fun getMoreText() = tvMore.text.toString()

    /**
     * Visibility follows the id: setMoreImg(0) hides the image, and any other id shows it.
     */
    fun setMoreImg(img: Int) {
        ivMore.setImageResource(img)
        ivMore.visibility = if (img == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Changes only the image and not visibility, so pair it with setMoreImg1Visible when showing
     * it.
     */
    fun setMoreImage1(img1: Int) {
        ivMore1.setImageResource(img1)
    }

    /**
     * The selected state flips before the callback runs, so starting unselected the first tap
     * passes true and the second passes false.
     */
    fun setMoreTextAction(method: (isSelected: Boolean) -> Unit) {
        tvMore.setOnClickListener {
            tvMore.isSelected = !tvMore.isSelected
            method(tvMore.isSelected)
        }
    }

    /**
     * Replaces the handler set in initView, including the one that finishes the Activity, and does
     * not change the button's visibility.
     */
    fun setBackAction(method: () -> Unit) {
        ivBack.setOnClickListener {
            method()
        }
    }

    fun setBackResource(back: Int) {
        ivBack.setImageResource(back)
    }

    fun setMoreImgAction(method: () -> Unit) {
        ivMore.setOnClickListener {
            method()
        }
    }

    /**
     * Returns the ImageView itself so callers can change it directly.
     */
    fun getMoreImg() = ivMore

    fun setMoreImg1Action(method: () -> Unit) {
        ivMore1.setOnClickListener {
            method()
        }
    }

    fun getMoreImg1(): View = ivMore1

    fun setMoreImg1Visible(isShow: Boolean) {
        ivMore1.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setMoreImgVisible(isShow: Boolean) {
        ivMore.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
