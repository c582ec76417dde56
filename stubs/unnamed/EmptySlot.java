// Stand-in for the type of Composer.Empty (the "slot never written" marker) under the name EmptySlot.
package unnamed;

public interface EmptySlot {
}
