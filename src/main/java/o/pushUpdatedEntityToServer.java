package o;

/**
 * Adapter for MessageRepositoryImpl, whose eight fields are all strings written and read by
 * name-table index.
 */
public final class pushUpdatedEntityToServer extends removeOnSliderTouchListener implements isHintAnimationEnabled {
  private final getTickActiveTintList adapters;

  private final isPasswordVisibilityToggleEnabled nameReader;

  private final isProvidingHint hint;

  public pushUpdatedEntityToServer(getTickActiveTintList gson, isPasswordVisibilityToggleEnabled typeAdapter, isProvidingHint namingStrategy) {
    this.adapters = gson;
    this.nameReader = typeAdapter;
    this.hint = namingStrategy;
  }

  // Field names are written and read by their index in the shared name table.
  @Override
  public final void write(RangeSlider jsonWriter, Object object) {
    // A null object is written as a single JSON null.
    if (object == null) {
      jsonWriter.write();
      return;
    } 
    MessageRepositoryImpl v = (MessageRepositoryImpl)object;
    isProvidingHint namingStrategy = this.hint;
    jsonWriter.beginObject();
    String strRef = v.id;
    // Every field is written, including null ones, always in the same order.
    namingStrategy.write(jsonWriter, 72);
    jsonWriter.write(v.id);
    strRef = v.label;
    namingStrategy.write(jsonWriter, 351);
    jsonWriter.write(v.label);
    strRef = v.text;
    namingStrategy.write(jsonWriter, 228);
    jsonWriter.write(v.text);
    strRef = v.detail;
    namingStrategy.write(jsonWriter, 46);
    jsonWriter.write(v.detail);
    strRef = v.note;
    namingStrategy.write(jsonWriter, 196);
    jsonWriter.write(v.note);
    strRef = v.summary;
    namingStrategy.write(jsonWriter, 248);
    jsonWriter.write(v.summary);
    strRef = v.extra;
    namingStrategy.write(jsonWriter, 327);
    jsonWriter.write(v.extra);
    strRef = v.tag;
    namingStrategy.write(jsonWriter, 347);
    jsonWriter.write(v.tag);
    jsonWriter.endObject();
  }

  @Override
  public final Object read(BaseSliderFullCornerDirection jsonReader) {
    // A top-level JSON null is consumed and yields null.
    if (jsonReader.peek() == LabelFormatter.NULL) {
      jsonReader.skipValue();
      return null;
    } 
    MessageRepositoryImpl v = new MessageRepositoryImpl();
    isPasswordVisibilityToggleEnabled typeAdapter = this.nameReader;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // The name is resolved to an index; the nested checks dispatch on it, and any index without
      // a branch is skipped.
      int i = typeAdapter.write(jsonReader);
      // Captured before the value is read, so each branch can consume a JSON null with nextNull
      // instead of reading a string.
      boolean notNull = (jsonReader.peek() != LabelFormatter.NULL) ? true : false;
      if (i != 49) {
        if (i != 92) {
          if (i != 111) {
            if (i != 195) {
              if (i != 243) {
                if (i != 322) {
                  if (i != 339) {
                    if (i != 345) {
                      // Unknown properties are skipped, so input with extra fields still parses.
                      jsonReader.skipValue();
                      continue;
                    } 
                    if (notNull) {
                      String str;
                      // A JSON boolean is accepted for any string field and stored as its text,
                      // e.g. false becomes "false".
                      if (jsonReader.peek() == LabelFormatter.BOOLEAN) {
                        str = Boolean.toString(jsonReader.nextBoolean());
                      } else {
                        str = jsonReader.nextString();
                      } 
                      v.detail = str;
                      continue;
                    } 
                    // An explicit JSON null sets the field to null; an absent property leaves it
                    // at the constructor's value.
                    v.detail = null;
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
                    v.text = str;
                    continue;
                  } 
                  v.text = null;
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
                  v.extra = str;
                  continue;
                } 
                v.extra = null;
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
                v.label = str;
                continue;
              } 
              v.label = null;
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
              v.note = str;
              continue;
            } 
            v.note = null;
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
            v.summary = str;
            continue;
          } 
          v.summary = null;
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
          v.tag = str;
          continue;
        } 
        v.tag = null;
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
        v.id = str;
        continue;
      } 
      v.id = null;
      jsonReader.nextNull();
    } 
    // Runs once hasNext reports no more properties.
    jsonReader.read();
    return v;
  }
}
