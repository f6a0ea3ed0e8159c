package unnamed;

import java.util.List;

/** Builds the grades page's rows: a sub-header naming the summary, then one row per subject. */
public interface StatisticUiMapper {
    List<ListItem> map(List<GradeStatisticListItem> from);
}
