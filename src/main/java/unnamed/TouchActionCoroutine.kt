/*
 * Runs one of three suspending jobs chosen by kind: observing a value for a block, showing a
 * floating text action mode until its session closes, or publishing a pending input until it
 * completes. Off the view's looper the toolbar branch posts show and hide runnables; on that
 * looper it drives the action mode directly, and a finally block tears the toolbar state down even
 * on cancellation.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

class TouchActionCoroutine(val owner: Any, val payload: Any, val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val observed = owner as ObservedOwner
                @Suppress("UNCHECKED_CAST")
                val block = payload as suspend (ObservedOwner, Any?) -> Unit
                observe({ observed.currentValue }) { block(observed, it) }
            }
            1 -> {
                val ta = owner as TextActionToolbar
                val active = ta.active
                val view = ta.view
                val session = ActionModeSession()
                val menu = payload as ToolbarMenu
                val baseCallback = TextActionCallback(
                    session,
                    { ta.menuRect(menu) },
                    { ta.menuItems(menu) },
                    view
                )
                // A custom textActionModeCallback may wrap the base callback; when it is absent or
                // returns null, the base callback is used.
                val callback = ta.textActionModeCallback?.invoke(baseCallback) ?: baseCallback

                // the action mode has to be started on the view's own looper
                if (Looper.myLooper() != view.handler?.looper) {
                    // The show runnable is made for this session's callback and kept so it can later
                    // be removed from the view's queue.
                    val show = Runnable { ta.showOnUiThread(callback, session) }.also { ta.showRunnable = it }
                    view.post(show)
                } else {
                    ta.actionMode = view.startActionMode(
                        FloatingActionModeCallback(callback),
                        ActionMode.TYPE_FLOATING
                    ) ?: return
                }
                try {
                    session.closed.await()
                } finally {
                    active.clear()
                    if (Looper.myLooper() != view.handler?.looper) {
                        val hide = ta.hideRunnable
                            ?: Runnable { ta.hideOnUiThread() }.also { ta.hideRunnable = it }
                        view.post(hide)
                    } else {
                        ta.actionMode?.finish()
                    }
                    // The queued show runnable is removed so that a session closed before it ran
                    // does not open the menu afterwards.
                    ta.showRunnable?.let { view.removeCallbacks(it) }
                    ta.actionMode = null
                }
            }
            else -> {
                val st = payload as PendingInput
                val input = (owner as InputHolder).input
                try {
                    // The input stays published until its completion finishes, and finally resets
                    // it to null even on cancellation.
                    input.value = st
                    st.completion.await()
                } finally {
                    input.value = null
                }
            }
        }
    }
}
