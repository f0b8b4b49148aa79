/*
 * Inflates or wraps item_header_search, checking that its title, subtitle, countries block and
 * country grid all exist before building the binding. bind looks each id up in order, keeping the
 * id last tried so a failure can name it in the exception. inflate defers to bind, so both paths
 * share the checks and both require a LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.R;

/**
 * View binding for item_header_search: the header's title and subtitle over its country grid.
 */
public final class ItemHeaderSearchBinding implements ViewBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout layoutCountries;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Receives views bind has already found and checked, doing no lookups itself.
   */
  private ItemHeaderSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle, @NonNull LinearLayout layoutCountries,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.layoutCountries = layoutCountries;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSearchBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, which the message below uses.
    int id;
    // Any missing view breaks out of this labelled block to the single throw. Only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The subtitle field is bound to the view with id tv_des.
      id = R.id.tv_des;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_countries;
      LinearLayout layoutCountries = rootView.findViewById(id);
      if (layoutCountries == null) {
        break missingId;
      }

      id = R.id.recycler_view_countries;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise it throws
      // ClassCastException rather than the missing-view error.
      return new ItemHeaderSearchBinding((LinearLayout) rootView, tvTitle, tvSubtitle,
          layoutCountries, recyclerView);
    }
    // getResourceName gives the id's package:type/name form, so the exception names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
