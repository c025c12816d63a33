/*
 * Builds composite sources from a resolver config. Each configured style, in config order, maps to
 * one source implementation, and the results are wrapped in a list type that itself implements the
 * source interface. A plain path and a map-backed path exist side by side; the map path hands the
 * same map to every map source it creates. A style that matches no branch is skipped.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class InspectionRepositoryImpl
{
    public static Source createSources(final ResolverConfig resolverConfig) {
        final List<Source> list = new ArrayList<Source>();
        // The order of getSourceStyles is kept in the list, and a repeated style yields a repeated
        // source.
        for (final ResolverConfig.Style style : resolverConfig.getSourceStyles()) {
            if (style == ResolverConfig.Style.DATADOG) {
                list.add(new InspectionRepositoryDefaultImpls.DefaultSource());
            }
            else if (style == ResolverConfig.Style.B3) {
                list.add(new B3Sources.B3Source());
            }
            else if (style == ResolverConfig.Style.B3MULTI) {
                list.add(new B3MultiSources.B3MultiSource());
            }
            else if (style == ResolverConfig.Style.TRACECONTEXT) {
                list.add(new TraceContextSources.TraceContextSource());
            }
            else if (style == ResolverConfig.Style.HAYSTACK) {
                list.add(new HaystackSources.HaystackSource());
            }
        }
        // An empty or fully unmatched style list still yields a SourceList, just with no entries.
        return new SourceList(list);
    }
    
    public static MapSource createMapSources(final ResolverConfig resolverConfig, final Map<String, String> map) {
        final List<MapSource> list = new ArrayList<MapSource>();
        // Reads getMapSourceStyles, a list separate from the one the plain path uses, so the two
        // paths can differ.
        for (final ResolverConfig.Style style : resolverConfig.getMapSourceStyles()) {
            if (style == ResolverConfig.Style.DATADOG) {
                // The DATADOG style uses the lowercasing map source, which copies the map with
                // normalized keys at construction.
                list.add(new InspectionRepositoryDefaultImpls.LowerCaseSource(map));
            }
            else if (style == ResolverConfig.Style.B3) {
                list.add(new B3Sources.B3MapSource(map));
            }
            else if (style == ResolverConfig.Style.B3MULTI) {
                list.add(new B3MultiSources.B3MultiMapSource(map));
            }
            else if (style == ResolverConfig.Style.TRACECONTEXT) {
                list.add(new TraceContextSources.TraceContextMapSource(map));
            }
            else if (style == ResolverConfig.Style.HAYSTACK) {
                list.add(new HaystackSources.HaystackMapSource(map));
            }
        }
        return new MapSourceList(list);
    }
    
    /**
     * Composite that keeps the list it was given by reference, in build order.
     */
    public static final class SourceList implements Source
    {
        private final List<Source> sources;
        
        public SourceList(final List<Source> sources) {
            this.sources = sources;
        }
    }
    
    /**
     * Composite for map sources that keeps the given list by reference, in build order.
     */
    public static final class MapSourceList implements MapSource
    {
        private final List<MapSource> sources;
        
        public MapSourceList(final List<MapSource> sources) {
            this.sources = sources;
        }
    }
    
    /**
     * Marker interface with no methods, implemented by SourceList and DefaultSource.
     */
    public interface Source
    {
    }
    
    /**
     * Marker interface with no methods, implemented by MapSourceList and LowerCaseSource.
     */
    public interface MapSource
    {
    }
}
