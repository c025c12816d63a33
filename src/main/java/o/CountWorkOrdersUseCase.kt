package o

import kotlinx.coroutines.flow.MutableSharedFlow

/** The app-wide event bus: screens emit events and the ones that care collect them. */
class CountWorkOrdersUseCase {
    val events = MutableSharedFlow<GetPmTaskWorkOrderUseCaseImpl>()
}
