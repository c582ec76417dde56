// Stands in for OkHttp's ResponseBody as the app reads it (readText = string()), over okhttp3.ResponseBody.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.ResponseBody;

public final class HttpBody implements Closeable {
    private final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    public ByteStream byteStream() {
        return new ByteStream(body.byteStream());
    }

    /** The whole body as text: by the charset parameter, else by a byte order mark, else UTF-8. */
    public String readText() throws IOException {
        return body.string();
    }

    @Override
    public void close() {
        body.close();
    }
}
