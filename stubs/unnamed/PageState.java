// Stand-in for the toolkit's PagerState: page count and the current page (follows scrolling).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PageState {
    Function0<?> pageCount;
    final IntState current = new IntState(0);
    ScrollLine view;
    int pageWidth;

    PageState(Function0<?> pageCount) {
        this.pageCount = pageCount;
    }

    public int pageCount() {
        return ((Number) pageCount.invoke()).intValue();
    }

    public Integer currentPage() {
        return current.getIntValue();
    }

    /** Moves to the page (clamped to the pages there are). */
    public void scrollToPage(int page) {
        int p = Math.max(0, Math.min(page, pageCount() - 1));
        current.setIntValue(p);
        if (view != null) view.scrollTo(p * pageWidth, 0);
    }

    /** The page nearest to the scrolled offset becomes current. */
    void onScrolled() {
        if (pageWidth > 0) current.setIntValue(Math.round(view.getScrollX() / (float) pageWidth));
    }
}
