/*
 * Wraps a string and prints it in angle brackets, so "a" gives "<a>" and null gives "<null>".
 */
package unnamed;

public final class BracketedText {
    public final String value;

    public BracketedText(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "<" + this.value + ">";
    }
}
