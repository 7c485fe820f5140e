/*
 * Lists prayer-time conventions as rows with a title and an icon, marking the stored convention as
 * enabled. It reads the current choice from the given preferences through SharedPrefUtils and
 * passes a tapped row's item to a ConventionClickListener. Saving is left to the caller.
 */
package com.renrovio.organish.activity.prayer_times.adapter

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrovio.organish.R
import com.renrovio.organish.activity.prayer_times.model.PrayerTimeConvention
import com.renrovio.organish.activity.prayer_times.util.SharedPrefUtils
import com.renrovio.organish.databinding.ItemConventionBinding

class ConventionsAdapter(
    private val conventions: List<PrayerTimeConvention>,
    private val sharedPreferences: SharedPreferences,
    private val conventionClickListener: ConventionClickListener
) :
    RecyclerView.Adapter<ConventionsAdapter.ViewHolder>() {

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
            // Fetched on each bind rather than once, so a row scrolled back into view shows
            // whatever convention was saved last; rows already visible change only when rebound.
            val convention = SharedPrefUtils.getConvention(sharedPreferences)

            // Equality is on method only: if the saved method equals conventions[0].method, row 0
            // shows ic_enable and every row with another method shows ic_disable.
            if (convention.method == conventions[position].method) {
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
     * Holds the lambda the adapter calls with the PrayerTimeConvention of the tapped row.
     */
    class ConventionClickListener(val onClick: (convention: PrayerTimeConvention) -> Unit)
}
