/*
 * A zero-argument callback bound to one ClickableNode, with kind selecting the action. Kind 0
 * rereads the indication factory from the local indication value and rebuilds the node's
 * indication when the factory changed. Any other kind runs the node's onClick and returns true.
 */
package unnamed;

public final class IndicationUpdater implements Lambda0 {
    public final int kind;
    public final ClickableNode node;

    public IndicationUpdater(ClickableNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ClickableNode clickable = this.node;
        switch (i) {
            case 0:
                Object current = Toolkit.currentValue(clickable, IndicationLocals.localIndication);
                // A plain Indication rather than a node factory is one this path cannot use.
                if (!(current instanceof IndicationFactory)) {
                    Errors.illegalArgument("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + current);
                }
                IndicationFactory factory = (IndicationFactory) current;
                IndicationFactory previous = clickable.indicationFactory;
                clickable.indicationFactory = factory;
                // When previous is null, only the field is stored and nothing is rebuilt. A
                // rebuild happens only when an earlier factory is replaced by one that
                // Equality.areEqual reports as different.
                if (previous != null && !Equality.areEqual(factory, previous)) {
                    IndicationNode indication = clickable.indicationNode;
                    // Rebuilds when an indication node already exists or creation is not deferred.
                    // A deferred node that was never created is left alone, and only the stored
                    // factory changes.
                    if (indication != null || !clickable.deferIndication) {
                        if (indication != null) {
                            // The old node is detached before the field is cleared, so
                            // initIndicationIfNeeded starts from a null node and does not leave
                            // two delegated indications.
                            clickable.undelegate(indication);
                        }
                        clickable.indicationNode = null;
                        clickable.initIndicationIfNeeded();
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // This branch returns Boolean.TRUE rather than UnitValue.INSTANCE, so callers of
                // this kind get a boolean result.
                clickable.onClick.invoke();
                return Boolean.TRUE;
        }
    }
}
