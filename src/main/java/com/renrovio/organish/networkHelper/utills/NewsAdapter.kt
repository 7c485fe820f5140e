/*
 * RecyclerView adapter for NewsModel rows. submitList replaces the whole list and redraws every
 * row. Each holder looks up its model at bind time and fills in the image (through Glide, with a
 * placeholder), the title, a shortened date and the view count. Row taps go to the listener, so
 * initListener must run before any tap, because an unset lateinit listener throws
 * UninitializedPropertyAccessException.
 */
package com.renrovio.organish.networkHelper.utills

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrovio.organish.R
import com.renrovio.organish.databinding.ItemNewsBinding
import com.renrovio.organish.networkHelper.utills.networkModels.models.NewsModel

class NewsAdapter : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    private val newsList = ArrayList<NewsModel>()
    lateinit var listener: (NewsModel) -> Unit

    inner class ViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemNewsBinding.bind(view)
        fun bind() {
            // The model is looked up by the holder's current adapterPosition rather than a
            // captured index, so the row always shows the item at its present position.
            val model = newsList[adapterPosition]
            Glide.with(view).load(model.image).placeholder(R.drawable.behad_splash_screen)
                .into(binding.imageView)
            binding.textView4.text = model.title
            // The first six characters are dropped, so "abcdef123" shows as "123". A date shorter
            // than six characters throws StringIndexOutOfBoundsException.
            binding.dateText.text = model.date.substring(6)
            binding.viewsText.text = model.views.toString()
            binding.root.setOnClickListener {
                listener.invoke(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = newsList.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newList: List<NewsModel>) {
        // Items are copied into the adapter's own list, so later changes to the caller's list
        // don't appear until submitList is called again.
        newsList.clear()
        newsList.addAll(newList)
        notifyDataSetChanged()
    }

    fun initListener(l: (NewsModel) -> Unit) {
        this.listener = l
    }
}
