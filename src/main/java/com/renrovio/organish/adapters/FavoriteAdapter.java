/*
 * Binds a list of FavoriteModel pages into rows showing the tag line and the details, both
 * rendered from HTML. The adapter keeps the caller's list itself, so changes to that list show
 * after a notify call. Each holder takes the listener when it is created and forwards card and
 * delete taps with the row's layout position.
 */
package com.renrovio.organish.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.organish.R;
import com.renrovio.organish.listeners.ListItemClickListener;
import com.renrovio.organish.models.favorite.FavoriteModel;

import java.util.ArrayList;

/**
 * Saved pages in item_favorite_recycler rows. Taps on the card and on the delete button both go to
 * the listener; the view passed tells them apart (R.id.btn_delete for the button).
 */
public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
    private final ArrayList<FavoriteModel> mItemList;
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; holders built
     * earlier keep the listener they got, null included.
     */
    private ListItemClickListener mItemClickListener;

    public FavoriteAdapter(ArrayList<FavoriteModel> itemList) {
        this.mItemList = itemList;
    }

    public void setItemClickListener(ListItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_recycler, parent, false);
        return new ViewHolder(itemLayoutView, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FavoriteModel model = mItemList.get(position);
        // Both strings are stored as HTML, so Html.fromHtml turns the markup into styled text
        // instead of showing the tags.
        holder.tvTitleText.setText(Html.fromHtml(model.getDetails()));
        holder.tvTagText.setText(Html.fromHtml(model.getTagLine()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mItemList != null ? mItemList.size() : 0;
    }

    /**
     * Static, so it reaches the listener only through the reference handed to its constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView tvTagText;
        private final TextView tvTitleText;
        private final ListItemClickListener itemClickListener;

        public ViewHolder(@NonNull View itemView, ListItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            tvTagText = itemView.findViewById(R.id.item_tag);
            tvTitleText = itemView.findViewById(R.id.item_title);
            CardView carditemm = itemView.findViewById(R.id.carditemm);
            ImageButton btnDelete = itemView.findViewById(R.id.btn_delete);
            carditemm.setOnClickListener(this);
            btnDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // Without a listener the tap does nothing. The position is the row as currently
                // laid out, which can differ from the adapter position while an update is pending.
                itemClickListener.onItemClick(getLayoutPosition(), view);
            }
        }
    }
}
