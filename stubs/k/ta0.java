// Stand-in for R8's outline class (obfuscated): hash mixes, a toString tail, the composer key-hash update.
package unnamed;

public final class ta0 {
    public static int a(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int c(int hash, int multiplier, boolean value) {
        return Hashing.mixBoolean(hash, multiplier, value);
    }

    public static String m(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static void q(int keyHash, ej0 composer, int key, db setter) {
        NodeHelpers.updateKeyHash(keyHash, composer, key, setter);
    }
}
