/*
 * Releasable link that exposes a parent TaskJob and accepts a cancellation cause.
 */
package unnamed;

public interface ChildLink extends Releasable {
    TaskJob getParent();

    boolean childCancelled(Throwable cause);
}
