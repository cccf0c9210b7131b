/*
 * Provides a settings screen for a connected display device: brightness, speed, one of five color
 * presets, one of three display modes, and up to three uploaded images. On creation it reads the
 * starting brightness and mode hex strings from the intent and wires up the views. It then sends
 * three orders from a background coroutine and registers two BleHelper callbacks that redraw
 * brightness, mode and the image slots from received data. User actions send orders through the
 * BleHelper singleton. Color, speed and image paths are also written to AppPrefsUtils so the
 * screen can restore them later. Image uploads wait on the initData flag, go through a crop step
 * and are streamed by ImagePacketSender while BleHelper's sending-image flag is held true.
 */
package com.draronia.jingcai.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.raltanex.base.common.BaseConstant
import com.raltanex.base.common.onClick
import com.raltanex.base.common.showToast
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.widget.TemplateTitle
import com.raltanex.base.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.draronia.jingcai.R
import com.draronia.jingcai.common.BaseApp
import com.draronia.jingcai.common.isNotEmpty
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.utils.ByteUtil
import com.draronia.jingcai.utils.DeviceOrderInfo
import com.draronia.jingcai.utils.ImagePacketSender
import com.draronia.jingcai.widget.GlideEngine
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The Hilt annotation names BaseActivity as the superclass that the generated
 * Hilt_MonitorSettingActivity extends, so this class inherits from BaseActivity through that
 * generated class.
 */
@AndroidEntryPoint(BaseActivity::class)
class MonitorSettingActivity : Hilt_MonitorSettingActivity(){
    private val TAG: String = "MonitorSettingActivity"
    /**
     * Holds the last brightness as a hex string, first from the "liangdu" extra and then from type
     * "11" messages. Every data callback parses it again.
     */
    private var liangdu: String = ""
    /**
     * Holds the last type "14" payload, which is read as consecutive two-character fields, one per
     * image slot.
     */
    private var images: String = ""
    /**
     * Holds the last display mode as a hex string. Only "01", "02" and "03" change currentMode;
     * any other value leaves the mode as it was.
     */
    private var xianshi: String = ""

    /**
     * 0 means no mode button is selected. Values 1 to 3 match the three mode buttons and the
     * argument passed to setOrder15.
     */
    private var currentMode = 0

    /**
     * mProgress1 holds brightness in device terms, which is progress plus one. mProgress2 holds
     * the raw speed progress; it is stored raw under "monitsudu" and sent plus one.
     */
    private var mProgress1 = 0
    private var mProgress2 = 0
    /**
     * These flags are overwritten on every progress change, so at release they reflect only the
     * most recent change, not the whole drag.
     */
    private var mFromUserBrightness = false  //判断亮度手动还是接收到数据
    private var mFromUserSpeed = false  //判断档位手动还是接收到数据
    private var mFromDataBrightness = false  //判断亮度手动还是接收到数据
    private var mFromDataSpeed = false  //判断档位手动还是接收到数据
    private var mFromDataMode = false  //判断模式方法接收到数据还是

    lateinit var ivPreview1: ImageView
    lateinit var ivPreview2: ImageView
    lateinit var ivPreview3: ImageView
    lateinit var ivIcon1: ImageView
    lateinit var ivIcon2: ImageView
    lateinit var ivIcon3: ImageView
    private lateinit var tvTitle: TemplateTitle
    private lateinit var rlUpload1: RelativeLayout
    private lateinit var rlUpload2: RelativeLayout
    private lateinit var rlUpload3: RelativeLayout
    private lateinit var tvImageCount: TextView
    private lateinit var tvColor1: TextView
    private lateinit var tvColor2: TextView
    private lateinit var tvColor3: TextView
    private lateinit var tvColor4: TextView
    private lateinit var tvColor5: TextView
    private lateinit var tvModeCarousel: TextView
    private lateinit var tvModeParamCarousel: TextView
    private lateinit var tvModeParamStatic: TextView

    private lateinit var skBrightness: SeekBar//亮度
    private lateinit var skSpeed: SeekBar//速度
    /**
     * Stays false until the start-up coroutine has sent its three orders. Upload taps are ignored
     * while it is false.
     */
    private var initData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monitor_setting)

        tvTitle = findViewById(R.id.tvTitle)


        // The status bar is set to white with dark icons, and titleBarMarginTop shifts tvTitle
        // below the status bar. For this reason tvTitle must be found before this block runs.
        val immersionBar = ImmersionBar.with(this,false)
        immersionBar.statusBarColor(R.color.white)  // 状态栏背景色
        immersionBar.statusBarDarkFont(true)       // 深色状态栏图标（true=深色文字，false=浅色文字）
        immersionBar.titleBarMarginTop(tvTitle)
        immersionBar.init()


        // Both extras are required: the !! throws if the launching intent lacks either one.
        liangdu = intent.getStringExtra("liangdu")!!
        xianshi = intent.getStringExtra("xianshi")!!
        // initView must run first because sendInfo sets the selected state of the color views and
        // the data callbacks touch the seek bars and previews.
        initView()
        sendInfo()
        setupDataCallbacks()
        // setProgress from code reports fromUser false, so restoring the saved speed here does not
        // send it to the device.
        mProgress2 = AppPrefsUtils.getInt("monitsudu")
        skSpeed.setProgress(mProgress2, true)
    }

    override fun onPause() {
        super.onPause()
        // Asks the shared sender to stop any upload in progress once the screen leaves the
        // foreground.
        ImagePacketSender.getInstance().cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The sending flag is set true when an upload starts and is otherwise cleared only in the
        // completion callback. It is cleared here as well so it does not stay set after the screen
        // closes.
        ImagePacketSender.getInstance().release()
        BleHelper.getInstance(BaseApp.mApplication).setIsSendingImage(false)
        // The app-wide helper lets go of this screen's callbacks once the screen is gone.
        BleHelper.getInstance(BaseApp.mApplication).run { onDataReceived = null; onAllDataReceived = null }
    }


    private fun pickImage(position: Int) {
    }

    /**
     * Sends three start-up orders in the background and then sets initData. On the calling thread
     * it restores the saved color preset right away, without waiting for the coroutine.
     */
    private fun sendInfo() {
        // GlobalScope is not tied to this activity, so the send sequence runs to the end even if
        // the screen closes first.
        GlobalScope.launch(Dispatchers.IO) {
            // Thread.sleep blocks an IO thread to space the writes 30 ms apart. initData becomes
            // true about 120 ms after launch.
            Thread.sleep(30)
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.getOrder18())
            Thread.sleep(30)
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.getOrder20())
            Thread.sleep(30)
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.getOrder21())
            Thread.sleep(30)
            initData = true
        }
        // A stored value from 1 to 5 selects exactly that view and deselects the other four; for
        // example, 3 selects only tvColor3. Any other value leaves the views in their layout
        // state.
        if (AppPrefsUtils.getInt("colorSet") == 1){
            tvColor1.isSelected = true
            tvColor2.isSelected = false
            tvColor3.isSelected = false
            tvColor4.isSelected = false
            tvColor5.isSelected = false
        }
        if (AppPrefsUtils.getInt("colorSet") == 2){
            tvColor1.isSelected = false
            tvColor2.isSelected = true
            tvColor3.isSelected = false
            tvColor4.isSelected = false
            tvColor5.isSelected = false
        }
        if (AppPrefsUtils.getInt("colorSet") == 3){
            tvColor1.isSelected = false
            tvColor2.isSelected = false
            tvColor3.isSelected = true
            tvColor4.isSelected = false
            tvColor5.isSelected = false
        }
        if (AppPrefsUtils.getInt("colorSet") == 4){
            tvColor1.isSelected = false
            tvColor2.isSelected = false
            tvColor3.isSelected = false
            tvColor4.isSelected = true
            tvColor5.isSelected = false
        }
        if (AppPrefsUtils.getInt("colorSet") == 5){
            tvColor1.isSelected = false
            tvColor2.isSelected = false
            tvColor3.isSelected = false
            tvColor4.isSelected = false
            tvColor5.isSelected = true
        }
    }

    /**
     * Finds the views and attaches all listeners. The mode views and seek bars are looked up
     * further down, but each is found before its own listener is set.
     */
    private fun initView() {
        tvImageCount = findViewById(R.id.tvImageCount)
        rlUpload1 = findViewById(R.id.rlUpload1)
        rlUpload2 = findViewById(R.id.rlUpload2)
        rlUpload3 = findViewById(R.id.rlUpload3)
        ivPreview1 = findViewById(R.id.ivPreview1)
        ivPreview2 = findViewById(R.id.ivPreview2)
        ivPreview3 = findViewById(R.id.ivPreview3)

        ivIcon1 = findViewById(R.id.ivIcon1)
        ivIcon2 = findViewById(R.id.ivIcon2)
        ivIcon3 = findViewById(R.id.ivIcon3)

        tvColor1 = findViewById(R.id.tvColor1)
        tvColor2 = findViewById(R.id.tvColor2)
        tvColor3 = findViewById(R.id.tvColor3)
        tvColor4 = findViewById(R.id.tvColor4)
        tvColor5 = findViewById(R.id.tvColor5)

        ivPreview1.onClick {

        }
        // Each color tap sends its preset number 1 to 5 and leaves only that view selected. It
        // also saves the number under "colorSet" so sendInfo can reselect it next time.
        tvColor1.onClick {
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder98(1))
            tvColor1.isSelected = true
            tvColor2.isSelected = false
            tvColor3.isSelected = false
            tvColor4.isSelected = false
            tvColor5.isSelected = false
            AppPrefsUtils.putInt("colorSet",1)
        }
        tvColor2.onClick {
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder98(2))
            tvColor1.isSelected = false
            tvColor2.isSelected = true
            tvColor3.isSelected = false
            tvColor4.isSelected = false
            tvColor5.isSelected = false
            AppPrefsUtils.putInt("colorSet",2)
        }
        tvColor3.onClick {
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder98(3))
            tvColor1.isSelected = false
            tvColor2.isSelected = false
            tvColor3.isSelected = true
            tvColor4.isSelected = false
            tvColor5.isSelected = false
            AppPrefsUtils.putInt("colorSet",3)
        }
        tvColor4.onClick {
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder98(4))
            tvColor1.isSelected = false
            tvColor2.isSelected = false
            tvColor3.isSelected = false
            tvColor4.isSelected = true
            tvColor5.isSelected = false
            AppPrefsUtils.putInt("colorSet",4)
        }
        tvColor5.onClick {
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder98(5))
            tvColor1.isSelected = false
            tvColor2.isSelected = false
            tvColor3.isSelected = false
            tvColor4.isSelected = false
            tvColor5.isSelected = true
            AppPrefsUtils.putInt("colorSet",5)
        }

        ivIcon1.onClick {
            // The slot number matches the IMAGE_PATH key suffix removed below.
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder14(1))
            // The slot's preview and delete icon are hidden, and its saved path is dropped so a
            // later type "14" message cannot show it again.
            ivPreview1.visibility = View.GONE
            ivIcon1.visibility = View.GONE
            AppPrefsUtils.remove(BaseConstant.IMAGE_PATH1)
        }
        ivIcon2.onClick {
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder14(2))
            ivPreview2.visibility = View.GONE
            ivIcon2.visibility = View.GONE
            AppPrefsUtils.remove(BaseConstant.IMAGE_PATH2)
        }
        ivIcon3.onClick {
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder14(3))
            ivPreview3.visibility = View.GONE
            ivIcon3.visibility = View.GONE
            AppPrefsUtils.remove(BaseConstant.IMAGE_PATH3)
        }

        tvModeCarousel = findViewById(R.id.tvModeCarousel)
        tvModeParamCarousel = findViewById(R.id.tvModeParamCarousel)
        tvModeParamStatic = findViewById(R.id.tvModeParamStatic)
        skBrightness = findViewById(R.id.skView1)
        skSpeed = findViewById(R.id.skView2)

        // The index (0 to 2) is passed to sendImage and chooses which IMAGE_PATH key and preview
        // the success branch uses. For example, tapping rlUpload2 gives index 1, which stores
        // IMAGE_PATH2 and shows ivPreview2.
        listOf(rlUpload1 to ivPreview1,rlUpload2 to ivPreview2,rlUpload3 to ivPreview3).forEachIndexed { index, (layout, iv) ->
            layout.onClick {
                // Taps before the start-up orders have been sent do nothing.
                if (!initData){
                    return@onClick
                }
                // Opens the gallery for a single image loaded with Glide. The image is cropped by
                // UCrop to a fixed 296:240 aspect ratio before the result is delivered.
                PictureSelector.create(this@MonitorSettingActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1).setCropEngine { fragment, srcUri, destinationUri, list, requestCode ->
                        UCrop.of(srcUri, destinationUri)
                            .withAspectRatio(296f, 240f)
                            .start(fragment.requireContext(), fragment, requestCode)
                    }
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            // cutPath is the path of the cropped file. If there is no result or no
                            // crop path, nothing further happens.
                            result?.getOrNull(0)?.cutPath?.let { path ->
                                val bitmap = BitmapFactory.decodeFile(path)
                                // The bitmap is set on the slot's preview without changing its
                                // visibility; only the success branch makes the preview visible.
                                // BitmapFactory returns null for a file it cannot decode, which
                                // leads to the toast below.
                                iv.setImageBitmap(bitmap)

                                bitmap?.let {
                                    // The loading state stays until completion, which hides it on
                                    // the UI thread whether or not the upload succeeded.
                                    showLoading()
                                    BleHelper.getInstance(BaseApp.mApplication).setIsSendingImage(true)
                                    // The progress callback sets the sending flag again for each
                                    // update, and the completion callback clears it before
                                    // switching to the UI thread.
                                    ImagePacketSender.getInstance().sendImage(
                                        bitmap,
                                        index,
                                        progress = { sent, total ->
                                            // 进度更新
                                            BleHelper.getInstance(BaseApp.mApplication).setIsSendingImage(true)


                                        },
                                        completion = { success, message ->
                                            BleHelper.getInstance(BaseApp.mApplication).setIsSendingImage(false)

                                            runOnUiThread {
                                                // The path is saved only on success, so the restore
                                                // in setupDataCallbacks only ever shows images whose
                                                // upload completed.
                                                if (success) {
                                                    // Each success branch saves the cropped path,
                                                    // decodes the file again, and shows both the preview
                                                    // and its delete icon for that slot.
                                                    if (index == 0) {
                                                        AppPrefsUtils.putString(BaseConstant.IMAGE_PATH1, path)
                                                        ivPreview1.visibility = View.VISIBLE
                                                        val bitmap = BitmapFactory.decodeFile(path)
                                                        ivPreview1.setImageBitmap(bitmap)
                                                        ivIcon1.visibility = View.VISIBLE
                                                    }
                                                    if (index == 1) {
                                                        AppPrefsUtils.putString(BaseConstant.IMAGE_PATH2, path)
                                                        ivPreview2.visibility = View.VISIBLE
                                                        val bitmap = BitmapFactory.decodeFile(path)
                                                        ivPreview2.setImageBitmap(bitmap)
                                                        ivIcon2.visibility = View.VISIBLE
                                                    }
                                                    if (index == 2) {
                                                        AppPrefsUtils.putString(BaseConstant.IMAGE_PATH3, path)
                                                        ivPreview3.visibility = View.VISIBLE
                                                        val bitmap = BitmapFactory.decodeFile(path)
                                                        ivPreview3.setImageBitmap(bitmap)
                                                        ivIcon3.visibility = View.VISIBLE
                                                    }
                                                }

                                                // Runs for both success and failure, so the loading
                                                // state always ends once completion arrives.
                                                hideLoading()

                                            }
                                        }
                                    )
                                } ?: run {
                                    // bitmap 为空时的处理
                                    showToast("解码图片失败")
                                }

                            }


                        }

                        // Cancelling the picker leaves the slot and the sending flag untouched.
                        override fun onCancel() {
                            // 取消选择
                        }
                    })
            }
        }


        // Hides all three slots and removes six path keys, more than the three slots this screen
        // shows. Unlike the per-slot delete icons, it sends its order from an IO coroutine rather
        // than from the click handler.
        tvImageCount.onClick {
            ivPreview1.visibility = View.GONE
            ivIcon1.visibility = View.GONE
            ivPreview2.visibility = View.GONE
            ivIcon2.visibility = View.GONE
            ivPreview3.visibility = View.GONE
            ivIcon3.visibility = View.GONE

            AppPrefsUtils.remove(BaseConstant.IMAGE_PATH1)
            AppPrefsUtils.remove(BaseConstant.IMAGE_PATH2)
            AppPrefsUtils.remove(BaseConstant.IMAGE_PATH3)
            AppPrefsUtils.remove(BaseConstant.IMAGE_PATH4)
            AppPrefsUtils.remove(BaseConstant.IMAGE_PATH5)
            AppPrefsUtils.remove(BaseConstant.IMAGE_PATH6)
            GlobalScope.launch(Dispatchers.IO) {
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder14(7))
            }
        }


        // A tap on the mode that is already selected sends nothing. The UI is updated before the
        // order goes out.
        tvModeCarousel.onClick {
            if (currentMode != 1) {
                currentMode = 1
                updateModeUI()
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder15(1))
            }
        }

        tvModeParamCarousel.onClick {
            if (currentMode != 2) {
                currentMode = 2
                updateModeUI()
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder15(2))
            }
        }

        tvModeParamStatic.onClick {
            if (currentMode != 3) {
                currentMode = 3
                updateModeUI()
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder15(3))
            }
        }

        skBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The seek bar is zero-based but the device brightness starts at 1, so progress 0
                // is sent as 1. The receive path in setupDataCallbacks subtracts the 1 again; for example, a
                // received "05" puts the thumb at progress 4.
                mProgress1 = progress+1
                mFromUserBrightness = fromUser
            }

            // Nothing is tracked at drag start; the send decision is made only at release.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // This sends only when the last progress change came from a drag. Progress set from
            // code (device data, saved speed in onCreate) reports fromUser false, so it is never
            // echoed back to the device.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mFromUserBrightness) {
                    Log.e("自动调节了吗","ads123da-$mProgress1")
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder11(mProgress1))
                }
            }
        })
        // The speed progress is stored raw, but the device value is shifted by one. For example, a
        // thumb released at 2 saves 2 under "monitsudu" and sends setOrder17(3).
        skSpeed.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                mProgress2 = progress
                mFromUserSpeed = fromUser
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mFromUserSpeed) {
                    Log.e("自动调节了吗","adsda--" + mProgress2)
                    // The saved value is the raw progress, which onCreate passes straight back to
                    // setProgress.
                    AppPrefsUtils.putInt("monitsudu",mProgress2)
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder17(mProgress2 +1))
                }
            }
        })
    }

    /**
     * Selects only the button that matches currentMode; when currentMode is 0 no button is
     * selected.
     */
    private fun updateModeUI() {
        // 重置所有按钮状态
        // 模式1
        tvModeCarousel.isSelected = currentMode == 1
        // 模式2
        tvModeParamCarousel.isSelected = currentMode == 2
        // 模式3
        tvModeParamStatic.isSelected = currentMode == 3

    }

    /**
     * Registers the two BleHelper listeners that keep the screen in step with incoming data.
     * onDestroy clears both when the screen goes away.
     */
    private fun setupDataCallbacks() {
        BleHelper.getInstance(BaseApp.mApplication).setOnDataReceived { type, data ->
            Log.d(TAG, "onDataReceived: type=$type, data=$data")
            // Every update is posted with runOnUiThread, so view changes happen on the main thread
            // whichever thread delivers the data.
            runOnUiThread {
                when (type) {
                    "11" -> {
                        liangdu = data
                    }
                    "15" -> {
                        xianshi = data
                    }
                }
                // This runs for every message type, not only "11". A type "15" message therefore
                // also re-applies the last stored brightness to the seek bar.
                mProgress1 = ByteUtil.hexToInt(liangdu)
                skBrightness.setProgress(mProgress1 -1,true)


                // The mode strings map one-to-one to currentMode 1 to 3. A value outside those
                // three leaves the previous mode and button state in place.
                if (xianshi == "01"){
                    currentMode = 1
                    updateModeUI()
                }
                if (xianshi == "02"){
                    currentMode = 2
                    updateModeUI()
                }
                if (xianshi == "03"){
                    currentMode = 3
                    updateModeUI()
                }

            }
        }

        BleHelper.getInstance(BaseApp.mApplication).setOnAllDataReceived { type, data ->
            runOnUiThread {
                when (type) {
                    "14" -> {
                        // The payload must have at least 12 characters, or substring throws. Only
                        // the first three fields drive the preview slots.
                        images = data
                        val r1 = images.substring(0, 2)
                        val r2 = images.substring(2, 4)
                        val r3 = images.substring(4, 6)
                        val r4 = images.substring(6, 8)
                        val r5= images.substring(8, 10)
                        val r6 = images.substring(10, 12)

                        // "01" shows the slot only if a path was saved; any other field value
                        // hides it. For example, "010001000000" shows slots 1 and 3 when paths
                        // were saved and hides slot 2.
                        if ("01" == r1){
                            val path = AppPrefsUtils.getString(BaseConstant.IMAGE_PATH1)
                            // If the device reports "01" but no path was saved, the slot's views
                            // keep whatever visibility they already had.
                            if (path.isNotEmpty()){
                                ivPreview1.visibility = View.VISIBLE
                                val bitmap = BitmapFactory.decodeFile(path)
                                ivPreview1.setImageBitmap(bitmap)
                                ivIcon1.visibility = View.VISIBLE
                            }
                        }else{
                            ivPreview1.visibility = View.GONE
                            ivIcon1.visibility = View.GONE
                        }

                        if ("01" == r2){
                            val path = AppPrefsUtils.getString(BaseConstant.IMAGE_PATH2)
                            if (path.isNotEmpty()){
                                ivPreview2.visibility = View.VISIBLE
                                val bitmap = BitmapFactory.decodeFile(path)
                                ivPreview2.setImageBitmap(bitmap)
                                ivIcon2.visibility = View.VISIBLE
                            }
                        }else {
                            ivPreview2.visibility = View.GONE
                            ivIcon2.visibility = View.GONE
                        }

                        if ("01" == r3){
                            val path = AppPrefsUtils.getString(BaseConstant.IMAGE_PATH3)
                            if (path.isNotEmpty()){
                                ivPreview3.visibility = View.VISIBLE
                                val bitmap = BitmapFactory.decodeFile(path)
                                ivPreview3.setImageBitmap(bitmap)
                                ivIcon3.visibility = View.VISIBLE
                            }
                        }else {
                            ivPreview3.visibility = View.GONE
                            ivIcon3.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


}
