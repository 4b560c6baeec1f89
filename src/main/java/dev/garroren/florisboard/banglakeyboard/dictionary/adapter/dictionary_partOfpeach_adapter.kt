/*
 * A RecyclerView adapter that shows the partOfSpeech of each Meanings entry as a row. Tapping a
 * row stores its position in row_index and rebinds every row, so only that row is drawn in
 * colorPrimaryDark. The tap then passes the position and part of speech to the AttributesInterface
 * and stops any speech in progress on the shared Constants text-to-speech.
 */
package dev.garroren.florisboard.banglakeyboard.dictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.dictionary.AttributesInterface
import dev.garroren.florisboard.banglakeyboard.dictionary.constant.Constants
import dev.garroren.florisboard.banglakeyboard.dictionary.model.Meanings

class dictionary_partOfpeach_adapter(
    val datalist: List<Meanings>?,
    val context: Context,
    val attributesInterface_: AttributesInterface
) : RecyclerView.Adapter<dictionary_partOfpeach_adapter.MyView>() {



    /**
     * Copied from the constructor argument in onCreateViewHolder, so it is always set before any
     * row's click listener exists.
     */
    private lateinit var attributesInterface: AttributesInterface
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private var row_index: Int = 0
    private val speak = Constants()

    class MyView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtVewItems: TextView

        init {
            txtVewItems = itemView.findViewById(R.id.txtVewItems)
        }

        fun bindData(dictionaryMainModel: Meanings) {
            itemView.apply {
                txtVewItems.text = dictionaryMainModel.partOfSpeech
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_dictionary_attributes, parent, false)

        // Runs each time a view holder is created, not once per adapter.
        speak.ttsInitialization(context)
        attributesInterface = attributesInterface_

        return MyView(itemView)
    }

    override fun onBindViewHolder(holder: MyView, position: Int) {
        // A null datalist gives getItemCount 0, so this is never reached with a null list.
        var meanings: Meanings? = datalist?.get(position)
        meanings?.let { holder.bindData(it) }

        holder.txtVewItems.setOnClickListener {
            // Uses the position captured when the row was bound. notifyDataSetChanged rebinds all
            // rows so the highlight moves.
            row_index = position
            notifyDataSetChanged()
            // Throws if the entry or its partOfSpeech is null.
            attributesInterface.onAttributeClick(position, meanings!!.partOfSpeech!!)
            if (speak.tts.isSpeaking) {
                speak.tts.stop()
            }


        }

        // Both branches set a colour because recycled views keep whatever colour their last
        // binding gave them.
        if (row_index == position) {
            holder.txtVewItems.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        } else {
            holder.txtVewItems.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        }


    }

    override fun getItemCount(): Int {

        return datalist?.size ?: 0
    }
}
