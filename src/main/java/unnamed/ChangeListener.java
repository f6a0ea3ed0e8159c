/*
 * A listener that is told which owner changed and what kind of change occurred.
 */
package unnamed;

public interface ChangeListener extends ExamGroupListener {
	void onChanged(ListenerOwner s, Listeners.Kind changeKind);
	}
