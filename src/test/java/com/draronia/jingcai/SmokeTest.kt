package com.draronia.jingcai

import android.widget.TextView
import com.draronia.jingcai.ui.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun splashShowsConsent() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertNotNull(dialog.findViewById<TextView>(R.id.tvBtn2))
    }
}
