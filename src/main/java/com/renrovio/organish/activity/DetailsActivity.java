/*
 * Lists one Item's pages, read from the Serializable ITEM extra. On a tap it hands the whole page
 * list and the tapped index to DetailsViewActivity, so the viewer can swipe across all of the
 * item's pages from that point.
 */
package com.renrovio.organish.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.organish.R;
import com.renrovio.organish.adapters.DetailsAdapter;
import com.renrovio.organish.listeners.ListItemClickListener;
import com.renrovio.organish.models.content.Item;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The numbered pages of one Item (under ITEM); a tap opens DetailsViewActivity at that page.
 */
public class DetailsActivity extends BaseActivity {
    public static final String ITEM = "item";

    private Item mItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, because the toolbar title and the adapter both read mItem
        // right after this line.
        mItem = (Item) getIntent().getSerializableExtra(ITEM);

        setContentView(R.layout.activity_details);
        initToolbar(true);
        setToolbarTitle(mItem.getTagLine());
        enableUpButton();

        RecyclerView recycler = findViewById(R.id.rvDetails);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        DetailsAdapter adapter = new DetailsAdapter(this, this, mItem.getDetails());
        adapter.setItemClickListener(new ListItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Every page belongs to the same item, so the tag-line list is that one tag line
                // repeated once per page; three pages give three copies. It is wrapped in an
                // ArrayList because Collections.nCopies returns an unmodifiable List and newIntent
                // takes an ArrayList.
                ArrayList<String> tagLines = new ArrayList<>(Collections.nCopies(mItem.getDetails().size(), mItem.getTagLine()));
                startActivity(DetailsViewActivity.newIntent(DetailsActivity.this, mItem.getDetails(), tagLines, position));
            }
        });
        recycler.setAdapter(adapter);
    }
}
