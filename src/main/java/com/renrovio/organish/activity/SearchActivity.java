/*
 * Full-text search over every page of every item. loadJson flattens the parsed contents into two
 * parallel lists, one page per entry with its item's tag line at the same index. search filters
 * them by case-insensitive substring into a second parallel pair that the adapter shows, and every
 * keystroke reruns it over all pages. A tap hands copies of the current matches to
 * DetailsViewActivity, so the viewer swipes through the matches only.
 */
package com.renrovio.organish.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.organish.R;
import com.renrovio.organish.adapters.DetailsAdapter;
import com.renrovio.organish.listeners.ListItemClickListener;
import com.renrovio.organish.models.content.Contents;
import com.renrovio.organish.models.content.Item;
import com.renrovio.organish.utility.SharedUtils;

import java.util.ArrayList;

/**
 * Searches the text of every page of the current script's contents (the same asset MainActivity
 * loads); a tap opens DetailsViewActivity over the results at that page.
 */
public class SearchActivity extends BaseActivity {

    /**
     * Parallel to mAllTagLines: index i of both lists describes the same page.
     */
    private final ArrayList<String> mAllPages = new ArrayList<>();
    private final ArrayList<String> mAllTagLines = new ArrayList<>();
    /**
     * This is the object the adapter was built with, and search clears and refills it in place.
     */
    private final ArrayList<String> mResults = new ArrayList<>();
    private final ArrayList<String> mResultTagLines = new ArrayList<>();
    private DetailsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initToolbar(true);
        setToolbarTitle(getString(R.string.search));
        enableUpButton();
        initLoader();

        RecyclerView recycler = findViewById(R.id.rvSearch);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DetailsAdapter(this, this, mResults);
        mAdapter.setItemClickListener(new ListItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The copies keep the current matches, because the next keystroke clears and
                // refills these lists.
                startActivity(DetailsViewActivity.newIntent(SearchActivity.this, new ArrayList<>(mResults),
                        new ArrayList<>(mResultTagLines), position));
            }
        });
        recycler.setAdapter(mAdapter);

        EditText edtSearch = findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });

        // Pages must be loaded before the first search. The empty query then gives no results and
        // shows the empty view.
        loadJson();
        search("");
    }

    private void search(String query) {
        // Trimmed and lowercased, so outer spaces and case are ignored. A blank query matches
        // nothing rather than everything.
        String text = query.trim().toLowerCase();
        mResults.clear();
        mResultTagLines.clear();
        if (!text.isEmpty()) {
            for (int i = 0; i < mAllPages.size(); i++) {
                // Pages are HTML, so markup is stripped before matching; a query matches the
                // visible text, not tag names.
                if (Html.fromHtml(mAllPages.get(i)).toString().toLowerCase().contains(text)) {
                    mResults.add(mAllPages.get(i));
                    mResultTagLines.add(mAllTagLines.get(i));
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        // No match shows the empty view, and any match hides the loader so the list shows.
        if (mResults.isEmpty()) {
            showEmptyView();
        } else {
            hideLoader();
        }
    }

    /** Every page with its item's tag line, from the asset chosen by the script setting. */
    private void loadJson() {
        // An unset script setting reads as true.
        SharedPreferences shared = getSharedPreferences(SharedUtils.SHARED_PREF, Context.MODE_PRIVATE);
        ArrayList<Contents> contentList = new ArrayList<>();
        MainActivity.parseContents(MainActivity.readContents(this, shared.getBoolean(SharedUtils.SHARED_ISLATIN, true)), contentList);
        for (Contents contents : contentList) {
            for (Item item : contents.getItems()) {
                // A tag line is added once per page, which keeps both lists the same length.
                for (String page : item.getDetails()) {
                    mAllPages.add(page);
                    mAllTagLines.add(item.getTagLine());
                }
            }
        }
    }
}
