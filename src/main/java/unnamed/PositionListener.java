/*
 * Receives a position change as the previous and the new position.
 */
package unnamed;

public interface PositionListener {

    void onPositionChanged(int oldPosition, int newPosition);
}
