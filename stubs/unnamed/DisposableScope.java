// Stand-in for the Compose runtime's DisposableEffectScope (receiver of a disposable effect).
package unnamed;

public final class DisposableScope {
    public static final DisposableScope INSTANCE = new DisposableScope();
}
