/*
 * Splits an image into 500-byte frames and sends them one at a time through BleHelper, moving on
 * only when the device replies. A public sendImage call checks its input, turns the picture into
 * 296x240 RGB24 bytes, and startSending resets the shared per-transfer fields before sendPacket
 * builds and sends frame 0. Each send arms a one-second main-thread timer that resends the stored
 * frame. onRawDataReceived reads the device's reply to pick the next frame or to finish.
 * finishSend and cancel clear the shared state and fire the completion callback.
 */
package com.draronia.jingcai.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.draronia.jingcai.common.BaseApp
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A single shared sender that runs one transfer at a time, gated by isSending.
 */
class ImagePacketSender private constructor() : BleHelper.OnRawDataListener {

    // 发送状态管理
    private val isSending = AtomicBoolean(false)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the pending resend task so cancelTimeout can remove it from the handler.
     */
    private var timeoutRunnable: Runnable? = null

    // 当前发送任务状态
    private var fullImageData: ByteArray? = null
    private var currentPacketData: ByteArray? = null
    private var currentPacketSeq = 0
    private var totalPackets = 0
    /**
     * Written into byte 7 of every frame; sendImage limits it to 0..5.
     */
    private var currentImageIndex: Byte = 0
    private var retryCount = 0
    private var timeoutCount = 0  // 超时次数计数
    private var isWaitingAck = false
    private var packetStartTime: Long = 0L  // 当前包发送时间

    // 回调
    private var progressCallback: ((Int, Int) -> Unit)? = null
    private var completionCallback: ((Boolean, String) -> Unit)? = null
    private var isListenerRegistered = false

    /**
     * Registers for raw BLE replies once per instance, staying registered until release.
     */
    init {
        BleHelper.getInstance(BaseApp.mApplication).addRawDataListener(this)
        isListenerRegistered = true
    }

    companion object {
        @Volatile
        private var instance: ImagePacketSender? = null

        /**
         * Double-checked locking on the companion, so concurrent first callers still get one
         * shared sender.
         */
        fun getInstance(): ImagePacketSender {
            return instance ?: synchronized(this) {
                instance ?: ImagePacketSender().also { instance = it }
            }
        }
    }

    // --------------------------
    // 对外API
    // --------------------------

    /**
     * 发送 Bitmap 图片
     */
    fun sendImage(
        bitmap: Bitmap,
        imageIndex: Int,
        progress: ((Int, Int) -> Unit)? = null,
        completion: ((Boolean, String) -> Unit)? = null
    ) {
        if (imageIndex !in 0..5) {
            completion?.invoke(false, "图片位置必须在 0x00 ~ 0x05 之间")
            return
        }
        // A second request made during a transfer is rejected, not queued.
        if (isSending.get()) {
            completion?.invoke(false, "正在发送中，请稍后")
            return
        }
        // 296 x 240 x 3 = 213120 bytes, which startSending splits into 435 frames.
        val rgbData = convertBitmapToRGB24(bitmap, 296, 240)
        if (rgbData == null || rgbData.isEmpty()) {
            completion?.invoke(false, "图片数据转换失败")
            return
        }
        startSending(rgbData, imageIndex, progress, completion)
    }

    /**
     * 按文件路径发送图片
     */
    fun sendImage(
        imagePath: String,
        imageIndex: Int,
        progress: ((Int, Int) -> Unit)? = null,
        completion: ((Boolean, String) -> Unit)? = null
    ) {
        val file = File(imagePath)
        if (!file.exists()) {
            completion?.invoke(false, "图片文件不存在")
            return
        }
        val bitmap = BitmapFactory.decodeFile(imagePath)
        if (bitmap == null) {
            completion?.invoke(false, "图片解码失败")
            return
        }
        sendImage(bitmap, imageIndex, progress, completion)
    }

    /**
     * 取消发送
     */
    fun cancel() {
        // A call while idle returns without invoking any callback.
        if (!isSending.get()) return
        isSending.set(false)
        isWaitingAck = false
        cancelTimeout()
        fullImageData = null
        currentPacketData = null
        progressCallback = null
        completionCallback?.invoke(false, "发送已取消")
        completionCallback = null
    }

    /**
     * 释放资源
     */
    fun release() {
        // Unregisters the listener before cancel clears state, so no reply is handled after
        // release.
        if (isListenerRegistered) {
            BleHelper.getInstance(BaseApp.mApplication).removeRawDataListener(this)
            isListenerRegistered = false
        }
        cancel()
    }

    // --------------------------
    // 内部发送逻辑
    // --------------------------

    private fun startSending(
        rgbData: ByteArray,
        imageIndex: Int,
        progress: ((Int, Int) -> Unit)?,
        completion: ((Boolean, String) -> Unit)?
    ) {
        // Ceiling division by the 490-byte payload: (213120 + 489) / 490 = 435 frames.
        val total = (rgbData.size + 489) / 490
        // The frame carries the total in two bytes, so more than 65535 frames cannot be encoded.
        if (total > 0xFFFF) {
            BaseApp.logApp.addLogs("图片太大，分包数超过 65535")
            completion?.invoke(false, "图片太大，分包数超过 65535")
            return
        }

        // 初始化状态
        isSending.set(true)
        isWaitingAck = false
        currentPacketSeq = 0
        totalPackets = total
        currentImageIndex = imageIndex.toByte()
        retryCount = 0
        timeoutCount = 0
        fullImageData = rgbData
        progressCallback = progress
        completionCallback = completion

        // 开始发第一包
        sendPacket(0)
    }

    private fun sendPacket(packetSeq: Int) {
        if (!isSending.get()) return
        val imageData = fullImageData ?: return

        // Payload window for this zero-based index. Index 434 covers bytes 212660..213120, which
        // is 460 bytes, and the remaining 30 of the 490 stay zero.
        val start = packetSeq * 490
        val end = minOf(start + 490, imageData.size)
        val actualLength = end - start
        val fragment = imageData.copyOfRange(start, end)
        val paddedFragment = ByteArray(490)
        System.arraycopy(fragment, 0, paddedFragment, 0, actualLength)
        // 包序号：从 1 开始
        val seqNumber = packetSeq + 1
        // Sequence numbers are 1-based and split into a flag byte and a low byte: seq 5 gives 0,5,
        // and seq 256 (index 255) gives 1,0.
        val highByte = if (seqNumber > 255) 1 else 0
        val lowByte = if (seqNumber > 255) (packetSeq - 255).toByte() else seqNumber.toByte()
        // 总包数
        val total = totalPackets
        // Total is big-endian: 435 becomes 0x01, 0xB3.
        val totalHigh = (total shr 8).toByte()
        val totalLow = total.toByte()

        // 帧头
        val header = byteArrayOf(0xF5.toByte(), 0x55.toByte(), 0x16.toByte())
        // The checksum covers only the 490 payload bytes, padding included, not the header.
        val checkSum = calculateAdd8(paddedFragment)

        // Layout: header in bytes 0-2, sequence in 3-4, total in 5-6, image index in 7, zero in 8,
        // payload in 9-498, checksum in 499.
        val packet = ByteArray(500).apply {
            System.arraycopy(header, 0, this, 0, 3)
            this[3] = highByte.toByte()
            this[4] = lowByte
            this[5] = totalHigh
            this[6] = totalLow
            this[7] = currentImageIndex
            this[8] = 0x00.toByte()
            System.arraycopy(paddedFragment, 0, this, 9, 490)
            this[499] = checkSum
        }

        currentPacketData = packet

        // 发送 + 设置等待状态
        isWaitingAck = true
        // The counters restart for every new frame, so the resend limit applies per frame.
        retryCount = 0
        timeoutCount = 0
        packetStartTime = System.currentTimeMillis()
        BleHelper.getInstance(BaseApp.mApplication).sendData(packet)
        startTimeout()

        // 上报进度
        progressCallback?.invoke(seqNumber, totalPackets)
    }

    private fun startTimeout() {
        cancelTimeout()
        // Runs on the main looper one second after a send, unless a reply cancels it first.
        timeoutRunnable = Runnable {
            if (!isWaitingAck || !isSending.get()) return@Runnable

            timeoutCount++
            val elapsed = System.currentTimeMillis() - packetStartTime

            if (timeoutCount > 5) {
                finishSend(false, "包 ${currentPacketSeq + 1} 发送总超时 (超过 90.0s)")
                return@Runnable
            }

            // Allows up to 10 resends of the same stored frame, one per silent second; the next
            // expiry ends the transfer.
            if (retryCount < 10) {
                retryCount++
                currentPacketData?.let { data ->
                    isWaitingAck = true
                    timeoutCount = 0
                    BleHelper.getInstance(BaseApp.mApplication).sendData(data)
                    startTimeout()
                }
            } else {
                finishSend(false, "包 ${currentPacketSeq + 1} 超过最大重发次数 (10)")
            }
        }
        handler.postDelayed(timeoutRunnable!!, 1000)
    }

    private fun cancelTimeout() {
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        timeoutRunnable = null
    }

    override fun onRawDataReceived(data: ByteArray) {
        val test = data.joinToString("_") { s -> "0x" + s.toHex() }
        BaseApp.logApp.addLogs("收到图片数据:${test}-${isSending.get()} - ${isWaitingAck}")
        // Replies are ignored unless a frame is outstanding.
        if (!isSending.get() || !isWaitingAck) return

        if (data.size < 6) {
            BaseApp.logApp.addLogs("收到数据长度不足 6 字节，忽略")
            return
        }
        try {
            val testNow = data.joinToString("_") { s -> "0x" + s.toHex() }
            BaseApp.logApp.addLogs("图片收到:${testNow}")
            // 帧头与末尾三个字节判断
            if (data[0] == 0xF5.toByte() && data[1] == 0x55.toByte() && data[2] == 0x16.toByte() &&
                data.last() == 0x00.toByte() && data[data.size - 3] == 0x00.toByte() && data[data.size - 2] == 0x00.toByte()) {
                // A valid reply starts F5 55 16 and ends with three zero bytes, and bytes 3 and 4
                // name the 1-based frame the device wants next. Bytes 0,7 ask for frame 7, which
                // sendPacket(6) sends, and bytes 1,0 give 1*255+0+1 = 256.
                val firstData = data[3].toInt() and 0xFF
                val secondData = data[4].toInt() and 0xFF
                val thirdData = data[5]
                currentPacketSeq = firstData * 255 + secondData
                if (firstData > 0) currentPacketSeq++
                BaseApp.logApp.addLogs("当前准备发送:${currentPacketSeq}")
                // A request for 0 is ignored and the timer stays armed.
                if (currentPacketSeq == 0) return
                cancelTimeout()
                // A request of 436 or more counts as success, since 436 follows the last of the
                // 435 frames of a 296x240 image.
                isWaitingAck = false
                // 当包序号达到上限 436 包时，判断是否是最后一包
                if (currentPacketSeq < 436) {
                    sendPacket(currentPacketSeq - 1)
                } else {
                    finishSend(true, "所有 ${totalPackets} 包发送成功")
                }
            } else {
                BaseApp.logApp.addLogs("收到非图片回复帧头，忽略")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shared end path for success, timeout and retry exhaustion: it stops the timer, drops the
     * buffers and reports once.
     */
    private fun finishSend(success: Boolean, message: String) {
        isSending.set(false)
        isWaitingAck = false
        cancelTimeout()
        fullImageData = null
        currentPacketData = null
        completionCallback?.invoke(success, message)
        completionCallback = null
        progressCallback = null
    }

    // --------------------------
    // 工具
    // --------------------------

    private fun Byte.toHex(): String {
        return this.toInt().and(0xFF).toString(16).padStart(2, '0').uppercase()
    }

    /**
     * Sums the bytes as unsigned values and keeps the low 8 bits: 0xFF + 0x02 = 0x101 gives 0x01.
     */
    private fun calculateAdd8(data: ByteArray): Byte {
        var sum = 0
        for (b in data) sum += b.toInt().and(0xFF)
        return (sum and 0xFF).toByte()
    }

    private fun convertBitmapToRGB24(
        bitmap: Bitmap,
        targetWidth: Int,
        targetHeight: Int
    ): ByteArray {
        val scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
        val pixels = IntArray(targetWidth * targetHeight)
        scaled.getPixels(pixels, 0, targetWidth, 0, 0, targetWidth, targetHeight)
        val rgb = ByteArray(pixels.size * 3)
        var j = 0
        for (pixel in pixels) {
            // Alpha is dropped, and each ARGB pixel becomes R, G, B bytes in row order.
            rgb[j++] = (pixel shr 16 and 0xFF).toByte()
            rgb[j++] = (pixel shr 8 and 0xFF).toByte()
            rgb[j++] = (pixel and 0xFF).toByte()
        }
        // At the target size an immutable bitmap comes back as itself; the caller's one is not recycled.
        if (scaled !== bitmap) scaled.recycle()
        return rgb
    }
}
