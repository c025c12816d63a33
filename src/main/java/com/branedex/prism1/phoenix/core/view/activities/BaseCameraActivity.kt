package com.branedex.prism1.phoenix.core.view.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import o.ViewRefresher

/** A camera screen: full screen (immersive) whenever it comes to the front. */
open class BaseCameraActivity : AppCompatActivity() {
    override fun onResume() {
        super.onResume()
        window.decorView.post(ViewRefresher(window.decorView))
    }

    companion object {
        @JvmStatic
        fun applySystemUiVisibility(view: View, flags: Int) {
            view.systemUiVisibility = flags
        }
    }
}
