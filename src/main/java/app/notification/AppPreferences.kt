/*
 * Holds the app's private "settings" SharedPreferences, exposed to Java as a plain field.
 */
package app.notification

import android.content.Context
import android.content.SharedPreferences

/** The app's settings. */
class AppPreferences(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
}
