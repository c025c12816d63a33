/*
 * Lists six platform kinds, two of them NDK variants.
 */
package o

enum class Platform {
    ANDROID,

    BROWSER,

    REACT_NATIVE,

    FLUTTER,

    NDK,

    NDK_IL2CPP;
}
