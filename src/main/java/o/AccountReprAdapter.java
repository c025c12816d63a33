package o;

import com.branedex.kmm.network.representation.AccountRepr;

public final class AccountReprAdapter extends JsonAdapterBase implements GeneratedAdapter {
    private AdapterContext render;
    private FieldNameReader optionalParser;
    private FieldNameWriter optionalWrapper;

    public AccountReprAdapter(AdapterContext render, FieldNameReader optionalParser, FieldNameWriter optionalWrapper) {
        this.render = render;
        this.optionalParser = optionalParser;
        this.optionalWrapper = optionalWrapper;
    }

    @Override
    public final Object read(JsonInput txtInputLayoutState) {
        // A JSON null produces a null result rather than an empty AccountRepr.
        if (txtInputLayoutState.peek() == LabelFormatter.NULL) {
            txtInputLayoutState.skipValue();
            return null;
        }
        AccountRepr accountRepr = new AccountRepr();
        txtInputLayoutState.beginObject();
        while (txtInputLayoutState.hasNext()) {
            // The reader turns the next field name into an int code. Codes 28, 102, 162 and 202
            // fill accountLiveAt, name, accountType and id. Any other code has its value skipped,
            // so unknown fields are tolerated.
            int intern = this.optionalParser.write(txtInputLayoutState);
            boolean hasValue = txtInputLayoutState.peek() != LabelFormatter.NULL;
            if (intern != 28) {
                if (intern != 102) {
                    if (intern != 162) {
                        if (intern != 202) {
                            txtInputLayoutState.skipValue();
                        } else if (hasValue) {
                            // A boolean token is accepted and stored as the text "true" or
                            // "false"; any other token is read as a string.
                            accountRepr.id = txtInputLayoutState.peek() != LabelFormatter.BOOLEAN ? txtInputLayoutState.nextString() : Boolean.toString(txtInputLayoutState.nextBoolean());
                        } else {
                            // An explicit null must still be consumed with nextNull, or the next
                            // loop pass would read it as a field name.
                            accountRepr.id = null;
                            txtInputLayoutState.nextNull();
                        }
                    } else if (hasValue) {
                        accountRepr.accountType = txtInputLayoutState.peek() != LabelFormatter.BOOLEAN ? txtInputLayoutState.nextString() : Boolean.toString(txtInputLayoutState.nextBoolean());
                    } else {
                        accountRepr.accountType = null;
                        txtInputLayoutState.nextNull();
                    }
                } else if (hasValue) {
                    accountRepr.name = txtInputLayoutState.peek() != LabelFormatter.BOOLEAN ? txtInputLayoutState.nextString() : Boolean.toString(txtInputLayoutState.nextBoolean());
                } else {
                    accountRepr.name = null;
                    txtInputLayoutState.nextNull();
                }
            } else if (hasValue) {
                accountRepr.accountLiveAt = txtInputLayoutState.peek() != LabelFormatter.BOOLEAN ? txtInputLayoutState.nextString() : Boolean.toString(txtInputLayoutState.nextBoolean());
            } else {
                accountRepr.accountLiveAt = null;
                txtInputLayoutState.nextNull();
            }
        }
        txtInputLayoutState.read();
        return accountRepr;
    }

    @Override
    public final void write(RangeSlider writer, Object obj) {
        if (obj == null) {
            writer.write();
            return;
        }
        AccountRepr accountRepr = (AccountRepr) obj;
        FieldNameWriter renderWrapper = this.optionalWrapper;
        writer.MediaBrowserCompatCustomActionResultReceiver();
        // Name codes here come from the writer table and differ from the codes read() matches.
        // When a field is renamed, both tables must be updated.
        renderWrapper.write(writer, 356);
        writer.write(accountRepr.accountLiveAt);
        renderWrapper.write(writer, 281);
        writer.write(accountRepr.accountType);
        renderWrapper.write(writer, 317);
        writer.write(accountRepr.id);
        renderWrapper.write(writer, 303);
        writer.write(accountRepr.name);
        writer.IconCompatParcelizer();
    }
}
