/*
 * Package-private contract exposing a descriptor, an availability flag and a payload.
 */
package app;

interface PayloadSource {
    Descriptor descriptor();

    boolean isAvailable();

    Payload payload();
}
