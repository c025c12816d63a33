/*
 * Orders a camera's supported output sizes for one output configuration. Sizes are area-sorted and
 * kept only inside an area band, then ordered by closeness to a target size, either as one list or
 * grouped by aspect ratio with groups ordered by closeness to a chosen ratio. Target resolutions
 * are turned to the sensor using lens facing and sensor rotation read once in the constructor.
 */
package app;

import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class OutputSizeSorter {
    private final int lensFacing;
    private final Rational referenceRatio;
    private final int sensorRotation;
    private final boolean isLandscape;

    OutputSizeSorter(CameraDetails cameraDetails, Rational rational) {
        this.referenceRatio = rational;
        this.sensorRotation = cameraDetails.getSensorRotation();
        this.lensFacing = cameraDetails.getLensFacing();
        // Landscape when no reference ratio is given or it is at least as wide as tall, e.g. 4/3
        // gives true and 3/4 false.
        this.isLandscape = rational == null || rational.getNumerator() >= rational.getDenominator();
    }

    List<Size> sortSupportedSizes(List<Size> list, SizeConfig<?> sizeConfig) {
        if (list.isEmpty()) {
            return list;
        }
        List<Size> arrayList = new ArrayList(list);
        Collections.sort(arrayList, new AreaComparator(true));
        List<Size> arrayList2 = new ArrayList();
        OutputSizeConfig outputConfig = (OutputSizeConfig) sizeConfig;
        Size maxSize = outputConfig.getMaxResolution(null);
        Size size = (Size) arrayList.get(0);
        // The first size after the sort caps the band when no maximum is configured or the first
        // size is smaller, e.g. a 1920x1080 maximum (2073600) and a first size of 1280x720
        // (921600) give 1280x720.
        if (maxSize == null || SizeMath.area(size) < SizeMath.area(maxSize)) {
            maxSize = size;
        }
        Size targetSize = getTargetSize(outputConfig);
        size = SizeMath.MIN_SIZE;
        int area = SizeMath.area(SizeMath.MIN_SIZE);
        // The floor is MIN_SIZE, but FALLBACK_MIN_SIZE when even the cap is below it, or the
        // rotated target when that is smaller, so a small target is not filtered out.
        if (SizeMath.area(maxSize) < area) {
            size = SizeMath.FALLBACK_MIN_SIZE;
        } else if (targetSize != null && SizeMath.area(targetSize) < area) {
            size = targetSize;
        }
        // Keep only the sizes whose area lies between the minimum and the maximum size
        for (Size size2 : arrayList) {
            // Both bounds are inclusive and a repeated size is kept once.
            if (SizeMath.area(size2) <= SizeMath.area(maxSize) && SizeMath.area(size2) >= SizeMath.area(size) && !arrayList2.contains(size2)) {
                arrayList2.add(size2);
            }
        }
        if (arrayList2.isEmpty()) {
            throw new IllegalArgumentException(("All supported output sizes are filtered out according to current resolution selection settings. \nminSize = " + size + "\nmaxSize = " + maxSize + "\ninitial size list: " + arrayList).toString());
        }
        // The ratio is picked before the default resolution is looked up, so only an explicit
        // aspect ratio or target resolution can set it.
        Rational chooseRatio = chooseRatio(outputConfig, arrayList2);
        if (targetSize == null) {
            // The default resolution is used as given, without the rotation applied to the target.
            targetSize = outputConfig.getDefaultResolution((Size) null);
        }
        List<Size> arrayList3 = new ArrayList();
        Map sizesByRatio = new HashMap();
        if (chooseRatio == null) {
            arrayList3.addAll(arrayList2);
            if (targetSize != null) {
                // With no target either, the sizes keep their order from the area sort.
                AspectRatioUtils.sortByClosestTo(arrayList3, targetSize, true);
            }
        } else {
            sizesByRatio = AspectRatioUtils.groupByAspectRatio(arrayList2);
            if (targetSize != null) {
                for (Rational rational : (Set<Rational>) sizesByRatio.keySet()) {
                    AspectRatioUtils.sortByClosestTo((List) sizesByRatio.get(rational), targetSize, true);
                }
            }
            // Order the ratio groups by how close they are to the chosen ratio
            List arrayList4 = new ArrayList(sizesByRatio.keySet());
            Collections.sort(arrayList4, new RatioMatcher.ClosestRatioComparator(chooseRatio, this.referenceRatio));
            Iterator it = arrayList4.iterator();
            while (it.hasNext()) {
                for (Size size22 : (List<Size>) sizesByRatio.get((Rational) it.next())) {
                    if (!arrayList3.contains(size22)) {
                        arrayList3.add(size22);
                    }
                }
            }
        }
        return arrayList3;
    }

    private Rational chooseRatio(OutputSizeConfig outputConfig, List<Size> list) {
        if (outputConfig.hasTargetAspectRatio()) {
            // An explicit aspect ratio wins and becomes a Rational in the orientation given by
            // isLandscape.
            return AspectRatioUtils.aspectRatioToRational(outputConfig.getTargetAspectRatio(), this.isLandscape);
        }
        Size targetSize = getTargetSize(outputConfig);
        return targetSize != null ? findMatchingRatio(targetSize, list) : null;
    }

    private Size getTargetSize(OutputSizeConfig outputConfig) {
        return rotateIfNeeded(outputConfig.getTargetResolution(null), outputConfig.getTargetRotation(0), this.lensFacing, this.sensorRotation);
    }

    private static Rational findMatchingRatio(Size size, List<Size> list) {
        if (size == null) {
            return null;
        }
        for (Rational rational : AspectRatioUtils.collectAspectRatios((List) list)) {
            if (RatioMatcher.matchesRatio(size, rational)) {
                return rational;
            }
        }
        // When no ratio of the listed sizes matches, the target's own width over height is used,
        // e.g. 1000x700 gives a ratio of 1000 to 700.
        return new Rational(size.getWidth(), size.getHeight());
    }

    private static Size rotateIfNeeded(Size size, int i, int i2, int i3) {
        if (size != null && needsRotation(i, i2, i3)) {
            // Width and height swap, e.g. 1920x1080 becomes 1080x1920.
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    // True when the relative rotation swaps width and height
    private static boolean needsRotation(int i, int i2, int i3) {
        // Target rotation in degrees against the sensor rotation, with the flag set when lens
        // facing equals 1.
        i2 = RotationUtils.relativeRotation(RotationUtils.toDegrees(i), i3, 1 == i2);
        boolean z = i2 == 90 || i2 == 270;
        return z;
    }
}
