/*
 * Names that start with "http" pass through as URL strings for Glide. Any other name becomes a
 * file URI into the images asset folder.
 */
package util;

import android.content.Context;
import android.net.Uri;

import text.StringUtils;

public final class ImageSourceResolver {

	public static Object resolve(Context context, String imageName) {
		return StringUtils.startsWith(imageName, "http") ? imageName : Uri.parse("file:///android_asset/images/" + imageName);
	}
}
