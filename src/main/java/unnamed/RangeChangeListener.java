package unnamed;

public interface RangeChangeListener {
    /**
     * Puts text on the clipboard under a label, both given as text resources.
     */
    void onRangeChanged(TextRes label, TextRes text);
}
