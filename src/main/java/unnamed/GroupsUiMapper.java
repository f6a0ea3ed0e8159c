package unnamed;

import java.util.List;

/**
 * Maps the rooms to the rows of their list (RoomListBuilder). It adds nothing to ListMapper.
 */
public interface GroupsUiMapper extends ListMapper<List<RoomWithCounts>, List<ListItem>> {

}
