package app

import androidx.compose.ui.graphics.colorspace.WhitePoint

/**
 * This class contains chromaticity coordinates for different white designations.
 *
 * The whitePoint* members contain x, y chromaticity coordinates.
 */
internal object Illuminants {
    // chromaticity coords for the A illuminant
    val whitePointA = WhitePoint(0.44757f, 0.40745f)

    // chromaticity coords for the B illuminant
    val whitePointB = WhitePoint(0.34842f, 0.35161f)

    // chromaticity coords for the C illuminant
    val whitePointC = WhitePoint(0.31006f, 0.31616f)

    // chromaticity coords for the D50 illuminant
    val whitePointD50 = WhitePoint(0.34567f, 0.35850f)

    // chromaticity coords for the D55 illuminant
    val whitePointD55 = WhitePoint(0.33242f, 0.34743f)

    // chromaticity coords for the D60 illuminant
    val whitePointD60 = WhitePoint(0.32168f, 0.33767f)

    // chromaticity coords for the D65 illuminant
    val whitePointD65 = WhitePoint(0.31271f, 0.32902f)

    // chromaticity coords for the D75 illuminant
    val whitePointD75 = WhitePoint(0.29902f, 0.31485f)

    // chromaticity coords for the E illuminant (equal energy illuminant)
    val whitePointE = WhitePoint(0.33333f, 0.33333f)

    // Reference white in XYZ, with the Y value scaled to 1.0.
    val referenceWhiteXyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)
}
