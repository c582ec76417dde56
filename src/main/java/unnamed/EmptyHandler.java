/*
 * Implements Handler without declaring any fields or methods of its own.
 */
package unnamed;

public final class EmptyHandler implements Handler {
}
