/*
 * Holds a person's name, icon, URI, key and bot and important flags, copied from a Builder, and
 * converts to and from the platform android.app.Person. Equality and hashing use the key when
 * present. Otherwise they use the name's text, the URI and both flags. The icon never takes part
 * in either.
 */
package o;

import android.app.Person;

import java.util.Objects;

public final class PersonInfo {
    androidx.core.graphics.drawable.IconCompat icon;
    String key;
    CharSequence name;
    String uri;
    boolean bot;
    boolean important;

    /**
     * Has no setters. Callers assign the fields directly, and the PersonInfo constructor copies
     * each one.
     */
    public static final class Builder {
        androidx.core.graphics.drawable.IconCompat icon;
        CharSequence name;
        String uri;
        String key;
        boolean bot;
        boolean important;
    }

    static class PersonConverter {
        static PersonInfo fromPerson(Person person) {
            Builder builder = new Builder();
            builder.name = person.getName();
            // The platform icon is optional. It is converted to IconCompat only when present and
            // stays null otherwise.
            builder.icon = person.getIcon() != null ? androidx.core.graphics.drawable.IconCompat.createFromIcon(person.getIcon()) : null;
            builder.uri = person.getUri();
            builder.key = person.getKey();
            builder.bot = person.isBot();
            builder.important = person.isImportant();
            return new PersonInfo(builder);
        }

        static Person toPerson(PersonInfo personInfo) {
            // A null icon is passed through as null instead of calling toIcon on it.
            return new Person.Builder().setName(personInfo.name).setIcon(personInfo.icon != null ? personInfo.icon.toIcon() : null).setUri(personInfo.uri).setKey(personInfo.key).setBot(personInfo.bot).setImportant(personInfo.important).build();
        }
    }

    PersonInfo(Builder builder) {
        this.name = builder.name;
        this.icon = builder.icon;
        this.uri = builder.uri;
        this.key = builder.key;
        this.bot = builder.bot;
        this.important = builder.important;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PersonInfo)) {
            return false;
        }
        PersonInfo personInfo = (PersonInfo) obj;
        // Content is compared only when both keys are null. If just one side has a key,
        // Objects.equals returns false, so a person keyed "a" never equals an unkeyed one, even
        // with the same name.
        if (this.key == null && personInfo.key == null) {
            // Names go through Objects.toString, so any two CharSequence types with the same text
            // match, and a null name compares as the text "null".
            return Objects.equals(Objects.toString(this.name), Objects.toString(personInfo.name)) && Objects.equals(this.uri, personInfo.uri) && Objects.equals(Boolean.valueOf(this.bot), Boolean.valueOf(personInfo.bot)) && Objects.equals(Boolean.valueOf(this.important), Boolean.valueOf(personInfo.important));
        } else {
            return Objects.equals(this.key, personInfo.key);
        }
    }

    public final int hashCode() {
        String str = this.key;
        // Mirrors equals. A keyed person hashes by key alone, and an unkeyed one by the same four
        // values equals compares. Changing one of these methods requires changing the other.
        return str != null ? str.hashCode() : Objects.hash(new Object[]{Objects.toString(this.name), this.uri, Boolean.valueOf(this.bot), Boolean.valueOf(this.important)});
    }
}
