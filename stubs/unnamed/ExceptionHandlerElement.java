// Stand-in for kotlinx CoroutineExceptionHandler as a context element.
package unnamed;

public interface ExceptionHandlerElement extends ContextElement {
    void handleException(ExecutionContext context, Throwable exception) throws Throwable;
}
