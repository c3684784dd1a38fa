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

// Also Glide's target for the image that Set as and Share hand on.
public final class ActivityClickListener extends SimpleTarget<Bitmap> implements View.OnClickListener {

    private final ImageFullSliderActivity activity;
    private final int action;

    public ActivityClickListener(ImageFullSliderActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 1) {
            activity.finish();
        } else if (action == 3) {
            activity.saveImage();
        } else if (action != 0) {
            Glide.with(activity).asBitmap().load(ImageSourceResolver.resolve(activity, activity.currentImage.getImage_name())).into(this);
        } else if (activity.slideView.getLayoutParams().height > 0) {
            activity.animateSlideView();
        } else {
            activity.slideView.measure(0, 0);
            Animation animation = new SlideAnimation(activity, 0, activity.slideView.getMeasuredHeight());
            animation.setDuration(500L);
            activity.slideView.startAnimation(animation);
            ImageFullSliderActivity.rotateArrow(activity.upArrow, true);
        }
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), resource, null, null));
        Intent intent = new Intent(action == 2 ? Intent.ACTION_ATTACH_DATA : Intent.ACTION_SEND)
                .setDataAndType(uri, "image/*").putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null));
    }
}
