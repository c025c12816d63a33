/*
 * Tests GalleryPickerFragment against a content provider registered under the MediaStore
 * authority, which always serves the same two JPEG rows. PickerHost keeps the list the picker
 * hands to onImagesSelected. The first test grants READ_MEDIA_IMAGES and polls until the list
 * fills. It then taps position 1 and expects meter.jpg back, with the picker gone. The second test
 * grants nothing and checks that the picker asks for both image permissions. It also checks that
 * the access prompt stays shown when only selected-picture access is granted. Each test names its
 * own Realm file.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.stopAppAndDeleteDatabase
import java.time.Duration
import o.ReportedByUserParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device's pictures, as MediaStore lists them: in the order they were added, or newest first when asked. */
class FakeMediaStore : ContentProvider() {
    override fun onCreate() = true
    /**
     * Builds the cursor from the caller's projection, and addRow fills columns by position. Each
     * row holds four values, so a projection with any other column count makes addRow throw.
     */
    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: android.os.CancellationSignal?): Cursor =
        MatrixCursor(projection).apply {
            val added = listOf(arrayOf<Any>("11", "meter.jpg", 1024L, "image/jpeg"), arrayOf<Any>("12", "boiler.jpg", 2048L, "image/jpeg"))
            // Rows come newest first only when the sort columns are exactly DATE_ADDED and the
            // direction is descending. Any other sort, or no query arguments, keeps the added
            // order 11, 12.
            val newestFirst = queryArgs?.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.toList() == listOf(MediaStore.Images.Media.DATE_ADDED) &&
                queryArgs.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
            (if (newestFirst) added.reversed() else added).forEach { addRow(it) }
        }
    /**
     * The older query form passes no query arguments, so its sort-order string is ignored and rows
     * come in added order.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor = query(uri, p, null, null)
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Writes change nothing: insert gives no Uri, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

class PickerHost : FragmentActivity(), GalleryPickerFragment.Listener {
    /**
     * Stays null until the picker hands over a selection.
     */
    var picked: List<ImageModel>? = null
    override fun onImagesSelected(imageList: List<ImageModel>) { picked = imageList }
    override fun onGalleryDismissed() {}
    override fun onActionClicked() {}
}

/** The gallery picker lists the device's pictures; a tap on one (of at most one) hands it over and closes the picker. */
@RunWith(RobolectricTestRunner::class)
class GalleryPickerFragmentTest {
    @Before
    fun ownDatabase() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // A nanoTime-based name gives each test its own database file, so the tests share no
        // stored state.
        KmmServiceLocator.dbName = "gallery-${System.nanoTime()}.realm"
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    @Test
    fun aTappedPictureIsHandedOverAndThePickerCloses() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Registers the fake under MediaStore.AUTHORITY, so the picker's image queries resolve to
        // it instead of the device's media.
        Robolectric.buildContentProvider(FakeMediaStore::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })

        val host = Robolectric.buildActivity(PickerHost::class.java).setup().get()
        val picker = GalleryPickerFragment.newInstance(1, emptyList())
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, picker, "picker").commitNow()
        val list = picker.requireView().requireViewById<RecyclerView>(R.id.image_list)
        // Polls at most 40 times, sleeping 50 ms and advancing the looper 50 ms each time, about
        // two seconds in all. The list is laid out on each pass so that RecyclerView creates the
        // view holders used below; once rows appear, the later passes do nothing.
        repeat(40) {
            if ((list.adapter?.itemCount ?: 0) == 0) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            }
        }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, picker.requireView().requireViewById<View>(R.id.permission_group).visibility)

        // meter.jpg is expected at position 1, which is where it sits when the picker asks for
        // DATE_ADDED descending: 12 (boiler.jpg) first, then 11.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val picked = host.picked!!.single()
        assertEquals("meter.jpg", picked.name)
        // The Uri is the external images content Uri with the row's id 11 appended.
        assertEquals(Uri.parse("content://media/external/images/media/11"), picked.uri)
        // The picker was opened with a limit of one picture, and it is expected to remove itself
        // after that one pick.
        assertNull(host.supportFragmentManager.findFragmentByTag("picker"))
    }

    @Test
    fun withoutAccessToThePicturesThePickerAsksForIt() {
        val host = Robolectric.buildActivity(PickerHost::class.java).setup().get()
        val picker = GalleryPickerFragment.newInstance(1, emptyList())
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, picker, "picker").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, picker.requireView().requireViewById<View>(R.id.permission_group).visibility)
        val asked = shadowOf(host).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED), asked.requestedPermissions.toList())

        // access to selected pictures only: the picker still offers to manage the access
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // The results follow the requested order: -1 (denied) for READ_MEDIA_IMAGES and 0
        // (granted) for READ_MEDIA_VISUAL_USER_SELECTED.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, picker.requireView().requireViewById<View>(R.id.permission_group).visibility)
    }
}
