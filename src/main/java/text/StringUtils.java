package text;

import java.util.Arrays;
import java.util.List;

public final class StringUtils {

	public static int indexOf(String text, char c, boolean ignoreCase, int fromIndex) {
		// Lower-cases both sides, in the default locale, only when ignoreCase is set.
		return ignoreCase ? text.toLowerCase().indexOf(Character.toLowerCase(c), fromIndex) : text.indexOf(c, fromIndex);
	}

	public static List<String> split(String text, char[] delimiters) {
		// Quotes the delimiters inside a character class with \Q and \E, and the limit of -1 keeps
		// trailing empty fields, so "a,,b," split on ',' gives [a, , b, ].
		return Arrays.asList(text.split("[\\Q" + new String(delimiters) + "\\E]", -1));
	}

	public static boolean isGif(String name) {
		// Case-insensitive, so "A.GIF" also counts.
		return name.toLowerCase().endsWith(".gif");
	}

	public static boolean startsWith(String text, String prefix) {
		return text.startsWith(prefix);
	}
}
