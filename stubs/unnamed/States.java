// Stand-in for the Compose runtime's mutableStateOf under the name States.mutable.
package unnamed;

public final class States {
    public static StateHolder mutable(Object value) { return new StateHolder(value); }
}
