/*
 * Thumbnails, one per FilterModel, each drawn through its filter at bind time. A tap passes that
 * model's filter, which may be null, to FilterInterface.applyFilter.
 */
package dev.garroren.florisboard.banglakeyboard.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.activities.FilterInterface
import dev.garroren.florisboard.banglakeyboard.helper.FilterModel

/** The filters as thumbnails with their names; a tap applies that filter to the photo. */
class Filter_Adapter(
    private val context: Context,
    private val filters: List<FilterModel>,
    private val filterInterface: FilterInterface
) : RecyclerView.Adapter<Filter_Adapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.filter_image)
        val name: TextView = view.findViewById(R.id.filter_name)
    }

    override fun getItemCount() = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.filter_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Filtering runs again on every bind, including when rows scroll back into view.
        val model = filters[position]
        // A null thumbnail clears the image view.
        val thumbnail = model.bitmap
        holder.image.setImageBitmap(
            if (thumbnail == null) null
            else model.filter?.processFilter(thumbnail.copy(Bitmap.Config.ARGB_8888, true)) ?: thumbnail
        )
        holder.name.text = model.name
        holder.itemView.setOnClickListener { filterInterface.applyFilter(model.filter) }
    }
}
