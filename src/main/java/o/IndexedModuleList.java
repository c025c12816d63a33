/*
 * Exposes a ModuleDescriptorList through IndexedCollection, sized from the list, starting at the
 * given offset and reading items by position.
 */
package o;

final class IndexedModuleList extends IndexedCollection {
   private final ModuleDescriptorList modules;

   IndexedModuleList(ModuleDescriptorList modules, int offset) {
      super(modules.size(), offset);
      this.modules = modules;
   }

   @Override
   protected final Object getItem(int position) {
      return this.modules.get(position);
   }
}
