// Stand-in for the Compose runtime's MutableState; StateHolder is the one class.
package unnamed;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
