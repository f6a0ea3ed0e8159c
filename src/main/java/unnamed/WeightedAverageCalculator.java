/*
 * Averages grades weighted by each item's weight. A grade whose text is not a number counts as 0,
 * but its weight still counts.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WeightedAverageCalculator implements AverageCalculator {

    @Override
    public double weightedAverage(List<GradeStatisticListItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        double sm = 0.0;

        Double d;
        for (final GradeStatisticListItem item : list) {
            d = StringsKt.toDoubleOrNull(item.getGrade().getValue());
            double value = d != null ? d : 0.0;
            sm += value * item.getWeight();
        }

        int wSum = 0;
        for (final GradeStatisticListItem item : list) {
            wSum += item.getWeight();
        }

        // A total weight of zero, which includes an empty list, returns 0.0 instead of dividing.
        // Grades "5" with weight 2 and "3" with weight 1 give 13 / 3, about 4.33.
        if (wSum == 0) {
            return 0.0;
        } else {
            return sm / wSum;

        }
    }
}
