/*
 * Declares a broad set of conversions, lookups and predicates among Element, Entry, Group,
 * Section, Header, Reader, Writer, Marker and date-text types such as IsoString, UtcString,
 * MonthName and WeekDay, on top of LocaleHelper. It holds no logic or state of its own: every
 * method is abstract, so an implementation decides how each mapping works. Most names are heavily
 * overloaded, and the argument types pick the overload.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface DataConverter extends LocaleHelper {
    Element resolve(Element element);

    List<Section> convert(Group group);

    WeekDay convert(Reader reader);

    Entry convert(Header header);

    Entry convert(Writer writer);

    Entry convert(Element element);

    /**
     * Overloads are resolved by the static argument types and differ in return type:
     * convert(entry) gives a boolean, while convert(entry, flag) gives an Entry, so adding the
     * flag changes what the caller gets back.
     */
    Entry convert(Entry entry, boolean flag);

    Renderer convert(Section section);

    boolean convert(Entry entry);

    List<Marker> lookup(Element element);

    List<Element> lookup(Section section);

    Format lookup(Header header);

    Writer lookup(Entry entry);

    Element lookup(Reader reader);

    Element lookup(Marker marker);

    Marker lookup(Element element, int i);

    Section lookup(Frame frame);

    Section lookup(Group group);

    Section lookup(Group group, int i);

    /**
     * A bare null argument to matches, check, test, supports and similar names is ambiguous across
     * the Element, Entry and Group overloads and will not compile without a cast.
     */
    boolean matches(Element element);

    boolean matches(Entry entry);

    boolean matches(Group group);

    Entry wrap(Entry entry);

    boolean wrap(Element element);

    boolean accepts(Entry entry);

    boolean accepts(Group group);

    StringHelper.Result supports(Entry entry);

    boolean supports(Element element);

    boolean supports(Group group);

    boolean check(Element element);

    boolean check(Entry entry);

    boolean check(Group group);

    boolean test(Element element);

    boolean test(Entry entry);

    boolean test(Group group);

    Collection<Element> collect(Entry entry);

    boolean collect(Element element);

    Group open(Entry entry);

    boolean open(Element element);

    boolean open(Group group);

    boolean isSet(Element element);

    boolean isSet(Group group);

    Entry name(Element element);

    Collection<Element> gather(Group group);

    Entry gather(Element element);

    Group first(Element element);

    /**
     * count(Group) returns an int but count(Element) returns a boolean; read(Element) and
     * build(IsoString) are the other overloads that return an int.
     */
    int count(Group group);

    boolean count(Element element);

    int build(IsoString isoString);

    Header build(Element element);

    /**
     * Accepts a List of any Element subtype, such as a list of a subclass, but the wildcard means
     * the implementation can only read elements from it and cannot add any except null.
     */
    Element build(List<? extends Element> list);

    UtcString build(Header header);

    Marker build(MonthName monthName);

    Marker build(Entry entry, int i);

    Marker build(IsoString isoString, int i);

    boolean build(Reader reader);

    boolean build(Entry entry);

    boolean build(Marker marker);

    Element transform(Element element);

    int read(Element element);

    List<Entry> read(Entry entry, Group group);

    Reader read(Entry entry);

    Entry read(Header header);

    boolean read(Reader reader);

    boolean read(Group group, Group group2);

    boolean read(Section section, Group group);

    MonthName write(Reader reader);

    Entry write(Entry entry, WeekDay weekDay);

    Renderer write(Marker marker);

    Marker write(Element element);

    IsoString write(Entry entry);
}
