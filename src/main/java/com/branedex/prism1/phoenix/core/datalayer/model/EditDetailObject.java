/*
 * Carries the settings for an edit-detail screen: texts, hints, error messages, visibility flags,
 * header and list labels, and numeric input rules. Such an object can be filled through setters or
 * through the nested Builder. It can also be written to a Parcel and rebuilt from one.
 * writeToParcel and the Parcel constructor handle the same thirty-one fields in the same order,
 * starting with callId. The Builder keeps its own copy of every field and passes each one through
 * the matching setter in the private constructor.
 */
package com.branedex.prism1.phoenix.core.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EditDetailObject implements Parcelable {

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; it must stay public,
     * static and named CREATOR for unparcelling to find it.
     */
    public static final Creator<EditDetailObject> CREATOR = new Creator<EditDetailObject>() {

        @Override
        public EditDetailObject createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads the fields back in the order
            // writeToParcel wrote them.
            return new EditDetailObject(in);
        }

        @Override
        public EditDetailObject[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them.
            return new EditDetailObject[size];
        }
    };

    private String title;
    private String description;
    private String infoLabelTitle;
    private String infoLabelDescription;
    private String descriptionHint;
    private String titleHint;
    private String checkLabel;
    private boolean checkAux;
    private boolean editTitle;
    private boolean showExpand;
    private boolean showCancel;
    private boolean showCheckAux;
    /**
     * Written first and read first in the Parcel layout, ahead of the title, unlike its place
     * among the declared fields.
     */
    private int callId;
    private String emptyEditTitleErrorMessage;
    private String emptyDescriptionErrorMessage;
    private boolean validateFields;
    private String commentFor;
    private boolean showHeader;
    private String phone;
    private String avatarImage;
    private String headerTitle;
    private boolean showList;
    private String listTitle;
    private String listLabel;
    private int category;
    /**
     * Zero by default here and in the Builder; the class itself never compares a description
     * against this limit.
     */
    private int maxDescriptionLength = 0;
    private int inputType;
    /**
     * These four fields are package-private with inline defaults; the defaults apply only to the
     * public no-argument constructor, because both the Parcel path and the Builder path assign
     * every field.
     */
    boolean ignoreDecimalSeparatorForLength = false;
    boolean localizeNumber = false;
    /**
     * Four applies only to the no-argument constructor; the Builder's decimalPlaces defaults to 0,
     * so a built object has 0 decimal places unless decimalPlaces() is called.
     */
    int decimalPlaces = 4;
    boolean replaceInputtedDecimalSeparator = false;

    public EditDetailObject() {
        super();
    }

    protected EditDetailObject(Parcel in) {
        // The read order must mirror writeToParcel exactly; Parcel keeps no field names, so a
        // swapped or missing read moves every later value into the wrong field.
        callId = in.readInt();
        title = in.readString();
        description = in.readString();
        infoLabelTitle = in.readString();
        infoLabelDescription = in.readString();
        descriptionHint = in.readString();
        titleHint = in.readString();
        checkLabel = in.readString();
        // Booleans travel as single bytes; any non-zero byte reads back as true, matching the 1 or
        // 0 that writeToParcel writes.
        checkAux = in.readByte() != 0;
        editTitle = in.readByte() != 0;
        showExpand = in.readByte() != 0;
        showCancel = in.readByte() != 0;
        showCheckAux = in.readByte() != 0;
        emptyEditTitleErrorMessage = in.readString();
        emptyDescriptionErrorMessage = in.readString();
        validateFields = in.readByte() != 0;
        commentFor = in.readString();
        showHeader = in.readByte() != 0;
        phone = in.readString();
        avatarImage = in.readString();
        headerTitle = in.readString();
        showList = in.readByte() != 0;
        listTitle = in.readString();
        listLabel = in.readString();
        // The three ints category, maxDescriptionLength and inputType are read in that exact
        // order, matching their writes.
        category = in.readInt();
        maxDescriptionLength = in.readInt();
        inputType = in.readInt();
        // The four decimal-related fields come last; their position must stay after inputType on
        // both sides.
        ignoreDecimalSeparatorForLength = in.readByte() != 0;
        localizeNumber = in.readByte() != 0;
        decimalPlaces = in.readInt();
        replaceInputtedDecimalSeparator = in.readByte() != 0;
    }

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInfoLabelTitle() {
        return infoLabelTitle;
    }

    public void setInfoLabelTitle(String infoLabelTitle) {
        this.infoLabelTitle = infoLabelTitle;
    }

    public String getInfoLabelDescription() {
        return infoLabelDescription;
    }

    public void setInfoLabelDescription(String infoLabelDescription) {
        this.infoLabelDescription = infoLabelDescription;
    }

    public String getDescriptionHint() {
        return descriptionHint;
    }

    public void setDescriptionHint(String descriptionHint) {
        this.descriptionHint = descriptionHint;
    }

    public String getTitleHint() {
        return titleHint;
    }

    public void setTitleHint(String titleHint) {
        this.titleHint = titleHint;
    }

    public String getCheckLabel() {
        return checkLabel;
    }

    public void setCheckLabel(String checkLabel) {
        this.checkLabel = checkLabel;
    }

    public boolean isCheckAux() {
        return checkAux;
    }

    public void setCheckAux(boolean checkAux) {
        this.checkAux = checkAux;
    }

    public boolean isEditTitle() {
        return editTitle;
    }

    public void setEditTitle(boolean editTitle) {
        this.editTitle = editTitle;
    }

    public boolean isShowExpand() {
        return showExpand;
    }

    public void setShowExpand(boolean showExpand) {
        this.showExpand = showExpand;
    }

    public boolean isShowCancel() {
        return showCancel;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public boolean isShowCheckAux() {
        return showCheckAux;
    }

    public void setShowCheckAux(boolean showCheckAux) {
        this.showCheckAux = showCheckAux;
    }

    /**
     * Accepts any int, including negative values; nothing here checks the range.
     */
    public void setDecimalPlaces(int decimalPlaces) { this.decimalPlaces = decimalPlaces; }

    public boolean isReplaceInputtedDecimalSeparator() { return replaceInputtedDecimalSeparator; }

    public void setReplaceInputtedDecimalSeparator(boolean replaceInputtedDecimalSeparator) { this.replaceInputtedDecimalSeparator = replaceInputtedDecimalSeparator; }

    public boolean isIgnoreDecimalSeparatorForLength() { return ignoreDecimalSeparatorForLength; }

    public void setIgnoreDecimalSeparatorForLength(boolean ignoreDecimalSeparatorForLength) { this.ignoreDecimalSeparatorForLength = ignoreDecimalSeparatorForLength; }

    @Override
    public int describeContents() {
        // Returns 0 because only strings, ints and bytes are written, with no file descriptors
        // that would need flagging.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes callId first, then the strings and boolean bytes in declaration order up to
        // listLabel, then the ints, then the decimal settings. Any field added here must be read
        // at the same position in the Parcel constructor.
        dest.writeInt(callId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(infoLabelTitle);
        dest.writeString(infoLabelDescription);
        dest.writeString(descriptionHint);
        dest.writeString(titleHint);
        dest.writeString(checkLabel);
        // Each boolean is written as one byte, 1 for true and 0 for false, so that the reader's !=
        // 0 test restores it.
        dest.writeByte((byte) (checkAux ? 1 : 0));
        dest.writeByte((byte) (editTitle ? 1 : 0));
        dest.writeByte((byte) (showExpand ? 1 : 0));
        dest.writeByte((byte) (showCancel ? 1 : 0));
        dest.writeByte((byte) (showCheckAux ? 1 : 0));
        dest.writeString(emptyEditTitleErrorMessage);
        dest.writeString(emptyDescriptionErrorMessage);
        dest.writeByte((byte) (validateFields ? 1 : 0));
        dest.writeString(commentFor);
        dest.writeByte((byte) (showHeader ? 1 : 0));
        dest.writeString(phone);
        dest.writeString(avatarImage);
        dest.writeString(headerTitle);
        dest.writeByte((byte) (showList ? 1 : 0));
        dest.writeString(listTitle);
        dest.writeString(listLabel);
        dest.writeInt(category);
        dest.writeInt(maxDescriptionLength);
        dest.writeInt(inputType);
        dest.writeByte((byte) (ignoreDecimalSeparatorForLength ? 1 : 0));
        dest.writeByte((byte) (localizeNumber ? 1 : 0));
        // decimalPlaces is an int placed between two boolean bytes, so its write type must match
        // the reader's readInt at the same position.
        dest.writeInt(decimalPlaces);
        dest.writeByte((byte) (replaceInputtedDecimalSeparator ? 1 : 0));
    }

    public String getEmptyEditTitleErrorMessage() {
        return emptyEditTitleErrorMessage;
    }

    public void setEmptyEditTitleErrorMessage(String emptyEditTitleErrorMessage) {
        this.emptyEditTitleErrorMessage = emptyEditTitleErrorMessage;
    }

    public String getEmptyDescriptionErrorMessage() {
        return emptyDescriptionErrorMessage;
    }

    public void setEmptyDescriptionErrorMessage(String emptyDescriptionErrorMessage) {
        this.emptyDescriptionErrorMessage = emptyDescriptionErrorMessage;
    }

    public boolean isValidateFields() {
        return validateFields;
    }

    public void setValidateFields(boolean validateFields) {
        this.validateFields = validateFields;
    }

    public String getCommentFor() {
        return commentFor;
    }

    public void setCommentFor(String commentFor) {
        this.commentFor = commentFor;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatarImage() {
        return avatarImage;
    }

    public void setAvatarImage(String avatarImage) {
        this.avatarImage = avatarImage;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public boolean isShowList() {
        return showList;
    }

    public void setShowList(boolean showList) {
        this.showList = showList;
    }

    public String getListTitle() {
        return listTitle;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public String getListLabel() {
        return listLabel;
    }

    public void setListLabel(String listLabel) {
        this.listLabel = listLabel;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public int getMaxDescriptionLength() {
        return maxDescriptionLength;
    }

    public void setMaxDescriptionLength(int maxDescriptionLength) {
        this.maxDescriptionLength = maxDescriptionLength;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public boolean isLocalizeNumber() {
        return localizeNumber;
    }

    public void setLocalizeNumber(boolean localizeNumber) {
        this.localizeNumber = localizeNumber;
    }

    public int getDecimalPlaces() { return this.decimalPlaces; }

    /**
     * Runs only from Builder.build and copies all thirty-one Builder fields through the setters,
     * so unset Builder fields arrive as null, false or 0 rather than as the class defaults.
     */
    private EditDetailObject(EditDetailObject.Builder builder) {
        setCallId(builder.callId);
        setTitle(builder.title);
        setDescription(builder.description);
        setInfoLabelTitle(builder.infoLabelTitle);
        setInfoLabelDescription(builder.infoLabelDescription);
        setDescriptionHint(builder.descriptionHint);
        setTitleHint(builder.titleHint);
        setCheckLabel(builder.checkLabel);
        setCheckAux(builder.checkAux);
        setEditTitle(builder.editTitle);
        setShowExpand(builder.showExpand);
        setShowCancel(builder.showCancel);
        setShowCheckAux(builder.showCheckAux);
        // The empty-description message is set before the empty-title message, the reverse of the
        // field order, which has no effect because each setter writes a separate field.
        setEmptyDescriptionErrorMessage(builder.emptyDescriptionErrorMessage);
        setEmptyEditTitleErrorMessage(builder.emptyEditTitleErrorMessage);
        setValidateFields(builder.validateFields);
        setCommentFor(builder.commentFor);
        setShowHeader(builder.showHeader);
        setPhone(builder.phone);
        setAvatarImage(builder.avatarImage);
        setHeaderTitle(builder.headerTitle);
        setShowList(builder.showList);
        setListTitle(builder.listTitle);
        setListLabel(builder.listLabel);
        setCategory(builder.category);
        setMaxDescriptionLength(builder.maxDescriptionLength);
        setInputType(builder.inputType);
        setIgnoreDecimalSeparatorForLength(builder.ignoreDecimalSeparatorForLength);
        setLocalizeNumber(builder.localizeNumber);
        setDecimalPlaces(builder.decimalPlaces);
        setReplaceInputtedDecimalSeparator(builder.replaceInputtedDecimalSeparator);
    }

    /**
     * Mutable, package-visible fields gather values, and each setter returns the same Builder so
     * calls can be chained. build() may be called repeatedly, and each call makes a new,
     * independent object from the current values.
     */
    public static class Builder {
        String title;
        String description;
        String infoLabelTitle;
        String infoLabelDescription;
        String descriptionHint;
        String titleHint;
        String checkLabel;
        boolean checkAux;
        boolean editTitle;
        boolean showExpand;
        boolean showCancel;
        boolean showCheckAux;
        int callId;
        String emptyEditTitleErrorMessage;
        String emptyDescriptionErrorMessage;
        boolean validateFields;
        String commentFor;
        boolean showHeader;
        String phone;
        String avatarImage;
        String headerTitle;
        boolean showList;
        String listTitle;
        String listLabel;
        int category;
        int maxDescriptionLength;
        int inputType;
        boolean ignoreDecimalSeparatorForLength;
        boolean localizeNumber;
        /**
         * No initializer, so it starts at 0 rather than the 4 used by the no-argument constructor.
         */
        int decimalPlaces;
        boolean replaceInputtedDecimalSeparator;

        public Builder callId(int callId) {
            this.callId = callId;

            return this;
        }

        public Builder title(String title) {
            this.title = title;

            return this;
        }

        public Builder description(String description) {
            this.description = description;

            return this;
        }

        /**
         * Sets infoLabelTitle; the method name is shorter than the field name.
         */
        public Builder infoTitle(String infoLabelTitle) {
            this.infoLabelTitle = infoLabelTitle;

            return this;
        }

        /**
         * Sets infoLabelDescription under the shorter name infoDescription.
         */
        public Builder infoDescription(String infoLabelDescription) {
            this.infoLabelDescription = infoLabelDescription;

            return this;
        }

        public Builder descriptionHint(String descriptionHint) {
            this.descriptionHint = descriptionHint;

            return this;
        }

        public Builder titleHint(String titleHint) {
            this.titleHint = titleHint;

            return this;
        }

        public Builder checkLabel(String checkLabel) {
            this.checkLabel = checkLabel;

            return this;
        }

        public Builder checkAux(boolean checkAux) {
            this.checkAux = checkAux;

            return this;
        }

        public Builder editTitle(boolean editTitle) {
            this.editTitle = editTitle;

            return this;
        }

        public Builder showExpand(boolean showExpand) {
            this.showExpand = showExpand;

            return this;
        }

        public Builder showCancel(boolean showCancel) {
            this.showCancel = showCancel;

            return this;
        }

        public Builder showCheckAux(boolean showCheckAux) {
            this.showCheckAux = showCheckAux;

            return this;
        }

        /**
         * Both error-message setters store text only; a caller decides from validateFields whether
         * the messages are used.
         */
        public Builder emptyDescriptionErrorMessage(String emptyDescriptionErrorMessage) {
            this.emptyDescriptionErrorMessage = emptyDescriptionErrorMessage;

            return this;
        }

        /**
         * Sets emptyEditTitleErrorMessage even though the method is named emptyTitleErrorMessage.
         */
        public Builder emptyTitleErrorMessage(String emptyEditTitleErrorMessage) {
            this.emptyEditTitleErrorMessage = emptyEditTitleErrorMessage;

            return this;
        }

        public Builder validateFields(boolean validateFields) {
            this.validateFields = validateFields;

            return this;
        }

        public EditDetailObject build() {
            // Passes this Builder to the private constructor; later changes to the Builder do not
            // touch an object already built.
            return new EditDetailObject(this);
        }

        public Builder commentFor(String commentFor) {
            this.commentFor = commentFor;

            return this;
        }

        public Builder showHeader(boolean showHeader) {
            this.showHeader = showHeader;

            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;

            return this;
        }

        public Builder headerTitle(String headerTitle) {
            this.headerTitle = headerTitle;

            return this;
        }

        /**
         * Sets avatarImage under the shorter name avatar.
         */
        public Builder avatar(String avatarImage) {
            this.avatarImage = avatarImage;

            return this;
        }

        public Builder showList(boolean showList) {
            this.showList = showList;

            return this;
        }

        public Builder listTitle(String listTitle) {
            this.listTitle = listTitle;

            return this;
        }

        public Builder listLabel(String listLabel) {
            this.listLabel = listLabel;

            return this;
        }

        /**
         * Sets category even though the method is named categoryAux.
         */
        public Builder categoryAux(int category) {
            this.category = category;

            return this;
        }

        /**
         * Sets maxDescriptionLength under the name descriptionLength; without this call, the built
         * object keeps 0.
         */
        public Builder descriptionLength(int maxDescriptionLength) {
            this.maxDescriptionLength = maxDescriptionLength;

            return this;
        }

        public Builder inputType(int inputType) {
            this.inputType = inputType;

            return this;
        }

        public Builder ignoreDecimalSeparatorForLength(boolean ignoreDecimalSeparatorForLength) {
            this.ignoreDecimalSeparatorForLength = ignoreDecimalSeparatorForLength;

            return this;
        }

        public Builder localizeNumber(boolean localizeNumber) {
            this.localizeNumber = localizeNumber;

            return this;
        }

        /**
         * Without this call the built object gets 0 decimal places; call it explicitly to match
         * the no-argument constructor's default of 4.
         */
        public Builder decimalPlaces(int decimalPlaces) {
            this.decimalPlaces = decimalPlaces;

            return this;
        }

        /**
         * The last chained setter; like the others, it only stores the flag, and the value is
         * copied when build() runs.
         */
        public Builder replaceInputtedDecimalSeparator(boolean replaceInputtedDecimalSeparator) {
            this.replaceInputtedDecimalSeparator = replaceInputtedDecimalSeparator;

            return this;
        }
    }

}
