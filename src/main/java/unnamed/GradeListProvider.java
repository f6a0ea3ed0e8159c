package unnamed;

import java.util.List;

/** Builds the rows of a subject's or a grade value's grade entries, under a header naming the filter. */
public interface GradeListProvider {
    void setAverage(Average average);

    void setGrade(Grade grade);

    List<ListItem> buildItems(List<GradeStatisticListItem> grades);
}
