package o

import android.content.Context

/** Strings of the app's resources, for code that holds no context. */
object StringProvider {

    @JvmStatic
    fun getString(resId: Int): String =
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .getString(resId)
}
