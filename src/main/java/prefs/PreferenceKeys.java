/*
 * Builds preference keys by plain concatenation, so "a.jpg" with "_boolean" gives "a.jpg_boolean".
 */
package prefs;

public final class PreferenceKeys {

	public static String withSuffix(String key, String suffix) {
		return key + suffix;
	}
}
