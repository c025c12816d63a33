/*
 * A single shared instance that runs on the base class's default three-thread dispatcher.
 */
package o

object WorkOrderDetailsUseCaseImpl : WorkOrderDetailsUseCase()
