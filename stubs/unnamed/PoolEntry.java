// Stand-in for the element type of ProxyIterator's 32-slot array (origin unclear).
package unnamed;

public interface PoolEntry {
}
