// Stand-in for kotlin.Unit (obfuscated holder): qe2.a is Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class qe2 {
    public static final Unit a = Unit.INSTANCE;
}
