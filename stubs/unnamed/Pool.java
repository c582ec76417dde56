// Stands in for the pool that owns a TimedEntry (OkHttp's connection pool as the entry refers to it;
// no member is called).
package unnamed;

public final class Pool {
}
