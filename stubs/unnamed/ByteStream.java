// Stands in for the java.io.InputStream that OkHttp's ResponseBody.byteStream() returns.
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public class ByteStream extends FilterInputStream {
    public ByteStream(InputStream in) {
        super(in);
    }
}
