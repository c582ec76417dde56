/*
 * Registers under the shared exception-handler key. On each exception it first hands the exception
 * to CoreUtils.recordException with a callback built from the handler owner and the scope. It then
 * forwards the exception to whatever handler element the scope's context holds under that same
 * key.
 */
package unnamed;

public final class ExceptionHandlerContext extends ContextElementBase implements ExceptionHandlerElement {
    public final HandlerOwner handler;
    public final ContextScope contextHolder;

    @Override
    public final void handleException(ExecutionContext context, Throwable exception) throws Throwable {
        PairLambda callback = new PairLambda(8, this.handler, this.contextHolder);
        CoreUtils.recordException(exception, callback);
        SharedConstants scope = SharedConstants.exceptionHandlerKey;
        ContextScope contextHolder = this.contextHolder;
        // recordException runs before this lookup, so it sees the exception even when the
        // exception ends up rethrown below.
        Object element = contextHolder.context.get(scope);

        // Without a handler in the context the exception is rethrown.
        if (element == null) throw exception;

        ExceptionHandlerElement handler = (ExceptionHandlerElement) element;
        handler.handleException(context, exception);
    }

    public ExceptionHandlerContext(HandlerOwner handler, ContextScope contextHolder) {
        super(SharedConstants.exceptionHandlerKey);
        this.handler = handler;
        this.contextHolder = contextHolder;
    }
}
