/*
 * Pairs a photo editor view with its height override, and options must be set before being read.
 */
package o

import ja.burhanrashid52.photoeditor.PhotoEditorView

internal class PhotoEditorBinding(val view: PhotoEditorView, val overrideHeight: OverrideHeight) {
    lateinit var options: EditorOptions
}
