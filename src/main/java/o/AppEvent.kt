package o

/** App events sent on the event bus as GetPmTaskWorkOrderUseCaseImpl.Event. */
enum class AppEvent { CLEAR_DATA_DONE }
