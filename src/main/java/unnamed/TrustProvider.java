/*
 * Interface for membership checks, string lookups, starting a flow and reading entries.
 */
package unnamed;

import java.util.Map;

public interface TrustProvider {

    boolean contains(Object obj);

    Object lookup(String str);

    Session startFlow(String str, Completion completion);

    Map entries();
}
