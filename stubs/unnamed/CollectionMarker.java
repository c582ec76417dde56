// Stand-in for kotlin's KMappedMarker (a Kotlin read-only collection seen from Java).
package unnamed;

public interface CollectionMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
