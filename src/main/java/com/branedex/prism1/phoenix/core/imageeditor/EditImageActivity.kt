/*
 * Loads the picture named by the start intent into a PhotoEditorView, lets the user draw shapes
 * and add red text, and writes the result to a timestamped JPEG in the cache's edited folder.
 * ShapeBSFragment reports shape, size and opacity through the Callback methods, and each of them
 * updates the one ShapeBuilder and hands it back to the editor, so the choices add up.
 * EditImageContract packs the uri and the selection flag into extras that onCreate and save read
 * back. The session's progress value gates saving, so a new save starts only while no earlier one
 * is pending or has succeeded.
 */
package com.branedex.prism1.phoenix.core.imageeditor

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.branedex.prism1.R
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import java.io.File
import shared.ImageSession

/**
 * Marks up one picture (photoeditor): shapes picked in ShapeBSFragment, text, then save. With a
 * selection the saved file goes back to the caller (saveImageResult); without one the editor stays
 * open and says that the picture was saved (showImageToast).
 */
class EditImageActivity : AppCompatActivity(), ShapeBSFragment.Callback {
    /**
     * Reached by saveImageResult and showImageToast through findService; save proceeds only while
     * its progress is 0 and moves it to 1.
     */
    private val session = ImageSession()
    private lateinit var photoEditor: PhotoEditor
    /**
     * Each with-call's result is stored back, so later callbacks build on the shape, size and
     * opacity already chosen.
     */
    private var shapeBuilder = ShapeBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_image)
        val editorView = findViewById<PhotoEditorView>(R.id.photoEditorView)!!
        // With no uri extra, or a stream the resolver cannot open, no bitmap is set here.
        intent.getStringExtra(EXTRA_IMAGE_URI)?.let { uri ->
            contentResolver.openInputStream(Uri.parse(uri))?.use { editorView.source.setImageBitmap(BitmapFactory.decodeStream(it)) }
        }
        photoEditor = PhotoEditor.Builder(this, editorView).build()
        findViewById<android.view.View>(R.id.imgShape)!!.setOnClickListener {
            ShapeBSFragment().also { it.callback = this }.show(supportFragmentManager, ShapeBSFragment::class.simpleName)
        }
        findViewById<android.view.View>(R.id.imgText)!!.setOnClickListener {
            val text = findViewById<EditText>(R.id.edtImageText)!!.text.toString()
            // Blank input adds nothing, and text is always placed in red.
            if (text.isNotBlank()) photoEditor.addText(text, Color.RED)
        }
        findViewById<android.view.View>(R.id.imgSave)!!.setOnClickListener { save() }
    }

    /**
     * Codes 0 to 3 give brush, line, oval and rectangle; any other code, such as 4 or -1, gives an
     * arrow. Drawing mode is switched on so the chosen shape can be drawn at once.
     */
    override fun onShapeSelected(shape: Int) {
        photoEditor.setBrushDrawingMode(true)
        shapeBuilder = shapeBuilder.withShapeType(
            when (shape) {
                0 -> ShapeType.Brush
                1 -> ShapeType.Line
                2 -> ShapeType.Oval
                3 -> ShapeType.Rectangle
                else -> ShapeType.Arrow()
            }
        )
        photoEditor.setShape(shapeBuilder)
    }

    override fun onSizeChanged(size: Int) {
        shapeBuilder = shapeBuilder.withShapeSize(size.toFloat())
        photoEditor.setShape(shapeBuilder)
    }

    override fun onOpacityChanged(opacity: Int) {
        shapeBuilder = shapeBuilder.withShapeOpacity(opacity)
        photoEditor.setShape(shapeBuilder)
    }

    private fun save() {
        // A second tap while a save runs, or after one succeeded, returns here, because only a
        // failure resets progress to 0.
        if (!session.progress.compareAndSet(0, 1)) return
        // The millisecond clock names the file, and mkdirs creates the edited folder on first use.
        val file = File(File(cacheDir, "edited").apply { mkdirs() }, "IMG_${System.currentTimeMillis()}.jpg")
        photoEditor.saveAsFile(file.path, object : PhotoEditor.OnSaveListener {
            override fun onSuccess(imagePath: String) {
                // The flag comes from Input.hasSelection through the start intent; when absent it
                // counts as false.
                if (intent.getBooleanExtra(EXTRA_HAS_SELECTION, false)) {
                    saveImageResult(this@EditImageActivity, Uri.fromFile(File(imagePath)))
                } else {
                    showImageToast(this@EditImageActivity)
                }
            }

            override fun onFailure(exception: Exception) {
                // Reset so that the user can tap save again after the error toast.
                session.progress.set(0)
                Toast.makeText(this@EditImageActivity, exception.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** The picture to mark up, and whether the caller waits for the saved file. */
    data class Input(val uri: Uri, val hasSelection: Boolean)

    /** RESULT_OK with the saved picture's uri, or the code the editor closed with. */
    data class EditResult(val resultCode: Int, val uri: Uri?)

    /**
     * parseResult reads the uri from the result intent under the same key createIntent uses for
     * the source; with no result intent or no such extra the uri is null.
     */
    class EditImageContract : ActivityResultContract<Input, EditResult>() {
        override fun createIntent(context: Context, input: Input): Intent =
            Intent(context, EditImageActivity::class.java)
                .putExtra(EXTRA_IMAGE_URI, input.uri.toString())
                .putExtra(EXTRA_HAS_SELECTION, input.hasSelection)

        override fun parseResult(resultCode: Int, intent: Intent?): EditResult =
            EditResult(resultCode, intent?.getStringExtra(EXTRA_IMAGE_URI)?.let { Uri.parse(it) })
    }

    companion object {
        private const val EXTRA_IMAGE_URI = "imageUri"
        private const val EXTRA_HAS_SELECTION = "hasSelection"

        /** The keyed table that saveImageResult and showImageToast call: the sum 1 gives the session. */
        @JvmStatic
        fun findService(os: Array<out Any?>, a: Int, b: Int, c: Int): Any? = when (a + b) {
            // Only a sum of 1 is served: for example a=1 and b=0 return the session of the
            // activity in os[0]. c is not read, and any other sum throws.
            1 -> session(os)
            else -> throw IllegalArgumentException("no entry ${a + b}")
        }

        /**
         * os[0] must be an EditImageActivity, or the cast throws; an empty array throws on the
         * index.
         */
        @JvmStatic
        private fun session(os: Array<out Any?>): ImageSession = (os[0] as EditImageActivity).session
    }
}
