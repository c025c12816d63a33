/*
 * Serializes a dash-style value for Gson as an int code and reads it back by code. The actual int
 * I/O is delegated to the FieldNameWriter and FieldNameReader given at construction. write emits
 * JSON null itself for a null value and otherwise picks a code by reference comparison. read asks
 * the reader for an int and maps it through a switch, returning null for any code the switch does
 * not list.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Converts LaborRepositoryImplupsertItem1 dash styles to and from int codes through the given
 * FieldNameReader and FieldNameWriter.
 */
public final class MarkupRepositoryImpl extends TypeAdapter implements EnumAdapter {
  private AdapterConfig tintList;

  private FieldNameReader reader;

  private FieldNameWriter writer;

  /**
   * Stores the collaborators without null checks; read uses reader on every call, and write uses
   * writer for every non-null value.
   */
  public MarkupRepositoryImpl(final AdapterConfig tintList,
      final FieldNameReader reader,
      final FieldNameWriter writer) {
    this.tintList = tintList;
    this.reader = reader;
    this.writer = writer;
  }

  /**
   * Matching uses ==, so only the constants themselves get codes. For example, ShortDot is written
   * as 67, while any other non-null object is written as -1.
   */
  @Override
  public final void write(final JsonWriter winding, final Object writer) throws IOException {
    // A null style gets no code. The write is handed to winding itself, and the FieldNameWriter is never
    // called.
    if (writer == null) {
      winding.nullValue();
      return;
    }
    // Each dash pattern is written as its numeric code; anything else as -1.
    this.writer.writeValue(winding,
        writer == LaborRepositoryImplupsertItem1.Dash ? 187
        : writer == LaborRepositoryImplupsertItem1.ShortDot ? 67
        : writer == LaborRepositoryImplupsertItem1.LongDash ? 134
        : writer == LaborRepositoryImplupsertItem1.DashDot ? 191
        : writer == LaborRepositoryImplupsertItem1.LongDashDotDot ? 177
        : writer == LaborRepositoryImplupsertItem1.ShortDashDot ? 280
        : writer == LaborRepositoryImplupsertItem1.ShortDash ? 251
        : writer == LaborRepositoryImplupsertItem1.Dot ? 19
        : writer == LaborRepositoryImplupsertItem1.ShortDashDotDot ? 64
        : writer == LaborRepositoryImplupsertItem1.LongDashDot ? 184
        : writer == LaborRepositoryImplupsertItem1.Solid ? 249 : -1);
  }

  @Override
  public final Object read(final JsonReader directParent) throws IOException {
    Object read;
    // The switch is on the reader's int, not on the JSON token directly; for example, 318 becomes
    // Dash and 7 becomes LongDashDotDot.
    switch (reader.readValue(directParent)) {
      case 7:
        read = LaborRepositoryImplupsertItem1.LongDashDotDot;
        break;
      case 58:
        read = LaborRepositoryImplupsertItem1.ShortDashDot;
        break;
      case 74:
        read = LaborRepositoryImplupsertItem1.ShortDot;
        break;
      case 214:
        read = LaborRepositoryImplupsertItem1.LongDash;
        break;
      case 228:
        read = LaborRepositoryImplupsertItem1.ShortDashDotDot;
        break;
      case 302:
        read = LaborRepositoryImplupsertItem1.DashDot;
        break;
      case 318:
        read = LaborRepositoryImplupsertItem1.Dash;
        break;
      case 335:
        read = LaborRepositoryImplupsertItem1.ShortDash;
        break;
      case 354:
        read = LaborRepositoryImplupsertItem1.LongDashDot;
        break;
      case 360:
        read = LaborRepositoryImplupsertItem1.Dot;
        break;
      case 368:
        read = LaborRepositoryImplupsertItem1.Solid;
        break;
      default:
        // Unknown code
        read = null;
    }

    // A null result means the code matched none of the eleven cases; no exception is raised for an
    // unknown code.
    return read;
  }
}
