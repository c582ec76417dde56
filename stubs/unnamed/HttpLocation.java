// Stands in for OkHttp's HttpUrl, over okhttp3.HttpUrl.
package unnamed;

import java.net.URI;
import okhttp3.HttpUrl;

public final class HttpLocation {
    public final HttpUrl url;

    public HttpLocation(HttpUrl url) {
        this.url = url;
    }

    public URI toUri() {
        return url.uri();
    }
}
