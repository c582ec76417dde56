// Stand-in for the owner that records an exception caught by ExceptionHandlerContext (origin unclear).
package unnamed;

public interface HandlerOwner {
    /** Records the exception together with the context holder it was raised in. */
    void record(Throwable exception, ContextScope context);
}
