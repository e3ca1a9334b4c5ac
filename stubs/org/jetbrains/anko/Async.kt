// Stand-in for Anko's doAsync/uiThread (org.jetbrains.anko): work on a background pool, results on the main looper.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

/** The pool doAsync runs on. Tests call [awaitIdle] to wait until every started task has ended. */
object BackgroundExecutor {
    private val pool = Executors.newCachedThreadPool { Thread(it, "doAsync").apply { isDaemon = true } }
    private val lock = Object()
    private var running = 0

    fun submit(task: () -> Unit): Future<Unit> {
        synchronized(lock) { running++ }
        return pool.submit(Callable {
            try {
                task()
            } finally {
                synchronized(lock) { running--; lock.notifyAll() }
            }
        })
    }

    fun awaitIdle() = synchronized(lock) { while (running > 0) lock.wait() }
}

/** Runs [task] in the background; an exception thrown by it is printed, not rethrown. */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.submit {
        try {
            context.task()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}

private val mainHandler = Handler(Looper.getMainLooper())

/** Runs [f] on the main looper with the receiver; false when the receiver is already gone. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) f(receiver) else mainHandler.post { f(receiver) }
    return true
}
