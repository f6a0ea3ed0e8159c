/*
 * Unchecked exception, with or without a message; callers need not declare it.
 */
package unnamed;

public final class UncheckedAppException extends RuntimeException {
	public UncheckedAppException() {
	}

	public UncheckedAppException(String s) {
		super(s);
	}
}
