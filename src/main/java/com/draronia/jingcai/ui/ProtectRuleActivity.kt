/*
 * Lets the user read and change a connected device's protection settings through the shared
 * BleHelper, and keeps a shutdown countdown on screen. Level and on/off changes go out as
 * setOrder0f commands. The shutdown dialog sends setOrder10 and starts a local timer whose length
 * and start time are saved in AppPrefsUtils. On open, initData first rebuilds the countdown from
 * those saved values, then registers the reply callback and asks the device for its state. Replies
 * with head "0f" update the switch and seek bar, and a "10" reply of "01" rebuilds the countdown
 * again.
 */
package com.draronia.jingcai.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import com.raltanex.base.common.BaseConstant
import com.raltanex.base.common.onClick
import com.raltanex.base.ui.activity.BaseActivity
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.widget.TemplateTitle
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeRelativeLayout
import com.draronia.jingcai.R
import com.draronia.jingcai.common.BaseApp
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.utils.DeviceOrderInfo
import com.draronia.jingcai.utils.MinuteCountdownTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import per.goweii.anylayer.AnyLayer
import kotlin.math.floor

class ProtectRuleActivity : BaseActivity() {

    /**
     * Last confirmed dialog choice: -1 for none or cancelled, 0 to 3 for the 30, 60, 120 and 180
     * minute presets, and 4 for a custom minute count. bindData reads it to pre-select an option
     * when the dialog reopens. It lives only in memory, so a new instance starts at -1 even while
     * a saved countdown is still running.
     */
    private var type = -1
    private lateinit var tvTitle: TemplateTitle
    private lateinit var tvText1: TextView
    private lateinit var skView: SeekBar
    private lateinit var sView1: Switch
    private lateinit var tvCountTime: TextView
    private lateinit var rlViewPro: View
    private lateinit var rlView: ShapeRelativeLayout
    private lateinit var sView2: Switch

    /**
     * Null until the first replayTime call, then replaced on each restart after the previous timer
     * has been stopped.
     */
    private var mMinuteCountdownTimer: MinuteCountdownTimer? = null

    /**
     * Last progress and fromUser seen by onProgressChanged. They are kept because
     * onStopTrackingTouch receives neither, yet must send the final position once per drag.
     */
    private var mProgress1 = 0
    private var mFromUser1 = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_protect_rule)
        // Every lateinit view is bound here, after setContentView and before initView and initData
        // use them; reading one earlier throws UninitializedPropertyAccessException.
        tvTitle = findViewById(R.id.tvTitle)
        tvText1 = findViewById(R.id.tvText1)
        tvCountTime = findViewById(R.id.tvCountTime)
        skView = findViewById(R.id.skView)
        sView1 = findViewById(R.id.sView1)
        sView2 = findViewById(R.id.sView2)
        rlViewPro = findViewById(R.id.rlViewPro)
        rlView = findViewById(R.id.rlView)
        // Sets a transparent status bar with dark icons and moves the title down by the status bar
        // height so it is not drawn under the bar.
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(tvTitle)
            init()
        }
        initView()
        initData()
    }

    private var mFromData = false

    /**
     *
     * @Description 初始化
     */
    private fun initView() {

        skView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                mProgress1 = progress
                mFromUser1 = fromUser
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Sends only when the last change came from the user, so a progress set in code
                // from a "0f" reply is not sent back. The bar is inverted: progress p sends level
                // 5 - p. For example, progress 1 sends 4, and a reply of "04" sets progress 1
                // again.
                if (mFromUser1) {
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0f(5 - mProgress1))
                }
            }
        })
        // Sends the opposite of what the switch shows: 0 when it is on and 1 when it is off. This
        // handler does not change the switch itself; initData's "0f" handler sets it from the
        // device's reply.
        rlViewPro.onClick{
            if(sView2.isChecked){
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0f(0))
            }else{
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0f(1))
            }
        }
        rlView.onClick {
            // Local to this opening of the dialog and starts at -1, even when bindData pre-selects
            // an option from type. Only tapping an option sets it.
            var selectedType = -1
            AnyLayer.dialog(this)
                .contentView(R.layout.dialog_shutdown)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .onClick({ anyLayer, v ->
                    when (v.id) {
                        // Each preset branch selects its own view, clears the other four options,
                        // hides tvTool and the minute EditText, and records 0 to 3 as the choice.
                        R.id.tvClose30 -> {
                            anyLayer.getView<TextView>(R.id.tvClose30)!!.isSelected = true
                            anyLayer.getView<TextView>(R.id.tvClose60)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvClose120)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvClose180)!!.isSelected = false
                            anyLayer.getView<RelativeLayout>(R.id.rlViewTime)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvTool)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvTool)!!.visibility = View.GONE
                            anyLayer.getView<EditText>(R.id.edTime)!!.visibility = View.GONE
                            selectedType = 0

                        }
                        R.id.tvClose60 -> {
                            anyLayer.getView<TextView>(R.id.tvClose30)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvClose60)!!.isSelected = true
                            anyLayer.getView<TextView>(R.id.tvClose120)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvClose180)!!.isSelected = false
                            anyLayer.getView<RelativeLayout>(R.id.rlViewTime)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvTool)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvTool)!!.visibility = View.GONE
                            anyLayer.getView<EditText>(R.id.edTime)!!.visibility = View.GONE
                            selectedType = 1
                        }
                        R.id.tvClose120 -> {
                            anyLayer.getView<TextView>(R.id.tvClose30)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvClose60)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvClose120)!!.isSelected = true
                            anyLayer.getView<TextView>(R.id.tvClose180)!!.isSelected = false
                            anyLayer.getView<RelativeLayout>(R.id.rlViewTime)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvTool)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvTool)!!.visibility = View.GONE
                            anyLayer.getView<EditText>(R.id.edTime)!!.visibility = View.GONE
                            selectedType = 2
                        }
                        R.id.tvClose180 -> {
                            anyLayer.getView<TextView>(R.id.tvClose30)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvClose60)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvClose120)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvClose180)!!.isSelected = true
                            anyLayer.getView<RelativeLayout>(R.id.rlViewTime)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvTool)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvTool)!!.visibility = View.GONE
                            anyLayer.getView<EditText>(R.id.edTime)!!.visibility = View.GONE
                            selectedType = 3
                        }
                        // The custom row also selects and shows tvTool, shows and focuses the
                        // minute EditText, and records 4 so that confirming reads the EditText's
                        // text.
                        R.id.rlViewTime -> {
                            anyLayer.getView<TextView>(R.id.tvClose30)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvClose60)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvClose120)!!.isSelected = false
                            anyLayer.getView<TextView>(R.id.tvClose180)!!.isSelected = false
                            anyLayer.getView<RelativeLayout>(R.id.rlViewTime)!!.isSelected = true
                            anyLayer.getView<TextView>(R.id.tvTool)!!.isSelected = true
                            anyLayer.getView<EditText>(R.id.edTime)!!.requestFocus()
                            anyLayer.getView<TextView>(R.id.tvTool)!!.visibility = View.VISIBLE
                            anyLayer.getView<EditText>(R.id.edTime)!!.visibility = View.VISIBLE
                            selectedType = 4
                        }
                        // Clears the choice, both saved prefs (so a later showTime finds nothing
                        // to restore), the shown countdown and the timer. No command is sent to
                        // the device.
                        R.id.tvCancel -> {
                            type = -1
                            AppPrefsUtils.remove(BaseConstant.COUNT_MIN)
                            AppPrefsUtils.remove(BaseConstant.COUNT_TIME)
                            tvCountTime.text = ""
                            stopTime()
                            anyLayer.dismiss()
                        }
                        R.id.tvSure -> {
                            // Stops the current timer before any branch runs, so the new choice
                            // replaces it.
                            stopTime()
                            if (selectedType == 0) {
                                // setOrder10 takes whole hours, then leftover minutes, as in the
                                // custom branch: 30 minutes is (0, 30) and 60 is (1, 0). The timer
                                // takes seconds, so 30 * 60 = 1800, while COUNT_MIN keeps minutes
                                // for showTime.
                                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder10(0, 30))
                                replayTime(30 * 60)
                                AppPrefsUtils.putInt(BaseConstant.COUNT_MIN, 30)
                            } else if (selectedType == 1) {
                                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder10(1, 0))
                                replayTime(60 * 60)
                                AppPrefsUtils.putInt(BaseConstant.COUNT_MIN, 60)
                            } else if (selectedType == 2) {
                                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder10(2, 0))
                                replayTime(120 * 60)
                                AppPrefsUtils.putInt(BaseConstant.COUNT_MIN, 120)
                            } else if (selectedType == 3) {
                                replayTime(180 * 60)
                                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder10(3, 0))
                                AppPrefsUtils.putInt(BaseConstant.COUNT_MIN, 180)
                            } else if (selectedType == 4) {
                                // Nothing is sent, saved or started when the field is empty.
                                // Otherwise the text is read as minutes and split: 95 gives
                                // floor(95 / 60.0) = 1 and 95 % 60 = 35. That sends setOrder10(1,
                                // 35), saves 95 and starts a 5700 second timer.
                                if (anyLayer.getView<EditText>(R.id.edTime)!!.text?.isEmpty() == false) {
                                    val mTime = anyLayer.getView<EditText>(R.id.edTime)!!.text.toString().toInt()
                                    BleHelper.getInstance(BaseApp.mApplication).sendData(
                                        DeviceOrderInfo.setOrder10(
                                            floor(mTime.div(60.0)).toInt(), mTime % 60
                                        )
                                    )
                                    AppPrefsUtils.putInt(BaseConstant.COUNT_MIN, mTime)
                                    replayTime(mTime * 60)
                                }
                            }
                            // These run after any branch. COUNT_TIME is the start moment that
                            // showTime measures elapsed time from.
                            type = selectedType
                            AppPrefsUtils.putLong(BaseConstant.COUNT_TIME, System.currentTimeMillis())
                            anyLayer.dismiss()
                        }
                    }
                }, R.id.tvClose30, R.id.tvClose60, R.id.tvClose120, R.id.tvClose180, R.id.rlViewTime, R.id.tvCancel, R.id.tvSure)
                .bindData {
                    // Runs when the dialog's views are bound and re-marks the last confirmed
                    // choice. For a custom choice the row is marked, but tvTool and the EditText
                    // stay hidden until the row is tapped again.
                    if (type == 0) {
                        it.getView<TextView>(R.id.tvClose30)!!.isSelected = true
                    } else if (type == 1) {
                        it.getView<TextView>(R.id.tvClose60)!!.isSelected = true
                    } else if (type == 2) {
                        it.getView<TextView>(R.id.tvClose120)!!.isSelected = true
                    } else if (type == 3) {
                        it.getView<TextView>(R.id.tvClose180)!!.isSelected = true
                    } else if (type == 4) {
                        it.getView<RelativeLayout>(R.id.rlViewTime)!!.isSelected = true
                        it.getView<TextView>(R.id.tvTool)!!.isSelected = true
                        it.getView<TextView>(R.id.tvTool)!!.visibility = View.GONE
                        it.getView<EditText>(R.id.edTime)!!.visibility = View.GONE
                    }
                }
                .show()
        }
    }

    /**
     * time is in seconds.
     */
    private fun replayTime(time: Int) {
        // Stops the old timer first: showTime also runs on the device's "10" reply, and a timer left
        // running would keep writing the countdown after Cancel.
        stopTime()
        mMinuteCountdownTimer = MinuteCountdownTimer()
        // The tick callback writes its second argument into the remaining_minutes string, and the
        // finish callback empties the text.
        mMinuteCountdownTimer!!.startCountdown(time, { minutes, seconds ->
            tvCountTime.text = getString(R.string.remaining_minutes, seconds)
        }, {
            tvCountTime.text = ""
        })
    }

    /**
     * Rebuilds the countdown from prefs. Remaining seconds are COUNT_MIN * 60 minus the whole
     * seconds elapsed since COUNT_TIME; for example, 30 minutes saved 100 s ago gives 1800 - 100 =
     * 1700. If either stored value reads 0, no timer is started.
     */
    private fun showTime() {
        if (AppPrefsUtils.getLong(BaseConstant.COUNT_TIME) == 0L) return
        if (AppPrefsUtils.getInt(BaseConstant.COUNT_MIN) == 0) return
        replayTime(
            AppPrefsUtils.getInt(BaseConstant.COUNT_MIN) * 60 - ((System.currentTimeMillis() - AppPrefsUtils.getLong(
                BaseConstant.COUNT_TIME
            )) / 1000).toInt()
        )
    }

    private fun stopTime() {
        // Does nothing before the first timer exists. The field keeps the stopped instance
        // afterward.
        mMinuteCountdownTimer?.stop()
    }

    override fun onDestroy() {
        // Stopping the timer keeps its callbacks from writing to this screen's text view after it
        // is destroyed.
        super.onDestroy()
        stopTime()
        // The app-wide helper lets go of this screen's callback once the screen is gone.
        BleHelper.getInstance(BaseApp.mApplication).onDataReceived = null
    }

    private fun initData() {
        // Restores a running countdown from prefs before the device has answered.
        showTime()
        BleHelper.getInstance(BaseApp.mApplication).setOnDataReceived { head, data ->
            runOnUiThread {
                // A "10" reply acts only on "01" and reruns showTime. Because replayTime stops the
                // old timer first, a repeated reply restarts the countdown instead of running two
                // timers.
                if (head == "10") {
                    if(data == "01"){
                        showTime()
                    }
                }
                if (head == "0f") {
                    // "00" turns the switch off and any other value turns it on. Values "01" to
                    // "05" then map to progress 4 down to 0, the inverse of the 5 - progress sent
                    // in onStopTrackingTouch. Other values leave the seek bar unchanged.
                    if (data == "00") {
                        sView2.isChecked = false
                    } else {
                        sView2.isChecked = true
                    }

                    if (data == "01") {
                        skView.progress = 4
                    }

                    if (data == "02") {
                        skView.progress = 3
                    }
                    if (data == "03") {
                        skView.progress = 2
                    }
                    if (data == "04") {
                        skView.progress = 1
                    }
                    if (data == "05") {
                        skView.progress = 0
                    }
                }
            }
        }

        // Both requests are written off the main thread. Thread.sleep blocks the IO worker for 20
        // ms before each write, and the GlobalScope launch is not tied to this screen's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            Thread.sleep(20)
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.order16)
            Thread.sleep(20)
            BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.order15)
        }
    }
}
