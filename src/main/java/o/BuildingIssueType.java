/*
 * Defines a two-step encoder contract: a caller first asks canHandle whether a model fits, then
 * calls encode with a target width, height and serializer to get a Result. Result bundles a
 * primary descriptor, a list of extra descriptors and the encoder, and throws NullPointerException
 * if any of the three is null, so a built Result never holds a null field.
 */
package o;

import java.util.Collections;
import java.util.List;

public interface BuildingIssueType<Model, Data>
{
    boolean canHandle(final Model model);
    
    Result<Data> encode(final Model model, final int width, final int height, final Serializer serializer);
    
    public static final class Result<Data>
    {
        public final List<Descriptor> descriptors;
        public final OrganizationType<Data> encoder;
        public final Descriptor descriptor;
        
        public Result(final Descriptor descriptor, final OrganizationType<Data> encoder) {
            // The public constructor passes Collections.emptyList(), which is immutable, so
            // Results built here have an empty descriptors list that callers cannot add to.
            this(descriptor, Collections.<Descriptor>emptyList(), encoder);
        }
        
        private Result(final Descriptor descriptor, final List<Descriptor> list, final OrganizationType<Data> encoder) {
            if (descriptor == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.descriptor = descriptor;
            if (list == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.descriptors = list;
            if (encoder == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.encoder = encoder;
        }
    }
}
