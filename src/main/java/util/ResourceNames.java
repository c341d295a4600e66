package util;

/** Names of the numbered resources, views and preferences: a prefix followed by the song number. */
public final class ResourceNames {
    public static String numbered(int n, String prefix) {
        return prefix + n;
    }
}
