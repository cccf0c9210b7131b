/*
 * Lets the user pick one of four app languages and applies the choice at once. onCreate binds the
 * four rows and their marker images, styles the status bar, and shows the marker matching the
 * stored LANGUAGE_TYPE. initView then wires each row to show its own marker, store its number and
 * pass a locale list to AppCompatDelegate. Each click writes the number and applies the locale
 * together, while onCreate reads only the stored number.
 */
package com.draronia.jingcai.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.raltanex.base.common.BaseConstant
import com.raltanex.base.common.onClick
import com.raltanex.base.ui.activity.BaseActivity
import com.raltanex.base.util.AppPrefsUtils
import com.raltanex.base.widget.TemplateTitle
import com.gyf.immersionbar.ImmersionBar
import com.draronia.jingcai.R

/**
 * Language picker with four rows. The visible image marks the chosen row, and the choice is kept
 * in preferences under BaseConstant.LANGUAGE_TYPE as a number from 1 to 4.
 */
class ShowImageActivity : BaseActivity() {

    private lateinit var tvTitle: TemplateTitle


    private lateinit var llView1: LinearLayout
    private lateinit var llView2: LinearLayout
    private lateinit var llView3: LinearLayout
    private lateinit var llView4: LinearLayout
    private lateinit var ivImage1: ImageView
    private lateinit var ivImage2: ImageView
    private lateinit var ivImage3: ImageView
    private lateinit var ivImage4: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_image)
        tvTitle=findViewById(R.id.tvTitle)
        llView1=findViewById(R.id.llView1)
        llView2=findViewById(R.id.llView2)
        llView3=findViewById(R.id.llView3)
        llView4=findViewById(R.id.llView4)
        ivImage1=findViewById(R.id.ivImage1)
        ivImage2=findViewById(R.id.ivImage2)
        ivImage3=findViewById(R.id.ivImage3)
        ivImage4=findViewById(R.id.ivImage4)

        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tvTitle)
            init()
        }
        // A stored 0 marks the first row just as 1 does. Values outside 0 to 4 match no branch and
        // leave all four images at their layout visibility.
        if (AppPrefsUtils.getInt(BaseConstant.LANGUAGE_TYPE)==0||AppPrefsUtils.getInt(BaseConstant.LANGUAGE_TYPE)==1){
            ivImage1.visibility=View.VISIBLE
            ivImage2.visibility=View.GONE
            ivImage3.visibility=View.GONE
            ivImage4.visibility=View.GONE
        }
        // Each branch shows one image and hides the other three. All branches read the same key,
        // so at most one of them applies.
        if (AppPrefsUtils.getInt(BaseConstant.LANGUAGE_TYPE)==2){
            ivImage1.visibility=View.GONE
            ivImage2.visibility=View.VISIBLE
            ivImage3.visibility=View.GONE
            ivImage4.visibility=View.GONE
        }
        if (AppPrefsUtils.getInt(BaseConstant.LANGUAGE_TYPE)==3){
            ivImage1.visibility=View.GONE
            ivImage2.visibility=View.GONE
            ivImage3.visibility=View.VISIBLE
            ivImage4.visibility=View.GONE
        }
        if (AppPrefsUtils.getInt(BaseConstant.LANGUAGE_TYPE)==4){
            ivImage1.visibility=View.GONE
            ivImage2.visibility=View.GONE
            ivImage3.visibility=View.GONE
            ivImage4.visibility=View.VISIBLE
        }

        initView()
    }

    private fun initView(){
        llView1.onClick {
            ivImage1.visibility=View.VISIBLE
            ivImage2.visibility=View.GONE
            ivImage3.visibility=View.GONE
            ivImage4.visibility=View.GONE
            // The number is stored before the locale is applied because setApplicationLocales can
            // recreate running activities. The rebuilt screen then reads the new value in
            // onCreate.
            AppPrefsUtils.putInt(BaseConstant.LANGUAGE_TYPE,1)
            // An empty tag string gives an empty locale list, which clears the app-specific locale
            // so the app follows the system language. Row 1 stands for that choice.
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("")
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
        llView2.onClick {
            ivImage1.visibility=View.GONE
            ivImage2.visibility=View.VISIBLE
            ivImage3.visibility=View.GONE
            ivImage4.visibility=View.GONE
            AppPrefsUtils.putInt(BaseConstant.LANGUAGE_TYPE,2)
            // Rows 2 to 4 map to the tags "en", "ja" and "zh-CN" and are stored as 2, 3 and 4.
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("en")
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
        llView3.onClick {
            ivImage1.visibility=View.GONE
            ivImage2.visibility=View.GONE
            ivImage3.visibility=View.VISIBLE
            ivImage4.visibility=View.GONE
            AppPrefsUtils.putInt(BaseConstant.LANGUAGE_TYPE,3)
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ja")
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
        llView4.onClick {
            ivImage1.visibility=View.GONE
            ivImage2.visibility=View.GONE
            ivImage3.visibility=View.GONE
            ivImage4.visibility=View.VISIBLE
            AppPrefsUtils.putInt(BaseConstant.LANGUAGE_TYPE,4)
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("zh-CN")
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
    }
}
