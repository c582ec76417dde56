// Stand-in for the Compose runtime's SaveableStateRegistry.Entry (the handle registerProvider returns).
package unnamed;

public interface Session {
}
