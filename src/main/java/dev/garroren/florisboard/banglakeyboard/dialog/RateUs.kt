/*
 * Starts outside apps from an activity: the store listing for this package, and a chooser of mail
 * apps for feedback.
 */
package dev.garroren.florisboard.banglakeyboard.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import dev.garroren.florisboard.R

/** Opens this app's store page, or its web page where no store app is installed. */
fun rateUs(activity: Activity) {
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
        )
    }
}

/** Lets the user write feedback in their e-mail app, with the app's name as the subject. */
fun sendEmail(activity: Activity) {
    // A mailto: link with no address lets only mail apps answer and leaves the recipient to the
    // user.
    val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
    activity.startActivity(Intent.createChooser(email, activity.getString(R.string.feedback)))
}
