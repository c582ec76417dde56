// Stand-in for kotlinx's Job as a job node sees its job: the current state object.
package unnamed;

public interface TaskJob {
    Object state();
}
