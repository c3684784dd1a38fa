/*
 * Feeds a RecyclerView-backed pager with full-size images. Each page is a bare ImageView built in
 * code and filling its parent. Binding resolves the slide's image name to either a URL string or
 * an asset URI and hands it to Glide. Callers fill the public items list directly, so they must
 * notify the adapter after changing it.
 */
package adapters;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import slides.ImageSlideItem;

import util.ImageSourceResolver;

import java.util.ArrayList;

public final class ImagePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final ArrayList<ImageSlideItem> items = new ArrayList<>();
	private final Activity activity;

	public ImagePagerAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ImageView imageView = new ImageView(activity);
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return new RecyclerView.ViewHolder(imageView) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast of itemView below holds because onCreateViewHolder only ever builds an
		// ImageView.
		Object source = ImageSourceResolver.resolve(activity, items.get(position).image.getImage_name());
		Glide.with(activity).load(source).into((ImageView) holder.itemView);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
