// Stand-in for kotlinx DisposableHandle.
package unnamed;

public interface Releasable {
    void dispose();
}
