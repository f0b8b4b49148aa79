/*
 * Builds the genre search tab: a search box above the list and a header row inside it, followed by
 * a genre grid loaded in one request. setupViews reads the theme preference once and passes it to
 * addSearchBar and addHeader. Both keep their bindings in fields so that createAdapter and
 * onThemeChanged can use them later. createAdapter hands the header view to GenreAdapter. Because
 * of that, onItemSelected shifts indices by one and createAdapter returns null if the header was
 * never built. Submitting a query or tapping a genre passes control to mainActivity (searchRadios
 * or openGenre).
 */
package com.talrevio.radiorussia.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.GenreModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.util.ArrayList;

import unnamed.AppInfo;
import unnamed.AppPrefs;
import unnamed.BaseRadioAdapter;
import unnamed.GenreAdapter;
import unnamed.ItemFormSearchBinding;
import unnamed.ItemHeaderSearchBinding;
import unnamed.RadioApi;

public class FragmentTabSearch extends XRadioListFragment<GenreModel> {
    /**
     * Search form placed in binding.layoutTop by addSearchBar; it stays null if setup returned
     * early, which onThemeChanged checks before recolouring.
     */
    private ItemFormSearchBinding searchBinding;

    @Override
    public void setupViews() {
        try {
            // The setup runs only while the fragment has a host activity and is not destroyed;
            // otherwise the search bar and header are never created.
            if (mainActivity == null || destroyed) return;
            applyDivider(3, 3);
            // The padding is applied only on the left and right, so list items keep a small side
            // margin while the top and bottom stay flush.
            int padding = getResources().getDimensionPixelOffset(R.dimen.small_margin);
            if (binding != null && binding.recyclerView != null) {
                binding.recyclerView.setPadding(padding, 0, padding, 0);
            }
            // The preference value is passed straight in as the dark flag, so true applies the
            // dark colour set to both the search bar and the header.
            boolean noThemeSelected = AppPrefs.isNoThemeSelected(mainActivity);
            addSearchBar(noThemeSelected);
            addHeader(noThemeSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Header view built by addHeader. It is handed to GenreAdapter as its header, and its presence
     * decides both whether an adapter is created and whether selection indices are shifted.
     */
    private ItemHeaderSearchBinding headerBinding;

    private void addSearchBar(boolean dark) {
        try {
            // layoutTop must exist because the search form is added to it as a child.
            if (mainActivity == null || destroyed || binding == null || binding.layoutTop == null) return;
            // The form is inflated with layoutTop as its parent but not attached, then added
            // explicitly below with full width and wrap-content height.
            searchBinding = ItemFormSearchBinding.inflate(getLayoutInflater(), binding.layoutTop, false);
            if (searchBinding == null) return;

            // Only the dark case recolours here; a false flag keeps the colours defined in the
            // inflated layout.
            if (dark) {
                int main = ContextCompat.getColor(mainActivity, R.color.dark_text_main_color);
                int sec = ContextCompat.getColor(mainActivity, R.color.dark_text_second_color);
                if (searchBinding.tvSearchTitle != null) searchBinding.tvSearchTitle.setTextColor(main);
                if (searchBinding.edtSearch != null) {
                    searchBinding.edtSearch.setTextColor(main);
                    searchBinding.edtSearch.setHintTextColor(sec);
                }
                if (searchBinding.layoutEditSearch != null) searchBinding.layoutEditSearch.setBackgroundResource(R.drawable.bg_dark_edit_search);
                if (searchBinding.imgSearch != null)
                    ImageViewCompat.setImageTintList(searchBinding.imgSearch, ContextCompat.getColorStateList(mainActivity, R.color.dark_text_second_color));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.layoutTop.addView(searchBinding.getRoot(), params);
            // The form is already on screen at this point; without the edit field, no search
            // action can be wired.
            if (searchBinding.edtSearch == null) return;
            searchBinding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
                // Only the keyboard's search action is handled; every other action returns false
                // and is left to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        if (mainActivity == null)
                            return true;
                        AppInfo.hideSoftKeyboard(mainActivity, searchBinding.edtSearch);
                        String searchTxt = "";
                        if (searchBinding.edtSearch.getText() != null)
                            searchTxt = searchBinding.edtSearch.getText().toString();
                        // An empty query does nothing beyond hiding the keyboard. A non-empty one
                        // clears the field first, so the box is blank when the user comes back,
                        // then starts the search.
                        if (!TextUtils.isEmpty(searchTxt)) {
                            searchBinding.edtSearch.setText("");
                            mainActivity.searchRadios(searchTxt);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On an exception the action is reported as not consumed.
                        return false;
                    }
                    return true;
                }
                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addHeader(boolean dark) {
        try {
            if (mainActivity == null || destroyed || binding == null || binding.recyclerView == null) return;
            // The header is inflated against the RecyclerView so it gets matching layout params,
            // but it is not attached; GenreAdapter receives it in createAdapter.
            headerBinding = ItemHeaderSearchBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
            if (headerBinding == null) return;
            // Both title views must exist before the dark colour is applied; if either is missing,
            // the header keeps its layout colours.
            if (dark && headerBinding.tvTitle != null && headerBinding.tvSubtitle != null) {
                int main = ContextCompat.getColor(mainActivity, R.color.dark_text_main_color);
                headerBinding.tvTitle.setTextColor(main);
                headerBinding.tvSubtitle.setTextColor(main);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseRadioAdapter<GenreModel> createAdapter(ArrayList<GenreModel> itemList) {
        try {
            if (mainActivity == null || destroyed) return null;

            // The top area that holds the search bar becomes visible whenever an adapter is built.
            binding.layoutTop.setVisibility(View.VISIBLE);
            // Without a header view no adapter is created, and null is returned, the same result
            // as an exception.
            if (headerBinding == null) return null;

            BaseRadioAdapter<GenreModel> adapter = new GenreAdapter(mainActivity, itemList, headerBinding.getRoot());
            adapter.setOnItemClickListener(model -> {
                if (mainActivity != null && model != null) mainActivity.openGenre(model);
            });
            return adapter;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public ResultModel<GenreModel> fetchPage(int offset, int itemCount) {
        try {
            // offset and itemCount are ignored: the whole genre list comes back in one result.
            // Offline, or on an exception, the result is null.
            if (mainActivity != null && AppInfo.isOnline(mainActivity))
                return RadioApi.getGenres();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onItemSelected(int index) {
        try {
            // With a header in place, list indices move up by one before reaching the base class.
            // For example, index 0 becomes 1.
            super.onItemSelected(headerBinding != null ? index + 1 : index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshItemById(long id, boolean inFavouriteList) {

    }

    @Override
    public void onThemeChanged(boolean darkTheme) {
        try {
            super.onThemeChanged(darkTheme);
            if (mainActivity == null)
                return;

            // darkTheme = true selects the dark colour set and false selects the light set,
            // overriding whatever setup applied from the preference.
            int mainColor = ContextCompat.getColor(mainActivity, darkTheme ? R.color.dark_text_main_color : R.color.light_text_main_color);
            int secondColor = ContextCompat.getColor(mainActivity, darkTheme ? R.color.dark_text_second_color : R.color.light_text_second_color);
            // Both bindings are null until setupViews has built them, so recolouring skips
            // whatever does not exist yet.
            if (headerBinding != null) {
                if (headerBinding.tvTitle != null) headerBinding.tvTitle.setTextColor(mainColor);
                if (headerBinding.tvSubtitle != null) headerBinding.tvSubtitle.setTextColor(mainColor);
            }
            if (searchBinding != null) {
                if (searchBinding.tvSearchTitle != null) searchBinding.tvSearchTitle.setTextColor(mainColor);
                if (searchBinding.edtSearch != null) {
                    searchBinding.edtSearch.setTextColor(mainColor);
                    searchBinding.edtSearch.setHintTextColor(secondColor);
                }
                // The search icon is tinted with the hint colour here, while setup tinted it with
                // the secondary text colour.
                if (searchBinding.imgSearch != null)
                    ImageViewCompat.setImageTintList(searchBinding.imgSearch, ContextCompat.getColorStateList(mainActivity, darkTheme ? R.color.dark_text_hint_color : R.color.light_text_hint_color));
                if(searchBinding.layoutEditSearch != null) searchBinding.layoutEditSearch.setBackgroundResource(darkTheme ? R.drawable.bg_dark_edit_search : R.drawable.bg_light_edit_search);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
