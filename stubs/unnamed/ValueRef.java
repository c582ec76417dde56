// Stand-in for the value type held by ValueHolder kind 0 (origin unclear: any value).
package unnamed;

public interface ValueRef {
}
