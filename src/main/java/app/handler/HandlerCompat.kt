/*
 * Builds Handler instances for a given Looper, optionally asynchronous, using the public factory
 * method on Android P and newer and a reflective constructor lookup on older releases. A handler
 * for the main looper is built once, when the object is initialized.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

object HandlerCompat {

    /**
     * If building the main-looper handler throws, the exception is swallowed and this stays null,
     * so initializing the object does not fail.
     */
    private val main = runCatching {
        NamedHandler(
            createHandler(Looper.getMainLooper(), true),
            "Main",
            false
        ) as Dispatcher
    }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // When async is false, an ordinary Handler is returned with no version check.
        return if (!async) Handler(looper) else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val createAsync = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                // createAsync is static, so invoke receives null as its target.
                createAsync.invoke(null, looper) as Handler
            } else {
                // Reflective lookup of the (Looper, Callback, boolean) constructor; a plain Handler is used when it is missing
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                        .newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }
    }
}
