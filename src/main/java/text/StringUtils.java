package text;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StringUtils {

    public static int indexOf(String text, char c, boolean ignoreCase, int fromIndex) {
        return ignoreCase ? text.toLowerCase(Locale.ROOT).indexOf(Character.toLowerCase(c), fromIndex) : text.indexOf(c, fromIndex);
    }

    public static List<String> split(String text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || String.valueOf(delimiters).indexOf(text.charAt(i)) >= 0) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        return parts;
    }

    public static boolean isGif(String name) {
        return name.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
