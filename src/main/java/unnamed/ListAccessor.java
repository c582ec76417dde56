/*
 * A zero-argument lambda whose mode 0 returns the list's element at index 2 as an Integer, and
 * whose other modes return the list size as an Integer.
 */
package unnamed;

import java.util.List;

public final class ListAccessor implements Lambda0 {
    public final int mode;
    public final List list;

    public ListAccessor(int i, List list) {
        this.mode = i;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Object obj = list.get(2);
                // getClass throws NullPointerException for a null element. A list with fewer than
                // three elements fails earlier, in get.
                obj.getClass();
                return (Integer) obj;
            default:
                return Integer.valueOf(list.size());
        }
    }
}
