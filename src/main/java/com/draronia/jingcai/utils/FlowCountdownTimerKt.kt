package com.draronia.jingcai.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 使用示例和测试代码
 */
fun main() = runBlocking {
    val timer = FlowCountdownTimer()

    // 测试Flow倒计时
    launch {
        // The collector runs in a child coroutine, so the callback countdown below starts without
        // waiting for it.
        timer.startCountdownFlow(3).collect { remaining ->
            println("剩余: ${remaining.minutes}:${remaining.seconds}")
        }
    }

    // 测试回调倒计时
    timer.startCountdown(
        minutes = 2,
        onTick = { m, s -> println("倒计时: $m:$s") },
        onFinish = { println("时间到！") }
    )

    // 等待一段时间后停止
    delay(5000)
    // runBlocking still waits for the launched collector to complete before main returns.
    timer.stop()
}
