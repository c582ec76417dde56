// Stand-in for a Triple-like value (first, second, third) read by TablePlacer.
package unnamed;

public final class PlacementData {
    public final Object first;
    public final Object second;
    public final int third;

    public PlacementData(Object first, Object second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
