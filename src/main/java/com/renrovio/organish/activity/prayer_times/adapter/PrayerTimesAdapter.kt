/*
 * Shows a list of Prayer items, one row each, with the item's icon, time text and title. The list
 * is taken as given and never changed here.
 */
package com.renrovio.organish.activity.prayer_times.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrovio.organish.activity.prayer_times.model.Prayer
import com.renrovio.organish.databinding.ItemPrayerBinding

class PrayerTimesAdapter(private val times: List<Prayer>) :
    RecyclerView.Adapter<PrayerTimesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemPrayerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemPrayerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // image is passed on as a drawable resource id, while time and title are shown as text
            // exactly as stored in the Prayer.
            imgIcon.setImageResource(times[position].image)
            tvPrayerTime.text = times[position].time
            tvPrayerTitle.text = times[position].title
        }
    }

    override fun getItemCount(): Int = times.size
}
