/*
 * Interface extending Callback2 without declaring any further members.
 */
package unnamed;

public interface Step extends Callback2 {}
