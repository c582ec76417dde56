package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/** The other end of a relayed session: what it sends (input) and where it receives (output). */
public final class TaskTarget {
    /**
     * Read by relay variant 2; this output is written and closed by variant 1.
     */
    public final InputStream input;
    public final OutputStream output;

    public TaskTarget(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }
}
