package com.draronia.jingcai.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Minute countdown as a Flow (one value a second, from the full time down to 0:00), or with
 * callbacks on its own coroutine until stop().
 */
class FlowCountdownTimer {

    data class Remaining(val minutes: Int, val seconds: Int)

    private var job: Job? = null

    fun startCountdownFlow(minutes: Int): Flow<Remaining> = flow {
        for (left in minutes * 60 downTo 0) {
            emit(Remaining(left / 60, left % 60))
            if (left > 0) delay(1000)
        }
    }

    fun startCountdown(minutes: Int, onTick: (minutes: Int, seconds: Int) -> Unit, onFinish: () -> Unit) {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Default).launch {
            startCountdownFlow(minutes).collect { onTick(it.minutes, it.seconds) }
            onFinish()
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}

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
