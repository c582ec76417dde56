// Stand-in for kotlinx FlowCollector as the app's state machines call it: emit(value, continuation).
// The continuation is typed Object so that Kotlin sees a plain (non-suspend) method.
package unnamed;

public interface ValueCollector {
    Object emit(Object value, Object continuation);
}
