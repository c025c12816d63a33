package o;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SerializerRegistry class is a synchronized container of bindings between
 * typeParametersSerializers and their input and output classes.
 *
 */
public final class SerializerRegistry {
    
    /**
     * The keys of the binding lists, in the order they were added.
     */
    public final List<String> keys = new ArrayList<String>(); 
    
    /**
     * The lists of bindings by key.
     */
    private final Map<String, List<Binding<?, ?>>> bindings = 
            new HashMap<String, List<Binding<?, ?>>>();
    
    
    /**
     * A Binding is an immutable binding between a serializer and its
     * input and output classes.
     *
     * @param <T> the class that this serializer converts
     * @param <R> the class that this serializer converts the class T into
     */
    public static final class Binding<T, R> {
        
        /**
         * The input class this binding accepts.
         */
        private final Class<T> inputType;
        
        /**
         * The output class this binding produces.
         */
        final Class<R> outputType;
          
        /**
         * The serializer of this binding.
         */
        final ResourceDecoder<T, R> serializer;
        
        /**
         * Constructor of binding sets the three instance variables.
         *
         * @param inputType     The class of objects this can accept
         * @param outputType    The class of objects this converts input objects
         *                      into
         * @param serializer    The serializer that performs the conversion
         */
        public Binding(Class<T> inputType, Class<R> outputType, 
                ResourceDecoder<T, R> serializer) {
            // No null checks, so a null class makes matches() throw later.
            this.inputType = inputType;
            this.outputType = outputType;
            this.serializer = serializer;
        }
        
        /**
         * Determine whether the classes specified match this binding.
         * 
         * @param inputCls the class that must be assignable to the input type
         * @param outputCls the class the output type must be assignable to
         * @return true if this matches the classes specified, otherwise false.
         */
        public final boolean matches(Class<?> inputCls, Class<?> outputCls) {
            // Input is contravariant and output covariant. A Number-to-String binding matches a
            // query for Integer to Object, but not one for Object to String.
            return inputType.isAssignableFrom(inputCls) && 
                    outputCls.isAssignableFrom(outputType);
        }
    }
        
    /**
     * Query for all Serializers that map the input and output classes
     * specified. The query synchronizes on this registry.
     * 
     * @param <T> The input type
     * @param <R> The output type
     * @param cls The class consumed by the serializer
     * @param cls2 The class produced by the serializer
     * @return the serializers of all matching bindings
     */
    public final <T, R> List<ResourceDecoder<T, R>> serializersFor(
            Class<T> cls, Class<R> cls2) {
        List<ResourceDecoder<T, R>> entries;
        // The whole scan runs under the registry lock, so keys and bindings are read as one
        // consistent state. The result is a fresh list.
        synchronized(this) {
            entries = new ArrayList<ResourceDecoder<T, R>>();
            // Iterates keys rather than the map, so results follow the order in which keys were
            // first added.
            for(String key: keys) {
                List<Binding<?, ?>> tmp = bindings.get(key);
                if (tmp!=null) {
                    // change type of tmp from List<Binding<capture-of ?, 
                    // capture-of ?> to List<Binding<T, R>> 
                    List<Binding<T, R>> cast = (List<Binding<T, R>>) (List<?>)tmp;
                    for(Binding<T, R> b: cast) {
                        if (b.matches(cls, cls2)) {
                            // Duplicates are kept, so a serializer bound under two keys appears
                            // twice.
                            entries.add(b.serializer);
                        }
                    }
                }
            }
        }
        return entries;
    }

    /**
     * Query for the distinct output classes of all bindings that map the
     * input and output classes specified. The query synchronizes on this
     * registry.
     * 
     * @param <T> The input type
     * @param <R> The output type
     * @param cls The class consumed by the serializer
     * @param cls2 The class produced by the serializer
     * @return the distinct output classes of all matching bindings
     */
    public final <T, R> List<Class<R>> outputsFor(
            Class<T> cls, Class<R> cls2) {
        List<Class<R>> entries;
        synchronized(this) {
            entries = new ArrayList<Class<R>>();
            for(String key: keys) {
                List<Binding<?, ?>> tmp = bindings.get(key);
                if (tmp!=null) {
                    // change type of tmp from List<Binding<capture-of ?, 
                    // capture-of ?> to List<Binding<T, R>> 
                    List<Binding<T, R>> cast = (List<Binding<T, R>>) (List<?>)tmp;
                    for(Binding<T, R> b: cast) {
                        if (b.matches(cls, cls2) && 
                                !entries.contains(b.outputType)) {
                            entries.add(b.outputType);
                        }
                    }
                }
            }
        }
        return entries;
    }

    /**
     * Returns the list of bindings for the key specified. If the key is not
     * known yet, it is added and an empty list is created for it. The
     * returned list is the one held by this registry.
     * 
     * @param id the key to look up
     * @return The list of bindings for this key
     */
    public List<Binding<?, ?>> bindingsFor(String id) {
        List<Binding<?, ?>> services;
        synchronized(this) {
            // keys is a List with a linear contains; this keeps each id once, in first-use order.
            if (!keys.contains(id)) {
                keys.add(id);
            }
            services = bindings.get(id);
            // Created on first request, so asking for an unknown id registers it with an empty
            // list.
            if (services==null) {
                services = new ArrayList<Binding<?, ?>>();
                bindings.put(id, services);
            }
        }
        // The live list is returned after the lock is released. Bindings added to it are seen by
        // later queries, but those additions are not made under this lock.
        return services;
    }
}
