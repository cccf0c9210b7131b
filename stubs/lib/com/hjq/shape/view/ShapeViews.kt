// Stand-in for ShapeView's views (com.hjq.shape.view.ShapeTextView, ShapeEditText): the text widgets the layouts and Binding
// classes name; no shape_* attributes are read (the layouts draw with android:background).
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

class ShapeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)

class ShapeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
