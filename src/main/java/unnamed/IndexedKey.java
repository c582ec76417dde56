/*
 * Key that pairs an inner KeyNode with an int index; two keys are equal only when both parts
 * match.
 */
package unnamed;

public final class IndexedKey extends KeyNode {
    public final KeyNode inner;
    public final int index;

    public IndexedKey(KeyNode inner, int index) {
        this.inner = inner;
        this.index = index;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof IndexedKey) && ((IndexedKey) obj).inner.equals(this.inner) && ((IndexedKey) obj).index == this.index;
    }

    public final int hashCode() {
        // Example: inner hash 7 with index 2 gives 7 + 62 = 69.
        return this.inner.hashCode() + (this.index * 31);
    }
}
