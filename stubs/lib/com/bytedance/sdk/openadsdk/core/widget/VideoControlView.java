// Stand-in for the ByteDance/Pangle ad SDK's video control view (not served here): only what
// VideoPlayerListener names.
package com.bytedance.sdk.openadsdk.core.widget;

public class VideoControlView {

    /** The control's state, handed to VideoPlayerListener.onInfoChanged. */
    public enum ControlState {
    }
}
