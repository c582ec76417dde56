/*
 * Describes an OrientedNode by its source, spec and orientation. create builds a node holding the
 * three values, and update copies them onto an existing node. equals and hashCode use the same
 * three values, so two elements with equal source, spec and orientation compare equal.
 */
package unnamed;

final class OrientedNodeElement extends NodeElement {
    public final ItemSource source;
    public final ItemSpec spec;
    public final Axis orientation;

    public OrientedNodeElement(ItemSource source, ItemSpec spec, Axis orientation) {
        this.source = source;
        this.spec = spec;
        this.orientation = orientation;
    }

    @Override
    public final ElementNode create() {
        OrientedNode node = new OrientedNode();
        node.source = source;
        node.spec = spec;
        node.orientation = orientation;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrientedNodeElement)) return false;
        OrientedNodeElement o = (OrientedNodeElement) other;
        return Equality.areEqual(source, o.source) && Equality.areEqual(spec, o.spec) && orientation == o.orientation;
    }

    @Override
    public final void update(ElementNode node) {
        OrientedNode n = (OrientedNode) node;
        n.source = source;
        n.spec = spec;
        n.orientation = orientation;
    }

    @Override
    public final int hashCode() {
        // source and spec are folded with multiplier 31, the result is mixed with a false flag
        // through Hashing.mixBoolean, and the orientation hash is added. Every input is a compared
        // field, so equal elements hash alike.
        return orientation.hashCode() + Hashing.mixBoolean((spec.hashCode() + (source.hashCode() * 31)) * 31, 31, false);
    }
}
