// Stand-in for the Compose runtime's mutableStateOf result under the name MutableValue; StateHolder is the one class.
package unnamed;

public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
