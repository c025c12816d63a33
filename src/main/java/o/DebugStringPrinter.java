/*
 * Builds an indented debug dump of a message object by reflection. debugString writes a header,
 * then printFields pairs each public getter with a setter and an optional has-method and hands
 * each value to printField, which writes name: value lines. Nested messages and map entries
 * recurse with the indent raised by two.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class DebugStringPrinter {
    /**
     * Eighty spaces that appendIndent copies from in chunks, so indenting allocates no new
     * strings.
     */
    private static final char[] INDENT_BUFFER = new char[80];

    static {
        Arrays.fill(INDENT_BUFFER, ' ');
    }

    static String debugString(NewVisitorRequestBodyserializer newVisitorRequestBodyserializer, String className) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(className);
        printFields(newVisitorRequestBodyserializer, sb, 0);
        return sb.toString();
    }

    /**
     * For an indent of 170, chunks of 80, 80 and 10 spaces are appended; a zero or negative indent
     * appends nothing.
     */
    private static void appendIndent(int indent, StringBuilder sb) {
        while (indent > 0) {
            char[] cArr = INDENT_BUFFER;
            int characters = indent > cArr.length ? cArr.length : indent;
            sb.append(cArr, 0, characters);
            indent -= characters;
        }
    }

    static void printField(StringBuilder sb, int indent, String fieldName, Object obj) {
        // A list prints as repeated lines under the same field name, one per element, and an empty
        // list prints nothing.
        if (obj instanceof List) {
            for (Object value : (List) obj) {
                printField(sb, indent, fieldName, value);
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator iterator = ((Map) obj).entrySet().iterator();
            while (iterator.hasNext()) {
                printField(sb, indent, fieldName, (Map.Entry) iterator.next());
            }
            return;
        }
        sb.append('\n');
        appendIndent(indent, sb);
        if (!fieldName.isEmpty()) {
            // Converts the camel-case name to snake case.
            StringBuilder temp = new StringBuilder();
            // Index 0 is only lowercased, so fooBarId becomes foo_bar_id with no leading
            // underscore.
            temp.append(Character.toLowerCase(fieldName.charAt(0)));
            for (int index = 1; index < fieldName.length(); index++) {
                char c = fieldName.charAt(index);
                if (Character.isUpperCase(c)) {
                    temp.append("_");
                }
                temp.append(Character.toLowerCase(c));
            }
            fieldName = temp.toString();
        }
        sb.append(fieldName);
        // Strings are converted to CommentModel so that both text forms share one escaping path
        // before being quoted.
        if (obj instanceof String) {
            sb.append(": \"");
            sb.append(TextEscaper.escape(CommentModel.fromString((String) obj)));
            sb.append('\"');
        } else if (obj instanceof CommentModel) {
            sb.append(": \"");
            sb.append(TextEscaper.escape((CommentModel) obj));
            sb.append('\"');
        } else if (obj instanceof FloorPlanMarkupContainerRequest) {
            sb.append(" {");
            printFields((FloorPlanMarkupContainerRequest) obj, sb, indent + 2);
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
        } else if (obj instanceof Map.Entry) {
            // Each map entry becomes a brace block with key and value sub-fields, written two
            // spaces deeper.
            sb.append(" {");
            Map.Entry entry = (Map.Entry) obj;
            int newIndent = indent + 2;
            printField(sb, newIndent, "key", entry.getKey());
            printField(sb, newIndent, "value", entry.getValue());
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
        } else {
            // Any other value goes through StringBuilder.append(Object), so a null value prints as
            // null.
            sb.append(": ");
            sb.append(obj);
        }
    }

    private static void printFields(NewVisitorRequestBodyserializer bodyserializer, StringBuilder sb, int indent) {
        // Setters are kept only by name, to decide which getters stand for fields. The TreeMap
        // prints fields in getter-name order, which stays stable even though getDeclaredMethods
        // returns methods in no fixed order.
        Set<String> setters = new HashSet<>();
        Map<String, Method> hazzers = new HashMap<>();
        Map<String, Method> getters = new TreeMap<>();
        for (Method method : bodyserializer.getClass().getDeclaredMethods()) {
            // Static methods and names shorter than three characters are skipped. Setters count
            // whatever their visibility, but getters and has-methods must be public and take no
            // arguments.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hazzers.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            String suffix = entry.getKey().substring(3);
            // A getter such as getTagsList that returns List prints as repeated tags fields. Names
            // ending in OrBuilderList, or exactly getList, fall through to the plain getter
            // handling below.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                Method listMethod = entry.getValue();
                if (listMethod != null && listMethod.getReturnType().equals(List.class)) {
                    printField(sb, indent, suffix.substring(0, suffix.length() - 4), FloorPlanMarkupContainerRequest.invoke(listMethod, bodyserializer));
                    continue;
                }
            }
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                Method mapMethod = entry.getValue();
                if (mapMethod != null && mapMethod.getReturnType().equals(Map.class) && !mapMethod.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapMethod.getModifiers())) {
                    printField(sb, indent, suffix.substring(0, suffix.length() - 3), FloorPlanMarkupContainerRequest.invoke(mapMethod, bodyserializer));
                    continue;
                }
            }
            // A getter counts as a field only if a matching setter exists. A suffix like NameBytes
            // is skipped when getName also exists, so a string field is not printed twice, as text
            // and as bytes.
            if (setters.contains("set".concat(suffix))
                    && (!suffix.endsWith("Bytes") || !getters.containsKey("get" + suffix.substring(0, suffix.length() - 5)))) {
                Method getter = entry.getValue();
                Method hazzer = hazzers.get("has".concat(suffix));
                if (getter != null) {
                    Object value = FloorPlanMarkupContainerRequest.invoke(getter, bodyserializer);
                    if (hazzer == null) {
                        // Without a has-method, a field holding its default value is skipped.
                        boolean isDefault;
                        if (value instanceof Boolean) {
                            isDefault = !((Boolean) value).booleanValue();
                        } else if (value instanceof Integer) {
                            isDefault = ((Integer) value).intValue() == 0;
                        } else if (value instanceof Float) {
                            // With raw bits, only positive zero counts as the default, so -0.0f
                            // and NaN are still printed.
                            isDefault = Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
                        } else if (value instanceof Double) {
                            isDefault = Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L;
                        } else if (value instanceof String) {
                            isDefault = value.equals("");
                        } else if (value instanceof CommentModel) {
                            isDefault = value.equals(CommentModel.EMPTY);
                        } else if (value instanceof NewVisitorRequestBodyserializer) {
                            isDefault = value == ((NewVisitorRequestBodyserializer) value).getDefaultInstance();
                        } else {
                            // An enum is default at ordinal zero. Any other type, null included,
                            // is never treated as default and is printed.
                            isDefault = value instanceof Enum && ((Enum) value).ordinal() == 0;
                        }
                        if (isDefault) {
                            continue;
                        }
                    } else if (!((Boolean) FloorPlanMarkupContainerRequest.invoke(hazzer, bodyserializer)).booleanValue()) {
                        continue;
                    }
                    printField(sb, indent, suffix, value);
                }
            }
        }
        if (bodyserializer instanceof FloorPlanMarkupContainerRequest.ExtendableRequest) {
            Iterator iterator = ((FloorPlanMarkupContainerRequest.ExtendableRequest) bodyserializer).extensions.iterator();
            if (iterator.hasNext()) {
                FloorPlanMarkupContainerRequest.ExtensionDescriptor extension = (FloorPlanMarkupContainerRequest.ExtensionDescriptor) ((Map.Entry) iterator.next()).getKey();
                throw new NoSuchMethodError();
            }
        }
        if (((FloorPlanMarkupContainerRequest) bodyserializer).unknownFields != null) {
            ((FloorPlanMarkupContainerRequest) bodyserializer).unknownFields.printWithIndent(sb, indent);
        }
    }
}
