// Stand-in for the Compose runtime's MutableState (obfuscated name) under the name q81; StateHolder is the one class.
package unnamed;

public interface q81 {
    Object getValue();

    void setValue(Object value);
}
