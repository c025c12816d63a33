package o

import kotlinx.coroutines.CoroutineDispatcher

/** The coroutine dispatcher that the use cases and their factories take (Koin resolves it by qualifier). */
typealias NativeStringIterator = CoroutineDispatcher
