package unnamed;

public class ClassArgumentInfo extends qd1 {
    public ClassArgumentInfo(int position, Class type, String name, String valueString, int options) {
        // Always passes CallableReference.NO_RECEIVER; the other arguments go through unchanged.
        super(position, CallableReference.NO_RECEIVER, type, name, valueString, options);
    }
}
