// Stands in for OkHttp's RealCall: runs a request on a client through okhttp3.
package unnamed;

import java.io.IOException;

public final class HttpCall implements CallHandle {
    private final okhttp3.Call call;

    public HttpCall(PinnedHttpClient client, HttpRequest request) {
        this.call = client.client.newCall(request.request);
    }

    @Override
    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
