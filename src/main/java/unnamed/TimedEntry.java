/*
 * PairArrays subclass adding a timestamp, an expired flag that starts false, and a pool.
 */
package unnamed;

public final class TimedEntry extends PairArrays {
    public long timestamp;

    public boolean expired = false;

    public Pool pool;
}
