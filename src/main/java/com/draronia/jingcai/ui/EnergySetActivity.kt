package com.draronia.jingcai.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.widget.TemplateTitle
import com.raltanex.base.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.draronia.jingcai.R
import com.draronia.jingcai.common.BaseApp
import com.draronia.jingcai.utils.BleHelper
import com.draronia.jingcai.utils.ByteUtil
import com.draronia.jingcai.utils.DeviceOrderInfo

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class EnergySetActivity : Hilt_EnergySetActivity() {
    private  var   wenkong:String ?=null
    private  var   jinying:String ?=null
    private  var   chaopin:String ?=null
    private  var   gonglv:String ?=null
    private  var   zhuansu:String ?=null
    private lateinit var viewModel: MainViewModel
    private var mProgress1: Int = 0
    var mProgress2: Int = 0
    var mProgress3: Int = 0
    private var mFromUser1: Boolean = false
    // Set before a programmatic toggle so the matching switch listener skips its side effects
    private var mFromData0: Boolean = false
    private var mFromData1: Boolean = false
    private var mFromData2: Boolean = false
    private var mFromData3: Boolean = false
    private var mFromUser2: Boolean = false
    private var mFromUser3: Boolean = false
    private  var type = 1
    private lateinit var  tvTitle: TemplateTitle
    private lateinit var  skView1: SeekBar
    private lateinit var  skView4: SeekBar
    private lateinit var  skView5: SeekBar
    private lateinit var  skView2: SeekBar
    private lateinit var  skView3: SeekBar
    private lateinit var  sView: Switch
    private lateinit var  sView1: Switch
    private lateinit var  sView2: Switch
    private lateinit var  sView3: Switch
    private lateinit var  tvInfo: TextView
    private lateinit var  llView1: LinearLayout
    private lateinit var  llView2: LinearLayout
    private lateinit var  llView3: LinearLayout
    private lateinit var  tvDesc: TextView
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_energy_set)
        tvTitle=findViewById(R.id.tvTitle)
        skView1=findViewById(R.id.skView1)
         skView2=findViewById(R.id.skView2)
         skView3=findViewById(R.id.skView3)
         skView4=findViewById(R.id.skView4)
         skView5=findViewById(R.id.skView5)
         sView=findViewById(R.id.sView)
         sView1=findViewById(R.id.sView1)
         sView2=findViewById(R.id.sView2)
         sView3=findViewById(R.id.sView3)
         tvInfo=findViewById(R.id.tvInfo)
         llView1=findViewById(R.id.llView1)
         llView2=findViewById(R.id.llView2)
         llView3=findViewById(R.id.llView3)
         tvDesc=findViewById(R.id.tvDesc)
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(
                tvTitle
            )
            init()
        }

        viewModel=ViewModelProvider(this).get(MainViewModel::class.java)
        wenkong=intent.getStringExtra("wenkong")
        jinying=intent.getStringExtra("jinying")
        chaopin=intent.getStringExtra("chaopin")
        gonglv=intent.getStringExtra("gonglv")
        zhuansu=intent.getStringExtra("zhuansu")
        type=AppPrefsUtils.getInt("energyType")
        Log.e("测试一下energyType",type.toString())
        if(type==1){
            llView1.visibility= View.VISIBLE
            skView1.visibility= View.VISIBLE
        }
        if(type==2){
            llView2.visibility= View.VISIBLE
            skView4.visibility= View.VISIBLE
        }
        if(type==3){
            llView3.visibility= View.VISIBLE
            skView5.visibility= View.VISIBLE
        }

        // Mode numbers do not follow the view names: 1 is sView, 2 is sView2, 3 is sView1 and 4 is
        // sView3. Listeners are not attached yet, so these assignments send nothing.
        if(AppPrefsUtils.getInt("xingntype")==1){
            sView.isChecked=true
            sView1.isChecked=false
            sView2.isChecked=false
            sView3.isChecked=false
        }
        if(AppPrefsUtils.getInt("xingntype")==2){
            sView.isChecked=false
            sView1.isChecked=false
            sView2.isChecked=true
            sView3.isChecked=false
        }
        if(AppPrefsUtils.getInt("xingntype")==3){
            sView.isChecked=false
            sView1.isChecked=true
            sView2.isChecked=false
          sView3.isChecked=false
        }
        if(AppPrefsUtils.getInt("xingntype")==4){
            sView.isChecked=false
            sView1.isChecked=false
            sView2.isChecked=false
            sView3.isChecked=true
        }
        // initView attaches the listeners, so it must run after the switches are restored above;
        // otherwise restoring them would fire the listeners and send commands to the device.
        // initViewText1 also reads sView.isChecked, so it needs the restored state.
        initView()
    }
    /**
     * Maps a signed offset to one unsigned byte in two's complement form. For example, -5 becomes
     * 251 and 12 stays 12. Values outside -30..30 throw IllegalArgumentException.
     */
    private fun convertRange(value: Int): Int {
        require(value in -30..30) { "Value must be in range 30, but was $value" }
        return if (value < 0) value + 256 else value
    }

    /**
     * Inverse of convertRange. 226..255 maps back to -30..-1, so 251 becomes -5. Any value in
     * 31..225 throws.
     */
    private fun reverseConvert(mapped: Int): Int {
        require(mapped in 0..30 || mapped in 226..255) {
            "Invalid mapped value: $mapped, must be in 30 or [226, 255]"
        }
        return if (mapped in 226..255) mapped - 256 else mapped
    }
    /**
     * Same byte mapping as convertRange, but limited to -25..25, so -25 becomes 231.
     */
    private fun convertRange25(value: Int): Int {
        require(value in -25..25) { "Value must be in range 25, but was $value" }
        return if (value < 0) value + 256 else value
    }

    // 反向转换函数（外→内）
    private fun reverseConvert25(mapped: Int): Int {
        require(mapped in 0..25 || mapped in 231..255) {
            "Invalid mapped value: $mapped, must be in 25 or [231, 255]"
        }
        return if (mapped in 231..255) mapped - 256 else mapped
    }
    override fun onDestroy() {
        super.onDestroy()
        // Each check overwrites the previous one. If several switches are on, the last one
        // (sView3, mode 4) wins. If none is on, the stored mode is left unchanged.
        if(sView.isChecked){
            AppPrefsUtils.putInt("xingntype",1)
            Log.e("测试一下","-=-=-=-=1")
        }
        if(sView1.isChecked){
            AppPrefsUtils.putInt("xingntype",3)
            Log.e("测试一下","-=-=-=-=2")
        }
        if(sView2.isChecked){
            AppPrefsUtils.putInt("xingntype",2)
            Log.e("测试一下","-=-=-=-=3")
        }
        if(sView3.isChecked){
            AppPrefsUtils.putInt("xingntype",4)
            Log.e("测试一下","-=-=-=-=4")
        }
    }
  private   fun initView(){
      if(wenkong!=null){
          initViewText1(wenkong!!)
      }
      if(gonglv!=null){
          initViewText4(gonglv!!)
      }
      if(zhuansu!=null){
          initViewText5(zhuansu!!)
      }
        skView1.setOnSeekBarChangeListener( object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // Progress 0 is sent as 1. The saved bar position is this value minus 1, so the
                // two always differ by one.
                mProgress1 = i+1
                mFromUser1 = b
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mFromUser1) {
                    // skView1, skView4 and skView5 all write the shared mProgress1 and mFromUser1.
                    // Only the bar for the current type is made visible.
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0aA(mProgress1))
                    AppPrefsUtils.putInt("wkdata1bar",mProgress1-1)
                    AppPrefsUtils.putInt("wkdata1value",mProgress1)
                    changeModule(1)
                    // Each flag is set only when the switch state really changes. The listener
                    // clears the flag only when it fires, and setting the same state does not fire
                    // it.
                    if(!sView.isChecked){
                        mFromData0=true
                        sView.isChecked=true
                    }
                    if(sView1.isChecked){
                        mFromData1=true
                        sView1.isChecked=false
                    }
                    if(sView2.isChecked){
                        mFromData2=true
                        sView2.isChecked=false
                    }
                    if(sView3.isChecked){
                        mFromData3=true
                        sView3.isChecked=false
                    }
                }
            }
        })
        skView4.setOnSeekBarChangeListener( object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // Progress is centred at 30, so progress 25 gives -5, which is sent as 251. A bar
                // maximum above 60 would make convertRange throw.
                mProgress1 = convertRange(i-30)
                mFromUser1 = b
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mFromUser1) {
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0a(1,mProgress1))
                    AppPrefsUtils.putInt("wkdata4value",mProgress1)
                    // Stores the bar position, not the byte. For example, a sent 251 becomes -5,
                    // then 25.
                    AppPrefsUtils.putInt("wkdata4bar",reverseConvert(mProgress1)+30)
                    Log.e("发送温控数据---回显bar数据","发送数据："+mProgress1+"---bra:"+(reverseConvert(mProgress1)+30)+"---")
                    changeModule(1)
                    if(!sView.isChecked){
                        mFromData0=true
                        sView.isChecked=true
                    }
                    if(sView1.isChecked){
                        mFromData1=true
                        sView1.isChecked=false
                    }
                    if(sView2.isChecked){
                        mFromData2=true
                        sView2.isChecked=false
                    }
                    if(sView3.isChecked){
                        mFromData3=true
                        sView3.isChecked=false
                    }
                }
            }
        })
        skView5.setOnSeekBarChangeListener( object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // Progress is centred at 25, so progress 0 gives -25, which is sent as 231.
                mProgress1 = convertRange25(i-25)
                mFromUser1 = b
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mFromUser1) {
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0a(1,mProgress1))
                    AppPrefsUtils.putInt("wkdata5value",mProgress1)
                    // For example, a sent 231 becomes -25, then 0.
                    AppPrefsUtils.putInt("wkdata5bar",reverseConvert25(mProgress1)+25)
                    Log.e("发送温控数据---回显bar数据","发送数据："+mProgress1+"---bra:"+(reverseConvert25(mProgress1)+25)+"---")
                    changeModule(1)
                    if(!sView.isChecked){
                        mFromData0=true
                        sView.isChecked=true
                    }
                    if(sView1.isChecked){
                        mFromData1=true
                        sView1.isChecked=false
                    }
                    if(sView2.isChecked){
                        mFromData2=true
                        sView2.isChecked=false
                    }
                    if(sView3.isChecked){
                        mFromData3=true
                        sView3.isChecked=false
                    }
                }
            }
        })


        skView2.setOnSeekBarChangeListener( object :SeekBar.OnSeekBarChangeListener{

            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                mProgress2 = i+1
                mFromUser2 = b
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mFromUser2) {
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder03(mProgress2))
                    // For this bar, a switch change happens only when sView1 or sView2 is on.
                    // skView3 always switches to mode 4.
                    if(sView1.isChecked || sView2.isChecked){
                        changeModule(4)
                    }
                }
            }
        })
        skView3.setOnSeekBarChangeListener( object :SeekBar.OnSeekBarChangeListener{

            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                mProgress3 = i+1
                mFromUser3 = b
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mFromUser3) {
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder05(mProgress3))
                    changeModule(4)
                }
            }
        })
        // The mode is saved even on programmatic checks, because this write comes before the flag
        // test.
        sView.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                AppPrefsUtils.putInt("xingntype",1)
            }
            if(mFromData0){
                mFromData0=false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                AppPrefsUtils.putInt("xingntype",1)
                Log.e("发送温控数据---打开温控开关","---"+mProgress1+"---")
                // A progress of 0 sends 1 instead. That includes a centred skView4 or skView5,
                // since convertRange(0) is 0. With no type of 1 to 3, a positive progress sends
                // nothing.
                if(mProgress1>0){
                    if(type==1){
                        BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0a(1,mProgress1))
                    }
                    if(type==2){
                        Log.e("发送温控数据---打开温控开关发送数据","---"+mProgress1+"---")
                        BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0a(1,mProgress1))
                    }
                    if(type==3){
                        Log.e("发送温控数据---打开温控开关发送数据","---"+mProgress1+"---")
                        BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0a(1,mProgress1))
                    }
                }else{
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0a(1,1))
                }

                changeModule(1)
                if(sView1.isChecked){
                    mFromData1=true
                    sView1.isChecked=false
                }
                if(sView2.isChecked){
                    mFromData2=true
                    sView2.isChecked=false
                }
                if(sView3.isChecked){
                    mFromData3=true
                    sView3.isChecked=false
                }
            }else{
                // Turning this switch off falls back to sView3 silently. The flag stops sView3's
                // listener from sending its own commands.
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0a(0,0))
                if(!sView3.isChecked){
                    mFromData3=true
                    sView3.isChecked=true
                }
            }
        }

        // sView1 is stored as mode 3 and sView2 as mode 2. This matches the restore in onCreate
        // and the save in onDestroy.
        sView1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                AppPrefsUtils.putInt("xingntype",3)
            }
            if(mFromData1){
                mFromData1=false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                AppPrefsUtils.putInt("xingntype",3)
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0c(1))
                changeModule(2)
                if(sView.isChecked){
                    mFromData0=true
                    sView.isChecked=false
                }
                if(sView2.isChecked){
                    mFromData2=true
                    sView2.isChecked=false
                }
                if(sView3.isChecked){
                    mFromData3=true
                    sView3.isChecked=false
                }
            }else{
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0c(0))
                if(!sView3.isChecked){
                    mFromData3=true
                    sView3.isChecked=true
                }
            }
        }
        sView2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                AppPrefsUtils.putInt("xingntype",2)
            }
            if(mFromData2){
                mFromData2=false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                AppPrefsUtils.putInt("xingntype",2)
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0b(1))
                changeModule(3)
                if(sView.isChecked){
                    mFromData0=true
                    sView.isChecked=false
                }
                if(sView1.isChecked){
                    mFromData1=true
                    sView1.isChecked=false
                }
                if(sView3.isChecked){
                    mFromData3=true
                    sView3.isChecked=false
                }
            }else{
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0b(0))

                if(!sView3.isChecked){
                    mFromData3=true
                    sView3.isChecked=true
                }
            }
        }
        sView3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                AppPrefsUtils.putInt("xingntype",4)
            }
            if(mFromData3){
                mFromData3=false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                AppPrefsUtils.putInt("xingntype",4)
                // Sends two writes 100 ms apart. Thread.sleep blocks an IO thread rather than the
                // main thread. A progress of 0 is sent as 1.
                GlobalScope.launch(Dispatchers.IO) {
                    if(mProgress2>0){
                        BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder03(mProgress2))
                    }else{
                        BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder03(1))
                    }
                    Thread.sleep(100)
                    if(mProgress3>0){
                        BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder05(mProgress3))
                    }else{
                        BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder05(1))
                    }
                }
                changeModule(4)
            }else{
                // Turning sView3 off sends the same command that changeModule uses to turn sView
                // off.
                BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0a(0,0))
            }
        }
    }

    /**
     * type selects the mode being entered. Modes 1 to 3 send off commands for the other active
     * modes on an IO thread, 100 ms apart. The switch states are taken here, on the main thread,
     * before the callers (or mode 4 below) clear the switches.
     */
    private fun changeModule(type:Int) {
        val on0 = sView.isChecked; val on1 = sView1.isChecked; val on2 = sView2.isChecked
        if(type==1){
            GlobalScope.launch(Dispatchers.IO) {
                if(on2){
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0b(0))
                }
                Thread.sleep(100)
                if(on1){
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0c(0))
                }
            }
        }
        if(type==2){
            GlobalScope.launch(Dispatchers.IO) {
                if(on2){
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0b(0))
                }
                Thread.sleep(100)
                if(on0){
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0a(0,0))
                }

            }
        }
        if(type==3){
            GlobalScope.launch(Dispatchers.IO) {
                if(on1){
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0c(0))
                }
                Thread.sleep(100)
                if(on0){
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0a(0,0))
                }

            }
        }
        // Mode 4 checks sView3 and clears the other switches on the main thread, with the flags
        // set so their listeners do nothing. It then launches the off sequence for the switches
        // that were on.
        if(type==4){
            if(!sView3.isChecked) mFromData3=true
            sView3.isChecked=true
            if(sView.isChecked){
                mFromData0=true
                sView.isChecked=false
            }
            if(sView2.isChecked){
                mFromData2=true
                sView2.isChecked=false
            }
            if(sView1.isChecked){
                mFromData1=true
                sView1.isChecked=false
            }
            GlobalScope.launch(Dispatchers.IO) {
                if(on0){
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0a(0,0))
                }
                Thread.sleep(100)
                if(on2){
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0b(0))
                }
                Thread.sleep(100)
                if(on1){
                    BleHelper.getInstance(BaseApp.mApplication).sendData(DeviceOrderInfo.setOrder0c(0))

                }

            }

        }

    }
    /**
     * data is the hex value passed in the intent. For types 2 and 3 with sView on, the bar is
     * taken from this value. Otherwise, and always for type 1, it is taken from the values saved
     * when the bar was last released.
     */
    private fun initViewText1(data:String){
        if (sView.isChecked) {
            if(type==1){
                mProgress1 = AppPrefsUtils.getInt("wkdata1value", 0)
                skView1.setProgress(AppPrefsUtils.getInt("wkdata1bar", 0), true)
            }else{
                if(type==2){
                    // reverseConvert throws for bytes outside its ranges. In that case mProgress1
                    // keeps its earlier value, only an error is logged, and the bar is left where
                    // it was.
                    try {
                        val dataInt = ByteUtil.hexToInt(data)
                        mProgress1 = reverseConvert(dataInt.toInt())   // 反向还原实际值
                        BaseApp.logApp.addLogs("正常${mProgress1}--${data}")

                        // Results of 0 or less clamp the bar to 0.
                        if(mProgress1+30>0){
                            skView4.setProgress(mProgress1+30, true)
                        }else{
                            skView4.setProgress(0, true)
                        }
                    } catch (e:Exception) {
                        BaseApp.logApp.addLogs("错误${mProgress1}--${data}")
                    }
                } else if(type==3){
                    try {
                        val dataInt = ByteUtil.hexToInt(data)
                        mProgress1 = reverseConvert25(dataInt.toInt())   // 反向还原实际值
                        BaseApp.logApp.addLogs("正常${mProgress1}--${data}")

                        if(mProgress1+25>0){
                            skView5.setProgress(mProgress1+25, true)
                        }else{
                            skView5.setProgress(0, true)
                        }
                    } catch (e: Exception) {
                        BaseApp.logApp.addLogs("错误${mProgress1}--${data}")
                    }
                }


            }

        }else{
            if(type==1){
                mProgress1 = AppPrefsUtils.getInt("wkdata1value", 0)
                skView1.setProgress(AppPrefsUtils.getInt("wkdata1bar", 0), true)
            }else if(type==2){
                mProgress1 = AppPrefsUtils.getInt("wkdata4value", 0)
                skView4.setProgress(AppPrefsUtils.getInt("wkdata4bar", 0), true)
            }else if(type==3){
                mProgress1 = AppPrefsUtils.getInt("wkdata5value", 0)
                skView5.setProgress(AppPrefsUtils.getInt("wkdata5bar", 0), true)
            }
        }

    }

    /**
     * Mirrors the i+1 in skView3: a device value of 5 puts the bar at 4. A value of 0 or less puts
     * it at 0. Unlike initViewText1, nothing here catches a failed parse.
     */
    private fun initViewText4(data:String){
        val dataInt=ByteUtil.hexToInt(data)
        mProgress3 = (dataInt).toInt()
        if(mProgress3>0){
            skView3.setProgress(mProgress3-1, true)
        }else{
            skView3.setProgress(0, true)
        }

    }
    /**
     * Same mapping as initViewText4, but for zhuansu, skView2 and mProgress2.
     */
    private fun initViewText5(data:String){
        val dataInt=ByteUtil.hexToInt(data)
        mProgress2 = (dataInt).toInt()
        if(mProgress2>0){
            skView2.setProgress(mProgress2-1, true)
        }else{
            skView2.setProgress(0, true)
        }

    }

}
