// Stand-in for a decoration box's inner content: header, leading+trailing row, footer, padded.
package unnamed;

import kotlin.Unit;

public final class CardSceneContent implements Lambda2 {
    final Slot leading, trailing, header, footer;
    final ContentPadding padding;

    public CardSceneContent(ItemsModel items, SceneState state, int columns, int rows, LayoutInfo layoutInfo, Measurer measurer,
                            PointerState pointerState, Slot leading, Slot trailing, Slot header, Slot footer, ContentPadding padding,
                            ItemArrangement arrangement, boolean enabled, boolean reverseLayout, Lambda1 itemProvider,
                            ClipBoundary clip, OverscrollConfig overscroll) {
        // Only the slots and padding are kept; every other argument is ignored here.
        this.leading = leading;
        this.trailing = trailing;
        this.header = header;
        this.footer = footer;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer c = (UiComposer) composerArg;
        Ui.line(c, false, padding != null ? PaddingModifiers.padding(ModifierCompanion.INSTANCE, padding) : ModifierCompanion.INSTANCE);
        Ui.slot(header, c);
        Ui.line(c, true, SizeModifiers.fillWidth);
        Ui.slot(leading, c);
        Ui.slot(trailing, c);
        c.end(true);
        Ui.slot(footer, c);
        c.end(true);
        return Unit.INSTANCE;
    }
}

/** A composable slot (composer, changed) of the decoration box. */
interface Slot extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

interface ItemsModel {
}

interface SceneState {
}

interface LayoutInfo {
}

interface Measurer {
}

interface PointerState {
}

interface ItemArrangement {
}

interface ClipBoundary {
}

interface OverscrollConfig {
}
