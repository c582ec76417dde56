// Stand-in for the Compose runtime's mutableStateOf under the name StateHolders.newState.
package unnamed;

public final class StateHolders {
    public static StateHolder newState(Object value) { return new StateHolder(value); }
}
