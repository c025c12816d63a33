package app

import java.io.IOException

/**
 * Unchecked exception that carries an [IOException].
 */
public class IoWrapperException(@JvmField public val ioError: IOException) : RuntimeException(ioError) {
  /**
   * The last recorded I/O error; starts out as [ioError].
   */
  @JvmField
  public var lastIoError: IOException? = ioError
}
