/*
 * Lists theme images by drawable resource ID and marks the one whose index is stored in the app
 * preferences under "ConfirmPinPassword". Tapping an image shows a confirmation toast, refreshes
 * every row, and saves the theme data type and the tapped index, so the selected marker moves to
 * that row. A click counter shared by all rows puts an interstitial ad in front of the
 * confirmation on alternating taps.
 */
package dev.garroren.florisboard.banglakeyboard.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import dev.garroren.florisboard.banglakeyboard.ads.AdsManager
import dev.garroren.florisboard.banglakeyboard.ads.getMyPreferences
import dev.garroren.florisboard.banglakeyboard.preference.ConstantsSharedPreference
import dev.garroren.florisboard.databinding.CustomgridBinding

class NewThemeAdpater(
    private val numberImage: IntArray,
    context: Context
) : RecyclerView.Adapter<NewThemeAdpater.ViewHolder>() {
    /**
     * Replaced by the RecyclerView's context in onCreateViewHolder. The click handler casts it to
     * Activity for the interstitial.
     */
    var con: Context = context
    /**
     * Shared by all rows, so the count runs across taps on different themes rather than per theme.
     * For example, tapping theme 3 and then theme 5 triggers the ad.
     */
    private var adCount = 0

    override fun getItemCount(): Int {
        return numberImage.size
    }

    inner class ViewHolder(val binding: CustomgridBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        con = parent.context
        val binding = CustomgridBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, mPosition: Int) {
        holder.binding.imageviewTheme.setImageResource(numberImage[mPosition])
        // With nothing stored, the default 0 marks the first image as selected. Each bind rereads
        // the preference, so a rebind is what moves the marker.
        val select = getMyPreferences(con).getInt("ConfirmPinPassword", 0)
       holder.binding.imgSelected.visibility = if (select == mPosition) View.VISIBLE else View.GONE
        holder.binding.imageviewTheme.setOnClickListener {
            // Every second click shows an interstitial before confirming
            if (++adCount == 2) {
                adCount = 0
                AdsManager.showInterstitialWithLoading(con as Activity) {
                    Toast.makeText(con, "Theme Set Successfully", Toast.LENGTH_SHORT).show()
                    notifyDataSetChanged()
                }
            } else {
                Toast.makeText(con, "Theme Set Successfully", Toast.LENGTH_SHORT).show()
                notifyDataSetChanged()
            }
            // edit writes the new values into the in-memory preferences before this handler
            // returns, while notifyDataSetChanged only schedules a rebind. The rebinds that follow
            // therefore read the new index, even though the notify call comes first. On the ad
            // branch the preference is saved at once, while the toast and refresh wait for the ad
            // callback.
            getMyPreferences(con).edit {
                putString(ConstantsSharedPreference.data_type, ConstantsSharedPreference.theme_images)
                putInt("ConfirmPinPassword", mPosition)

            }


        }
    }

}
