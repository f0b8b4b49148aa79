package com.like;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for LikeButton (com.like, not served): shows its like or unlike drawable; a tap toggles
 * the state and tells the listener.
 */
public class LikeButton extends AppCompatImageView {

    private boolean liked;
    private int likeDrawableRes;
    private int unlikeDrawableRes;
    private OnLikeListener listener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A tap swaps the drawable at once; the library plays a like animation, which this stub
        // lacks.
        setOnClickListener(v -> {
            setLiked(!liked);
            if (listener != null) {
                if (liked) listener.liked(this);
                else listener.unLiked(this);
            }
        });
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setImageResource(liked ? likeDrawableRes : unlikeDrawableRes);
    }

    public void setLikeDrawableRes(int res) {
        likeDrawableRes = res;
        setLiked(liked);
    }

    public void setUnlikeDrawableRes(int res) {
        unlikeDrawableRes = res;
        setLiked(liked);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }
}
