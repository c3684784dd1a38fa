// Stand-in for the like-button library (not served): a tap flips it; red is liked, grey not.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LikeButton extends View {

	private OnLikeListener listener;
	private boolean liked;

	public LikeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLiked(false);
		setOnClickListener(view -> {
			setLiked(!liked);
			if (liked) {
				listener.liked(this);
			} else {
				listener.unLiked(this);
			}
		});
	}

	public void setOnLikeListener(OnLikeListener listener) {
		this.listener = listener;
	}

	public void setLiked(boolean liked) {
		this.liked = liked;
		setBackgroundColor(liked ? 0xFFE53935 : 0xFF9E9E9E);
	}

	public boolean isLiked() {
		return liked;
	}
}
