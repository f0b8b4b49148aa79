/*
 * Loads the tag list for the tag name passed to newInstance and shows it in a three-column
 * staggered grid. onCreate reads the tag from the arguments, and onCreateView then finds the views
 * and starts loadTags, so the tag is set before any request. fetchTags tries each entry of
 * serverUrls in order through asynchronous Retrofit calls. It moves to the next entry on an error
 * or an unsuccessful response, and stops at the first success, which goes to showTags.
 */
package com.talrevio.radiorussia.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.CountriesResponseItem;
import com.talrevio.radiorussia.services.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.ListUtils;
import unnamed.StationAdapter;

/**
 * Shows the tags matching one tag name, with their station counts, taken from the first server in
 * serverUrls that answers successfully.
 */
public class FragmentTagWiseList extends Fragment {

    private String tag;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    // List of fallback servers with trailing slash
    private final List<String> serverUrls = ListUtils.listOf(
            "https://de1.api.radio-browser.info/json/",
            "https://de2.api.radio-browser.info/json/",
            "https://fi1.api.radio-browser.info/json/"
    );

    /**
     * 🔹 API Call start point
     */
    private void loadTags() {
        progressBar.setVisibility(View.VISIBLE);
        // Each load starts with an empty list and server index 0. The list is filled only by the
        // one server that succeeds, so results from several servers are never mixed.
        fetchTags(new ArrayList<>(), 0);
    }

    /**
     * 🔹 Try multiple servers if one fails
     */
    private void fetchTags(List<CountriesResponseItem> tags, int index) {
        // Passing the last index means every server failed. The spinner is hidden and nothing else
        // is shown, with no toast.
        if (index >= serverUrls.size()) {
            progressBar.setVisibility(View.GONE);
            return;
        }

        String baseUrl = serverUrls.get(index);
        // A service is built for each attempt because every server has its own base URL.
        ApiInterface apiService = ApiClient.getClient(baseUrl).create(ApiInterface.class);

        Call<List<CountriesResponseItem>> call = apiService.getTagWiseList(tag);
        call.enqueue(new Callback<List<CountriesResponseItem>>() {
            @Override
            public void onResponse(@NonNull Call<List<CountriesResponseItem>> call,
                                   @NonNull Response<List<CountriesResponseItem>> response) {
                // A non-2xx status or a null body is treated like a network failure and moves on
                // to the next server.
                if (response.isSuccessful() && response.body() != null) {
                    tags.addAll(response.body());
                    showTags(tags);
                } else {
                    // The next attempt starts from inside the callback with the same list. With
                    // three servers, a run with every attempt failing tries indices 0, 1 and 2,
                    // then stops at 3.
                    fetchTags(tags, index + 1);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<CountriesResponseItem>> call,
                                  @NonNull Throwable t) {
                Log.e("FragmentTagWiseList", "API call failed: " + t.getMessage());
                fetchTags(tags, index + 1);
            }
        });
    }

    /**
     * The tag is stored in the arguments under "tag", the same key onCreate reads, so it survives
     * when the system recreates the fragment.
     */
    public static FragmentTagWiseList newInstance(String tag) {
        FragmentTagWiseList fragment = new FragmentTagWiseList();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }


    private void showTags(List<CountriesResponseItem> tags) {
        // The response can arrive after the fragment has left its activity, when getActivity would
        // be null.
        if (!isAdded()) {
            return; // Fragment not attached
        }

        progressBar.setVisibility(View.GONE);

        // A successful but empty answer shows a short toast instead of a grid.
        if (!tags.isEmpty()) {
            StationAdapter tagAdapter = new StationAdapter(getActivity(), tags, "Tags");

            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(tagAdapter);
        } else {
            Toast.makeText(getActivity(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tag_wise_list, container, false);
        progressBar = view.findViewById(R.id.progressbar);
        recyclerView = view.findViewById(R.id.recycler_view_tags);

        // Loading starts each time the view is created, so a page whose view was destroyed fetches
        // its tags again when it comes back.
        loadTags();
        return view;
    }
}
