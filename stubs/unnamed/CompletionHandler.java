// Stand-in for kotlinx's InternalCompletionHandler: called with the cause (null when completed normally).
package unnamed;

public interface CompletionHandler {
    void invoke(Throwable cause);
}
