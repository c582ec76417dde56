// Stand-in for the Compose runtime's change-list Operation (one step of applying a composition's changes).
package unnamed;

public class Operation {
    public final String name;

    public Operation(String name) { this.name = name; }
    public String toString() { return name; }
}
