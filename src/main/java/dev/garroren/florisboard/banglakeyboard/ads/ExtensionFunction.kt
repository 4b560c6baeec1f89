/*
 * Small stateless helpers for connectivity, the app's own preference file, toasts, the clipboard,
 * sharing and finding drawables by name. Each one works on the context it is given.
 */
package dev.garroren.florisboard.banglakeyboard.ads

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import java.util.Locale

@Suppress("DEPRECATION")
fun isInternetOn(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null active network counts as offline.
    return manager.activeNetworkInfo?.isConnected == true
}

fun getMyPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)

fun SharedPreferences.editPrefs(block: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    block(editor)
    // apply changes the in-memory values at once and writes to disk in the background.
    editor.apply()
}

/** Disables [view] for a second, so a double tap runs its action once. */
fun disableMultiClick(view: View) {
    view.isEnabled = false
    view.postDelayed({ view.isEnabled = true }, 1000)
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    showToast(context, "Copied")
}

fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    // NEW_TASK lets a context that is not an activity start the chooser.
    context.startActivity(Intent.createChooser(intent, "Share via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Shows the drawable named after [name] (lower-cased), such as a language's flag. */
fun setImage(context: Context, name: String, imageView: ImageView) {
    // Locale.ENGLISH makes the lower-casing independent of the device language, so "BN" looks for
    // a drawable named "bn". getIdentifier returns 0 when no drawable has that name, and then the
    // view keeps its current picture.
    val id = context.resources.getIdentifier(name.lowercase(Locale.ENGLISH), "drawable", context.packageName)
    if (id != 0) imageView.setImageResource(id)
}
