/*
 * Mutable serializable boolean holder whose string form is only its value.
 */
package unnamed;

import java.io.Serializable;

public final class BooleanFlag implements Serializable {
    public boolean enabled;

    @Override
    public final String toString() {
        return Boolean.toString(this.enabled);
    }

}
