// Stand-in for the Compose runtime's MutableState under the name MutableValueState; StateHolder is the one class.
package unnamed;

public interface MutableValueState {
    Object getValue();

    void setValue(Object value);
}
