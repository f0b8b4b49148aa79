/*
 * Declares the callbacks that a VideoController sends to a listener about its rendering surface
 * (texture or holder), its views, and playback progress, position, state and visibility. Ready and
 * changed events each come in texture, holder and view forms. The interface holds no state and
 * sets no call order.
 */
package com.bytedance.sdk.openadsdk.core.video;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.widget.VideoControlView;

import unnamed.BaseVideoListener;
import unnamed.VideoController;

/** Callbacks from the video controller about its surface, views and playback. */
public interface VideoPlayerListener extends BaseVideoListener {
    /**
     * onViewClicked is inherited from BaseVideoListener and only redeclared here.
     */
    @Override
    void onViewClicked(VideoController controller, View view);

    void onViewAttached(VideoController controller, View view);

    void onProgressChanged(VideoController controller, int progress);

    void onSurfaceTextureReady(VideoController controller, SurfaceTexture surfaceTexture);

    void onSurfaceHolderReady(VideoController controller, SurfaceHolder surfaceHolder);

    void onViewReady(VideoController controller, View view);

    /**
     * The only callback that gets no controller, so implementers cannot tell which controller sent
     * it.
     */
    void onInfoChanged(VideoControlView.ControlState controlState, String info);

    void onPositionUpdated(VideoController controller, int position);

    void onPlayStateChanged(VideoController controller, int state, boolean flag);

    void onSurfaceTextureChanged(VideoController controller, SurfaceTexture surfaceTexture);

    void onSurfaceHolderChanged(VideoController controller, SurfaceHolder surfaceHolder);

    void onViewChanged(VideoController controller, View view);

    void onVisibilityChanged(VideoController controller, View view, boolean visible, boolean flag);

    void onViewReleased(VideoController controller, View view);
}
