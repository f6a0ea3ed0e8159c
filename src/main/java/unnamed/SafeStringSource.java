/*
 * Supplies the view model class name from TimetableFragmentNames. Through the static
 * getStoredValue it asserts the name is non-null before returning it.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SafeStringSource implements Provider<String> {

    public SafeStringSource() {
    }


    @NonNull
    public static String getStoredValue() {
        String fullPathOfViewModel = TimetableFragmentNames.getViewModelClassName();
        Assertions.assertNotNull(fullPathOfViewModel);
        return fullPathOfViewModel;
    }
}
