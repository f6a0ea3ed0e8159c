package unnamed;

import java.util.List;

public final class WeightedAverageCalculator implements AverageCalculator {

    @Override
    public double weightedAverage(List<WeightedItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        double sm = 0.0;

        Double d;
        for (final WeightedItem item : list) {
            d = NumberParsingKt.parseDouble(item.getSource().getValue());
            double value = d != null ? d : 0.0;
            sm += value * item.getWeight();
        }

        int wSum = 0;
        for (final WeightedItem item : list) {
            wSum += item.getWeight();
        }

        if (wSum == 0) {
            return 0.0;
        } else {
            return sm / wSum;

        }
    }
}
