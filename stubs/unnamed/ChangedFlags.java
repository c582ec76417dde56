// Stand-in for the Compose runtime's updateChangedFlags (restart lambdas pass on their changed flags).
package unnamed;

public final class ChangedFlags {
    static final int LOW = 0x12492492, HIGH = LOW << 1;

    /** Marks arguments that were Different as Same (a restart passes the same ones again); Static stays. */
    public static int update(int flags) {
        int low = flags & LOW, high = flags & HIGH;
        return (flags & ~(LOW | HIGH)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
