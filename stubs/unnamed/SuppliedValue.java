// Stand-in for the result type of ValueSupplier.get (origin unclear: any value).
package unnamed;

public interface SuppliedValue {
}
