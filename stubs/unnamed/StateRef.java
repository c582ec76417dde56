// Stand-in for the Compose runtime's State (rememberUpdatedState result) under the name StateRef; StateHolder is the one class.
package unnamed;

public interface StateRef {
    Object getValue();
}
