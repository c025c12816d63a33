package shared

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class ResetStreamException(@JvmField val resetCode: ErrorCode) : IOException("stream was reset: $resetCode")
