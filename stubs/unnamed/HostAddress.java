// Stands in for OkHttp's Address as the route selector reads it: the URL and the proxy selector.
package unnamed;

import java.net.ProxySelector;

public final class HostAddress {
    public final HttpLocation url;
    public final ProxySelector proxySelector;

    public HostAddress(HttpLocation url, ProxySelector proxySelector) {
        this.url = url;
        this.proxySelector = proxySelector;
    }
}
