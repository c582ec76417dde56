package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/** One end of a relayed session: what it sends (input) and where it receives (output). */
public final class TaskSource {
    /**
     * Read by relay variant 1; this output is written and closed by variant 2.
     */
    public final InputStream input;
    public final OutputStream output;

    public TaskSource(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }
}
