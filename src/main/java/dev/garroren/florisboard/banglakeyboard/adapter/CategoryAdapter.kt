/*
 * Binds a list of CategoryModel entries to rows that show the category name and, where one exists,
 * the image at the same index in ThemesImages.textStatusImages. Taps on a row go to the
 * itemClickListener supplied by the caller, together with the row position and its model.
 */
package dev.garroren.florisboard.banglakeyboard.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.model.CategoryModel
import dev.garroren.florisboard.databinding.TextStatusCategoryItemsBinding

class CategoryAdapter(
    val context: Activity,
    private val categoryNameList: ArrayList<CategoryModel>,
    val onItemClick: itemClickListener
) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * Callback implemented by the hosting screen. It receives the tapped row's position and model.
     */
    interface itemClickListener {
        fun onItemClick(position: Int, categoryModel: CategoryModel)
    }


    class ViewHolder(val binding: TextStatusCategoryItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var imageView: ImageView? = itemView.findViewById(R.id.imageview)
        var categoryName: TextView? = itemView.findViewById(R.id.categoryName)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TextStatusCategoryItemsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryNameList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = categoryNameList[position]

        holder.binding.categoryName.text = model.categoryName
        // Images are matched to categories by position alone. With 5 images and 7 categories, rows
        // 5 and 6 get no setImageResource call.
        if (ThemesImages.textStatusImages.size > position)
            holder.binding.imageView7.setImageResource(ThemesImages.textStatusImages[position])

        // The lambda captures position and model at bind time, so a tap reports the values from
        // this row's most recent bind.
        holder.itemView.setOnClickListener {
            onItemClick.onItemClick(position, model)
        }
    }
}
