/*
 * Binds ListMapper to ImageData records as input and ListItem as output, adding no members of its
 * own.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.ImageData;

public interface ImageDataUiMapper extends ListMapper<ImageData, ListItem> {

}
