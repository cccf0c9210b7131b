/*
 * Runs one Android CountDownTimer at a time and reports the remaining time as an (hours, minutes)
 * pair through caller callbacks, ticking about once per second. Both startCountdown overloads
 * cancel any earlier timer before starting a new one, so only the latest countdown delivers ticks.
 * The overloads differ in how they convert the input to milliseconds and how they derive minutes.
 * The shared running flag is set after start and cleared by onFinish, pause and stop.
 */
package com.draronia.jingcai.utils

import android.os.CountDownTimer

class MinuteCountdownTimer {
    private var countDownTimer: CountDownTimer? = null
    private var running = false

    /**
     * 开始倒计时
     * @param minutes 倒计时总时长（按秒计算）
     * @param onTick 每秒回调的时间 (小时, 分钟)
     * @param onFinish 倒计时结束回调
     */
    fun startCountdown(
        minutes: Int,
        onTick: (hours: Int, minutes: Int) -> Unit,
        onFinish: () -> Unit
    ) {
        // The Int is read as seconds, so 5 gives 5000 ms.
        val totalMillis = minutes * 1000L

        // 取消已存在的计时器
        countDownTimer?.cancel()

        // 创建新的倒计时
        countDownTimer = object : CountDownTimer(totalMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = (millisUntilFinished / 1000).toInt()
                val hours = totalSeconds / 3600
                // This passes total minutes, not the minutes left after whole hours: 3900 s
                // reports (1, 65).
                onTick(hours, totalSeconds / 60)  // 回调小时和分钟
            }

            override fun onFinish() {
                onFinish()
                running = false
            }
        }.start()

        running = true
    }
    /**
     * 开始倒计时
     * @param minutes 倒计时总分钟数
     * @param onTick 每秒回调的时间 (小时, 分钟)
     * @param onFinish 倒计时结束回调
     */
    fun startCountdown(
        minutes: Double,
        onTick: (hours: Int, minutes: Int) -> Unit,
        onFinish: () -> Unit
    ) {
        // Fractional minutes are converted and then truncated, so 1.5 gives 90000 ms.
        val totalMillis = (minutes * 60 * 1000).toLong()

        // 取消已存在的计时器
        countDownTimer?.cancel()

        // 创建新的倒计时
        countDownTimer = object : CountDownTimer(totalMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = (millisUntilFinished / 1000).toInt()
                val hours = totalSeconds / 3600
                // This takes the remainder after whole hours, so 3900 s reports (1, 5).
                val mins = (totalSeconds % 3600) / 60
                onTick(hours, mins)  // 回调小时和分钟
            }

            override fun onFinish() {
                onFinish()
                running = false
            }
        }.start()

        running = true
    }

    /**
     * 暂停计时
     */
    fun pause() {
        // This cancels ticking but keeps the timer reference; stop also sets it to null.
        countDownTimer?.cancel()
        running = false
    }

    /**
     * 停止并重置计时器
     */
    fun stop() {
        countDownTimer?.cancel()
        countDownTimer = null
        running = false
    }

    /**
     * 是否正在运行中
     */
    fun isRunning(): Boolean = running
}

// 使用示例 (在Kotlin文件中)
fun main() {
    val timer = MinuteCountdownTimer()

    // With the Int overload, this call runs for five seconds.
    timer.startCountdown(
        minutes = 5,
        onTick = { hours, minutes ->
            println("剩余时间: ${hours}分${minutes}秒")
        },
        onFinish = {
            println("倒计时结束！")
        }
    )
}
