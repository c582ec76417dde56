// Stands in for Okio's Timeout: a deadline and a timeout, both cleared by the calls below.
package unnamed;

public class IoTimeout {
    /** A timeout that is never reached. */
    public static final IoTimeout NONE = new IoTimeout();

    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public IoTimeout clearDeadline() {
        hasDeadline = false;
        return this;
    }

    public IoTimeout clearTimeout() {
        timeoutNanos = 0L;
        return this;
    }
}
