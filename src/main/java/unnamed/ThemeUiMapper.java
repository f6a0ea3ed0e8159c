package unnamed;

import java.util.List;

/** Builds the rows of a theme screen (header, modes, colour variants) from the given entries. */
public interface ThemeUiMapper<T> extends ListMapper<List<T>, List<ListItem>>, Mapper<List<T>, List<ListItem>> {
    List<ListItem> buildItems(List<T> from);

    @Override
    default List<ListItem> map(List<T> from) {
        return buildItems(from);
    }
}
