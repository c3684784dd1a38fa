// Stand-in for the like-button library (not served).
package com.like;

public interface OnLikeListener {

	void liked(LikeButton likeButton);

	void unLiked(LikeButton likeButton);
}
