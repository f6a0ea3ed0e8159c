/*
 * Declares writing a T value to a File with Glide Options, returning a boolean.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.Options;

public interface FileSaver<T> {
    boolean save(T data, File file, Options options);
}
