/*
 * Creates a GlideBuilder for a given int id.
 */
package o;


import com.bumptech.glide.GlideBuilder;
public interface ResourceBuilderFactory {
    GlideBuilder create(int id);
}
