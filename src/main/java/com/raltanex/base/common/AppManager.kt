/*
 * Keeps one process-wide stack of live Activity instances so code can reach the topmost one or
 * finish some or all of them. Callers must add each Activity when it starts and reduce it when it
 * ends. Otherwise the stack keeps finished entries or misses live ones. The single instance is
 * built lazily in the companion object on first use.
 */
package com.raltanex.base.common

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.Stack

/**
 * Activity容器
 */
class AppManager private constructor() {
    //Activity栈
    private val activityStack = Stack<Activity>()

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 从堆栈中移除Activity
     */
    fun reduceActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * 结束指定Activity
     */
    private fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        activity.finish()
    }

    /**
     * 返回栈顶的Activity
     */
    fun currentActivity(): Activity {
        // lastElement throws NoSuchElementException on an empty stack, so call this only while at
        // least one Activity is registered.
        return activityStack.lastElement()
    }


    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        // Finishes from bottom to top. The stack is cleared after the loop rather than during it,
        // so the collection is not changed while it is being iterated.
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }


    /**
     * 根据指定类名结束最靠近栈顶的该类Activity
     */
    fun finishActivityByClass(clazz: Class<*>) {
        // Searches from the top, so with two instances of one class only the newer is finished.
        // The class must match exactly; subclasses are not matched.
        activityStack
            .lastOrNull { it.javaClass == clazz }
            ?.let { finishActivity(it) }
    }


    /**
     * 退出应用程序
     */
    fun exitApp(context: Context) {
        finishAllActivity()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.killBackgroundProcesses(context.packageName)
        System.exit(0)
    }


    companion object {
        private val appManager by lazy { AppManager() }
        fun getInstance() = appManager
    }
}
