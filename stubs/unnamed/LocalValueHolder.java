// Stand-in for the Compose runtime's ValueHolder of a composition local (its value read against the locals map).
package unnamed;

public interface LocalValueHolder {
    Object compute(LocalValueMap map);
}
