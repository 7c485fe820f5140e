/*
 * Lists the Items of one Contents passed as a Serializable extra and opens DetailsActivity with
 * the tapped Item. The same Contents object supplies the adapter's list and the Item looked up by
 * tap position, so the index matches what was drawn.
 */
package com.renrovio.organish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.organish.R;
import com.renrovio.organish.adapters.ItemAdapter;
import com.renrovio.organish.listeners.ListItemClickListener;
import com.renrovio.organish.models.content.Contents;
import com.renrovio.organish.utility.ActivityUtilities;

/**
 * The items of one home-grid category (the Contents under ActivityUtilities.CONTENTS); a tap opens
 * the item's pages in DetailsActivity.
 */
public class ItemListActivity extends BaseActivity {

    private Contents mContents;
    private RecyclerView mRecycler;
    private ItemAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContents = (Contents) getIntent().getSerializableExtra(ActivityUtilities.CONTENTS);

        setContentView(R.layout.activity_item_list);
        initToolbar(true);
        setToolbarTitle(mContents.getTitle());
        enableUpButton();
        initLoader();

        mRecycler = findViewById(R.id.rvItems);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ItemAdapter(this, this, mContents.getItems());
        mAdapter.setItemClickListener(new ListItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                Intent intent = new Intent(ItemListActivity.this, DetailsActivity.class);
                // The Item travels as a Serializable extra, which DetailsActivity reads back under
                // the same ITEM key.
                intent.putExtra(DetailsActivity.ITEM, mContents.getItems().get(position));
                startActivity(intent);
            }
        });
        mRecycler.setAdapter(mAdapter);

        // A category with no items shows the empty view in place of the list.
        if (mAdapter.getItemCount() == 0) {
            showEmptyView();
        }
    }
}
