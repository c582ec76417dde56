// Stand-in for the Compose runtime's PersistentCompositionLocalMap under the name qi1 (LocalValueMap is the class).
package unnamed;

public interface qi1 {
}
