/*
 * One listener class serves several slider buttons, told apart by an action code. Code 0 toggles
 * the slide-up panel, 1 closes the activity and 3 saves the current image. Any other code loads
 * the current image as a Bitmap into this same object, which copies it into the shared image
 * collection and opens a chooser.
 */
package ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;

import com.bradalia.thanksgivingwallpapers.activities.ImageFullSliderActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import util.ImageSourceResolver;

public final class ActivityClickListener extends SimpleTarget<Bitmap> implements View.OnClickListener {

	private final ImageFullSliderActivity activity;
	private final int action;

	public ActivityClickListener(ImageFullSliderActivity activity, int action) {
		this.activity = activity;
		this.action = action;
	}

	@Override
	public void onClick(View view) {
		// A panel at height 0 counts as closed. It is measured unconstrained to learn its full
		// height, grown from 0 to that height over 500 ms, and the arrow is rotated. An open panel
		// is handed to the activity's animateSlideView instead.
		if (action == 0 && activity.slideView.getLayoutParams().height == 0) {
			activity.slideView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			Animation animation = new SlideAnimation(activity, 0, activity.slideView.getMeasuredHeight());
			animation.setDuration(500L);
			activity.slideView.startAnimation(animation);
			ImageFullSliderActivity.rotateArrow(activity.upArrow, true);
		} else if (action == 0) {
			activity.animateSlideView();
		} else if (action == 1) {
			activity.finish();
		} else if (action == 3) {
			activity.saveImage();
		} else {
			Glide.with(activity).asBitmap().load(ImageSourceResolver.resolve(activity, activity.currentImage.getImage_name())).into(this);
		}
	}

	@Override
	public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
		// Copying the bitmap into the shared image collection gives other apps a content URI they
		// can open.
		Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), resource, null, null));
		// Code 2 picks a set-as action; every other code reaching here sends the image. The URI
		// goes in as both data and EXTRA_STREAM.
		Intent intent = new Intent(action == 2 ? Intent.ACTION_ATTACH_DATA : Intent.ACTION_SEND).setDataAndType(uri, "image/*");
		activity.startActivity(Intent.createChooser(intent.putExtra(Intent.EXTRA_STREAM, uri), null));
	}
}
