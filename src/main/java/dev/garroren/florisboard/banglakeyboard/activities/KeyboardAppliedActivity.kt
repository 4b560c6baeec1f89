/*
 * A one-shot screen driven by an animator listener: when the Lottie animation ends, control passes
 * to IndexToolsScreen and both this screen and MainActivity are finished.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import dev.garroren.florisboard.banglakeyboard.helper.BaseClass
import dev.garroren.florisboard.databinding.ActivityKeyboardAppliedBinding

/**
 * Shown once the keyboard is first set up: plays its animation, then opens the tools home and
 * closes the setup screen together with this one.
 */
class KeyboardAppliedActivity : BaseClass() {
    private val binding by lazy { ActivityKeyboardAppliedBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The layout starts the animation (autoPlay, played once).
        binding.lottieAnimationMain.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The home is started before either screen finishes, so the task still has an
                // activity when they close.
                startActivity(Intent(this@KeyboardAppliedActivity, IndexToolsScreen::class.java))
                MainActivity.finishActivity()
                finish()
            }
        })
    }
}
