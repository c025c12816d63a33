package shared

import java.io.IOException

class ResetStreamException(@JvmField val resetCode: StreamErrorCode) : IOException("stream was reset: $resetCode")
