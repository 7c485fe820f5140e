/*
 * Lists angle-based methods as rows, each with a title and an icon. Each row's icon is set against
 * the method stored in the given preferences, and a tapped row's item is passed to the caller's
 * AngleBasedClickListener, which decides what a tap does.
 */
package com.renrovio.organish.activity.prayer_times.adapter

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrovio.organish.R
import com.renrovio.organish.activity.prayer_times.model.AngleBased
import com.renrovio.organish.activity.prayer_times.util.SharedPrefUtils
import com.renrovio.organish.databinding.ItemConventionBinding

class AngleBasedAdapter(
    private val conventions: List<AngleBased>,
    private val sharedPreferences: SharedPreferences,
    private val conventionClickListener: AngleBasedClickListener
) :
    RecyclerView.Adapter<AngleBasedAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemConventionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemConventionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            tvConventionTitle.text = conventions[position].name
            // The stored choice is read again on every bind, so rebound rows reflect the latest
            // save; the adapter never calls notify itself, so rows already on screen keep their
            // icon until they are rebound.
            val angleBased = SharedPrefUtils.getAngleBased(sharedPreferences)

            // Rows are matched by method alone: if the stored method equals conventions[1].method,
            // row 1 gets ic_enable and every row with a different method gets ic_disable.
            if (angleBased.method == conventions[position].method) {
                itemEnabled.setImageResource(R.drawable.ic_enable)
            }else{
                itemEnabled.setImageResource(R.drawable.ic_disable)
            }
        }
        holder.binding.root.setOnClickListener {
            conventionClickListener.onClick(conventions[position])
        }
    }

    override fun getItemCount(): Int = conventions.size
    /**
     * Wraps a plain lambda that receives the AngleBased item of the tapped row.
     */
    class AngleBasedClickListener(val onClick: (angleBased: AngleBased) -> Unit)
}
