// Stand-in for Material3's SheetState: whether the sheet shows; hide() takes it off the screen.
package unnamed;

public final class BottomSheetState implements ThemeHolder {
    final StateHolder visible = new StateHolder();

    public BottomSheetState() {
        visible.setValue(Boolean.TRUE);
    }

    @Override
    public boolean isVisible() {
        return (Boolean) visible.getValue();
    }

    @Override
    public void hide() {
        visible.setValue(Boolean.FALSE);
    }
}
