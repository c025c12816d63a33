/*
 * Wraps a Flow so that every Flow call is forwarded to it unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow

class DelegatingFlow<T>(
    flow: Flow<T>
) : Flow<T> by flow
