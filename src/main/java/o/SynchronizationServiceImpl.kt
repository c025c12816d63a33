package o

/** The app's synchronization service, one for the app (registered as "SynchronizationService"). */
class SynchronizationServiceImpl
