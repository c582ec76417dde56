// Stands in for ComponentActivity's result-registry holder: its dispatcher receives synchronous results.
package unnamed;

public class ResultSource {
    public final ResultDispatcher dispatcher;

    public ResultSource(ResultDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
