/*
 * RecyclerView whose own touch handling depends on the private isMove flag. While the flag is
 * false, onTouchEvent returns false without passing the event to RecyclerView, so the list does
 * not consume those touches itself.
 */
package com.draronia.jingcai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    private boolean isMove = false;

    public CustomRecyclerView (Context context) {
        super(context);
    }

    public CustomRecyclerView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent (MotionEvent e) {
        if (isMove) {
            return super.onTouchEvent(e);
        } else {
            return false;
        }
    }


}
