// Stand-in for the toolkit's HorizontalPager: its pages side by side in a horizontally scrolling row.
package unnamed;

import android.widget.FrameLayout;
import kotlin.jvm.functions.Function0;

/**
 * Builds a horizontally scrolling row, composes each page into it and ties PageState to the row's
 * scrolling.
 */
public final class Pagers {
    public static void horizontalPager(float pageSpacing, int beyond, int changed, int changed1, Object flingBehavior,
                                       ComposableBlock content, PageState state, UiComposer composer, Modifier modifier,
                                       Object key, ContentPadding padding, FixedSize pageSize, Object snapPosition,
                                       Object scrollConnection, boolean reverseLayout) {
        ScrollLine row = (ScrollLine) Ui.line(composer, true, modifier).view;
        row.own = 2;
        row.setScrollAxis(2);
        if (padding != null) {
            row.setPadding(Ui.px(row.getContext(), padding.start), Ui.px(row.getContext(), padding.top),
                    Ui.px(row.getContext(), padding.end), Ui.px(row.getContext(), padding.bottom));
            row.setClipToPadding(false);
        }
        state.view = row;
        state.pageWidth = Ui.px(row.getContext(), (pageSize != null ? pageSize.size : 0f) + pageSpacing);
        row.onScroll = state::onScrolled;
        int count = state.pageCount();
        UiModifier page = pageSize != null ? SizeModifiers.width(ModifierCompanion.INSTANCE, pageSize.size) : SizeModifiers.fillMaxSize;
        // Composes every page at once and ignores beyond, key, flingBehavior, snapPosition,
        // reverseLayout and scrollConnection, unlike HorizontalPager, which composes pages lazily.
        for (int i = 0; i < count; i++) {
            composer.startMovableGroup(-1231, i);
            Ui.node(composer, FrameLayout::new, page);
            content.invoke(ColumnContext.INSTANCE, i, composer, 0);
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
    }
}

final class PagerStates {
    public static PageState remember(Function0 pageCount, UiComposer composer) {
        Object s = composer.rememberedValue();
        if (!(s instanceof PageState)) {
            s = new PageState(pageCount);
            composer.updateRememberedValue(s);
        }
        ((PageState) s).pageCount = pageCount;
        return (PageState) s;
    }
}

final class FixedSize {
    public final float size;

    public FixedSize(float size) {
        this.size = size;
    }
}
