package unnamed;

/**
 * A modifier node that carries a text value to its parent layout.
 */
public final class TextNode extends ModifierNode implements ParentDataNode {
    public String text;

    // The node itself serves as the parent data.
    @Override
    public final Object modifyParentData(Object parentData) {
        return this;
    }
}
