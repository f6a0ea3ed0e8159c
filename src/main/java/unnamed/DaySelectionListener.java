/*
 * Single-method callback interface whose implementer is handed a StatisticFragment instance.
 */
package unnamed;

public interface DaySelectionListener {
    void onSelected(StatisticFragment fragment);
}
