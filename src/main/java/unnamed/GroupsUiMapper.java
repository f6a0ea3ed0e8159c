package unnamed;

import java.util.List;

/**
 * Maps a list of group models to list items. It adds nothing to ListMapper.
 */
public interface GroupsUiMapper extends ListMapper<List<? extends GroupModel>, List<? extends ListItem>> {

}
