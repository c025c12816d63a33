/*
 * Package-private write contract that stores typed values under an int key: scalar writers for
 * int, long, float, double, boolean, String and objects, list writers for each element type, and a
 * map writer. Every method except size takes that key as its first argument and declares
 * component26.RemoteActionCompatParcelizer. Several methods share identical signatures, such as
 * addInt, appendInt, putInt, setInt, storeInt and writeInt; this interface does not say how they
 * differ, so the implementation decides which one a caller needs.
 */
package o;

import java.util.List;
import java.util.Map;

interface FieldWriter {
    /**
     * Most list writers take a trailing boolean that this interface passes through without giving
     * it a meaning here.
     */
    void addFloatList(int i, List<Float> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    void addInt(int i, int i2) throws component26.RemoteActionCompatParcelizer;

    void addIntList(int i, List<Integer> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    void addLongList(int i, List<Long> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    /**
     * Unlike the other list writers, this one and storeStrings take no trailing boolean.
     */
    void appendCommentList(int i, List<CommentModel> list) throws component26.RemoteActionCompatParcelizer;

    void appendInt(int i, int i2) throws component26.RemoteActionCompatParcelizer;

    void appendIntList(int i, List<Integer> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    void appendLong(int i, long j) throws component26.RemoteActionCompatParcelizer;

    void appendLongList(int i, List<Long> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    /**
     * Deprecated; writeList declares the same parameter list of key, List<?> and PMTaskModel.
     */
    @Deprecated
    void appendObject(int i, List<?> list, PMTaskModel model) throws component26.RemoteActionCompatParcelizer;

    void appendLongs(int i, List<Long> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    /**
     * Deprecated, as is flush; both take only the key.
     */
    @Deprecated
    void clear(int i) throws component26.RemoteActionCompatParcelizer;

    @Deprecated
    void flush(int i) throws component26.RemoteActionCompatParcelizer;

    void insertIntList(int i, List<Integer> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    void mergeLongList(int i, List<Long> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    void putInt(int i, int i2) throws component26.RemoteActionCompatParcelizer;

    void putIntList(int i, List<Integer> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    void putLong(int i, long j) throws component26.RemoteActionCompatParcelizer;

    <K, V> void putMap(int i, toNewContactPersonRequestBody<K, V> metadata, Map<K, V> map) throws component26.RemoteActionCompatParcelizer;

    /**
     * putObject and the deprecated writeObject take a PMTaskModel alongside the object, while
     * setObject takes only the key and the object.
     */
    void putObject(int i, Object obj, PMTaskModel model) throws component26.RemoteActionCompatParcelizer;

    void replaceIntList(int i, List<Integer> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    void replaceLongList(int i, List<Long> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    void setBoolean(int i, boolean z) throws component26.RemoteActionCompatParcelizer;

    void setDouble(int i, double d) throws component26.RemoteActionCompatParcelizer;

    void setFloat(int i, float f) throws component26.RemoteActionCompatParcelizer;

    void setInt(int i, int i2) throws component26.RemoteActionCompatParcelizer;

    void setIntList(int i, List<Integer> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    void setLong(int i, long j) throws component26.RemoteActionCompatParcelizer;

    void setObject(int i, Object obj) throws component26.RemoteActionCompatParcelizer;

    /**
     * The only member with no key and no declared exception.
     */
    int size();

    /**
     * Stores a single CommentModel; appendCommentList writes a list of them.
     */
    void storeComment(int i, CommentModel commentModel) throws component26.RemoteActionCompatParcelizer;

    void storeDoubleList(int i, List<Double> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    void storeInt(int i, int i2) throws component26.RemoteActionCompatParcelizer;

    void storeLong(int i, long j) throws component26.RemoteActionCompatParcelizer;

    void storeString(int i, String str) throws component26.RemoteActionCompatParcelizer;

    /**
     * Takes a plain List<String> with no trailing boolean, in the same shape as appendCommentList.
     */
    void storeStrings(int i, List<String> list) throws component26.RemoteActionCompatParcelizer;

    void writeBooleanList(int i, List<Boolean> list, boolean z) throws component26.RemoteActionCompatParcelizer;

    void writeInt(int i, int i2) throws component26.RemoteActionCompatParcelizer;

    void writeList(int i, List<?> list, PMTaskModel model) throws component26.RemoteActionCompatParcelizer;

    void writeLong(int i, long j) throws component26.RemoteActionCompatParcelizer;

    @Deprecated
    void writeObject(int i, Object obj, PMTaskModel model) throws component26.RemoteActionCompatParcelizer;
}
