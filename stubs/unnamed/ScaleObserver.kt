// Stand-in for compose-ui's animator-duration-scale ContentObserver: each change of the setting sends a signal.
package unnamed

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.SendChannel

class ScaleObserver(val signals: SendChannel<Any?>, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        signals.trySend(Unit)
    }
}
