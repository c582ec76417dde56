// Stand-in for the Compose runtime's PersistentCompositionLocalMap under the name LocalMap (LocalValueMap is the class).
package unnamed;

public interface LocalMap {
}
