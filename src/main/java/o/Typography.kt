/*
 * Groups fifteen text styles into display, headline, title, body and label roles, each in large,
 * medium and small sizes, as one value with read-only properties whose defaults come from calls on
 * upsertCategoryEntity.
 */
package o

/**
 * Each default is a call that runs whenever the constructor is used without that argument, so
 * Typography(bodyLarge = x) still makes the other fourteen calls. The generated copy(...) instead
 * reuses the current values for any slots it is not given.
 */
public data class Typography(
    val displayLarge: AssigneeDataEntityCompanion = upsertCategoryEntity.read(),
    val displayMedium: AssigneeDataEntityCompanion = upsertCategoryEntity.IconCompatParcelizer(),
    val displaySmall: AssigneeDataEntityCompanion = upsertCategoryEntity.MediaDescriptionCompat(),
    val headlineLarge: AssigneeDataEntityCompanion = upsertCategoryEntity.MediaBrowserCompatItemReceiver(),
    val headlineMedium: AssigneeDataEntityCompanion = upsertCategoryEntity.MediaBrowserCompatSearchResultReceiver(),
    val headlineSmall: AssigneeDataEntityCompanion = upsertCategoryEntity.MediaBrowserCompatMediaItem(),
    val titleLarge: AssigneeDataEntityCompanion = upsertCategoryEntity.MediaSessionCompatQueueItem(),
    val titleMedium: AssigneeDataEntityCompanion = upsertCategoryEntity.MediaSessionCompatToken(),
    val titleSmall: AssigneeDataEntityCompanion = upsertCategoryEntity.MediaSessionCompatResultReceiverWrapper(),
    val bodyLarge: AssigneeDataEntityCompanion = upsertCategoryEntity.write(),
    val bodyMedium: AssigneeDataEntityCompanion = upsertCategoryEntity.RemoteActionCompatParcelizer(),
    val bodySmall: AssigneeDataEntityCompanion = upsertCategoryEntity.MediaBrowserCompatCustomActionResultReceiver(),
    val labelLarge: AssigneeDataEntityCompanion = upsertCategoryEntity.MediaMetadataCompat(),
    val labelMedium: AssigneeDataEntityCompanion = upsertCategoryEntity.RatingCompat(),
    val labelSmall: AssigneeDataEntityCompanion = upsertCategoryEntity.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
) {
    // Replaces the generated data-class string so it names all fifteen slots in declaration order.
    // equals, hashCode and copy stay generated and still compare or carry all fifteen values.
    override fun toString(): String =
        "Typography(displayLarge=$displayLarge, displayMedium=$displayMedium,displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, bodyMedium=$bodyMedium, bodySmall=$bodySmall, " +
            "labelLarge=$labelLarge, labelMedium=$labelMedium, labelSmall=$labelSmall)"
}
