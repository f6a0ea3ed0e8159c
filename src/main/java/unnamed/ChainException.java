/*
 * Final BaseException subtype whose constructors only forward a message, a cause, or both to the
 * superclass.
 */
package unnamed;

public final class ChainException extends BaseException {

    public ChainException(String message) {
        super(message);
    }

    public ChainException(String message, Throwable cause) {
        super(message, cause);
    }

    public ChainException(Throwable cause) {
        super(cause);
    }
}
