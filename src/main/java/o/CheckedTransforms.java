/*
 * Wraps text transforms so each offset map they return is held in a CheckedOffsetMap together with
 * the lengths of the original and transformed text.
 */
package o;

public final class CheckedTransforms {
	/**
	 * Shared default: the identity map wrapped with both lengths set to zero.
	 */
	private static final OffsetMap DEFAULT_MAP;

	static {
		OffsetMap.Companion companion = OffsetMap.Companion;
		OffsetMap identity = OffsetMap.Companion.identity();
		DEFAULT_MAP = (OffsetMap) new CheckedOffsetMap(identity, 0, 0);
	}

	public static final OffsetMap defaultMap() {
		return DEFAULT_MAP;
	}

	/**
	 * Runs the transform once, then pairs its transformed text with a checked map built from the
	 * input length and the output length.
	 */
	public static final TransformResult applyChecked(TextTransform transform, TextContent text) {
		TransformResult result = transform.apply(text);
		TextContent transformedText = result.text();
		OffsetMap map = result.offsetMap();
		int length = text.length();
		int transformedLength = result.text().length();
		OffsetMap checkedMap = (OffsetMap) new CheckedOffsetMap(map, length, transformedLength);
		return new TransformResult(transformedText, checkedMap);
	}
}
