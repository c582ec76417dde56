// TEMP (UI private copy only)
package unnamed;
public final class EmptyAlignmentLines { public static final EmptyAlignmentLines INSTANCE = new EmptyAlignmentLines(); }
