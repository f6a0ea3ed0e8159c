package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Provides {@link Cursor} for the given {@link Uri}.
 */
public interface UriCursorProvider {
  /**
   * Returns a Cursor over the rows found at the given uri.
   */
  Cursor queryUri(Uri uri);
}
