package o

import android.content.Context

/** The application context as o.equipmentUseCaseModule hands it out. */
class AppContextService(val context: Context)
