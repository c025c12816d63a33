/*
 * Turns labelled numeric points into AAOptions for an AAChartModel chart, and formats a
 * Measurement into short HTML summary text. buildChartOptions maps each value to a colored point
 * object and computes a y-axis span that covers both the data and a range. It fills a builder
 * whose fields are copied into an AAChartModel, then converts that model to AAOptions. It then
 * edits the options' nullable sections in place: a JavaScript tooltip formatter, a one-decimal
 * axis label formatter and, when a standard range is given, three colored bands. The object keeps
 * no mutable state, and each call builds new objects.
 */
package app

import android.content.Context
import android.graphics.Color
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import o.Arguments
import o.IssueTypeDetailsRepositoryImpl
import o.JwtConsumer
import o.LaborRateRepository
import o.LaborRateRepositoryImpl
import o.LaborRateRepositoryImplWhenMappings
import o.LaborRateRepositoryImplgetItemsCore1
import o.LaborRepository
import o.MarkupRepository
import o.MessageAudienceRepositoryImplgetItemsCore1
import o.OfflineChildRepositoryImplupsertEntitiesToServer1
import o.OfflinePushRepositoryImplpushOfflineData211
import o.SqlTimeTypeAdapter1
import o.getAttachmentOfflineHelper
import o.getInspWOOfflineHelper
import o.getWorkFlowOfflineHelper
import o.processDeletedEntityFromServer
import o.scriptSignature

object ChartHelper {

    /**
     * Resolves the color resource with a null theme and rebuilds it as a CSS rgba string; alpha is
     * always written as 1.0, so any transparency in the resource is dropped.
     */
    private fun colorToRgba(context: Context, colorRes: Int): String {
        val c = context.resources.getColor(colorRes, null)
        return "rgba(${Color.red(c)},${Color.green(c)},${Color.blue(c)},1.0)"
    }

    fun formatDate(config: Measurement, pattern: String): String {
        // Locale.ROOT keeps month and AM/PM text the same on every device locale, while the time
        // zone is still the JVM default that SimpleDateFormat uses.
        val fmt: DateFormat = SimpleDateFormat(pattern, Locale.ROOT)
        return fmt.format(Date(config.read.millis))
    }

    /**
     * Produces three parts joined by HTML <br/> breaks: the value with its LabelFormatter text, a
     * 12-hour time with AM/PM from "hh:mm a", and a short numeric date from "M/d/yy". Both date
     * parts read the same config.read.millis instant.
     */
    fun summary(config: Measurement): String {
        val summary = "${config.value} " +
                "${LabelFormatter.write(config.write)}<br/>" +
                "${formatDate(config, "hh:mm a")}<br/>" +
                formatDate(config, "M/d/yy")
        return summary
    }

    // Escapes text for use inside a double-quoted JavaScript string literal.
    private fun escapeJs(text: Any?): String =
        text.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")

    fun buildChartOptions(
        context: Context,
        categories: List<Pair<String, Number>>,
        tooltips: List<Pair<String, String>>,
        title: String,
        standard: JwtConsumer<Double>? = null,
        range: JwtConsumer<Double> = ChartHelper.range
    ): AAOptions {
        val categoryNames = categories.map { it.first }
        val values = categories.map { it.second.toDouble() }

        // The five color resource IDs become rgba strings once per call. colorC is used for normal
        // points, colorE for points that fail the standard check, and colorA, colorB and colorD
        // for the bands and text.
        val colorD = colorToRgba(context, 2131099704)
        val colorA = colorToRgba(context, 2131099705)
        val colorB = colorToRgba(context, 2131099706)
        val colorC = colorToRgba(context, 2131099707)
        val colorE = colorToRgba(context, 2131099708)

        // The axis always covers at least the given range.
        val yMin = (values.minOrNull()?.let { minOf(it, range.read()) } ?: range.read()).toFloat()
        val yMax = (values.maxOrNull()?.let { maxOf(it, range.RemoteActionCompatParcelizer()) }
            ?: range.RemoteActionCompatParcelizer()).toFloat()
        val yMinToMaxGap = yMax - yMin

        // Set when a value lies below (inRange) or above (outRange) the standard range.
        var inRange = false
        var outRange = false

        // This map has side effects: it sets inRange and outRange while it colors the points, so
        // it must run before boundaryColor and zone1Color are chosen below.
        val chartData = values.map { value ->
            val color = if (standard != null && !standard.MediaBrowserCompatCustomActionResultReceiver(value)) {
                if (value <= standard.read()) inRange = true else outRange = true
                colorE
            } else {
                colorC
            }
            // Each point object holds the value as a float, plus a nested object with 7.5f, the
            // Circle value and the chosen color.
            LaborRateRepository().apply {
                read = OfflineChildRepositoryImplupsertEntitiesToServer1().apply {
                    write = 7.5f
                    MediaBrowserCompatMediaItem = processDeletedEntityFromServer.Circle.read
                    IconCompatParcelizer = color
                }
                write = value.toFloat()
            }
        }

        // The lower band turns colorB if any point was low, and the upper band turns colorB if any
        // point was high. Otherwise both use colorA.
        val boundaryColor = if (inRange) colorB else colorA
        val zone1Color = if (outRange) colorB else colorA

        // Five points give 4, while one point or an empty list gives 1. The builder below gets 4 ×
        // 80 = 320 in that five-point case.
        val numberOfTicks = if (chartData.size > 1) chartData.size - 1 else 1

        val series = AASeriesElement().apply {
            r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs = title
            RemoteActionCompatParcelizer = true
            MediaBrowserCompatItemReceiver = colorC
            MediaSessionCompatToken = chartData.toTypedArray<Any>()
        }

        val base = AAChartModel.RemoteActionCompatParcelizer.IconCompatParcelizer(context).apply {
            MediaDescriptionCompat = LaborRateRepositoryImpl.Line
            write = colorD
            MediaMetadataCompat = false
            r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs = IssueTypeDetailsRepositoryImpl.Left
            // These bounds are copied into the AAChartModel constructor through the base fields
            // that are read below.
            menuHostHelperlambda0 = yMax
            getOnBackPressedDispatcherannotations = yMin
            RatingCompat = 7.5f
            PlaybackStateCompatCustomAction = processDeletedEntityFromServer.Circle
            accessaddObserverForBackInvoker = true
            accessgetReportFullyDrawnExecutorp = true
            addContentView = ""
            addMenuProvider = LaborRateRepositoryImplWhenMappings.IconCompatParcelizer
            r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI = arrayOf<Any>(series)
            MediaBrowserCompatItemReceiver = categoryNames.toTypedArray()
            ParcelableVolumeInfo = getInspWOOfflineHelper().apply {
                read = numberOfTicks * 80
                MediaBrowserCompatCustomActionResultReceiver = 0.5f
            }
        }

        val model = AAChartModel(
            base.MediaBrowserCompatCustomActionResultReceiver,
            base.IconCompatParcelizer,
            base.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0,
            null,
            base.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI,
            base.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs,
            null,
            null,
            base.MediaDescriptionCompat,
            base.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE,
            base.RatingCompat,
            base.PlaybackStateCompatCustomAction,
            base.PlaybackStateCompat,
            base.addMenuProvider,
            base.MediaSessionCompatQueueItem,
            base.addObserverForBackInvoker,
            base.addOnMultiWindowModeChangedListener,
            base.accessaddObserverForBackInvoker,
            null,
            base.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver,
            base.BackEventCompat,
            null,
            base.MediaMetadataCompat,
            null,
            base.accessonBackPresseds1027565324,
            null,
            base.MediaBrowserCompatItemReceiver,
            base._init_lambda5,
            null,
            null,
            base.getSavedStateRegistryControllerannotations,
            base.addContentView,
            null,
            base.getOnBackPressedDispatcherannotations,
            base.menuHostHelperlambda0,
            base.accessgetReportFullyDrawnExecutorp,
            base.createFullyDrawnExecutor,
            base.MediaBrowserCompatSearchResultReceiver,
            base.MediaSessionCompatToken,
            base.write,
            base.read,
            base.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI,
            null,
            base.ParcelableVolumeInfo
        )

        // Every later change works on the converted options. Each section is touched only through
        // a safe call, so a null section is skipped without error.
        val options = MarkupRepository.write(model)

        options.RemoteActionCompatParcelizer?.apply {
            write = true
            MediaMetadataCompat = LaborRateRepositoryImplgetItemsCore1.Top.write
            MediaDescriptionCompat = LaborRepository.Vertical.IconCompatParcelizer
            read = IssueTypeDetailsRepositoryImpl.Center.write
            MediaBrowserCompatSearchResultReceiver = MessageAudienceRepositoryImplgetItemsCore1()
        }

        if (tooltips.isNotEmpty()) {
            options.MediaSessionCompatQueueItem?.let { fn ->
                fn.BackEventCompat = true
                // JavaScript map from category to tooltip text, looked up by the hovered x value.
                var str = "new Map(["
                tooltips.forEach { (k, v) -> str += "[\"${escapeJs(k)}\", \"${escapeJs(v)}\"]," }
                str += "])"
                val formaterFunc = scriptSignature.write("""
                    function () { 
                        let res = $str.get(this.x);
                        return res;
                    }
                    """, "")
                fn.MediaBrowserCompatItemReceiver = OfflinePushRepositoryImplpushOfflineData211.IconCompatParcelizer(formaterFunc)
                fn.write = colorC
                fn.MediaBrowserCompatCustomActionResultReceiver = colorC
                fn.ParcelableVolumeInfo = getWorkFlowOfflineHelper().apply {
                    MediaDescriptionCompat = colorD
                    r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI = "center"
                }
            }
        }

        options.MediaSessionCompatResultReceiverWrapper?.apply {
            MediaSessionCompatToken = "on"
            MediaSessionCompatQueueItem = 1f
            write = 1f
            MediaBrowserCompatSearchResultReceiver = true
        }

        options.RatingCompat?.let { plotAreas ->

            plotAreas.read?.apply {
                // Highcharts.numberFormat is given one decimal, a comma as the decimal point and a
                // dot as the thousands separator, so 1234.56 shows as "1.234,6".
                MediaBrowserCompatSearchResultReceiver = OfflinePushRepositoryImplpushOfflineData211.IconCompatParcelizer(
                    """function () {
    return Highcharts.numberFormat(this.value, 1, ',', '.');
}""")
            }
            plotAreas.write = 1f
            if (standard != null) {
                // Bands below, inside and above the standard range.
                plotAreas.MediaMetadataCompat = arrayOf(
                    getAttachmentOfflineHelper().apply {
                        write = plotAreas.MediaBrowserCompatMediaItem?.let { it.toFloat() - yMinToMaxGap }
                        MediaBrowserCompatSearchResultReceiver = standard.read().toFloat()
                        RemoteActionCompatParcelizer = boundaryColor
                    },
                    getAttachmentOfflineHelper().apply {
                        write = standard.read().toFloat()
                        MediaBrowserCompatSearchResultReceiver = standard.RemoteActionCompatParcelizer().toFloat()
                        RemoteActionCompatParcelizer = colorD
                    },
                    getAttachmentOfflineHelper().apply {
                        write = standard.RemoteActionCompatParcelizer().toFloat()
                        MediaBrowserCompatSearchResultReceiver = plotAreas.MediaDescriptionCompat?.let { it.toFloat() + yMinToMaxGap }
                        RemoteActionCompatParcelizer = zone1Color
                    },
                )
            }
        }

        return options
    }

    /**
     * This is the default range for buildChartOptions, built from 0.0 and 100.0, so with no range
     * argument the axis always spans at least those values.
     */
    private val range: Arguments<Double> = SqlTimeTypeAdapter1(0.0, 100.0)
}
