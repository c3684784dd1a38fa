/*
 * Immutable pairing of an image name, either an http URL or a file under the images asset folder,
 * with the category it was listed under.
 */
package models;

public final class WallpaperImage {

	private final String image_name;
	private final WallpaperCategory category;

	public WallpaperImage(String image_name, WallpaperCategory category) {
		this.image_name = image_name;
		this.category = category;
	}

	public String getImage_name() {
		return image_name;
	}

	public WallpaperCategory getCategory() {
		return category;
	}
}
