package app

/**
 * The size of a person's picture on the server, passed with the person's id when UserPermissions
 * builds a picture address (the small one for assignees and people lists). Written from its
 * callers: only Small is named.
 */
enum class ImageSize {
    Small
}
