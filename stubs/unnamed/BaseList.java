// Stand-in for kotlin.collections.AbstractList, the base of ReversedList (read-only list).
package unnamed;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList<Object> {
    public BaseList(int modCount) {
        this.modCount = modCount;
    }
}
