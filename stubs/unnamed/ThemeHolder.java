// Stand-in for Material3's SheetState under another name; BottomSheetState does the work.
package unnamed;

public interface ThemeHolder {
    boolean isVisible();

    void hide();
}
