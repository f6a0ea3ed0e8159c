/*
 * Static report accepts an int and returns at once without using it.
 */
package unnamed;

public class ValueReporter {
    public static void report(int val) {
    }
}
