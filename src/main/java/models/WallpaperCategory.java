/*
 * Immutable holder for a category's display name, taken from the first field of its catalogue
 * line.
 */
package models;

public final class WallpaperCategory {

	private final String category_name;

	public WallpaperCategory(String category_name) {
		this.category_name = category_name;
	}

	public String getCategory_name() {
		return category_name;
	}
}
