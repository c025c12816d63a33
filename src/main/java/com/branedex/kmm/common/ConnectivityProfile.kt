package com.branedex.kmm.common

/**
 * Defines the application's operational mode based on internet connectivity.
 */
enum class ConnectivityProfile {
    /**
     * Ordinals follow declaration order, so reordering changes ordinal and compareTo results.
     */
    ONLINE,
    
    OFFLINE
}
