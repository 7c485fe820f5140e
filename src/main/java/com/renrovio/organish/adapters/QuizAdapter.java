/*
 * Lists one question's answer options and colours the rows once the answer is revealed. mRight and
 * mChosen hold row positions, with NO_POSITION meaning none; setOptions resets both, reveal sets
 * both, and each call redraws every row. The list given to the constructor is held and refilled in
 * place.
 */
package com.renrovio.organish.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.organish.R;
import com.renrovio.organish.listeners.ListItemClickListener;

import java.util.ArrayList;

/**
 * Shows the options of one quiz question. After reveal, the right option's row turns green and a
 * wrongly chosen one red.
 */
public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> {

    private final ArrayList<String> mOptions;
    private ListItemClickListener mItemClickListener;
    private int mRight = RecyclerView.NO_POSITION;
    private int mChosen = RecyclerView.NO_POSITION;

    public QuizAdapter(ArrayList<String> options) {
        this.mOptions = options;
    }

    public void setItemClickListener(ListItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /** Shows new options with no row marked. */
    public void setOptions(ArrayList<String> options) {
        mOptions.clear();
        mOptions.addAll(options);
        mRight = RecyclerView.NO_POSITION;
        mChosen = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    /**
     * Both are positions in the current options; passing NO_POSITION for one leaves that mark off.
     */
    public void reveal(int chosen, int right) {
        mChosen = chosen;
        mRight = right;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvOption.setText(mOptions.get(position));
        int color = R.color.quiz_option;
        // The right row is checked first, so a correct choice shows only green; with chosen 2 and
        // right 0, row 0 is green, row 2 red and the rest keep quiz_option.
        if (position == mRight) {
            color = R.color.quiz_right;
        } else if (position == mChosen) {
            color = R.color.quiz_wrong;
        }
        holder.tvOption.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), color));
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }

    /**
     * Inner, not static, so a click reads mItemClickListener when it happens; a listener set after
     * the rows exist still receives taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvOption;

        ViewHolder(View itemView) {
            super(itemView);
            tvOption = itemView.findViewById(R.id.option_text);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition is NO_POSITION after notifyDataSetChanged until the next
                // layout, or while the row is being removed, so such taps are dropped.
                if (mItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(getAdapterPosition(), v);
                }
            });
        }
    }
}
