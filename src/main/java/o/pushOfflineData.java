package o;

import java.io.IOException;

/**
 * Adapter for getParentOfflineHelper that writes and reads a flat JSON object, resolving field
 * names through the hint and nameReader tables.
 */
public final class pushOfflineData extends removeOnSliderTouchListener implements isHintAnimationEnabled {
  private final getTickActiveTintList adapters;

  private final isPasswordVisibilityToggleEnabled nameReader;

  private final isProvidingHint hint;

  public pushOfflineData(getTickActiveTintList gson, isPasswordVisibilityToggleEnabled typeAdapter, isProvidingHint namingStrategy) {
    this.adapters = gson;
    this.nameReader = typeAdapter;
    this.hint = namingStrategy;
  }

  // Field names are written and read by their index in the shared name table.
  @Override
  public final void write(RangeSlider jsonWriter, Object object) throws IOException {
    // A null object is written as a single JSON null, not as an empty object.
    if (object == null) {
      jsonWriter.write();
      return;
    } 
    getParentOfflineHelper v = (getParentOfflineHelper)object;
    getTickActiveTintList gson = this.adapters;
    isProvidingHint namingStrategy = this.hint;
    jsonWriter.beginObject();
    String name = v.name;
    namingStrategy.write(jsonWriter, 73);
    jsonWriter.write(v.name);
    // The amount and total fields below follow the same pattern: they are skipped when the check
    // fails, while name, caption and description are always written.
    if ((Object) v != v.workFlow) {
      namingStrategy.write(jsonWriter, 69);
      Class<getWorkFlowOfflineHelper> clazz = getWorkFlowOfflineHelper.class;
      getWorkFlowOfflineHelper v1 = v.workFlow;
      // The nested value goes through the adapter resolved by isHintEnabled for its declared
      // class.
      isHintEnabled.write(gson, clazz, v1).write(jsonWriter, v1);
    } 
    name = v.caption;
    namingStrategy.write(jsonWriter, 127);
    jsonWriter.write(v.caption);
    if ((Object) v != v.enabled) {
      namingStrategy.write(jsonWriter, 305);
      jsonWriter.writeBoolean(v.enabled);
    } 
    name = v.description;
    namingStrategy.write(jsonWriter, 263);
    jsonWriter.write(v.description);
    if ((Object) v != v.amount) {
      namingStrategy.write(jsonWriter, 308);
      Class<Number> clazz = Number.class;
      Number number = v.amount;
      isHintEnabled.write(gson, clazz, number).write(jsonWriter, number);
    } 
    if ((Object) v != v.total) {
      namingStrategy.write(jsonWriter, 158);
      Class<Number> clazz = Number.class;
      Number number = v.total;
      isHintEnabled.write(gson, clazz, number).write(jsonWriter, number);
    } 
    jsonWriter.endObject();
  }

  @Override
  public final Object read(BaseSliderFullCornerDirection jsonReader) {
    // A top-level JSON null is consumed and yields null rather than an empty instance.
    if (jsonReader.peek() == LabelFormatter.NULL) {
      jsonReader.skipValue();
      return null;
    } 
    getParentOfflineHelper v = new getParentOfflineHelper();
    getTickActiveTintList gson = this.adapters;
    isPasswordVisibilityToggleEnabled typeAdapter = this.nameReader;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // Each property name is turned into a table index, and the value is dispatched on that
      // number; an index with no branch is skipped.
      int i = typeAdapter.write(jsonReader);
      // Checked once, after the name and before the value, so every branch knows whether the value
      // token is a JSON null.
      boolean notNull = (jsonReader.peek() != LabelFormatter.NULL) ? true : false;
      if (i != 299) {
        if (i != 122) {
          if (i != 160) {
            if (i != 173) {
              if (i != 117) {
                if (i != 321) {
                  if (i != 356) {
                    // Unknown properties are consumed rather than rejected, so extra input fields
                    // are tolerated.
                    jsonReader.skipValue();
                    continue;
                  } 
                  if (notNull) {
                    v.total = (Number)gson.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(jsonReader);
                    continue;
                  } 
                  // An explicit JSON null clears the field, and nextNull consumes the token so the
                  // loop stays aligned.
                  v.total = null;
                  jsonReader.nextNull();
                  continue;
                } 
                if (notNull) {
                  v.workFlow = (getWorkFlowOfflineHelper)gson.getAdapter(BaseSliderAccessibilityHelper.write(getWorkFlowOfflineHelper.class)).read(jsonReader);
                  continue;
                } 
                v.workFlow = null;
                jsonReader.nextNull();
                continue;
              } 
              if (notNull) {
                v.amount = (Number)gson.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(jsonReader);
                continue;
              } 
              v.amount = null;
              jsonReader.nextNull();
              continue;
            } 
            if (notNull) {
              String str;
              // String fields also accept a JSON boolean and store its text, so true becomes
              // "true".
              if (jsonReader.peek() == LabelFormatter.BOOLEAN) {
                str = Boolean.toString(jsonReader.nextBoolean());
              } else {
                str = jsonReader.nextString();
              } 
              v.description = str;
              continue;
            } 
            v.description = null;
            jsonReader.nextNull();
            continue;
          } 
          if (notNull) {
            v.enabled = (Boolean)gson.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(jsonReader);
            continue;
          } 
          v.enabled = null;
          jsonReader.nextNull();
          continue;
        } 
        if (notNull) {
          String str;
          if (jsonReader.peek() == LabelFormatter.BOOLEAN) {
            str = Boolean.toString(jsonReader.nextBoolean());
          } else {
            str = jsonReader.nextString();
          } 
          v.caption = str;
          continue;
        } 
        v.caption = null;
        jsonReader.nextNull();
        continue;
      } 
      if (notNull) {
        String str;
        if (jsonReader.peek() == LabelFormatter.BOOLEAN) {
          str = Boolean.toString(jsonReader.nextBoolean());
        } else {
          str = jsonReader.nextString();
        } 
        v.name = str;
        continue;
      } 
      v.name = null;
      jsonReader.nextNull();
    } 
    // Runs after the last property, once hasNext reports the object is exhausted.
    jsonReader.read();
    return v;
  }
}
