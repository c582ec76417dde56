// Stand-in for the Compose runtime's change-list Operations: the ordered operations of one apply.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpPlan {
    public final List<Operation> operations = new ArrayList<>();

    public OpPlan add(Operation op) {
        operations.add(op);
        return this;
    }
}
