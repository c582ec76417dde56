/*
 * Placement step that unpacks PlacementData into Placer.place. The placer is read from owner.value
 * on every call, so replacing that value changes later placements.
 */
package unnamed;

public final class TablePlacer extends PlacementStep {
    public final ValueHolder owner;

    public TablePlacer(int i, ValueHolder holder) {
        super(i);
        this.owner = holder;
    }

    @Override
    public final void apply(Object target, Object current, Object previous) {
        // previous is ignored; only the current data is placed.
        PlacementData data = (PlacementData) current;
        ((Placer) owner.value).place((LayoutTarget) target, data.first, data.second, data.third);
    }

    @Override
    public final int countOf(Object target, Object current) {
        return ((PlacementData) current).third;
    }
}
