package data;

import com.bradalia.thanksgivingwallpapers.application.ApplicationManager;

import models.WallpaperCategory;
import models.WallpaperImage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

public final class ImageRepository {

	public static final ImageRepository instance = new ImageRepository();

	private String[] categories;

	public ArrayList<WallpaperImage> getImages(int category) {
		if (categories == null) {
			try (Scanner scanner = new Scanner(ApplicationManager.instance.getAssets().open("images.txt"))) {
				categories = scanner.useDelimiter("\\A").next().split("\n");
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		String[] fields = categories[category].split("\\|");
		WallpaperCategory wallpaperCategory = new WallpaperCategory(fields[0]);
		ArrayList<WallpaperImage> images = new ArrayList<>();
		for (int i = 1; i < fields.length; i++) {
			images.add(new WallpaperImage(fields[i], wallpaperCategory));
		}
		return images;
	}
}
