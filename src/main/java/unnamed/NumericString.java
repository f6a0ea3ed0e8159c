/*
 * A Number that keeps its text and parses it each time a numeric value is asked for. Equality and
 * hashing go by the text, so "1" and "1.0" are different.
 */
package unnamed;

import java.math.BigDecimal;

public final class NumericString extends Number {

    public final String value;

    public NumericString(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NumericString)) {
            return false;
        }
        return value == ((NumericString) o).value || value.equals(((NumericString) o).value);

    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public int intValue() {
        // Tries int, then long, then BigDecimal. "3000000000" overflows int, parses as a long, and
        // the cast wraps it to -1294967296; "2.5" reaches BigDecimal and gives 2.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(value);
            } catch (NumberFormatException ignored) {
                // Text that no parser accepts ends with BigDecimal's NumberFormatException.
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        // Parses directly, so text that is not a number throws NumberFormatException.
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
