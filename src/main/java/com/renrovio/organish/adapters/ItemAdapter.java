/*
 * Shows a list of Item entries in a RecyclerView, one row per item, with each item's tag line
 * rendered as HTML text beside an icon. The icon is picked by comparing that tag line against
 * fixed section titles. The adapter inflates rows into ViewHolders, which look up their image,
 * text and container views once; binding then fills those views for a position. Clicks go from a
 * row's container through its holder to a ListItemClickListener, which each holder receives when
 * it is created.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.organish.R;
import com.renrovio.organish.listeners.ListItemClickListener;
import com.renrovio.organish.models.content.Item;

import java.util.ArrayList;

/**
 * Keeps the caller's list reference as given. Later changes to that list reach the screen only
 * once the caller notifies the adapter.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    /**
     * Used during binding to resolve the icon drawables.
     */
    private Context mContext;
    private Activity mActivity;
    private ArrayList<Item> mItemList;
    /**
     * May be null, in which case row clicks do nothing.
     */
    private ListItemClickListener mItemClickListener;

    public ItemAdapter(Context context, Activity activity, ArrayList<Item> itemList) {
        this.mContext = context;
        this.mActivity = activity;
        this.mItemList = itemList;
    }

    /**
     * Call this before the RecyclerView creates its rows. Each holder copies the listener at
     * construction, so holders built earlier keep the old value, possibly null.
     */
    public void setItemClickListener(ListItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // lets the row's layout params resolve against it.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_recycler, parent, false);
        // Reads the adapter's current listener at this moment and stores it in the holder.
        ViewHolder viewHolder = new ViewHolder(itemLayoutView, viewType, mItemClickListener);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException during layout.
        return mItemList != null ? mItemList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The RecyclerView supplies a position in the range 0 to getItemCount() minus 1.
        Item item = mItemList.get(position);

        String title = item.getTagLine();
        // The tag line is parsed as HTML, so any markup in it displays as styling rather than as
        // raw tags.
        holder.tvTitleText.setText(Html.fromHtml(title));

        // Matching below uses the raw tag line, not the parsed text. For example, "<b>AZON</b>"
        // would display as bold AZON but match no title and fall through to the placeholder.
        String titleText = item.getTagLine();

        // Pick the icon by section title (Latin or Cyrillic); unknown titles show the layout's
        // placeholder
        if ("TAHORAT OLISH TARTIBI".equals(titleText) || "ТАҲОРАТ ОЛИШ ТАРТИБИ".equals(titleText)) {
            // Each comparison is exact and case-sensitive, with the literal on the left so a null
            // tag line just fails every test. "Tahorat nima?" would not match "TAHORAT NIMA?".
            // Several titles share one drawable: this and the next four all use im_wudu.
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_wudu));
        } else if ("TAHORAT NIMA?".equals(titleText) || "ТАҲОРАТ НИМА".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_wudu));
        } else if ("TAHORATNI BUZADIGAN HOLLAR".equals(titleText) || "ТАҲОРАТНИ БУЗАДИГАН ҲОЛЛАР".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_wudu));
        } else if ("G'USL".equals(titleText) || "ҒУСЛ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_wudu));
        } else if ("TAYAMMUM".equals(titleText) || "ТАЯММУМ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_wudu));
        } else if ("Eslatma".equals(titleText) || "Эслатма".equals(titleText)) {
            // Unlike most titles this one is mixed case, so the tag line must use exactly this
            // casing to get result_1.
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.result_1));
        } else if ("NAMOZNI BUZADIGAN HOLLAR".equals(titleText) || "НАМОЗНИ БУЗАДИГАН ҲОЛЛАР".equals(titleText)) {
            // This and the following prayer-step titles, through Salom, all map to im_mistakes.
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_mistakes));
        } else if ("Niyat/Qavma".equals(titleText) || "Ният/Қавма".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_mistakes));
        } else if ("Takbir".equals(titleText) || "Такбир".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_mistakes));
        } else if ("Qiyom".equals(titleText) || "Қиём".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_mistakes));
        } else if ("Ruku".equals(titleText) || "Руку".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_mistakes));
        } else if ("Sajda".equals(titleText) || "Сажда".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_mistakes));
        } else if ("Jalsa/Qa'da".equals(titleText) || "Жалса/Қаъда".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_mistakes));
        } else if ("Salom".equals(titleText) || "Салом".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_mistakes));
        } else if ("BOMDOD NAMOZI".equals(titleText) || "БОМДОД НАМОЗИ".equals(titleText)) {
            // Each daily prayer gets its own drawable from here on, except that VITR and XUFTON
            // below both use im_xufton.
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_bomdod));
        } else if ("PESHIN NAMOZI".equals(titleText) || "\u041fE\u0428\u0418\u041d \u041d\u0410\u041c\u041e\u0417\u0418".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_peshin));
        } else if ("ASR NAMOZI".equals(titleText) || "АСР НАМОЗИ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_asr));
        } else if ("SHOM NAMOZI".equals(titleText) || "ШОМ НАМОЗИ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_shom));
        } else if ("VITR NAMOZI".equals(titleText) || "ВИТР НАМОЗИ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_xufton));
        } else if ("XUFTON NAMOZI".equals(titleText) || "ХУФТОН НАМОЗИ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_xufton));
        } else if ("AYOLLARGA XOS HOLATLAR".equals(titleText) || "АЁЛЛАРГА ХОС ҲОЛАТЛАР".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_w_nam));
        } else if ("NAMOZDAN KEYINGI ZIKRLAR".equals(titleText) || "\u041d\u0410\u041c\u041e\u0417\u0414\u0410\u041d \u041aE\u0419\u0418\u041d\u0413\u0418 \u0417\u0418\u041a\u0420\u041b\u0410\u0420".equals(titleText)) {
            // This and the next three titles share im_dua, as does QAZO NAMOZLARI further down.
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_dua));
        } else if ("OYATAL KURSI".equals(titleText) || "ОЯТАЛ КУРСИ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_dua));
        } else if ("TASBEH".equals(titleText) || "\u0422\u0410\u0421\u0411E\u04b2".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_dua));
        } else if ("KALIMAI TAVHID".equals(titleText) || "КАЛИМАИ ТАВҲИД".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_dua));
        } else if ("JUMA NAMOZI".equals(titleText) || "ЖУМА НАМОЗИ".equals(titleText)) {
            // Congregational prayer titles (JUMA, HAYIT, MUSOFIR and JANOZA) use im_team.
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_team));
        } else if ("HAYIT NAMOZI".equals(titleText) || "ҲАЙИТ НАМОЗИ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_team));
        } else if ("MUSOFIR NAMOZI".equals(titleText) || "МУСОФИР НАМОЗИ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_team));
        } else if ("QAZO NAMOZLARI".equals(titleText) || "ҚАЗО НАМОЗЛАРИ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_dua));
        } else if ("JANOZA NAMOZI".equals(titleText) || "ЖАНОЗА НАМОЗИ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_team));
        } else if ("POKLANISHGA OID SAVOLLAR".equals(titleText) || "ПОКЛАНИШГА ОИД САВОЛЛАР".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_wudu));
        } else if ("NAMOZGA OID SAVOLLAR".equals(titleText) || "НАМОЗГА ОИД САВОЛЛАР".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_m_nam));
        } else if ("SAJDAI SAHV".equals(titleText) || "САЖДАИ САҲВ".equals(titleText)) {
            // Everything from here through SURA VA DUOLAR maps to im_more.
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_more));
        } else if ("DUO".equals(titleText) || "ДУО".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_more));
        } else if ("OLTI DINIY KALIMA".equals(titleText) || "ОЛТИ ДИНИЙ КАЛИМА".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_more));
        } else if ("SALOVOTLAR".equals(titleText) || "САЛОВОТЛАР".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_more));
        } else if ("QUR'ONI KARIMDAN BA'ZI DUOLAR".equals(titleText) || "ҚУРЪОНИ КАРИМДАН БАЪЗИ ДУОЛАР".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_more));
        } else if ("ALLOH TAOLONING O'N TO'RT SIFATI".equals(titleText) || "АЛЛОҲ ТАОЛОНИНГ ЎН ТЎРТ СИФАТИ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_more));
        } else if ("QIRQ FARZ".equals(titleText) || "ҚИРҚ ФАРЗ".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_more));
        } else if ("SURA VA DUOLAR".equals(titleText) || "СУРА ВА ДУОЛАР".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_more));
        } else if ("AZON".equals(titleText) || "АЗОН".equals(titleText)) {
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.im_azan));
        } else {
            // Setting an image in every case matters because holders are recycled. Without this
            // branch, a row with an unmatched title would keep the icon of whatever item it last
            // showed.
            holder.img_doc.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_placeholder));
        }
    }

    /**
     * Static, so it holds no reference to the adapter. The click listener arrives through the
     * constructor instead.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Bound per position by onBindViewHolder, which always replaces its drawable.
         */
        private ImageView img_doc;
        private RelativeLayout lytContainer;
        private TextView tvTitleText;
        private ListItemClickListener itemClickListener;

        /**
         * viewType is received but not read here; every row uses the same layout.
         */
        public ViewHolder(View itemLayoutView, int viewType, ListItemClickListener itemClickListener) {
            super(itemLayoutView);

            this.itemClickListener = itemClickListener;

            // Views are looked up once per holder, so binding a recycled row avoids repeated
            // findViewById calls.
            this.img_doc = itemLayoutView.findViewById(R.id.img_doc);
            this.lytContainer = itemLayoutView.findViewById(R.id.lyt_container);
            this.tvTitleText = itemLayoutView.findViewById(R.id.title_text);

            // The holder itself handles clicks, and only on the container view, so the listener
            // sees taps that land on that container.
            lytContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener supplied at creation, taps are silently ignored.
            if (itemClickListener != null) {
                // getLayoutPosition reports where the row currently sits in the laid-out list. The
                // clicked container is passed along as the view.
                itemClickListener.onItemClick(getLayoutPosition(), view);
            }
        }
    }

}
