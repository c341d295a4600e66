package j$.util;

/** Stand-in for the desugared java.util.Objects. */
public final class Objects {
    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
