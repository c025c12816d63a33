/*
 * An IOException subtype with no added fields or constructors.
 */
package o;

import java.io.IOException;

public final class InternalIOException extends IOException {
}
