/*
 * Glide target that writes a loaded Bitmap into the shared image collection under a title stamped
 * with the current time in milliseconds, then reports the outcome in a toast.
 */
package data;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageLoadCallback extends SimpleTarget<Bitmap> {

	private final ContentResolver resolver;
	private final Activity activity;

	public ImageLoadCallback(ContentResolver resolver, Activity activity, int source) {
		this.resolver = resolver;
		this.activity = activity;
	}

	@Override
	public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
		// insertImage returns the new item's URI as a string, or null when the insert fails, and
		// that choice picks the toast text.
		String uri = MediaStore.Images.Media.insertImage(resolver, resource, "Image_" + System.currentTimeMillis(), null);
		Toast.makeText(activity, uri != null ? "Image saved" : "Image not saved", Toast.LENGTH_SHORT).show();
	}
}
