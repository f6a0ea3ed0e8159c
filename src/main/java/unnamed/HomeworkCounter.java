package unnamed;

/**
 * Tracks a homework count that clear() resets.
 */
public interface HomeworkCounter {
    void clear();
    int getHomeworkCount();
}
