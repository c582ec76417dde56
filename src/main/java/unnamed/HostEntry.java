/*
 * Holds a fixed duration in milliseconds and a host record, exposing both through the BaseEntry
 * overrides.
 */
package unnamed;

public final class HostEntry extends BaseEntry {
    public final long durationMillis;
    public final HostRecord hostRecord;

    public HostEntry(long durationMillis, HostRecord hostRecord) {
        this.durationMillis = durationMillis;
        this.hostRecord = hostRecord;
    }

    @Override
    public long getDurationMillis() {
        return this.durationMillis;
    }

    @Override
    public EntryRecord getHostRecord() {
        return this.hostRecord;
    }

    /**
     * This entry has no fallback and always returns null.
     */
    @Override
    public FallbackEntry getFallback() {
        return null;
    }
}
