/*
 * Counts down on a TextView for a verification-code button. Each tick disables clicks and shows
 * the whole seconds remaining, and finishing restores the click and a retry label.
 */
package com.draronia.jingcai.utils

import android.os.CountDownTimer
import android.widget.TextView

class CountDownTimerUtils : CountDownTimer {

    var mtextView: TextView
    var millisInFuture: Long = 0 //总的时间
    var countDownInterval: Long = 0 //记录两次回调时间间隔

    constructor(mtextView: TextView, millisInFuture: Long, countDownInterval: Long):super(millisInFuture, countDownInterval){
        this.mtextView = mtextView
        this.millisInFuture = millisInFuture
        this.countDownInterval = countDownInterval
    }


    override fun onTick(millisUntilFinished: Long) {
        mtextView.isClickable = false //设置不可点击
        // Integer division truncates, so 59999 ms shows as 59.
        mtextView.text = "发送验证码(" + millisUntilFinished / 1000 + ")" //设置倒计时时间
    }

    override fun onFinish() {
        mtextView.text = "重新获取"
        mtextView.isClickable = true //重新获得点击
    }
}
