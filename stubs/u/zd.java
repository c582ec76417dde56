// Stand-in for a merged host (obfuscated): text input sessions (W, z).
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class zd {
    /** Open text input sessions by their state. */
    static final Map<Object, Object[]> SESSIONS = new WeakHashMap<>();


    public static void W(Object scope, Object state, Object value, Object collector, Object options) {
        SESSIONS.put(state, new Object[]{scope, value, collector, options});
    }

    public static void z(Object state) {
        SESSIONS.remove(state);
    }
}
