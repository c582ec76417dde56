// Stand-in for the Compose runtime's DisposableEffectResult: what a disposable effect undoes.
package unnamed;

public interface EffectDisposer {
    void dispose();
}
