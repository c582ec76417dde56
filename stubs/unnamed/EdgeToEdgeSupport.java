// Stands in for androidx.activity EdgeToEdge: the implementation chosen once by SDK level.
package unnamed;

public final class EdgeToEdgeSupport {
    public static EdgeToEdgeBase impl;
}
