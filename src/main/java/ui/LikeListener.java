/*
 * Stores the like state of the current image whenever the like button changes. The state goes into
 * default shared preferences under the image name plus "_boolean".
 */
package ui;

import android.preference.PreferenceManager;

import com.bradalia.thanksgivingwallpapers.activities.ImageFullSliderActivity;
import com.like.LikeButton;
import com.like.OnLikeListener;

import prefs.PreferenceKeys;

public final class LikeListener implements OnLikeListener {

	private final ImageFullSliderActivity activity;

	public LikeListener(ImageFullSliderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void liked(LikeButton likeButton) {
		store(true);
	}

	@Override
	public void unLiked(LikeButton likeButton) {
		store(false);
	}

	private void store(boolean liked) {
		// Uses currentImage at click time, so the page callback must already have set it. For
		// example, liking "a.jpg" stores a.jpg_boolean as true, and apply writes it
		// asynchronously.
		String prefKey = PreferenceKeys.withSuffix(activity.currentImage.getImage_name(), "_boolean");
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(prefKey, liked).apply();
	}
}
