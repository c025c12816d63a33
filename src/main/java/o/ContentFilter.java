/*
 * Declares a filter that decides by content type and URL, after configuration.
 */
package o;

import java.util.List;

public interface ContentFilter {
	public boolean acceptsContentType(String contentType);

	public List<String> getContentTypes(String url);

	public boolean acceptsUrl(String url);

	public void configure(FilterConfig config);
}
