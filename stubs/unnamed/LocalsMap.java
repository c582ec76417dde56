// Stand-in for the Compose runtime's PersistentCompositionLocalMap under the name LocalsMap (LocalValueMap is the class).
package unnamed;

public interface LocalsMap {
}
