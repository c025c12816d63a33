/*
 * Exposes a wrapped object's accessor method and component type by reflectively calling getters
 * held in the shared ComponentMethods cache. Each method fills the cache from its own target if it
 * is still empty, invokes the matching getter on the target, and throws NoSuchMethodError when the
 * getter or its result is missing.
 */
package app

import java.lang.reflect.Member
import java.lang.reflect.Method

public class ComponentElement(private val target: Any) : MemberElement(), ComponentDescriptor {
    public override fun member(): Member {
        // The reflective lookups are resolved once and shared.
        var cache = ComponentMethods.cache
        if (cache == null) {
            cache = ComponentMethods.load(target)
            ComponentMethods.cache = cache
        }
        val accessorGetter = cache.accessorGetter
        // When the cache holds no accessor getter, method stays null and the check below reports
        // it.
        val method = if (accessorGetter == null) null else accessorGetter.invoke(target) as Method
        if (method == null) {
            throw NoSuchMethodError("Can't find `getAccessor` method")
        }
        return method
    }

    public override fun componentType(): TypeModel {
        var cache = ComponentMethods.cache
        if (cache == null) {
            cache = ComponentMethods.load(target)
            ComponentMethods.cache = cache
        }
        val typeGetter = cache.typeGetter
        val type = if (typeGetter == null) null else typeGetter.invoke(target) as Class<*>
        if (type == null) {
            throw NoSuchMethodError("Can't find `getType` method")
        }
        // The raw Class is wrapped as a simple type, without generic arguments.
        return SimpleTypeWrapper(type)
    }
}
