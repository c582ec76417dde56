// Stand-in for RecomposeScopeImpl (obfuscated name; field d = the update block); RestartScope is the one class.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class cp1 {
    public Function2 d;
}
