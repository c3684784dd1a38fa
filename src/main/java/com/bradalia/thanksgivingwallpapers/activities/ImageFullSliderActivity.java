/*
 * Shows a category's wallpapers as full-screen pages in a ViewPager2, with a header showing the
 * category name and a like state for the current image. onCreate reads the category and start
 * position from the "data" bundle and fills the pager adapter from ImageRepository. It wires a
 * page-change callback and the button listeners, each of which receives this activity. The public
 * fields, especially currentImage, are shared state that those helpers read, and updateHeader and
 * saveImage depend on currentImage being set. saveImage sends the current image through Glide into
 * a callback that writes it with the ContentResolver, choosing a GIF or bitmap path.
 */
package com.bradalia.thanksgivingwallpapers.activities;

import prefs.PreferenceKeys;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bradalia.thanksgivingwallpapers.R;
import com.bradalia.thanksgivingwallpapers.application.ApplicationManager;
import com.like.LikeButton;

import ui.ActivityClickListener;
import ui.EmptyAnimationListener;
import ui.LikeListener;
import ui.PageChangeCallback;
import ui.SlideAnimation;

import base.BaseActivity;

import adapters.ImagePagerAdapter;

import ads.AdsHelper;

import refs.ResultHolder;

import slides.ImageSlideItem;

import models.WallpaperImage;

import data.ImageLoadCallback;
import data.ImageRepository;
import data.SaveImageCallback;

import java.util.ArrayList;

import text.StringUtils;

import util.ImageSourceResolver;

import widgets.BannerAdView;

public final class ImageFullSliderActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Public view and state fields so helper listeners and callbacks outside this class can read
     * and update them.
     */
    public ViewPager2 viewPager;
    public ImageView upArrow;
    public ImageView backArrow;
    public RelativeLayout slideView;
    public RelativeLayout setWallpaperButton;
    public RelativeLayout saveButton;
    public RelativeLayout shareButton;
    public TextView categoryName;
    public LikeButton likeButton;

    public ImagePagerAdapter pagerAdapter;
    public ArrayList<WallpaperImage> images;
    /**
     * Stays 0 when the intent carries no "data" bundle.
     */
    public int selectedPosition;
    /**
     * Must match the page on screen; updateHeader and saveImage both read it.
     */
    public WallpaperImage currentImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_full_slider);

        viewPager = findViewById(R.id.viewPagerImageFullSlider);
        upArrow = findViewById(R.id.up_arrow);
        backArrow = findViewById(R.id.back_arrow);
        slideView = findViewById(R.id.slide_view);
        setWallpaperButton = findViewById(R.id.btn_set_as);
        saveButton = findViewById(R.id.btn_save);
        shareButton = findViewById(R.id.btn_share);
        categoryName = findViewById(R.id.tv_category_name);
        likeButton = findViewById(R.id.like_button);

        // The banner is placed in the layout's ad container before AdsHelper is called with it.
        RelativeLayout adView = findViewById(R.id.adView);
        BannerAdView bannerAdView = new BannerAdView(this);
        adView.addView(bannerAdView);
        AdsHelper.attachBanner(this, bannerAdView);
        AdsHelper.initialize(this, getApplicationContext());

        pagerAdapter = new ImagePagerAdapter(this);

        if (getIntent().hasExtra("data")) {
            Bundle bundle = getIntent().getBundleExtra("data");
            if (bundle != null) {
            // selectedPosition must be a valid index into this list, or images.get below throws
            // IndexOutOfBoundsException.
            images = ImageRepository.instance.getImages(bundle.getInt("category"));
            selectedPosition = bundle.getInt("selectedPositionImage");

            // Adds one slide per image in repository order, so a pager position and a list index
            // point to the same image.
            for (WallpaperImage wallpaperImage : images) {
                pagerAdapter.items.add(new ImageSlideItem(wallpaperImage));
            }

           currentImage = images.get(selectedPosition);
        }
        }

        // The adapter is set after it is filled, and setCurrentItem runs after setAdapter so the
        // start position is in range.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(selectedPosition);

        viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));

        rotateArrow(upArrow, false);

        animateSlideView();

        // The listeners share one class and are told apart by the integer code passed with the
        // activity (0 to 4).
        upArrow.setOnClickListener(new ActivityClickListener(this, 0));

        likeButton.setOnLikeListener(new LikeListener(this));

        backArrow.setOnClickListener(new ActivityClickListener(this, 1));

        setWallpaperButton.setOnClickListener(new ActivityClickListener(this, 2));

        saveButton.setOnClickListener(new ActivityClickListener(this, 3));

        shareButton.setOnClickListener(new ActivityClickListener(this, 4));

        // Runs last because it needs currentImage from the bundle and the like button found above.
        updateHeader();
    }

    public final void saveImage() {
        String imageUrl = currentImage.getImage_name();
        String formattedUrl;
        // Saved images take the name part before any '?', so "path/pic.gif?v=2" is checked as
        // "path/pic.gif". The GIF test uses that part.
        boolean containsQuery = StringUtils.indexOf(imageUrl, '?', false, 2) >= 0;

        if (containsQuery) {
            formattedUrl = StringUtils.split(imageUrl, new char[]{'?'}).get(0);
        } else {
            formattedUrl = imageUrl;
        }

        // Glide still loads the full imageUrl, query included; the stripped form only picks the
        // GIF or bitmap path.
        if (StringUtils.isGif(formattedUrl)) {
            boolean isHttpUrl = StringUtils.startsWith(imageUrl, "http");
            if (isHttpUrl) {
                ContentValues values = new ContentValues();
                // A millisecond timestamp gives each save a different display name, for example
                // "Image_1700000000000.gif".
                String fileName = "Image_" + System.currentTimeMillis() + ".gif";
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif");

                // MediaStore's RELATIVE_PATH column exists only from Android 10 (Q), so older
                // versions omit the Pictures subfolder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String appName = getString(R.string.app_name);
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + appName);
                }

                ContentResolver resolver = getContentResolver();
                // Each save gets fresh ResultHolder objects, so the callback's result and inserted
                // URI are never shared between saves.
                ResultHolder success = new ResultHolder();

                ResultHolder imageUri = new ResultHolder();

                Glide.with(this).asGif().load(imageUrl).into(new SaveImageCallback(imageUri, resolver, values, this, success, 1));
            } else {
                ContentValues values = new ContentValues();
                String fileName = "Image_" + System.currentTimeMillis() + ".gif";
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String appName = getString(R.string.app_name);
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + appName);
                }

                ContentResolver resolver = getContentResolver();
                ResultHolder success = new ResultHolder();
                ResultHolder imageUri = new ResultHolder();
                Glide.with(this).asGif().load(ImageSourceResolver.resolve(this, imageUrl)).into(new SaveImageCallback(imageUri, resolver, values, this, success, 0));
            }
        } else {
            // Non-GIF images are loaded as bitmaps into ImageLoadCallback with the same 1/0 split
            // for http and non-http sources.
            boolean isHttpUrl = StringUtils.startsWith(imageUrl, "http");
            if (isHttpUrl) {
                ContentResolver resolver = getContentResolver();
                Glide.with(this).asBitmap().load(imageUrl).into(new ImageLoadCallback(resolver, this, 1));
            } else {
                ContentResolver resolver = getContentResolver();
                Glide.with(this).asBitmap().load(ImageSourceResolver.resolve(this, imageUrl)).into(new ImageLoadCallback(resolver, this, 0));
            }
        }
    }

    public final void updateHeader() {
        categoryName.setText(currentImage.getCategory().getCategory_name());

        // The like flag is stored under a key built from the image name and the "_boolean" suffix,
        // so each image keeps its own flag.
        String prefKey = PreferenceKeys.withSuffix(currentImage.getImage_name(), "_boolean");

        // Uses the Application instance, set in ApplicationManager.onCreate, which Android runs
        // before any activity is created.
        Context context = ApplicationManager.instance;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Images that were never liked have no stored key and show as not liked.
        boolean initialLiked = prefs.getBoolean(prefKey, false);

        likeButton.setLiked(initialLiked);
    }

    /**
     * With expanded true the view turns from 0 to 180 degrees; with false it turns from 180 back
     * to 0. It pivots on its own centre because of the RELATIVE_TO_SELF 0.5f values.
     */
    public static void rotateArrow(ImageView view, boolean expanded) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new DecelerateInterpolator());
        // Fill-after keeps the view at its end angle once the 500 ms animation finishes, instead
        // of snapping back.
        animationSet.setFillAfter(true);
        animationSet.setFillEnabled(true);

        float fromDegrees = expanded ? 0f : 180f;
        float toDegrees = expanded ? 180f : 0f;

        RotateAnimation rotateAnimation = new RotateAnimation(
                fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );

        rotateAnimation.setDuration(500L);
        rotateAnimation.setFillAfter(true);
        animationSet.addAnimation(rotateAnimation);
        animationSet.setAnimationListener(new EmptyAnimationListener());
        view.startAnimation(animationSet);
    }

    /**
     * Resets the arrow to 0 degrees and animates the panel from its current measured height down
     * to 0, over the same 500 ms as the arrow.
     */
    public final void animateSlideView() {
        rotateArrow(upArrow, false);

        int startHeight = slideView.getMeasuredHeight();
        int endHeight = 0;
        Animation animation = new SlideAnimation(this, startHeight, endHeight);
        animation.setDuration(500L);
        slideView.startAnimation(animation);
    }
}
