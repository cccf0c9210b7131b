/*
 * Reports whether the GPS location provider is enabled, asking the system LocationManager through
 * the Context it was built with.
 */
package com.draronia.jingcai.utils

import android.content.Context
import android.location.LocationManager

class LocationUtil(var context: Context) {

    private var lm: LocationManager? = null

    init {
        initOption()
    }

    companion object {
        private lateinit var locationUtil: LocationUtil

        /**
         * Each call builds and stores a fresh instance for the given context.
         */
        fun getInstance(context: Context): LocationUtil {
            locationUtil = LocationUtil(context)
            return locationUtil
        }
    }

    //gps是否打开
    fun checkGPS(): Boolean {
        lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun initOption() {

    }

}
