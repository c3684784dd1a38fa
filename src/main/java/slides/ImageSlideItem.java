/*
 * Wraps one WallpaperImage as a pager slide; the adapter and the page callback read its image
 * field.
 */
package slides;

import models.WallpaperImage;

public final class ImageSlideItem {

	public final WallpaperImage image;

	public ImageSlideItem(WallpaperImage image) {
		this.image = image;
	}
}
