/*
 * Shows the last stored notification (title, body and an optional image) and offers copy, share,
 * speak and back actions on it. onCreate reads the strings from SharedPreferenceData, starts the
 * image load, sets up text-to-speech, wires the buttons and may show a native ad. The image load
 * shows the bitmap, saves it as a JPEG and stores its path in imagePath, which shareTexts later
 * reads to attach the file. A body equal to the default placeholder string means no notification:
 * copy gets an empty string, and share and speak show a toast instead.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dev.garroren.florisboard.R
import dev.garroren.florisboard.banglakeyboard.ads.NativeAdsManager
import dev.garroren.florisboard.banglakeyboard.ads.copyText
import dev.garroren.florisboard.banglakeyboard.ads.isInternetOn
import dev.garroren.florisboard.banglakeyboard.ads.showToast
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass
import dev.garroren.florisboard.banglakeyboard.helper.TextToSpeak
import dev.garroren.florisboard.banglakeyboard.preference.SharedPreferenceData
import dev.garroren.florisboard.banglakeyboard.remoteconfig.RemoteViewModel
import dev.garroren.florisboard.databinding.ActivityNotificationBinding
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationActivity : BaseClass() {
    var imageBitmap: Bitmap? = null

    private var openedFromNotification:Boolean=false
    /**
     * Filled in onCreate; the body's default placeholder string also marks "no notification" and
     * is checked in initListener, shareTexts and speakText.
     */
    private var strValueBody: String=""
    private var strValueTitle: String=""
    private var strValueImage:String=""
    /**
     * Title followed directly by body with no separator, e.g. "Sale" and "Today" give "SaleToday";
     * stays empty when there is no notification, and copy and speak use it.
     */
    private var resultedText=""
    private val textToSpeak = TextToSpeak()

    private val remoteViewModel: RemoteViewModel by viewModel()
    private val binding by lazy {
        ActivityNotificationBinding.inflate(layoutInflater)
    }

    /**
     * Absolute path of the saved JPEG, set from the Glide callback; empty until then or when the
     * directory could not be created.
     */
    var imagePath=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Set when opened from a notification; consumed here so back goes to the tools screen once
        openedFromNotification= SharedPreferenceData.getBoolean(this,"notification",false)
        SharedPreferenceData.putBoolean(this,"notification",false)
        // The defaults are the placeholder texts shown when nothing was stored.
        strValueBody = SharedPreferenceData.getString(this,"notificationData","Your notifications body will be shown here.")
        strValueTitle = SharedPreferenceData.getString(this,"notificationTitle","Your notifications title will be shown here.")
        strValueImage = SharedPreferenceData.getString(this,"notificationImage","")


        // imagePath stays empty until the bitmap has loaded and been saved, so sharing before then
        // sends the text without the image.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImage(strValueImage)
        }

        textToSpeak.ttsInitialization(this)
        initListener()
        // Runs last, after the notification views are filled.
        checkIfAdAllowed()
    }

    private fun initListener() {
        binding.run {
            // In the no-notification case the title view keeps its layout text.
            if (strValueBody=="Your notifications body will be shown here."){
                notificationText.text = getString(R.string.no_notification_found)
            }else {
                notificationText.text = strValueBody
                notificationTitle.text = strValueTitle
                // Lets a long body scroll inside its TextView.
                notificationText.movementMethod = ScrollingMovementMethod()

                resultedText="$strValueTitle$strValueBody"
            }

            copyNotification.setOnClickListener {
                copyText(this@NotificationActivity, resultedText)

            }

            shareNotification.setOnClickListener {
                shareTexts()
            }
            speakNotification.setOnClickListener {
                speakText()
            }
            back.setOnClickListener {

                // Goes through the overridden onBackPressed, so the button and system back behave
                // the same.
                onBackPressed()

            }

        }

    }
    private fun shareTexts() {
        if (strValueBody=="Your notifications body will be shown here."){
            showToast(this, getString(R.string.no_notification_found))
        }
        else{
            try {
                // The authority must match a FileProvider declared as "<package>.provider", and
                // the file must lie under one of its configured paths. Without a saved image the
                // text is shared alone.
                val uri = if (imagePath.isEmpty()) null else FileProvider.getUriForFile(
                    this,
                    "$packageName.provider",
                    File(imagePath)
                )
                val share = Intent(Intent.ACTION_SEND)
                // A wildcard type because the intent may carry both text and an image stream.
                share.type = "*/*"
                share.putExtra(
                    Intent.EXTRA_SUBJECT, strValueTitle
                )
                share.putExtra(
                    Intent.EXTRA_TEXT, strValueBody
                )
                if (uri != null) share.putExtra(Intent.EXTRA_STREAM, uri)


                startActivity(
                    Intent.createChooser(
                        share,
                        "Share via"
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



    }
    private fun speakText() {

        if (strValueBody=="Your notifications body will be shown here."){
            showToast(this, getString(R.string.no_notification_found))
        }else{
            // Stops any current utterance, so a repeated tap restarts from the beginning.
            if (textToSpeak.tts.isSpeaking) {
                textToSpeak.tts.stop()
            }
            if (resultedText.isNotEmpty()) {
                // The language tag is fixed to "en-us" whatever the text contains.
                textToSpeak.forSpeak(resultedText, "en-us", this)
            }
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the speech engine, which holds this screen.
        textToSpeak.tts.shutdown()
    }

    override fun onBackPressed() {
        // When opened from a notification, the tools screen is started before this one finishes;
        // otherwise it only finishes.
        if (openedFromNotification){
            startActivity(Intent(this@NotificationActivity,IndexToolsScreen::class.java))
        }
        finish()
    }
    private fun downloadImage(image: String) {
        // Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this)
            .asBitmap()
            .load(image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {


                    binding.notificationImage.setImageBitmap(resource)
                    // Glide delivers this callback on the main thread, so the JPEG is written
                    // there before imagePath is set.
                    imagePath = saveImage(resource)
                    imageBitmap = resource
                }
                // Nothing happens when the load is cleared, so the image view keeps its bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""

        // Uses the app-specific external files directory.
        val storageDir = File(
            getExternalFilesDir("")
                .toString()
        )
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            // The fixed file name means each load overwrites the previous file, so only one image
            // is kept.
            val imageFile = File(storageDir, "JPEG_FILE_NAME.jpg")
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // Quality 100 is the highest JPEG quality.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // This is empty only when the directory did not exist and mkdirs failed.
        return savedImagePath
    }
    private fun checkIfAdAllowed() {
        // An ad is requested only when the remote-config flag nativeNotification is true and the
        // device is online.
        if (remoteViewModel.getRemoteConfig(this).nativeNotification.isTrue() &&
            isInternetOn(this)
        )
        {
            showNative()
        }
    }

    private fun showNative() {
        binding.run {

            // The container and the shimmer placeholder are shown before loading starts. The
            // callback hides the whole ad layout when it is invoked.
            adLayout.root.visibility = View.VISIBLE
            adLayout.shimmerContainerSmall.visibility = View.VISIBLE





            NativeAdsManager.loadAndShowNativeAd(
                this@NotificationActivity,
                adLayout.shimmerContainerSmall,
                getString(R.string.notification_native),
                R.layout.native_small,
                adLayout.nativeAdFrame,
                callback = {


                    adLayout.root.visibility = View.GONE
                }

            )
        }
    }

}
