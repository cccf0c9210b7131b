package com.draronia.jingcai

import android.net.ConnectivityManager
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.draronia.jingcai.ui.MainActivity
import com.draronia.jingcai.ui.VipActivity
import com.draronia.jingcai.ui.login.LoginWithPwdActivity
import com.raltanex.base.data.protocol.BaseResp
import com.raltanex.base.util.AppPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/** The base library's `execute`: a 200 reply's data handed on, another code to onError, 5001 to the login screen. */
@RunWith(RobolectricTestRunner::class)
class BaseExecuteTest {
    private val app get() = TestEnv.app

    @Before
    fun setUp() {
        TestEnv.backend()
    }

    @After
    fun tearDown() = BackendStub.stop()

    private fun networkOff() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    @Test
    fun activityExecuteHandsOnDataReportsOtherCodesAndSendsAnExpiredLoginToTheLoginScreen() {
        val screen = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val note = { ShadowDialog.getLatestDialog().findViewById<TextView>(com.raltanex.base.R.id.tvContent).text.toString() }
        var got = ""
        screen.execute(MutableLiveData(BaseResp(200, "操作成功", "data"))) { got = it }
        assertEquals("data", got)
        screen.execute(MutableLiveData(BaseResp(500, "设备不存在", "other"))) { got = it }
        assertEquals("设备不存在", note())
        // The short form only clears the login state; the one with isShow opens the login screen and closes every screen.
        AppPrefsUtils.putBoolean("login_status", true)
        shadowOf(app).clearNextStartedActivities()
        screen.execute(MutableLiveData(BaseResp(5001, "登录已过期", "other"))) { got = it }
        assertFalse(AppPrefsUtils.getBoolean("login_status"))
        assertNull(shadowOf(app).nextStartedActivity)
        screen.execute(MutableLiveData(BaseResp(5001, "登录已过期", "other")), true) { got = it }
        assertEquals(LoginWithPwdActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        assertFalse(screen.mProgressLoading.isShowing)
        assertEquals("data", got)
        // Without a network nothing is asked and the user is told.
        networkOff()
        screen.execute(MutableLiveData(BaseResp(200, "操作成功", "late"))) { got = it }
        assertEquals("网络异常,请检查网络连接!", note())
        assertEquals("data", got)
    }

    @Test
    fun fragmentExecuteTurnsAnotherCodeIntoAToast() {
        TestEnv.device()
        AppPrefsUtils.putInt("sdijhf843hf73", 99)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("设备不存在500", ShadowToast.getTextOfLatestToast())
        networkOff()
        main.pause().resume()
        assertEquals("网络异常,请检查网络连接!-1", ShadowToast.getTextOfLatestToast())
    }
}
