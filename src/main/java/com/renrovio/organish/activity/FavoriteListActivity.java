/*
 * Lists saved favourite pages from the favourites store and rebuilds that list on every resume, so
 * entries removed in the viewer are gone on return. mFavoriteList is the one list object handed to
 * the adapter, and loadData clears and refills it in place before notifying the adapter. A row tap
 * opens the viewer over all favourites at the tapped index. A tap on the delete button removes
 * that entry and reloads.
 */
package com.renrovio.organish.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.organish.R;
import com.renrovio.organish.adapters.FavoriteAdapter;
import com.renrovio.organish.data.sqlite.FavoriteDbController;
import com.renrovio.organish.listeners.ListItemClickListener;
import com.renrovio.organish.models.favorite.FavoriteModel;

import java.util.ArrayList;

/**
 * Saved pages, read again on every resume; a tap opens them in DetailsViewActivity at that page,
 * the delete button removes one.
 */
public class FavoriteListActivity extends BaseActivity {

    private FavoriteDbController mFavoriteDbController;
    /**
     * Final, so clearing and refilling never replaces the object the adapter was built with.
     */
    private final ArrayList<FavoriteModel> mFavoriteList = new ArrayList<>();
    private FavoriteAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFavoriteDbController = new FavoriteDbController(getApplicationContext());

        setContentView(R.layout.activity_favorite_list);
        initToolbar(true);
        setToolbarTitle(getString(R.string.favorites));
        enableUpButton();
        initLoader();

        RecyclerView recycler = findViewById(R.id.rvFavorites);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FavoriteAdapter(mFavoriteList);
        mAdapter.setItemClickListener(new ListItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // One listener serves both the row and its delete button, and the view's id tells
                // them apart.
                if (view.getId() == R.id.btn_delete) {
                    mFavoriteDbController.deleteFavItem(mFavoriteList.get(position).getDetails());
                    loadData();
                } else {
                    ArrayList<String> pages = new ArrayList<>();
                    ArrayList<String> tagLines = new ArrayList<>();
                    // Pages and tag lines are built in list order, so index position in them is
                    // the tapped favourite.
                    for (FavoriteModel model : mFavoriteList) {
                        pages.add(model.getDetails());
                        tagLines.add(model.getTagLine());
                    }
                    startActivity(DetailsViewActivity.newIntent(FavoriteListActivity.this, pages, tagLines, position));
                }
            }
        });
        recycler.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * The first call comes from onResume, which runs after onCreate has created the adapter. An
     * empty store shows the empty view instead of hiding the loader.
     */
    private void loadData() {
        showLoader();
        mFavoriteList.clear();
        mFavoriteList.addAll(mFavoriteDbController.getAllData());
        mAdapter.notifyDataSetChanged();
        if (mFavoriteList.isEmpty()) {
            showEmptyView();
        } else {
            hideLoader();
        }
    }
}
