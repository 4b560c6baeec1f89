/*
 * Shows saved translations in a RecyclerView, one card per SpeakAndTranslateDbModel in the
 * caller's list, which the adapter changes in place. Each card's speak, copy, share and delete
 * buttons hand the row's output text, output language code or position to the
 * OnItemNotificationClickListener, which does the actual work. The arrow button only shows or
 * hides the card's button row. deleteSpecificItem keeps the list and the RecyclerView in step when
 * a row is removed.
 */
package dev.garroren.florisboard.banglakeyboard.speakandtranslate

import android.app.Activity
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.ads.disableMultiClick
import dev.garroren.florisboard.banglakeyboard.ads.setImage

class SpeakAndTranslateAdapter(
    val context: Activity,
    val translationsArrayList: MutableList<SpeakAndTranslateDbModel>,
    var onItemClick: OnItemNotificationClickListener? = null
) : RecyclerView.Adapter<SpeakAndTranslateAdapter.NotificationViewHolder>() {

    /**
     * Callbacks from a card; the adapter itself does no speaking, copying, sharing or deleting.
     */
    interface OnItemNotificationClickListener {
        fun speak(langCode: String, textForSpeak: String)
        fun copy(outputText: String)
        fun share(outputText: String)
        fun delete(itemPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_layout, parent, false)
        return NotificationViewHolder(view)
    }

    /**
     * The list shrinks before notifyItemRemoved so getItemCount already matches the change; an
     * out-of-range position makes removeAt throw.
     */
    fun deleteSpecificItem(itemPosition: Int) {
        translationsArrayList.removeAt(itemPosition)
        notifyItemRemoved(itemPosition)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bindData(translationsArrayList[position])
    }

    override fun getItemCount() = translationsArrayList.size

    /**
     * Implements OnClickListener so that a single onClick can dispatch most card buttons by view
     * id.
     */
    inner class NotificationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        /**
         * Listeners are attached again on every bind because holders are recycled. They read the
         * row through adapterPosition when clicked, not through the bound model, so they follow
         * earlier removals.
         */
        fun bindData(speakAndTranslate: SpeakAndTranslateDbModel) {
            itemView.findViewById<ImageView>(R.id.speakTranslation).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.copyTranslation).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.deleteTranslation).setOnClickListener(this)

            // Replaces the shared click listener for the delete button
            itemView.findViewById<ImageView>(R.id.deleteTranslation).setOnClickListener {
                disableMultiClick(it)
                // Passes the current adapter position, which can differ from the position at bind
                // time once earlier rows have been deleted.
                onItemClick!!.delete(adapterPosition)
            }

            itemView.findViewById<ImageView>(R.id.shareTranslation).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.menuArrow).setOnClickListener(this)

            itemView.findViewById<TextView>(R.id.outputText)
                .also {
                    it.text = speakAndTranslate.outputText
                    it.movementMethod = ScrollingMovementMethod()
                    // Stopping the parent from intercepting lets the text scroll inside the list;
                    // returning false leaves the event to the TextView's own scrolling.
                    it.setOnTouchListener { v, _ ->
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        false
                    }
                }

            itemView.findViewById<TextView>(R.id.inputText).also {
                it.text = speakAndTranslate.inputText
                it.movementMethod = ScrollingMovementMethod()
                it.setOnTouchListener { v, _ ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    false
                }
            }
            setImage(
                itemView.context,
                speakAndTranslate.inputFlagName,
                itemView.findViewById(R.id.InputLanguageFlag)
            )
            setImage(
                itemView.context,
                speakAndTranslate.outputFlagName,
                itemView.findViewById(R.id.outputLanguageFlag)
            )
        }

        override fun onClick(v: View?) {
            // Ids not listed here fall through with no action, and so does the delete button,
            // because its listener was replaced.
            when (v?.id) {
                R.id.speakTranslation -> {
                    // Only speak allows a missing listener; it reads the output side aloud in the
                    // output language.
                    onItemClick?.let {
                        it.speak(
                            translationsArrayList[adapterPosition].outputLangCode,
                            translationsArrayList[adapterPosition].outputText
                        )
                    }
                }

                R.id.copyTranslation -> {
                    onItemClick!!.copy(translationsArrayList[adapterPosition].outputText)
                }

                R.id.shareTranslation -> {
                    onItemClick!!.share(translationsArrayList[adapterPosition].outputText)
                }

                // Flips the button row by its current visibility and sets the arrow to match: a
                // visible row becomes gone with a down arrow, otherwise it becomes visible with an
                // up arrow.
                R.id.menuArrow -> {
                    if (itemView.findViewById<LinearLayout>(R.id.buttonsGroup).visibility == View.VISIBLE) {
                        itemView.findViewById<LinearLayout>(R.id.buttonsGroup).visibility =
                            View.GONE
                        itemView.findViewById<ImageView>(
                            R.id.menuArrow
                        ).setImageResource(R.drawable.ic_arrow_down)
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.buttonsGroup).visibility =
                            View.VISIBLE
                        itemView.findViewById<ImageView>(
                            R.id.menuArrow
                        ).setImageResource(R.drawable.ic_arrow_up)
                    }
                }
            }
        }
    }
}
