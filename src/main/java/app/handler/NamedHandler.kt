package app.handler

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** A coroutine dispatcher on an Android Handler. */
typealias Dispatcher = HandlerDispatcher

/** A [Dispatcher] on [handler] called [name]; with [invokeImmediately] it runs at once when already on the handler's thread. */
fun NamedHandler(handler: Handler, name: String?, invokeImmediately: Boolean): Dispatcher =
    handler.asCoroutineDispatcher(name).let { if (invokeImmediately) it.immediate else it }
