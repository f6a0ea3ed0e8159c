package unnamed;

public final class Preconditions {

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    // Throws a NullPointerException when the reference is null.
    public static <T> T checkNotNull(T reference)
    {
        // Called only to throw NullPointerException on null; the result is unused.
        reference.getClass();

        return reference;
    }

    public static <T> T checkNotNullWithMessage(T reference, Object errorMessage)
    {
        if(reference == null)
            throw new NullPointerException(String.valueOf(errorMessage));

        return reference;
    }

    /**
     * Zero passes. Negatives throw without a message.
     */
    public static int checkNonNegative(int number)
    {
        if(number < 0)
            throw new IllegalArgumentException();

        return number;
    }

}
