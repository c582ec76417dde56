// Stand-in for the rememberCoroutineScope result (obfuscated name); CompositionScope is the one class.
package unnamed;

public interface ky1 extends CoroutineScopeRef {
}
