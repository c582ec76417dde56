/*
 * Chooses the proxies to try for a host. The host's proxy selector is asked about its URI. A
 * single direct NO_PROXY entry is used when the URI has no host, or when the selector returns null
 * or an empty list. hasNext then reports work left while untried proxies or failed routes remain.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class ProxyIterator {
    public Object client;
    public Object address;
    public Object proxies;

    public int nextProxyIndex;

    public Object routes;

    public final Object failedRoutes;

    public ProxyIterator(HostAddress hostAddress, RouteStore routeStore, CallHandle call) {
        client = hostAddress;
        address = routeStore;
        routes = proxies = EmptyItems.LIST;
        failedRoutes = new ArrayList();
        HttpLocation url = hostAddress.url;
        // getClass throws NullPointerException here if the host has no url.
        url.getClass();
        final URI uri = url.toUri();
        List selected;
        if (uri.getHost() == null) {
            selected = ImmutableLists.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> found = hostAddress.proxySelector.select(uri);
            // An XOR with true negates isEmpty, so only a non-null, non-empty selector result is
            // used.
            if (found != null && found.isEmpty() ^ true) {
                selected = ImmutableLists.toImmutableList(found);
            } else {
                selected = ImmutableLists.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            }
        }

        proxies = selected;
        nextProxyIndex = 0;
    }

    public boolean hasNext() {
        // Example: with two proxies and nextProxyIndex 2, the result is true only if failedRoutes
        // holds entries.
        if (nextProxyIndex < ((List) proxies).size() || ((ArrayList) failedRoutes).isEmpty() ^ true) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fills the same Object fields with 32-element arrays and two new buffers rather than lists.
     */
    public ProxyIterator() {
        this.client = new PoolEntry[32];
        this.address = new float[32];
        this.proxies = new byte[32];
        GrowableBuffer defaultBuffer = BufferDefaults.EMPTY;
        this.routes = new GrowableBuffer();
        this.failedRoutes = new GrowableBuffer();
    }
}
