/*
 * Contract for objects that can be switched on or off and reset.
 */
package app.toggle;

public interface Switchable {

	void setEnabled(boolean yes);

	void reset();
}
