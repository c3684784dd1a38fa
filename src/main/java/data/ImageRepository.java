/*
 * Reads the wallpaper catalogue from the images.txt asset. Each line is one category with fields
 * separated by |, where the first field names the category and the rest name its images.
 */
package data;

import com.bradalia.thanksgivingwallpapers.application.ApplicationManager;

import models.WallpaperCategory;
import models.WallpaperImage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

public final class ImageRepository {

	public static final ImageRepository instance = new ImageRepository();

	public ArrayList<WallpaperImage> getImages(int category) {
		String[] fields;
		try (Scanner scanner = new Scanner(ApplicationManager.instance.getAssets().open("images.txt"))) {
			// The \A delimiter makes next() return the whole file. A category index past the last
			// line throws ArrayIndexOutOfBoundsException, and a read failure becomes an
			// IllegalStateException.
			fields = scanner.useDelimiter("\\A").next().split("\n")[category].split("\\|");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		WallpaperCategory wallpaperCategory = new WallpaperCategory(fields[0]);
		ArrayList<WallpaperImage> images = new ArrayList<>();
		// Field 0 is the category name, so images start at 1. For example, "Harvest|a.jpg|b.gif"
		// gives two images that share one category.
		for (int i = 1; i < fields.length; i++) {
			images.add(new WallpaperImage(fields[i], wallpaperCategory));
		}
		return images;
	}
}
