// Stand-in for R8's hash outline: mixes a float or a boolean into a running hash.
package unnamed;

public final class Hashing {
    public static int mixFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
