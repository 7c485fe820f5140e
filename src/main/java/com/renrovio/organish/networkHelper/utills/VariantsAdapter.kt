/*
 * Single-choice list. Each item is a Triple of label, id and selected flag. A tap sends the id to
 * the listener, and then onClicked sets the tapped item's flag to true, sets all others to false
 * and redraws every row so the backgrounds follow the flags.
 */
package com.renrovio.organish.networkHelper.utills

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrovio.organish.R

class VariantsAdapter : RecyclerView.Adapter<VariantsAdapter.ViewHolder>() {
    private val array = ArrayList<Triple<String, Int,Boolean>>()
    /**
     * The listener is lateinit, so initListener must run before the first tap or the call throws.
     */
    private lateinit var listener: (Int) -> Unit
    inner class ViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

        fun bind() {
            val item = array[adapterPosition]
            // Rows are recycled, so both branches must set the background. Otherwise a reused view
            // would keep an earlier row's selected look.
            if (item.third){
                view.findViewById<TextView>(R.id.textView).background = view.context.resources.getDrawable(R.drawable.bg_shape_selected)
            }else{
                view.findViewById<TextView>(R.id.textView).background = view.context.resources.getDrawable(R.drawable.edittext_bg)
            }
            view.findViewById<TextView>(R.id.textView).text = item.first
            view.findViewById<TextView>(R.id.textView).setOnClickListener {
                // The listener gets the id before the selection flags change.
                listener(item.second)
                onClicked(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_survey_recycler, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = array.size

    fun initListener(l: (Int) -> Unit) {
        listener = l
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<Triple<String, Int,Boolean>>) {
        array.clear()
        array.addAll(list)
        notifyDataSetChanged()
    }

     /**
      * Matching uses Triple's structural equality. For example, [("A",1,false),("B",2,true)]
      * becomes [("A",1,true),("B",2,false)] after tapping A. Two identical triples would both end
      * up selected.
      */
     fun onClicked(item:Triple<String, Int,Boolean>){
        for (i in 0 until array.size){
            if (array[i] == item){
                array[i] = Triple(array[i].first,array[i].second,true)
            }else{
                 array[i] = Triple(array[i].first,array[i].second,false)
            }
        }
         notifyDataSetChanged()
    }
}
