// Stand-in for the Compose runtime's State<Float> (obfuscated name) under the name w22; StateHolder is the one class.
package unnamed;

public interface w22 {
    Object getValue();
}
