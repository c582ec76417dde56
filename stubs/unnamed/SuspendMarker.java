// Stand-in for kotlin's COROUTINE_SUSPENDED marker holder (the real marker).
package unnamed;

public class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
