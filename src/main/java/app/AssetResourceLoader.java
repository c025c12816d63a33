package app;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetResourceLoader implements ResourceLoader {
	private final AssetManager assetManager;

	public AssetResourceLoader(AssetManager assetManager) {
		this.assetManager = assetManager;
	}

	/**
	 * The path needs at least one character, or substring throws StringIndexOutOfBoundsException.
	 */
	@Override
	public final InputStream load(String path) {
		// the first character of the path is dropped before opening the asset
		String assetPath = path.substring(1);
		try {
			return this.assetManager.open(assetPath);
		} catch (IOException ignored) {
			return null;
		}
	}
}
