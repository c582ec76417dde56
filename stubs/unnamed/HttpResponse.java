// Stands in for OkHttp's Response: status code and body; closing closes the body.
package unnamed;

import java.io.Closeable;
import okhttp3.Response;

public final class HttpResponse implements Closeable {
    public final int code;
    public final HttpBody body;

    public HttpResponse(Response response) {
        this.code = response.code();
        this.body = response.body() == null ? null : new HttpBody(response.body());
    }

    @Override
    public void close() {
        // Without a body this does nothing; OkHttp throws.
        if (body != null) {
            body.close();
        }
    }
}
