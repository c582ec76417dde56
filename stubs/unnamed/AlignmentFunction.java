// Stand-in for the toolkit's merged alignment lambda of spacedBy (kind 3: Alignment.Start.align(0, size, direction)).
package unnamed;

public class AlignmentFunction implements Lambda2 {
    public final int kind;

    public AlignmentFunction(int kind) {
        this.kind = kind;
    }

    /** (size, layoutDirection) -> offset of the group: start is 0, or the whole size in right-to-left. */
    @Override
    public Object invoke(Object size, Object direction) {
        return direction == Direction.Rtl ? (Integer) size : 0;
    }
}

final class SpacedAlignment extends AlignmentFunction {
    public SpacedAlignment(int kind) {
        super(kind);
    }
}
