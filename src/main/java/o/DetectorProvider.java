/*
 * Lazily creates one shared DetectorFactory and asks it for the VisionLogger that matches the
 * given options; both entry points lock on the class.
 */
package o;

public final class DetectorProvider {

	private static DetectorFactory factory;

	public static VisionLogger getDetector(String name) {
		VisionLogger logger;
		synchronized (DetectorProvider.class) {
			// The name argument is unused, so every call gets the logger for the "vision-common"
			// module.
			logger = getDetector(ModelOptions.forModule("vision-common").build());
		}
		return logger;
	}

	public static VisionLogger getDetector(ModelOptions options) {
		VisionLogger logger;
		synchronized (DetectorProvider.class) {
			if (factory == null) {
				factory = new DetectorFactory(null);
			}
			logger = (VisionLogger)factory.get(options);
		}
		return logger;
	}
}
