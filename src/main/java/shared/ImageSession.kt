package shared

import java.util.concurrent.atomic.AtomicInteger

/** The image editor's state while it runs: progress is 1 while a save is under way, 0 otherwise. */
class ImageSession {
    val progress = AtomicInteger(0)
}
