// Stand-in for kotlin Function3 under the name TernaryCallback.
package unnamed;

public interface TernaryCallback extends hg0 {
}
