// Stand-in for ShapeView's layouts (com.hjq.shape.layout.ShapeRelativeLayout, ShapeLinearLayout): the containers the layouts,
// Binding classes and screens name; no shape_* attributes are read (the layouts draw with android:background).
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout

class ShapeRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)

class ShapeLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
