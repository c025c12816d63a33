package o

/** A part of the app whose work has completed; the app-wide event bus carries it to the screens. */
interface CompletionEvent
