package app;

import java.io.IOException;

import o.BaseSliderAccessibilityHelper;
import o.BaseSliderFullCornerDirection;
import o.LabelFormatter;
import o.RangeSlider;

public final class EntityRecordAdapter extends ValueAdapter implements GeneratedAdapter {
   private AdapterRegistry registry;
   private FieldNameReader nameReader;
   private FieldNameWriter nameWriter;

   public EntityRecordAdapter(AdapterRegistry registry, FieldNameReader nameReader, FieldNameWriter nameWriter) {
      this.registry = registry;
      this.nameReader = nameReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(RangeSlider writer, Object value) throws IOException {
      if (value == null) {
         writer.write();
      } else {
         EntityRecord record = (EntityRecord)value;
         AdapterRegistry registry = this.registry;
         FieldNameWriter nameWriter = this.nameWriter;
         writer.MediaBrowserCompatCustomActionResultReceiver();
         nameWriter.writeName(writer, 73);
         writer.write(record.id);
         nameWriter.writeName(writer, 223);
         writer.write(record.name);
         nameWriter.writeName(writer, 108);
         writer.write(record.type);
         // Each optional field is written unless it refers to the record itself.
         if ((Object)record != record.version) {
            nameWriter.writeName(writer, 84);
            Class<Number> type = Number.class;
            Number number = record.version;
            RuntimeAdapters.forValue(registry, type, number).write(writer, number);
         }

         if (record != record.data) {
            nameWriter.writeName(writer, 69);
            Class<Object> type = Object.class;
            Object data = record.data;
            RuntimeAdapters.forValue(registry, type, data).write(writer, data);
         }

         nameWriter.writeName(writer, 127);
         writer.write(record.owner);
         nameWriter.writeName(writer, 338);
         writer.write(record.description);
         if ((Object)record != record.deleted) {
            nameWriter.writeName(writer, 285);
            writer.RemoteActionCompatParcelizer(record.deleted);
         }

         nameWriter.writeName(writer, 263);
         writer.write(record.status);
         if ((Object)record != record.createdAt) {
            nameWriter.writeName(writer, 308);
            Class<Number> type = Number.class;
            Number createdAt = record.createdAt;
            RuntimeAdapters.forValue(registry, type, createdAt).write(writer, createdAt);
         }

         if ((Object)record != record.updatedAt) {
            nameWriter.writeName(writer, 158);
            Class<Number> type = Number.class;
            Number updatedAt = record.updatedAt;
            RuntimeAdapters.forValue(registry, type, updatedAt).write(writer, updatedAt);
         }

         writer.IconCompatParcelizer();
      }

   }

   @Override
   public final Object read(BaseSliderFullCornerDirection reader) {
      if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
         reader.PlaybackStateCompatCustomAction();
         return null;
      } else {
         EntityRecord record = new EntityRecord();
         AdapterRegistry registry = this.registry;
         FieldNameReader nameReader = this.nameReader;
         reader.MediaBrowserCompatCustomActionResultReceiver();

         while(reader.MediaDescriptionCompat()) {
            int fieldId = nameReader.readName(reader);
            boolean present;
            if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL) {
               present = true;
            } else {
               present = false;
            }

            Object value;
            switch(fieldId) {
            case 47:
               if (!present) {
                  record.description = null;
                  break;
               } else if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                  value = reader.MediaSessionCompatResultReceiverWrapper();
               } else {
                  value = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
               }

               record.description = (String)value;
               continue;
            case 82:
               if (present) {
                  record.deleted = (Boolean)registry.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                  continue;
               }

               record.deleted = null;
               break;
            case 117:
               if (present) {
                  record.createdAt = (Number)registry.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                  continue;
               }

               record.createdAt = null;
               break;
            case 122:
               if (present) {
                  if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                     value = reader.MediaSessionCompatResultReceiverWrapper();
                  } else {
                     value = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                  }

                  record.owner = (String)value;
                  continue;
               }

               record.owner = null;
               break;
            case 152:
               if (present) {
                  if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                     value = reader.MediaSessionCompatResultReceiverWrapper();
                  } else {
                     value = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                  }

                  record.type = (String)value;
                  continue;
               }

               record.type = null;
               break;
            case 173:
               if (present) {
                  if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                     value = reader.MediaSessionCompatResultReceiverWrapper();
                  } else {
                     value = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                  }

                  record.status = (String)value;
                  continue;
               }

               record.status = null;
               break;
            case 196:
               if (present) {
                  if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                     value = reader.MediaSessionCompatResultReceiverWrapper();
                  } else {
                     value = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                  }

                  record.name = (String)value;
                  continue;
               }

               record.name = null;
               break;
            case 292:
               if (present) {
                  record.version = (Number)registry.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                  continue;
               }

               record.version = null;
               break;
            case 299:
               if (present) {
                  if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                     value = reader.MediaSessionCompatResultReceiverWrapper();
                  } else {
                     value = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                  }

                  record.id = (String)value;
                  continue;
               }

               record.id = null;
               break;
            case 321:
               if (present) {
                  Object data = registry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class)).read(reader);
                  value = data;
                  record.data = data;
                  continue;
               }

               record.data = null;
               break;
            case 356:
               if (present) {
                  record.updatedAt = (Number)registry.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                  continue;
               }

               record.updatedAt = null;
               break;
            default:
               reader.PlaybackStateCompatCustomAction();
               continue;
            }

            reader.RatingCompat();
         }

         reader.read();
         return record;
      }
   }
}
