/*
 * Declares an interface that adds nothing beyond what BaseMarker declares.
 */
package common;

import o.BaseMarker;

public interface ExtendedMarker extends BaseMarker {
}
