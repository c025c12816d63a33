package o

/** The app's view-model type that LaborListUseCaseImpl declares; no member of it is called. */
interface ViewModelContract
