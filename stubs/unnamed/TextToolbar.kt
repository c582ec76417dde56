// Stand-ins for the compose-ui text toolbar (TextActionToolbar: view, floating ActionMode, cached show/hide
// runnables), its menu model, action-mode callbacks and session, plus the observed owner, the pending
// text-input request and its holder used by TouchActionCoroutine.
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

/** Ends when the toolbar's action mode is destroyed. */
class ActionModeSession {
    val closed = CompletableDeferred<Unit>()

    fun close() {
        closed.complete(Unit)
    }
}

/** Menu model: the content rect and the items (title, action). */
class ToolbarMenu(@JvmField val rect: Rect, @JvmField val items: List<Pair<String, () -> Unit>>)

class TextActionCallback(
    @JvmField val session: ActionModeSession,
    @JvmField val rect: () -> Rect,
    @JvmField val items: () -> List<Pair<String, () -> Unit>>,
    @JvmField val view: View,
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        items().forEachIndexed { i, item -> menu.add(Menu.NONE, i, i, item.first) }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        items().getOrNull(item.itemId)?.second?.invoke() ?: return false
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) = session.close()
}

/** Floating action-mode wrapper: places the toolbar at the callback's content rect. */
class FloatingActionModeCallback(@JvmField val callback: ActionMode.Callback) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = callback.onCreateActionMode(mode, menu)
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = callback.onPrepareActionMode(mode, menu)
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = callback.onActionItemClicked(mode, item)
    override fun onDestroyActionMode(mode: ActionMode) = callback.onDestroyActionMode(mode)

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        val rect = (callback as? TextActionCallback)?.rect?.invoke()
        if (rect != null) outRect.set(rect) else super.onGetContentRect(mode, view, outRect)
    }
}

class TextActionToolbar(@JvmField val view: View) {
    /** Requests active while the toolbar shows; cleared when its session ends. */
    val active = mutableSetOf<Any>()
    var actionMode: ActionMode? = null
    var showRunnable: Runnable? = null
    var hideRunnable: Runnable? = null
    /** Optional wrapper of the base callback. */
    var textActionModeCallback: ((ActionMode.Callback) -> ActionMode.Callback)? = null

    fun menuRect(menu: ToolbarMenu) = menu.rect

    fun menuItems(menu: ToolbarMenu) = menu.items

    fun showOnUiThread(callback: ActionMode.Callback, session: ActionModeSession) {
        actionMode = view.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING)
        if (actionMode == null) session.close()
    }

    fun hideOnUiThread() {
        actionMode?.finish()
        actionMode = null
    }
}

open class ObservedOwner {
    @Volatile var currentValue: Any? = null
}

/** snapshotFlow-like: calls block with the first value and each later change, sampled once per frame. */
suspend fun <T> observe(read: () -> T, block: suspend (T) -> Unit) {
    var last = read()
    block(last)
    while (true) {
        delay(16)
        val v = read()
        if (v != last) {
            last = v
            block(v)
        }
    }
}

class PendingInput {
    val completion = CompletableDeferred<Unit>()
}

class InputHolder {
    val input: MutableState<PendingInput?> = mutableStateOf(null)
}
