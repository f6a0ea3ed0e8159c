package unnamed;

import androidx.fragment.app.Fragment;

/** Injects a fragment's members; the fragment component gives each fragment what it asks for. */
public interface FragmentInjector {
    void injectFragment(Fragment fragment);
}
