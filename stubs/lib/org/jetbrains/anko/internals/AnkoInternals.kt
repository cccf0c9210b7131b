// Stand-in for Anko's AnkoInternals (org.jetbrains.anko.internals): the intent building behind startActivity.
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.Serializable

object AnkoInternals {
    @JvmStatic
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(ctx, activity)
        // Unlike Anko, this stub casts Float, Double, Parcelable and Bundle values to Serializable
        // instead of putting them as their own types.
        params.forEach { (key, value) ->
            when (value) {
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value as Serializable?)
            }
        }
        ctx.startActivity(intent)
    }
}
