/*
 * Single-method interface that supplies a set of string keys on request.
 */
package app;

import java.util.Set;

public interface KeySetProvider
{
    Set<String> keys();
}
