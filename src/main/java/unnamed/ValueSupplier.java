/*
 * Single-method supplier of a SuppliedValue, so a lambda can implement it.
 */
package unnamed;

public interface ValueSupplier {

    SuppliedValue get();
}
