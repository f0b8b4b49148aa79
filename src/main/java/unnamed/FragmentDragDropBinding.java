/*
 * Inflates the player screen and looks up every view it needs once, so callers reach them as typed
 * fields. Each included layout is found by its include id and handed to a nested binding, which
 * finds its own children under that root. Every lookup goes through find, so a layout lacking any
 * required view fails at construction with the missing id's resource name, not later with a bare
 * null. Callers get the binding from inflate and attach or use the root from getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.like.LikeButton;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.ypylibs.view.YPYViewPager;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * View binding for fragment_drag_drop (the player screen), with the bindings of the layouts it
 * includes as nested classes.
 */
public final class FragmentDragDropBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnClose;

  @NonNull
  public final AppCompatImageView btnToggleAnimation;

  @NonNull
  public final TextView tvRecordInfo;

  @NonNull
  public final TextView tvRadioName;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final YPYViewPager viewPager;

  @NonNull
  public final ItemPlayBackgroundBinding layoutBackground;

  @NonNull
  public final ItemSeekbarPodcastBinding layoutSeekBar;

  @NonNull
  public final ItemSeekbarVolumeBinding layoutVolume;

  @NonNull
  public final ItemPlaySleepBinding layoutExtraButtons;

  @NonNull
  public final ItemPlayControlBinding layoutControls;

  @NonNull
  public final ItemPlayInfoBinding layoutSongInfo;

  /**
   * Private, so inflate is the only way in. The lookups run in field order, and the first missing
   * view throws before any later one is tried.
   */
  private FragmentDragDropBinding(@NonNull View rootView) {
    this.rootView = rootView;
    btnClose = find(rootView, R.id.btn_close);
    btnToggleAnimation = find(rootView, R.id.btn_toggle_animation);
    tvRecordInfo = find(rootView, R.id.tv_info_record);
    tvRadioName = find(rootView, R.id.tv_radio_name);
    tvTimer = find(rootView, R.id.tv_sleep_timer);
    viewPager = find(rootView, R.id.viewpager);
    layoutBackground = new ItemPlayBackgroundBinding(find(rootView, R.id.layout_drag_drop_bg));
    layoutSeekBar = new ItemSeekbarPodcastBinding(find(rootView, R.id.layout_seekbar_podcast));
    layoutVolume = new ItemSeekbarVolumeBinding(find(rootView, R.id.layout_seekbar_volume));
    layoutExtraButtons = new ItemPlaySleepBinding(find(rootView, R.id.layout_info_sleep));
    layoutControls = new ItemPlayControlBinding(find(rootView, R.id.layout_control));
    layoutSongInfo = new ItemPlayInfoBinding(find(rootView, R.id.layout_info_play));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the root gets layout params from parent but is
    // added separately below.
    View root = inflater.inflate(R.layout.fragment_drag_drop, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentDragDropBinding(root);
  }

  /** The view with this id under root; a missing one throws, naming its id. */
  @NonNull
  static <V extends View> V find(@NonNull View root, int id) {
    // The caller's field type chooses V. A view of another class fails with ClassCastException at
    // the assignment, not here.
    V view = root.findViewById(id);
    if (view == null) {
      // getResourceName turns the numeric id into its package-qualified name, such as an
      // id/btn_close entry, so the message shows which view is absent.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  /** Binding for item_play_background: the background image and the content's backdrop. */
  public static final class ItemPlayBackgroundBinding implements ViewBinding {
    /**
     * The include's root as found in the parent. Children are looked up only beneath it, so an id
     * repeated in another include cannot be picked up by mistake.
     */
    private final View rootView;
    public final AppCompatImageView imgBackground;
    public final View layoutContent;

    /**
     * Package-private, so only the outer constructor builds it, from the view found by the
     * include's id.
     */
    ItemPlayBackgroundBinding(View rootView) {
      this.rootView = rootView;
      imgBackground = find(rootView, R.id.img_bg_layer1);
      layoutContent = find(rootView, R.id.layout_bg_playing);
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }

  /** Binding for item_seekbar_podcast: the position bar and its times. */
  public static final class ItemSeekbarPodcastBinding implements ViewBinding {
    private final View rootView;
    /**
     * An IndicatorSeekBar from the com.warkiz widget library, typed so that callers can use its
     * own listener and progress API.
     */
    public final IndicatorSeekBar seekBarProgress;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;

    /**
     * A missing seek bar or time label throws through find just as in the outer binding.
     */
    ItemSeekbarPodcastBinding(View rootView) {
      this.rootView = rootView;
      seekBarProgress = find(rootView, R.id.seekBar_podcast);
      tvCurrentTime = find(rootView, R.id.tv_current_time);
      tvTotalTime = find(rootView, R.id.tv_duration);
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }

  /** Binding for item_seekbar_volume: the volume bar between its icons. */
  public static final class ItemSeekbarVolumeBinding implements ViewBinding {
    private final View rootView;
    public final IndicatorSeekBar seekBarVolume;
    public final ImageView imgVolumeDown;
    public final ImageView imgVolumeUp;

    /**
     * Looks up the bar and both icons under this include only.
     */
    ItemSeekbarVolumeBinding(View rootView) {
      this.rootView = rootView;
      seekBarVolume = find(rootView, R.id.seekBar_volume);
      imgVolumeDown = find(rootView, R.id.img_volume_off);
      imgVolumeUp = find(rootView, R.id.img_volume_max);
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }

  /** Binding for item_play_sleep: the equalizer and sleep timer buttons. */
  public static final class ItemPlaySleepBinding implements ViewBinding {
    private final View rootView;
    public final ImageView btnEqualizer;
    public final ImageView btnSleep;

    /**
     * Both buttons must exist in item_play_sleep, or construction of the whole screen fails.
     */
    ItemPlaySleepBinding(View rootView) {
      this.rootView = rootView;
      btnEqualizer = find(rootView, R.id.btnEqualizer);
      btnSleep = find(rootView, R.id.btnSleep);
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }

  /** Binding for item_play_control: the playback, record, download and favourite controls. */
  public static final class ItemPlayControlBinding implements ViewBinding {
    private final View rootView;
    public final ImageView btnNext;
    public final ImageView btnPrev;
    public final ImageView btnReplay;
    public final ImageView btnForward;
    public final ImageView btnRecord;
    public final ImageView btnDownload;
    /**
     * The like-button widget from its library, which keeps its own liked state.
     */
    public final LikeButton btnFavorite;
    public final FloatingActionButton fbPlay;
    public final View layoutPlay;
    public final View progressLoading;
    public final View layoutDownload;
    public final View layoutRecord;
    public final View layoutReplay;
    public final View layoutForward;

    /**
     * Fourteen lookups in field order; if views are missing, find reports only the first of them.
     */
    ItemPlayControlBinding(View rootView) {
      this.rootView = rootView;
      btnNext = find(rootView, R.id.btn_next);
      btnPrev = find(rootView, R.id.btn_prev);
      btnReplay = find(rootView, R.id.btn_replay);
      btnForward = find(rootView, R.id.btn_forward);
      btnRecord = find(rootView, R.id.btn_record);
      btnDownload = find(rootView, R.id.btn_download);
      btnFavorite = find(rootView, R.id.btn_favorite);
      fbPlay = find(rootView, R.id.fb_play);
      // The container R.id.frame_play is kept apart from fbPlay, so callers can reach both the
      // container and the button.
      layoutPlay = find(rootView, R.id.frame_play);
      progressLoading = find(rootView, R.id.play_progressBar);
      layoutDownload = find(rootView, R.id.layout_download);
      layoutRecord = find(rootView, R.id.layout_record);
      layoutReplay = find(rootView, R.id.layout_replay);
      layoutForward = find(rootView, R.id.layout_forward);
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }

  /** Binding for item_play_info: the song and singer lines. */
  public static final class ItemPlayInfoBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvDragSong;
    public final TextView tvDragSinger;

    /**
     * Both text lines must exist in item_play_info.
     */
    ItemPlayInfoBinding(View rootView) {
      this.rootView = rootView;
      tvDragSong = find(rootView, R.id.tv_drag_song);
      tvDragSinger = find(rootView, R.id.tv_drag_singer);
    }

    @Override
    @NonNull
    public View getRoot() {
      // Returns the include's root as it was found, not a new view.
      return rootView;
    }
  }
}
