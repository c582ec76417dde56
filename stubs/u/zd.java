// Stand-in for a merged host (obfuscated): infinite transition (S, k) and text input sessions (W, z).
package unnamed;

import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

public final class zd {
    /** Open text input sessions by their state. */
    static final Map<Object, Object[]> SESSIONS = new WeakHashMap<>();

    /** rememberInfiniteTransition(): its start time, kept while the group stays. */
    public static Object S(int defaults, ej0 composer) {
        Object t = composer.P();
        if (!(t instanceof Long)) {
            t = SystemClock.uptimeMillis();
            composer.k0(t);
        }
        return t;
    }

    /** transition.animateFloat(initial, target, spec). */
    public static bq0 k(Object transition, float initial, float target, UiRepeat spec, ej0 composer, int changed, int defaults) {
        return new bq0((Long) transition, initial, target, spec);
    }

    public static void W(Object scope, Object state, Object value, Object collector, Object options) {
        SESSIONS.put(state, new Object[]{scope, value, collector, options});
    }

    public static void z(Object state) {
        SESSIONS.remove(state);
    }
}
