/*
 * Inflates or wraps item_form_search, checking that its four required views exist before it builds
 * the binding. bind looks each id up in turn and remembers the id last tried, so a failure can
 * name the missing view in its exception. inflate defers to bind, so both routes share the same
 * checks, and both require the layout's root to be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.R;

/**
 * View binding for item_form_search: the search bar's title, its field and icon.
 */
public final class ItemFormSearchBinding implements ViewBinding {
  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout layoutEditSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Receives views that bind has already found and null-checked. It does no lookups of its own.
   */
  private ItemFormSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearchTitle,
      @NonNull EditText edtSearch, @NonNull LinearLayout layoutEditSearch, @NonNull ImageView imgSearch) {
    this.rootView = rootView;
    this.tvSearchTitle = tvSearchTitle;
    this.edtSearch = edtSearch;
    this.layoutEditSearch = layoutEditSearch;
    this.imgSearch = imgSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names exactly the view that was
    // missing.
    int id;
    // The labelled block is the single failure exit: any null lookup breaks to the throw below,
    // while full success returns from inside the block.
    missingId: {
      id = R.id.tvSearch;
      TextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.layout_ed_search;
      LinearLayout layoutEditSearch = rootView.findViewById(id);
      if (layoutEditSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemFormSearchBinding((LinearLayout) rootView, tvSearchTitle, edtSearch,
          layoutEditSearch, imgSearch);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
