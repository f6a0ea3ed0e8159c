package unnamed;

public interface RangeChangeListener {
    /**
     * Receives the hours and minutes values together in one call.
     */
    void onRangeChanged(TextRes hoursList, TextRes minutesList);
}
