/*
 * Returns the language code of the JVM's default locale, read again on each call.
 */
package app

import java.util.Locale

object DeviceLocale {
   @JvmStatic
   fun currentLanguage(): String {
      val current: Locale = Locale.getDefault()
      return current.getLanguage()
   }
}
