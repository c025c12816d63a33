/*
 * Loads android.resource URIs as resources. The loader supplies a Drawable, and FormWrapper wraps
 * it with the ResourceProvider and the two requested int sizes.
 */
package o;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class InspectionSection implements UriLoader
{
	private final LocalChangeHistory loader;
	private final ResourceProvider resources;
	
	@Override
	public final boolean canHandle(final Object obj, final LoadOptions options) {
		// Compares the constant to the scheme, so a null scheme gives false. An argument that is
		// not a Uri throws on the cast.
		return "android.resource".equals(((Uri)obj).getScheme());
	}

	@Override
	public final ResourceHolder loadResource(final Object o, final int n, final int n2, final LoadOptions options) {
		final Uri uri = (Uri)o;
		final ResourceHolder<Drawable> load = this.loader.load(uri, options);
		// If the loader yields nothing, null goes back to the caller and no wrapping happens.
		if (load == null) {
			return null;
		}
		return FormWrapper.wrap(this.resources, (Drawable)load.get(), n, n2);
	}
	
	public InspectionSection(final LocalChangeHistory loader, final ResourceProvider resources) {
		super();
		this.loader = loader;
		this.resources = resources;
	}
}
