package unnamed;

/**
 * Joins FragmentCore with FragmentContract and declares no members of its own.
 */
public abstract class BaseFragment extends FragmentCore implements FragmentContract {
}
