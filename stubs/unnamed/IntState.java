// Stand-in for the Compose runtime's MutableIntState (mutableIntStateOf).
package unnamed;

public final class IntState extends StateHolder {
    public IntState(int value) { super(value); }
    public int getIntValue() { return (Integer) getValue(); }
    public int value() { return getIntValue(); }
    public void setIntValue(int value) { setValue(value); }
}
