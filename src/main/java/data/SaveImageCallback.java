/*
 * Glide target that saves a GIF's raw bytes rather than a re-encoded bitmap. It inserts a row
 * described by the caller's ContentValues and streams the GifDrawable's buffer into it. It then
 * fills the two caller-owned ResultHolders with the new URI and whether the write succeeded, and
 * shows a toast.
 */
package data;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import refs.ResultHolder;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.Channels;

public final class SaveImageCallback extends SimpleTarget<GifDrawable> {

	private final ResultHolder<Uri> imageUri;
	private final ContentResolver resolver;
	private final ContentValues values;
	private final Activity activity;
	private final ResultHolder<Boolean> success;

	public SaveImageCallback(ResultHolder<Uri> imageUri, ContentResolver resolver, ContentValues values, Activity activity, ResultHolder<Boolean> success, int source) {
		this.imageUri = imageUri;
		this.resolver = resolver;
		this.values = values;
		this.activity = activity;
		this.success = success;
	}

	@Override
	public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
		// The row is inserted before any bytes are written, so imageUri is set even when the write
		// then fails.
		imageUri.value = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		try (OutputStream out = resolver.openOutputStream(imageUri.value)) {
			// rewind resets the buffer position to 0, so the whole GIF is written even if the
			// buffer was read before.
			Channels.newChannel(out).write(resource.getBuffer().rewind());
			success.value = true;
		} catch (IOException e) {
			// On an IO failure the caller sees success false, while the inserted row stays in
			// place.
			success.value = false;
		}
		Toast.makeText(activity, success.value ? "Image saved" : "Image not saved", Toast.LENGTH_SHORT).show();
	}
}
