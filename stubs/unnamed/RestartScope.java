// Stand-in for the Compose runtime's RecomposeScopeImpl: holds the block (composer, changed) that re-runs
// its group; the files set it as updateBlock or onRestart.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 updateBlock;
    public Function2 onRestart;
}
