/*
 * Drives a lighting device from one screen: the user picks one of eight effect tiles, a palette
 * colour, and saturation, brightness and speed sliders, or toggles the lights with a switch. Each
 * change updates the mode, colour and slider fields, then goes out through the shared BleHelper as
 * a setOrderColor packet built by sendData or sendDataSP. sendDataSP also saves the slider values
 * through AppPrefsUtils. At start, initData registers a colour callback and then asks for the
 * current state with getOrder9. The first "09" reply with a nonzero mode restores the tile, switch
 * and mode, after which isInit makes the callback ignore further replies; onDestroy clears the
 * callback.
 */
package com.draronia.jingcai.ui

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View.OnTouchListener
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltanex.base.common.onClick
import com.raltanex.base.common.onItemClick
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.widget.PaletteView
import com.raltanex.base.widget.TemplateTitle
import com.raltanex.base.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.draronia.jingcai.R
import com.draronia.jingcai.common.BaseApp
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.utils.ByteUtil
import com.draronia.jingcai.utils.DeviceOrderInfo
import com.draronia.jingcai.utils.RGBColor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

/**
 * Uses the explicit-base form of the Hilt annotation, so the generated Hilt_LightSetActivity
 * parent is the class that extends BaseActivity.
 */
@AndroidEntryPoint(BaseActivity::class)
class LightSetActivity : Hilt_LightSetActivity() {

    private lateinit var tvTitle: TemplateTitle
    private lateinit var tvRest: TextView
    private lateinit var rvView: RecyclerView
    private lateinit var pView: PaletteView
    private lateinit var skView1: SeekBar
    private lateinit var skView2: SeekBar
    private lateinit var skView3: SeekBar
    private lateinit var sView: Switch

    private lateinit var viewModel: MainViewModel

    private lateinit var adapter: BaseQuickAdapter<Int, BaseViewHolder>

    /**
     * Image per tile, read by layoutPosition in convert; it must have at least as many entries as
     * texts, and its order must match texts and the position-to-mode mapping in onItemClick and
     * initData.
     */
    private var colors: MutableList<Int> = mutableListOf(
        R.mipmap.lightcolor1,
        R.mipmap.lightcolor2,
        R.mipmap.lightcolor3,
        R.mipmap.lightcolor4,
        R.mipmap.lightcolor5,
        R.mipmap.lightcolor6,
        R.mipmap.lightcolor7,
        R.mipmap.lightcolor8
    )

    /**
     * The adapter's data list; entry i is drawn with colors[i], and clicking it selects mode code
     * i from the when in onItemClick.
     */
    private var texts: MutableList<Int> = mutableListOf(
        R.string.rainbow_rotation,
        R.string.rainbow_gradient,
        R.string.starry_sky_mode,
        R.string.rainbow_breathing_pattern,
        R.string.breathing_pattern,
        R.string.marquee_mode,
        R.string.always_on_mode,
        R.string.jitter_mode
    )

    /**
     * -1 means no tile is highlighted; set by a tile click or by the first device reply in
     * initData. The initial type 0x18 is the code tile 6 sends, though that tile is not
     * highlighted until chosen.
     */
    private var mPosition = -1

    //需要发送的参数
    private var type = 0x18

    //调色板选中的RGB颜色
    private var RColor = 255
    /**
     * Starts as white; only the hue bytes derived from these three values are sent, never the raw
     * RGB.
     */
    private var GColor = 255
    private var BColor = 255

    //饱和度，亮度，速度
    private var saturation = 255
    private var brightness = 255
    /**
     * Sent inverted as 100 - mSpeed, so the default 100 goes out as 0 and a slider at 30 goes out
     * as 70.
     */
    private var mSpeed = 100

    /**
     * Set just before code changes the switch, so its listener swallows that one change instead of
     * sending an on/off command; it is only set when the state will really change, since otherwise
     * no callback fires to clear it.
     */
    private var fromData = false

    /**
     * Remember whether the last progress change came from the user, so the restore at the end of
     * initView (fromUser false) never triggers a send.
     */
    private var mFromUser1 = false
    private var mFromUser2 = false
    private var mFromUser3 = false

    /**
     * Views must be bound before initView attaches listeners, and initView must run before
     * initData, whose callback uses the adapter and switch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_light_set)
        tvTitle = findViewById(R.id.tvTitle)
        tvRest = findViewById(R.id.tvRest)
        rvView = findViewById(R.id.rvView)
        pView = findViewById(R.id.pView)
        skView1 = findViewById(R.id.skView1)
        skView2 = findViewById(R.id.skView2)
        skView3 = findViewById(R.id.skView3)
        sView = findViewById(R.id.sView)

        // Makes the status bar transparent with dark icons and pushes the title below it.
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(tvTitle)
            init()
        }

        viewModel = ViewModelProvider(this)[MainViewModel::class.java] // 创建 ViewModel 实例

        initView()

        initData()

        // Sends a fixed packet (mode 0x12, hue bytes 0x01/0x45, saturation and brightness 255,
        // speed 15) without touching the fields, the switch or the saved prefs.
        tvRest.onClick {
            BleHelper.getInstance(BaseApp.mApplication)
                .sendData(DeviceOrderInfo.setOrderColor(0x12, 0x01, 0x45, 255, 255, 15))
        }
    }

    private fun initView() {
        adapter =
            object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_color, null) {
                override fun convert(holder: BaseViewHolder, item: Int) {
                    holder.setText(R.id.tvText, resources.getString(item))
                    val iView: ImageView = holder.getView(R.id.ivImage)
                    // Indexing by layoutPosition throws if texts ever holds more items than
                    // colors.
                    iView.setImageResource(colors[holder.layoutPosition])
                    val rlView: RelativeLayout = holder.getView(R.id.rlView)
                    val tView: TextView = holder.getView(R.id.tvText)
                    // Highlight state is recomputed on every bind, so changing mPosition and
                    // calling notifyDataSetChanged is enough to move it.
                    rlView.isSelected = holder.layoutPosition == mPosition
                    tView.isSelected = holder.layoutPosition == mPosition
                    if (holder.layoutPosition == mPosition) {
                        tView.setTypeface(null, Typeface.BOLD)
                    } else {
                        tView.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        rvView.adapter = adapter
        rvView.layoutManager = GridLayoutManager(this, 4)

        // Tile position becomes a device mode code; for example, tile 4 sets 0x03, and initData
        // maps modes 3..9 back to tile 4.
        adapter.onItemClick { _, position ->
            mPosition = position
            when (position) {
                0 -> {
                    type = 0x01
                }

                1 -> {
                    type = 0x02
                }

                2 -> {
                    type = 0x1f
                }

                3 -> {
                    type = 0x20
                }

                4 -> {
                    type = 0x03
                }

                5 -> {
                    type = 0x0a
                }

                6 -> {
                    type = 0x18
                }

                7 -> {
                    type = 0x11
                }
            }

            // Unlike sendDataSP, this sends saturation and brightness as 255 and saves nothing.
            sendData()

            adapter.notifyDataSetChanged()
        }

        adapter.addData(texts)

        // While a finger is down on the palette, the parent is told not to steal the drag;
        // returning false leaves the touch for PaletteView to handle.
        pView.setOnTouchListener(OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN ->                 //按下
                    v.parent.requestDisallowInterceptTouchEvent(true)

                MotionEvent.ACTION_UP ->                 //松开
                    v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        })

        // Every colour callback sends a packet and rewrites the three prefs, and it uses whatever
        // mode type currently holds.
        pView.setOnColorChangedListener { pa, pr, pg, pb ->
            RColor = pr
            GColor = pg
            BColor = pb
            Log.e("ceshi游戏", "A$pa---R$pr----G$pg----B$pb")
            Log.e("ceshi游戏", "高值${RGBColor(pr, pg, pb).toHsv16Bit().hueHigh}")
            Log.e("ceshi游戏", "低值${RGBColor(pr, pg, pb).toHsv16Bit().hueLow}")
            Log.e("ceshi游戏", "饱和度$saturation")
            Log.e("ceshi游戏", "亮度$brightness")
            sendDataSP()
        }

        skView1.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                //当手在拖动进度条改变的时候调用。
                mFromUser1 = fromUser
                // Only stored here; nothing is sent until the drag ends.
                saturation = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                //当手指开始拖动滑块时调用。
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //当手指停止拖动滑块时调用。
                if (mFromUser1) {
                    // One packet per finished drag, carrying the current values of all three
                    // sliders.
                    sendDataSP()
                }
            }
        })

        skView2.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                //当手在拖动进度条改变的时候调用。
                mFromUser2 = fromUser
                brightness = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                //当手指开始拖动滑块时调用。
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //当手指停止拖动滑块时调用。
                if (mFromUser2) {
                    sendDataSP()
                }
            }
        })

        skView3.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                //当手在拖动进度条改变的时候调用。
                mFromUser3 = fromUser
                mSpeed = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                //当手指开始拖动滑块时调用。
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //当手指停止拖动滑块时调用。
                if (mFromUser3) {
                    sendDataSP()
                }
            }
        })

        // The switch sends the same fixed "on" packet as tvRest, or the close packet, unless
        // fromData marks the change as coming from a device reply.
        sView.setOnCheckedChangeListener { _, isChecked ->
            if (fromData) {
                fromData = false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                BleHelper.getInstance(BaseApp.mApplication)
                    .sendData(DeviceOrderInfo.setOrderColor(0x12, 0x01, 0x45, 255, 255, 15))
            } else {
                BleHelper.getInstance(BaseApp.mApplication)
                    .sendData(DeviceOrderInfo.setOrderColorClose())
            }
        }

        // Listeners are installed first. When a saved value differs from the current progress,
        // onProgressChanged copies it into the field with fromUser false, so nothing is sent.
        skView1.progress = AppPrefsUtils.getInt("saturation", 255)
        skView2.progress = AppPrefsUtils.getInt("brightness", 255)
        skView3.progress = AppPrefsUtils.getInt("mSpeed", 100)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes permission results on so EasyPermissions can dispatch them to this activity's
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Used after a tile click; speed follows the slider, colour comes from the palette fields.
     */
    private fun sendData() {
        BleHelper.getInstance(BaseApp.mApplication)
            .sendData(
                DeviceOrderInfo.setOrderColor(
                    type,
                    RGBColor(RColor, GColor, BColor).toHsv16Bit().hueHigh,
                    RGBColor(RColor, GColor, BColor).toHsv16Bit().hueLow,
                    255,
                    255,
                    100 - mSpeed
                )
            )
    }

    /**
     * Sends the current mode, hue, saturation, brightness and inverted speed, then saves the three
     * slider values so the next launch restores them.
     */
    private fun sendDataSP() {
        BleHelper.getInstance(BaseApp.mApplication)
            .sendData(
                DeviceOrderInfo.setOrderColor(
                    type,
                    RGBColor(RColor, GColor, BColor).toHsv16Bit().hueHigh,
                    RGBColor(RColor, GColor, BColor).toHsv16Bit().hueLow,
                    saturation,
                    brightness,
                    100 - mSpeed
                )
            )
        AppPrefsUtils.putInt("saturation", saturation)
        AppPrefsUtils.putInt("brightness", brightness)
        AppPrefsUtils.putInt("mSpeed", mSpeed)
    }

    private var reHueHigh = 0
    private var reHueLow = 0
    /**
     * Becomes true after the first "09" reply with a nonzero mode; from then on every reply is
     * ignored.
     */
    private var isInit = false

    override fun onDestroy() {
        super.onDestroy()
        // The app-wide helper lets go of this screen's callback once the screen is gone.
        BleHelper.getInstance(BaseApp.mApplication).onDataColorReceived = null
    }

    /**
     * The callback is registered before the state request is launched, so a reply cannot arrive
     * with no handler.
     */
    private fun initData() {
        BleHelper.getInstance(BaseApp.mApplication)
            .setOnDataColorReceived { type, reMode, reHueHigh, reHueLow, reSaturation, reBrightness, reSpeed ->
                if (!isInit) {
                    Log.e("测试一下数据", "模式$type -------$reMode" + "--" + reHueHigh + "--" + reHueLow + "--" + reSaturation + "--" + reBrightness + "--" + reSpeed)
                    runOnUiThread {
                        // Type "09" with a mode of "00" is taken as lights off; `isInit`
                        // stays false, so a later reply can still restore the selection.
                        if (type == "09" && reMode == "00") {
                            // The switch listener only fires if the state actually changes, so the
                            // flag is set only then.
                            if (sView.isChecked) {
                                fromData = true
                            }
                            sView.isChecked = false
                        }

                        if (type == "09" && reMode != "00") {
                            if (!sView.isChecked) {
                                fromData = true
                            }
                            sView.isChecked = true
                            type.let {
                                // Several mode codes share one tile. A mode of 12 falls in 10..16
                                // and selects tile 5, whose click sends 0x0a. Values outside the
                                // listed cases leave mPosition unchanged.
                                when (ByteUtil.hexToInt(reMode)) {
                                    1 -> {
                                        mPosition = 0
                                    }

                                    2 -> {
                                        mPosition = 1
                                    }

                                    in 3..9 -> {
                                        mPosition = 4
                                    }

                                    in 10..16 -> {
                                        mPosition = 5
                                    }

                                    in 17..23 -> {
                                        mPosition = 7
                                    }

                                    in 24..30 -> {
                                        mPosition = 6
                                    }

                                    31 -> {
                                        mPosition = 2
                                    }

                                    32 -> {
                                        mPosition = 3
                                    }

                                    else -> {}
                                }
                            }
                            adapter.notifyDataSetChanged()
                            // The lambda parameter named type shadows the field, so this. is
                            // required. The raw mode is stored, so a reply of 12 keeps sending 12
                            // until a tile is tapped.
                            this.type = ByteUtil.hexToInt(reMode)
                            isInit = true
                        }
                    }
                }
            }
        // Runs the request on the IO dispatcher so the send stays off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            BleHelper.getInstance(BaseApp.mApplication)
                .sendData(DeviceOrderInfo.getOrder9())
        }
    }

}
