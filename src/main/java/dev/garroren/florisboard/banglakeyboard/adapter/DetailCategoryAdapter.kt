/*
 * Shows each CategoryModel's categoryDetail text in its own row and reports taps on the row's
 * translate control to an ItemClickListener. Rows are built from CategoryDetailItemsBinding. The
 * adapter starts with the Context passed to it and replaces it with the RecyclerView's context
 * whenever a row is created.
 */
package dev.garroren.florisboard.banglakeyboard.adapter

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import dev.garroren.florisboard.banglakeyboard.model.CategoryModel
import dev.garroren.florisboard.databinding.CategoryDetailItemsBinding

class DetailCategoryAdapter(
    var context: Context,
    private val categoryDetail: ArrayList<CategoryModel>,
    var itemClick: ItemClickListener,
) : RecyclerView.Adapter<DetailCategoryAdapter.ViewHolder>() {

    private var con = context
    private var nativeAdCard: CardView? = null
    private var ad_frame: FrameLayout? = null
    private var adLayoutAd: View? = null



    /**
     * Contract for the screen hosting the list. Each method receives the row position and the
     * bound model.
     */
    interface ItemClickListener {
        fun onItemClickCopy(position: Int, categoryModel: CategoryModel)
        fun onItemClick(position: Int, categoryModel: CategoryModel)

    }

    inner class ViewHolder(val binding: CategoryDetailItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData() {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Overwrites the constructor context with the RecyclerView's own context on every row
        // creation.
        con = parent.context
        val binding = CategoryDetailItemsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryDetail.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = categoryDetail[position]

        holder.binding.textDetail.text = model.categoryDetail
        // ScrollingMovementMethod lets the TextView scroll its own text when the text is taller
        // than the view. A fresh instance is set on each bind.
        holder.binding.textDetail.movementMethod = ScrollingMovementMethod()

        holder.bindData()
        // Only the translate control gets a click handler here. It calls onItemClick with the
        // position and model captured at this bind.
        holder.binding.translateAdapter.setOnClickListener {
            itemClick.onItemClick(position, model)
        }

    }
}
