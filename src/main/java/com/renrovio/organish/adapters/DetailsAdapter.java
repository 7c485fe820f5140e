/*
 * Lists plain strings in a RecyclerView, each row showing the string rendered from HTML and its
 * 1-based place in the list. The click listener is captured when each holder is created, so it
 * must be set before rows are made. Taps on a row's card reach the listener with the row's layout
 * position.
 */
package com.renrovio.organish.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.organish.R;
import com.renrovio.organish.listeners.ListItemClickListener;

import java.util.ArrayList;

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.ViewHolder> {
    /**
     * Stored by reference, and a null list gives zero rows.
     */
    private ArrayList<String> mItemList;
    private Context mContext;
    private ListItemClickListener mItemClickListener;
    private Activity mActivity;

    public DetailsAdapter(Context context, Activity activity, ArrayList<String> itemList) {
        this.mContext = context;
        this.mActivity = activity;
        this.mItemList = itemList;
    }

    public void setItemClickListener(ListItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public DetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_recycler, parent, false);
        // The holder keeps the listener present at this moment. A later setItemClickListener call
        // does not reach rows already created.
        DetailsAdapter.ViewHolder viewHolder = new DetailsAdapter.ViewHolder(itemLayoutView, viewType, mItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull DetailsAdapter.ViewHolder holder, int position) {
        // A null entry in the list would throw here.
        String title = mItemList.get(position).toString();
        holder.tvTitleText.setText(Html.fromHtml(title));
        // Numbering is 1-based, so position 0 shows "1". The number follows the position, not the
        // content.
        holder.tvTagText.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return mItemList != null ? mItemList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvTagText;
        private TextView tvTitleText;

        private RelativeLayout lytContainer;
        private CardView carditemm;
        private ListItemClickListener itemClickListener;

        public ViewHolder(@NonNull View itemView, int viewType, ListItemClickListener itemClickListener) {
            super(itemView);

            this.itemClickListener = itemClickListener;
            tvTagText = itemView.findViewById(R.id.item_tag);
            tvTitleText = itemView.findViewById(R.id.item_title);
            lytContainer = itemView.findViewById(R.id.lyt_container);
            carditemm = itemView.findViewById(R.id.carditemm);
            // Only the card is clickable, not the whole row view.
            carditemm.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // Reports the layout position from the last layout pass, which can lag the adapter
                // position while changes are pending.
                itemClickListener.onItemClick(getLayoutPosition(), view);
            }
        }
    }
}
