/*
 * Adds nothing to BaseCalculator, so it behaves exactly as BaseCalculator does.
 */
package unnamed;

public class DefaultSubclass extends BaseCalculator {
}
