/*
 * Draws one 2D texture to the screen as a four-vertex triangle strip through a shader program. The
 * int fields hold the program, attribute and uniform handles plus the image and view sizes.
 * write() fills buffer read with a quad sized to keep the image's aspect ratio, and all of these
 * must be set before RemoteActionCompatParcelizer draws.
 */
package o

import android.opengl.GLES20
import core.GlUtils
import java.nio.FloatBuffer

class isAutoCloneEnabled {

    companion object MediaBrowserCompatCustomActionResultReceiver {
        @JvmField
        val write = floatArrayOf(
                0.0f, 1.0f,
                1.0f, 1.0f,
                0.0f, 0.0f,
                1.0f, 0.0f)
        @JvmField
        val IconCompatParcelizer = floatArrayOf(
                -1.0f, -1.0f,
                1.0f, -1.0f,
                -1.0f, 1.0f,
                1.0f, 1.0f)
    }

    var MediaBrowserCompatItemReceiver = 0
    var MediaBrowserCompatMediaItem = 0
    var MediaBrowserCompatSearchResultReceiver = 0
    var MediaDescriptionCompat = 0
    var MediaSessionCompatResultReceiverWrapper = 0
    var MediaSessionCompatToken = 0
    var RatingCompat = 0
    var RemoteActionCompatParcelizer = 0

    var read: FloatBuffer? = null
    var MediaMetadataCompat: FloatBuffer? = null

    /**
     * Framebuffer 0 is the screen and the viewport uses the view size; blending is off, and the
     * screen is cleared to opaque black right before the strip is drawn.
     */
    fun RemoteActionCompatParcelizer(textureId: Int) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glUseProgram(MediaDescriptionCompat)
        GlUtils.checkGlError("glUseProgram")

        GLES20.glViewport(0, 0, MediaSessionCompatResultReceiverWrapper, RatingCompat)
        GlUtils.checkGlError("glViewport")

        GLES20.glDisable(GLES20.GL_BLEND)

        GLES20.glVertexAttribPointer(MediaBrowserCompatMediaItem, 2, GLES20.GL_FLOAT, false, 0, MediaMetadataCompat)
        GLES20.glEnableVertexAttribArray(MediaBrowserCompatMediaItem)

        GLES20.glVertexAttribPointer(RemoteActionCompatParcelizer, 2, GLES20.GL_FLOAT, false, 0, read)
        GLES20.glEnableVertexAttribArray(RemoteActionCompatParcelizer)
        GlUtils.checkGlError("vertex attribute setup")

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GlUtils.checkGlError("glActiveTexture")
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GlUtils.checkGlError("glBindTexture")

        // Sampler value 0 matches the GL_TEXTURE0 unit activated above.
        GLES20.glUniform1i(MediaBrowserCompatSearchResultReceiver, 0)
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    /**
     * With a 640x480 image and a 1080x1920 view, imgRatio is 1.333 and viewRatio is 0.5625/1.333 =
     * 0.42, so scaleX is 1 and scaleY is 0.42: the quad fills the width and 42% of the height. A
     * viewRatio above 1 narrows the width instead.
     */
    fun write() {
        val imgPrevW = MediaSessionCompatToken.toFloat()
        val imgPrevH = MediaBrowserCompatItemReceiver.toFloat()
        val imgRatio = imgPrevW / imgPrevH

        val viewPrevW = MediaSessionCompatResultReceiverWrapper.toFloat()
        val viewPrevH = RatingCompat.toFloat()
        val viewRatio = viewPrevW / viewPrevH / imgRatio

        val scaleX: Float
        val scaleY: Float
        if (viewRatio > 1) {
            scaleX = 1.0f / viewRatio
            scaleY = 1f
        } else {
            scaleX = 1f
            scaleY = viewRatio
        }

        val VERTEX = floatArrayOf( // Vertex coordinates
                -scaleX, -scaleY,
                scaleX, -scaleY,
                -scaleX, scaleY,
                scaleX, scaleY)

        (read?.put(VERTEX))?.position(0)
    }

}
