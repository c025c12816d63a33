/*
 * Runs EditImageActivity under Robolectric. The test writes a 40 by 30 blue JPEG and starts the
 * activity through its own EditImageContract. It then picks a shape from the shape sheet, adds
 * text and saves. Finally it reads the result through the same contract and decodes the saved
 * file. Between steps, the main looper is idled so that posted fragment work and clicks take
 * effect.
 */
package com.branedex.prism1.phoenix.core.imageeditor

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branedex.prism1.R
import java.io.File
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.shape.ShapeType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.branedex.prism1.phoenix.core.view.fragments.waitFor

/** Marks up a photo (a rectangle from the shape sheet, then text) and saves it back to the caller. */
@RunWith(RobolectricTestRunner::class)
class EditImageActivityTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aMarkedUpPhotoIsSavedAndHandedBack() {
        val photo = File(context.cacheDir, "photo.jpg")
        photo.outputStream().use {
            // A real JPEG, so both the editor and the final decode work on actual image data.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val contract = EditImageActivity.EditImageContract()
        // The contract builds the intent, so the activity is started the way its callers start it.
        val intent = contract.createIntent(context, EditImageActivity.Input(Uri.fromFile(photo), true))
        // visible() makes the activity's window visible, so clicks and layout reach its views.
        val activity = Robolectric.buildActivity(EditImageActivity::class.java, intent).setup().visible().get()
        val editor = activity.findViewById<PhotoEditorView>(R.id.photoEditorView)!!
        // Counted before the text is added, so the test can show the text adds exactly one child.
        val before = editor.childCount

        activity.findViewById<Button>(R.id.imgShape)!!.performClick()
        // Runs the posted fragment transaction, so the sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(ShapeBSFragment::class.simpleName) as ShapeBSFragment
        val shapes = sheet.requireView().findViewById<RecyclerView>(R.id.rvShapeSize)!!
        // measure(0, 0) is an unspecified spec. The 1000 by 200 layout lets the list bind its
        // rows, so position 3 has a holder.
        shapes.measure(0, 0); shapes.layout(0, 0, 1000, 200)
        shapes.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the editor now draws rectangles
        val drawing = (0 until editor.childCount).map { editor.getChildAt(it) }.filterIsInstance<DrawingView>().single()
        assertEquals(true to ShapeType.Rectangle, drawing.isDrawingEnabled to drawing.currentShapeBuilder.shapeType)

        activity.findViewById<EditText>(R.id.edtImageText)!!.setText("Leak here")
        activity.findViewById<Button>(R.id.imgText)!!.performClick()
        // The text click adds one child to the editor.
        assertEquals(before + 1, editor.childCount)

        activity.findViewById<Button>(R.id.imgSave)!!.performClick()
        // Saving does not finish the activity within the click, so waitFor polls until it is
        // finishing.
        waitFor { activity.isFinishing }
        // parseResult reads the result code and intent the activity set. The saved file's path
        // comes from the returned uri.
        val result = contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val saved = File(result.uri!!.path!!)
        assertTrue(saved.exists())
        // decodeFile returns null for data that is not an image, so a non-null result shows a
        // readable image was written.
        assertNotNull(BitmapFactory.decodeFile(saved.path))
    }
}
