/*
 * Shows a list of Contents as RecyclerView rows, each with the item's title rendered from HTML and
 * an icon picked by keywords found in that title. onCreateViewHolder inflates a row and gives its
 * ViewHolder the click listener held at that moment, so setItemClickListener has to run before
 * rows are created or those rows report no clicks. The ViewHolder sends taps on the row container
 * to the listener with the row's position. onBindViewHolder fills the text and icon, and
 * getItemCount treats a null list as empty.
 */
package com.renrovio.organish.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.organish.R;
import com.renrovio.organish.listeners.ListItemClickListener;
import com.renrovio.organish.models.content.Contents;

import java.util.ArrayList;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
    /**
     * Kept by reference rather than copied, so later edits to the caller's list show up once the
     * RecyclerView rebinds.
     */
    private ArrayList<Contents> mContentList;
    /**
     * Used only to load the icon drawables in onBindViewHolder.
     */
    private Context mContext;
    private ListItemClickListener mItemClickListener;
    private Activity mActivity;

    public ContentAdapter(Context context, ArrayList<Contents> mContentList) {
        this.mContext = context;
        this.mContentList = mContentList;
    }

    public void setItemClickListener(ListItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public ContentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, but the parent
        // still supplies the layout params.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recycler, parent, false);
        // The listener is read here, at creation, so a listener set later reaches only holders
        // created after that call.
        ContentAdapter.ViewHolder viewHolder = new ContentAdapter.ViewHolder(itemLayoutView, viewType, mItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ContentAdapter.ViewHolder holder, int position) {
        // A null title would throw at the first contains check below.
        String title = mContentList.get(position).getTitle();
        holder.tvTitleText.setText(Html.fromHtml(title));

        // Pick the icon by matching the title in Latin or Cyrillic script. A recycled row starts
        // with no icon, as a new one does, so a title that matches no key shows none.
        holder.img_doc.setImageDrawable(null);
// These checks use separate ifs, not else-if, so the last matching block wins. For example, a
// title holding both "TASBEH" and "QIBLANI ANIQLASH" ends with the qibla icon. Matching is
// case-sensitive and runs on the raw HTML string, so "tasbeh" or a tag inside a key matches
// nothing.
if (title.contains("POKLANISH") || title.contains("\u041f\u041e\u041a\u041b\u0410\u041d\u0418\u0428"))
{
    holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.im_wudu));
}
if (title.contains("NAMOZDAGI XATOLIKLAR") || title.contains("\u041d\u0410\u041c\u041e\u0417\u0414\u0410\u0413\u0418 \u0425\u0410\u0422\u041e\u041b\u0418\u041a\u041b\u0410\u0420"))
{
    holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.im_mistakes));
}
        if (title.contains("ERKAKLAR UCHUN RENROVIO") || title.contains("\u042d\u0420\u041a\u0410\u041a\u041b\u0410\u0420 \u0423\u0427\u0423\u041d \u041d\u0410\u041c\u041e\u0417"))
        {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.im_m_nam));
        }
        if (title.contains("AYOLLAR UCHUN RENROVIO") || title.contains("\u0410\u0401\u041b\u041b\u0410\u0420 \u0423\u0427\u0423\u041d \u041d\u0410\u041c\u041e\u0417"))
        {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.im_w_nam));
        }
        if (title.contains("NAMOZDAN KEYINGI ZIKRLAR") || title.contains("\u041d\u0410\u041c\u041e\u0417\u0414\u0410\u041d \u041aE\u0419\u0418\u041d\u0413\u0418 \u0417\u0418\u041a\u0420\u041b\u0410\u0420"))
        {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.im_dua));
        }
        if (title.contains("TURLI SAVOLLAR") || title.contains("\u0422\u0423\u0420\u041b\u0418 \u0421\u0410\u0412\u041e\u041b\u041b\u0410\u0420"))
        {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.im_question));
        }
        if (title.contains("QO'SHIMCHA") || title.contains("\u049a\u040e\u0428\u0418\u041c\u0427\u0410"))
        {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.im_more));
        }
        if (title.contains("TASBEH") || title.contains("\u0422\u0410\u0421\u0411E\u04b2"))
        {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_tasbeh));
        }
        if (title.contains("RENROVIO VAQTLARI") || title.contains("\u041dA\u041c\u041e\u0417 \u0412A\u049a\u0422\u041bA\u0420\u0418"))
        {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_prayertimes));
        }
        if (title.contains("QIBLANI ANIQLASH") || title.contains("\u049a\u0418\u0411\u041b\u0410\u041d\u0418 \u0410\u041d\u0418\u049a\u041b\u0410\u0428"))
        {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.im_qibla));
        }
        if (title.contains("QAZOLAR XISOBI") || title.contains("\u049a\u0410\u0417\u041e\u041b\u0410\u0420 \u0425\u0418\u0421\u041e\u0411\u0418"))
        {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.im_qazo2));
        }
        // This key has only a Latin form, so a title written only in Cyrillic gets no news icon.
        if (title.contains("BEHAD.NEWS"))
        {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.im_news));
        }


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mContentList != null ? mContentList.size() : 0;
    }

    /**
     * Holds a row's views and forwards taps to the listener passed in at creation.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvTitleText;
        private RelativeLayout lytContainer;
        private ImageView img_doc;
        private ListItemClickListener itemClickListener;

        public ViewHolder(@NonNull View itemView, int viewType, ListItemClickListener itemClickListener) {
            super(itemView);

            this.itemClickListener = itemClickListener;
            lytContainer = itemView.findViewById(R.id.lyt_container);
            tvTitleText = itemView.findViewById(R.id.title_text);
            img_doc = itemView.findViewById(R.id.img_doc);
            // Only the container is clickable, so taps on row areas outside it are not reported.
            lytContainer.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // getLayoutPosition is the position as of the last layout pass, which can differ
                // from the adapter position while updates are pending.
                itemClickListener.onItemClick(getLayoutPosition(), view);
            }
        }
    }
}
