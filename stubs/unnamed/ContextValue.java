// Stand-in for kotlinx's NodeList (the handler list an incomplete job state holds).
package unnamed;

public interface ContextValue {
}
