/*
 * Shows a countdown as two-digit hours, minutes and seconds in three text views, and calls a
 * listener when it reaches zero. init fixes a deadline on the SystemClock.elapsedRealtime() clock
 * and shows the full duration. start, stop and the visibility callbacks all go through
 * updateTimer, which lets ticks run only while the view is started, its window is visible and it
 * is shown. Each tick redraws the remaining time and reposts mTickRunnable for the next interval.
 * Call init before start: with no deadline set, the first tick finds no time left and finishes at
 * once.
 */
package com.draronia.jingcai.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draronia.jingcai.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class ClearableView extends RelativeLayout {

    private final String TAG = "CountDownTimerView";
    private boolean mRunning;
    /**
     * Deadline in elapsedRealtime milliseconds, which keep counting during sleep and ignore
     * changes to the wall clock.
     */
    private long mStopTimeInFuture;
    private long mTimeInFuture;
    /**
     * Tick period in milliseconds, as passed to init.
     */
    private long mTimeInterval;

    private boolean mStarted;
    private boolean mVisible;

    private TextView tvTime1;

    private TextView tvTime2;

    private TextView tvTime3;

    private OnListener mOnListener;



    public ClearableView (Context context) {
        this(context, null);
    }

    /**
     * Only this constructor, and the one-argument one that chains here, inflate the layout and
     * bind the three text views; the three-argument constructor leaves them null.
     */
    public ClearableView (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        inflate(context, R.layout.layout_count_time, this);
        tvTime1 = findViewById(R.id.tvTime1);
        tvTime2 = findViewById(R.id.tvTime2);
        tvTime3 = findViewById(R.id.tvTime3);
    }

    public ClearableView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void start () {
        mStarted = true;
        updateTimer();
    }

    public void stop () {
        mStarted = false;
        updateTimer();
    }

    @Override
    protected void onWindowVisibilityChanged (int visibility) {
        super.onWindowVisibilityChanged(visibility);
        mVisible = visibility == VISIBLE;
        updateTimer();
    }

    @Override
    protected void onDetachedFromWindow () {
        super.onDetachedFromWindow();
        // Clearing mVisible makes updateTimer remove any pending tick.
        mVisible = false;
        updateTimer();
    }

    @Override
    protected void onVisibilityChanged (View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateTimer();
    }

    private void updateTimer () {
        // Acts only when the running state changes, so repeated calls post no extra ticks. Going
        // from stopped to running draws a tick at once.
        boolean running = mVisible && mStarted && isShown();
        if (running != mRunning) {
            if (running) {
                doCountDownTimer();
            } else {
                removeCallbacks(mTickRunnable);
            }
            mRunning = running;
        }
    }

    private void onFinish () {
        if (mOnListener!=null){
            mOnListener.onBack();
        }
    }

    private void doCountDownTimer () {
        // With a 1000 ms interval, 5300 ms left and a 5 ms redraw, the next tick is posted in 995
        // ms. With 300 ms left it waits 295 ms and then finishes.
        final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
        if (millisLeft <= 0) {
            // Over: no tick is pending, so init and start can run it again.
            mStarted = mRunning = false;
            onFinish();
        } else {
            long lastTickStart = SystemClock.elapsedRealtime();
            updateText(millisLeft);

            long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
            long delay;

            // Take into account user's onTick taking time to execute
            if (millisLeft < mTimeInterval) {
                // Just delay until done
                delay = millisLeft - lastTickDuration;
                delay = delay >= 0 ? delay : 0;
            } else {
                // A redraw that takes 2500 ms gives -1500, which the loop below raises to 500, so
                // ticks stay on the interval grid.
                delay = mTimeInterval - lastTickDuration;
                // If it is always behind, we need to skip some intervals to catch up.
                while (delay < 0) delay += mTimeInterval;
            }

            postDelayed(mTickRunnable, delay);
        }
    }

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run () {
            // A tick that fires after the view has stopped does nothing.
            if (mRunning) {
                doCountDownTimer();
            }
        }
    };

    public void init (long timeInFuture, long timeInterval) {
        mTimeInFuture = timeInFuture;
        mTimeInterval = timeInterval;
        // Calling init again sets a new deadline counted from now.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mTimeInFuture;
        updateText(mTimeInFuture);
    }


    private void updateText (long time) {
        Log.d(TAG, "tester: " + time);
        setText(formatTime(time));
    }

    private String formatTime (long l) {
        // Only hour-of-day is formatted, so values are shown within one day. The duration is read
        // in UTC, whatever the phone's zone: 3,903,000 ms becomes "010503", which setText splits
        // into 01, 05 and 03.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateString = format.format(l);
        dateString = dateString.replace(" ", ":");
        Log.d(TAG, "tester: " + dateString);
        String[] array = dateString.split(":");
        int time = Integer.parseInt(array[0]);
        Log.d(TAG, "tester: " + "before transform " + time);
        Log.d(TAG, "tester: " + time);
        if (time < 10) {
            array[0] = "0" + time;
        } else {
            array[0] = "" + time;
        }

        // Six digits, which setText cuts at fixed offsets.
        return array[0] + array[1] + array[2];
    }

    private void setText (String time) {
        Log.d(TAG, "tester: " + time);
        Log.d(TAG, "tester: " + time.length());
        tvTime1.setText(time.substring(0, 2));
        tvTime2.setText(time.substring(2, 4));
        tvTime3.setText(time.substring(4));
    }


    public interface OnListener {
        void onBack ();
    }

    /**
     * May be null; onFinish checks for null before calling onBack.
     */
    public void setmOnListener (OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }


}
