/*
 * Shows an image whose URI string arrives in the "path" intent extra. The back button closes the
 * screen through onBackPressed.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.net.Uri
import android.os.Bundle
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass
import dev.garroren.florisboard.databinding.ActivityImagePreviewBinding

class PreviewImage : BaseClass() {
    private val binding by lazy {
        ActivityImagePreviewBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The "path" string is parsed into a Uri here.
        binding.previewImage.setImageURI(Uri.parse(intent.getStringExtra("path")))


        binding.backPreview.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
