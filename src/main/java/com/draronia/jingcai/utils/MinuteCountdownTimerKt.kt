package com.draronia.jingcai.utils

// 使用示例 (在Kotlin文件中)
fun main() {
    val timer = MinuteCountdownTimer()

    // An Int argument selects the seconds overload, so this runs for five seconds.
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
