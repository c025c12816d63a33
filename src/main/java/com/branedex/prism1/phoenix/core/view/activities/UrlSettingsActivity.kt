package com.branedex.prism1.phoenix.core.view.activities

import android.os.Bundle
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.fragments.UrlSettingsFragment

/** Hosts the server URL setting (UrlSettingsFragment), opened from the login and home screens. */
class UrlSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_url_settings)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.url_settings_container, UrlSettingsFragment.create())
                .commit()
        }
    }
}
