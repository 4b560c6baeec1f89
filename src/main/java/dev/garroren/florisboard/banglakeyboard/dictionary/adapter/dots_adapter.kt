/*
 * Shows size indicator dots, with the dot at selected_pos drawn green and all others white.
 * selected_pos is mutable, so a caller can change it and notify the adapter to move the green dot.
 */
package dev.garroren.florisboard.banglakeyboard.dictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.activities.DictionaryActivity
import dev.garroren.florisboard.databinding.DotsAdapterItemBinding

class dots_adapter(val size: Int, var selected_pos: Int, val context: Context, val changePosition: DictionaryActivity):RecyclerView.Adapter<dots_adapter.MyView>() {

    class MyView(val binding: DotsAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the image in both cases because a recycled holder keeps the image from its previous
         * position.
         */
        fun bindData(selected_pos: Int, position: Int) {
            if (selected_pos == position) {
                binding.dotImg.setImageResource(R.drawable.dot_green)
            } else {
                binding.dotImg.setImageResource(R.drawable.dot_white)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val binding = DotsAdapterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyView(binding)
    }

    override fun onBindViewHolder(holder: MyView, position: Int) {
        holder.bindData(selected_pos, position)
    }

    override fun getItemCount(): Int {
      // The count comes from the size given at construction, not from any data list.
      return size

    }


}
