/*
 * Four levels declared from most to least urgent; enum comparison follows this declaration order.
 */
package unnamed;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
