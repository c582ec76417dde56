// Stand-in for the marker interface that EmptyHandler implements (no members survive; origin unclear).
package unnamed;

public interface Handler {
}
