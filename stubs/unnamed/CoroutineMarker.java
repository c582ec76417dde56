// Stand-in for kotlin's COROUTINE_SUSPENDED holder under the name CoroutineMarker (same marker).
package unnamed;

public final class CoroutineMarker extends SuspendMarker {
}
