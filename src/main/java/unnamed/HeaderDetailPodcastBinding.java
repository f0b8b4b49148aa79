/*
 * Inflates item_header_detail_podcast and looks up the podcast header's views once, keeping each
 * in a public final field for the detail screen to fill. Only inflate creates a binding: it
 * inflates the layout detached, adds the root to parent itself when asked, and hands the root to
 * the private constructor, which does every lookup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.R;

/** View binding for item_header_detail_podcast: a podcast's artwork over its blurred copy, texts, link and "play all". */
public final class HeaderDetailPodcastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View headerLayout;

  @NonNull
  public final ImageView artwork;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView artistView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView episodesView;

  @NonNull
  public final View linkView;

  @NonNull
  public final View linkButton;

  @NonNull
  public final View playAllButton;

  /**
   * Each findViewById searches the whole subtree under rootView, so these ids need only be unique
   * within this header. Nothing here checks the results, unlike the bind methods of other bindings
   * that throw on a missing view.
   */
  private HeaderDetailPodcastBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.headerLayout = rootView.findViewById(R.id.layout_header);
    this.artwork = rootView.findViewById(R.id.img_header_podcast);
    this.background = rootView.findViewById(R.id.img_header_bg);
    this.titleView = rootView.findViewById(R.id.tv_header_name);
    this.artistView = rootView.findViewById(R.id.tv_header_sub_name);
    this.descriptionView = rootView.findViewById(R.id.tv_header_des);
    this.episodesView = rootView.findViewById(R.id.tv_header_number_track);
    this.linkView = rootView.findViewById(R.id.layout_ripple_info);
    this.linkButton = rootView.findViewById(R.id.btn_info);
    this.playAllButton = rootView.findViewById(R.id.btn_play_all);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets parent supply layout params, and
    // inflate then returns the inflated root rather than parent. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_header_detail_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new HeaderDetailPodcastBinding(root);
  }
}
