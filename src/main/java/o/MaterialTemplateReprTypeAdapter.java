package o;

import com.branedex.kmm.network.representation.ChargeCodeRepr;
import com.branedex.kmm.network.representation.MaterialCategoryRepr;
import com.branedex.kmm.network.representation.MaterialTemplateRepr;

import java.io.IOException;

/**
 * Converts MaterialTemplateRepr to and from a JSON object, one property at a time. Property names
 * are referred to by integer index, and the write table (fieldNames) and the read table
 * (fieldSelector) are numbered independently.
 */
public final class MaterialTemplateReprTypeAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {

    private getTickActiveTintList gson;
    private isPasswordVisibilityToggleEnabled fieldSelector;
    private isProvidingHint fieldNames;

    /**
     * The three collaborators are stored as given. gson is used only to find adapters for nested
     * and Boolean values.
     */
    public MaterialTemplateReprTypeAdapter(getTickActiveTintList gson, isPasswordVisibilityToggleEnabled fieldSelector, isProvidingHint fieldNames) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.fieldNames = fieldNames;
    }

    @Override
    public final void write(RangeSlider writer, Object obj) throws IOException {
        // A null template is written as a single null value, with no surrounding object.
        if (obj == null) {
            writer.write();
            return;
        }
        MaterialTemplateRepr materialTemplateRepr = (MaterialTemplateRepr) obj;
        getTickActiveTintList gson = this.gson;
        isProvidingHint fieldNames = this.fieldNames;
        // This opens the object and IconCompatParcelizer at the end closes it. Every property
        // between them writes its name first and then its value, in this fixed order.
        writer.MediaBrowserCompatCustomActionResultReceiver();
        String accountId = materialTemplateRepr.accountId;
        // These indices belong to the write table only. For example, 303 writes name here, but
        // index 303 from fieldSelector fills accountId in read, so numbers must not be copied
        // between the two methods.
        fieldNames.write(writer, 261);
        writer.write(materialTemplateRepr.accountId);
        Boolean billable = materialTemplateRepr.billable;
        fieldNames.write(writer, 359);
        // billable, isPropertyVisible and taxable are Boolean, so they use the Boolean overload.
        // If a field's type changes, this call must change with it.
        writer.RemoteActionCompatParcelizer(materialTemplateRepr.billable);
        String categoryId = materialTemplateRepr.categoryId;
        fieldNames.write(writer, 176);
        writer.write(materialTemplateRepr.categoryId);
        ChargeCodeRepr chargeCode = materialTemplateRepr.chargeCode;
        fieldNames.write(writer, 189);
        // The nested value is written by an adapter chosen for ChargeCodeRepr and the current
        // value. materialCategory below follows the same pattern.
        isHintEnabled.write(gson, ChargeCodeRepr.class, materialTemplateRepr.chargeCode).write(writer, materialTemplateRepr.chargeCode);
        String chargeCodeId = materialTemplateRepr.chargeCodeId;
        fieldNames.write(writer, 54);
        writer.write(materialTemplateRepr.chargeCodeId);
        String cost = materialTemplateRepr.cost;
        fieldNames.write(writer, 265);
        writer.write(materialTemplateRepr.cost);
        String costCurrency = materialTemplateRepr.costCurrency;
        fieldNames.write(writer, 77);
        writer.write(materialTemplateRepr.costCurrency);
        String createdAt = materialTemplateRepr.createdAt;
        fieldNames.write(writer, 206);
        writer.write(materialTemplateRepr.createdAt);
        String id = materialTemplateRepr.id;
        fieldNames.write(writer, 317);
        writer.write(materialTemplateRepr.id);
        String interactedAt = materialTemplateRepr.interactedAt;
        fieldNames.write(writer, 129);
        writer.write(materialTemplateRepr.interactedAt);
        String inventoryNumber = materialTemplateRepr.inventoryNumber;
        fieldNames.write(writer, 350);
        writer.write(materialTemplateRepr.inventoryNumber);
        Boolean isPropertyVisible = materialTemplateRepr.isPropertyVisible;
        fieldNames.write(writer, 33);
        writer.RemoteActionCompatParcelizer(materialTemplateRepr.isPropertyVisible);
        String manufacture = materialTemplateRepr.manufacture;
        fieldNames.write(writer, 335);
        writer.write(materialTemplateRepr.manufacture);
        String markUpFixed = materialTemplateRepr.markUpFixed;
        fieldNames.write(writer, 197);
        writer.write(materialTemplateRepr.markUpFixed);
        String markUpFixedCurrency = materialTemplateRepr.markUpFixedCurrency;
        fieldNames.write(writer, 222);
        writer.write(materialTemplateRepr.markUpFixedCurrency);
        String markUpMode = materialTemplateRepr.markUpMode;
        fieldNames.write(writer, 9);
        writer.write(materialTemplateRepr.markUpMode);
        String markUpPercent = materialTemplateRepr.markUpPercent;
        fieldNames.write(writer, 210);
        writer.write(materialTemplateRepr.markUpPercent);
        MaterialCategoryRepr materialCategory = materialTemplateRepr.materialCategory;
        fieldNames.write(writer, 2);
        isHintEnabled.write(gson, MaterialCategoryRepr.class, materialTemplateRepr.materialCategory).write(writer, materialTemplateRepr.materialCategory);
        String name = materialTemplateRepr.name;
        fieldNames.write(writer, 303);
        writer.write(materialTemplateRepr.name);
        String partNumber = materialTemplateRepr.partNumber;
        fieldNames.write(writer, 270);
        writer.write(materialTemplateRepr.partNumber);
        String sku = materialTemplateRepr.sku;
        fieldNames.write(writer, 135);
        writer.write(materialTemplateRepr.sku);
        String status = materialTemplateRepr.status;
        fieldNames.write(writer, 243);
        writer.write(materialTemplateRepr.status);
        Boolean taxable = materialTemplateRepr.taxable;
        fieldNames.write(writer, 4);
        writer.RemoteActionCompatParcelizer(materialTemplateRepr.taxable);
        // This must match the opening call above, or the output object is left unclosed.
        writer.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection reader) {
        // A top-level null is consumed and yields null rather than an empty template.
        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            reader.PlaybackStateCompatCustomAction();
            return null;
        }
        // Any property missing from the input keeps whatever the no-arg constructor set.
        MaterialTemplateRepr materialTemplateRepr = new MaterialTemplateRepr();
        getTickActiveTintList gson = this.gson;
        isPasswordVisibilityToggleEnabled fieldSelector = this.fieldSelector;
        reader.MediaBrowserCompatCustomActionResultReceiver();
        while (reader.MediaDescriptionCompat()) {
            // index of the property whose name was just read
            int fieldIndex = fieldSelector.write(reader);
            // The next token is peeked before the switch, so each case can tell an explicit null
            // from a value without consuming it.
            boolean hasValue = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            // Each case assigns its field, so a repeated property overwrites the earlier value,
            // and a later null clears it.
            switch (fieldIndex) {
                case 0:
                    if (hasValue) {
                        // continue skips the null consumption after the switch, because the nested
                        // adapter has already consumed the whole value.
                        materialTemplateRepr.materialCategory = (MaterialCategoryRepr) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(MaterialCategoryRepr.class)).read(reader);
                        continue;
                    }
                    materialTemplateRepr.materialCategory = null;
                    break;
                case 27:
                    if (hasValue) {
                        // A JSON boolean in a String field is accepted and stored as text, so true
                        // becomes "true"; any other token is read as a string. Every String case
                        // below follows this pattern.
                        materialTemplateRepr.categoryId = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.categoryId = null;
                    break;
                case 32:
                    if (hasValue) {
                        materialTemplateRepr.markUpMode = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.markUpMode = null;
                    break;
                case 39:
                    if (hasValue) {
                        materialTemplateRepr.markUpFixedCurrency = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.markUpFixedCurrency = null;
                    break;
                case 51:
                    if (hasValue) {
                        materialTemplateRepr.manufacture = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.manufacture = null;
                    break;
                case 65:
                    if (hasValue) {
                        // Boolean fields go through the Boolean adapter instead of the string
                        // path, so a value that is not a boolean is handled by that adapter, not
                        // turned into text.
                        materialTemplateRepr.billable = (Boolean) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                        continue;
                    }
                    materialTemplateRepr.billable = null;
                    break;
                case 72:
                    if (hasValue) {
                        materialTemplateRepr.isPropertyVisible = (Boolean) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                        continue;
                    }
                    materialTemplateRepr.isPropertyVisible = null;
                    break;
                case 102:
                    if (hasValue) {
                        materialTemplateRepr.name = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.name = null;
                    break;
                case 124:
                    if (hasValue) {
                        materialTemplateRepr.sku = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.sku = null;
                    break;
                case 128:
                    if (hasValue) {
                        materialTemplateRepr.createdAt = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.createdAt = null;
                    break;
                case 135:
                    if (hasValue) {
                        materialTemplateRepr.costCurrency = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.costCurrency = null;
                    break;
                case 138:
                    if (hasValue) {
                        materialTemplateRepr.taxable = (Boolean) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                        continue;
                    }
                    materialTemplateRepr.taxable = null;
                    break;
                case 139:
                    if (hasValue) {
                        materialTemplateRepr.markUpPercent = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.markUpPercent = null;
                    break;
                case 166:
                    if (hasValue) {
                        materialTemplateRepr.partNumber = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.partNumber = null;
                    break;
                case 176:
                    if (hasValue) {
                        materialTemplateRepr.chargeCodeId = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.chargeCodeId = null;
                    break;
                case 197:
                    if (hasValue) {
                        materialTemplateRepr.cost = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.cost = null;
                    break;
                case 202:
                    if (hasValue) {
                        materialTemplateRepr.id = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.id = null;
                    break;
                case 216:
                    if (hasValue) {
                        materialTemplateRepr.status = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.status = null;
                    break;
                case 224:
                    if (hasValue) {
                        materialTemplateRepr.markUpFixed = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.markUpFixed = null;
                    break;
                case 241:
                    if (hasValue) {
                        materialTemplateRepr.chargeCode = (ChargeCodeRepr) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(ChargeCodeRepr.class)).read(reader);
                        continue;
                    }
                    materialTemplateRepr.chargeCode = null;
                    break;
                case 249:
                    if (hasValue) {
                        materialTemplateRepr.inventoryNumber = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.inventoryNumber = null;
                    break;
                case 303:
                    if (hasValue) {
                        materialTemplateRepr.accountId = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.accountId = null;
                    break;
                case 361:
                    if (hasValue) {
                        materialTemplateRepr.interactedAt = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    materialTemplateRepr.interactedAt = null;
                    break;
                default:
                    // unknown property: skip its value
                    reader.PlaybackStateCompatCustomAction();
                    continue;
            }
            // the property held an explicit null; consume it
            reader.RatingCompat();
        }
        // This is reached only after the last property has been consumed, so it closes the object
        // opened before the loop.
        reader.read();
        return materialTemplateRepr;
    }
}
