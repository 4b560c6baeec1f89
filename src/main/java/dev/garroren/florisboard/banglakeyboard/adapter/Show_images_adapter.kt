/*
 * Each row loads its image file with Glide. A tap passes the row's position and absolute path to
 * ImageClicked, and a long press opens PreviewImage with a file URI. The delete and share buttons
 * act on the same File. The adapter only reads its list, so removing a row is left to the
 * ImageClicked host.
 */
package dev.garroren.florisboard.banglakeyboard.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dev.garroren.florisboard.BuildConfig
import dev.garroren.florisboard.banglakeyboard.activities.ImageClicked
import dev.garroren.florisboard.banglakeyboard.activities.PreviewImage
import dev.garroren.florisboard.banglakeyboard.helper.ModelSaveImages
import dev.garroren.florisboard.databinding.ShowImagesItemBinding
import java.io.File

/**
 * The saved images. Tapping an image hands it to [imageClicked] for editing, a long press opens
 * the full-screen preview, and each row can be shared or deleted.
 */
class Show_images_adapter(
    private val context: Context,
    private val images: List<ModelSaveImages>,
    private val imageClicked: ImageClicked
) : RecyclerView.Adapter<Show_images_adapter.ViewHolder>() {

    class ViewHolder(val binding: ShowImagesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ShowImagesItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = File(images[position].path)
        Glide.with(context).load(file).into(holder.binding.image)
        holder.binding.image.setOnClickListener {
            // The position is read at click time, so it stays right after earlier rows move; it is
            // -1 (NO_POSITION) if the row is no longer bound.
            imageClicked.onItemClicked(holder.bindingAdapterPosition, file.absolutePath)
        }
        holder.binding.image.setOnLongClickListener {
            context.startActivity(Intent(context, PreviewImage::class.java).putExtra("path", Uri.fromFile(file).toString()))
            true
        }
        holder.binding.deleteImg.setOnClickListener {
            imageClicked.onDeleteClick(holder.bindingAdapterPosition, file)
        }
        holder.binding.shareImg.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            // Other apps get a content URI from FileProvider; the authority must match the
            // provider declared in the manifest.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".provider", file))
            // Lets the receiving app read that URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, "Share via"))
        }
    }
}
