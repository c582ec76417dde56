// Stand-in for kotlin.Lazy under the name LazyValue (SyncLazy, InitializedValue).
package unnamed;

public interface LazyValue extends ValueSource {
}
