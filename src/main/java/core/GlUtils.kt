/*
 * Compiles a vertex shader and a fragment shader from source and links them into a GLES 2.0
 * program, throwing with the driver's log when compiling or linking fails. It also sets filtering
 * and wrapping on the bound texture. Every call here is a GLES20 call, so it must run on a thread
 * with a current GL context.
 */
package core

import android.opengl.GLES20

public object GlUtils {
    @JvmStatic
    private fun compileShader(type: Int, source: String): Int {
        // glCreateShader returns 0 on failure, and that 0 is passed back unchecked so the caller
        // can stop early.
        var shader = GLES20.glCreateShader(type)
        if (shader != 0) {
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val compiled = IntArray(1)
            // 35713 = GL_COMPILE_STATUS
            GLES20.glGetShaderiv(shader, 35713, compiled, 0)
            // The shader is deleted before throwing, so a failed compile leaves no shader object
            // behind.
            if (compiled[0] == 0) {
                var info = GLES20.glGetShaderInfoLog(shader)
                GLES20.glDeleteShader(shader)
                throw RuntimeException("Could not compile shader $type:$info")
            }
        }
        return shader
    }

    @JvmStatic
    public fun createProgram(vertexSource: String, fragmentSource: String): Int {
        // 35633 = GL_VERTEX_SHADER
        var vertexShader = compileShader(35633, vertexSource)
        // A 0 handle from either shader makes the whole call return 0 instead of throwing.
        if (vertexShader == 0) {
            return 0
        }
        // 35632 = GL_FRAGMENT_SHADER
        var pixelShader = compileShader(35632, fragmentSource)
        if (pixelShader == 0) {
            return 0
        }
        var program = GLES20.glCreateProgram()
        // If glCreateProgram yields 0, the attach and link steps are skipped and 0 is returned.
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader)
            checkGlError("glAttachShader")
            GLES20.glAttachShader(program, pixelShader)
            checkGlError("glAttachShader")
            GLES20.glLinkProgram(program)
            val linkStatus = IntArray(1)
            // 35714 = GL_LINK_STATUS
            GLES20.glGetProgramiv(program, 35714, linkStatus, 0)
            // Anything other than 1 (GL_TRUE) counts as a failed link, and the program is deleted
            // before the log is thrown.
            if (linkStatus[0] != 1) {
                var buildLog = GLES20.glGetProgramInfoLog(program)
                GLES20.glDeleteProgram(program)
                throw RuntimeException("Could not link program: $buildLog")
            }
        }
        return program
    }

    @JvmStatic
    public fun checkGlError(op: String) {
        // glGetError reports one pending error flag per call, and any nonzero code becomes an
        // exception tagged with the operation name.
        var error = GLES20.glGetError()
        if (error != 0) {
            throw RuntimeException("$op: glError $error")
        }
    }

    // Linear filtering and clamp-to-edge wrapping for the bound 2D texture
    @JvmStatic
    public fun setTextureParameters() {
        GLES20.glTexParameteri(3553, 10240, 9729)
        GLES20.glTexParameteri(3553, 10241, 9729)
        GLES20.glTexParameteri(3553, 10242, 33071)
        GLES20.glTexParameteri(3553, 10243, 33071)
    }
}
