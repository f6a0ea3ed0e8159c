/*
 * Abstract fragment base that extends BaseFragment and adds no members.
 */
package unnamed;

public abstract class TimetableBase extends BaseFragment {
}
