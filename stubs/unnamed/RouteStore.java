// Stands in for OkHttp's RouteDatabase, which the route selector only carries (no member is called).
package unnamed;

public final class RouteStore {
}
