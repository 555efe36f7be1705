package app.core.text.support.util;

/** The shared buffers' text helpers: each returns the text it is given. */
public class TextUtil {

    public static String prepare(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
