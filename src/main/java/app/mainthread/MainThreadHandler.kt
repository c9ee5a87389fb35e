/*
 * Creates Handlers whose messages are asynchronous, so they are not held back by synchronization
 * barriers on the looper. When the companion loads, its initializer builds one for the main looper
 * and wraps it, ignoring any failure.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Builds asynchronous [Handler]s for a [Looper], falling back to a plain [Handler]
 * when the hidden asynchronous constructor is not available.
 */
abstract class MainThreadHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // runCatching turns any reflection exception into null, so a failure does not abort
            // loading the companion; the wrapper is not kept.
            runCatching {
                MainHandlerWrapper(createMainHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        @JvmStatic
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        @Suppress("PrivateApi", "UNCHECKED_CAST", "SoonBlockedPrivateApi")
        fun createMainHandler(looper: Looper): Handler {
            // From API 28 the static createAsync factory is called with a null receiver; if it is
            // missing, NoSuchMethodException reaches the caller.
            return if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                val constructor: Constructor<Handler> = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE
                    )
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
                // The arguments match the looked-up signature: no callback, and true marks the
                // handler asynchronous.
                constructor.newInstance(looper, null, true) as Handler
            }
        }
    }
}
