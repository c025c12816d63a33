/*
 * A list view over a getLaborannotations that turns its flat array of alternating keys and values
 * into immutable map entries, one per pair. Its size comes from that same object.
 */
package o;

import java.util.AbstractMap;

final class SettingsReprserializer extends MarkupSettingsReprserializer {
   final getLaborannotations laborAnnotations;

   SettingsReprserializer(getLaborannotations laborAnnotations) {
      super();
      this.laborAnnotations = laborAnnotations;
   }

   @Override
   public final Object get(int index) {
      BillToModelReprserializer.write(index, getLaborannotations.write(this.laborAnnotations), "index");
      // Keys and values are stored alternately in one array.
      int keyIndex = index * 2;
      Object key = getLaborannotations.MediaBrowserCompatCustomActionResultReceiver(this.laborAnnotations)[keyIndex];
      // A null key or value throws NullPointerException instead of producing an entry.
      key.getClass();
      Object value = getLaborannotations.MediaBrowserCompatCustomActionResultReceiver(this.laborAnnotations)[keyIndex + 1];
      value.getClass();
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final int size() {
      return getLaborannotations.write(this.laborAnnotations);
   }
}
