package o

/**
 * The app's latest-status holder that the labour-rates view model (SendMessageUseCase) takes from
 * Koin and o.module registers (LatestStatus()); no caller reads a member of it.
 */
class LatestStatus
