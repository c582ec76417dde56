/*
 * Continuation step that passes its result through ResultUtils.throwOnFailure and then returns it
 * unchanged.
 */
package unnamed;

public final class ResultChecker extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public ResultChecker(ContextProvider receiverParam, Scope parentScope) {
        super(receiverParam, parentScope);
    }
}
