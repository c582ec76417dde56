// Stand-in for kotlin Function0 (alias NoArgCallback).
package unnamed;

public interface NoArgCallback extends Action {
    Object invoke();
}
