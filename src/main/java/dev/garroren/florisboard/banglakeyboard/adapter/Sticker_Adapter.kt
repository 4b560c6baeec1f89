/*
 * Supplies a RecyclerView with the sticker drawables from Constant. A tap decodes the tapped
 * drawable into a bitmap and adds it to the photo editor. The list is read once, when the adapter
 * is made, so the item count and the positions stay fixed for the adapter's life.
 */
package dev.garroren.florisboard.banglakeyboard.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dev.garroren.florisboard.banglakeyboard.activities.PhotoEditorScreen
import dev.garroren.florisboard.banglakeyboard.helper.Constant
import dev.garroren.florisboard.databinding.MutliPurposeRvItemBinding

/** The sticker images; a tap adds that sticker to the photo of the editor screen. */
class Sticker_Adapter(private val context: Context) : RecyclerView.Adapter<Sticker_Adapter.ViewHolder>() {
    private val stickers = Constant(context).sticker_drawable_images

    class ViewHolder(val binding: MutliPurposeRvItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = stickers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MutliPurposeRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val drawable = stickers[position]
        holder.binding.image.setImageResource(drawable)
        holder.binding.image.setOnClickListener {
            (context as PhotoEditorScreen).mPhotoEditor.addImage(BitmapFactory.decodeResource(context.resources, drawable))
        }
    }
}
