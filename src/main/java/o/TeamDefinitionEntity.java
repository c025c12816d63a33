package o;

public final class TeamDefinitionEntity implements CharWriter {

    /**
     * Writes the character prefixed with a backslash.
     */
    @Override
    public final void write(String s, StringBuffer sb, char c, int i) {
        // The string and index arguments are ignored, and only c is written.
        sb.append("\\");
        sb.append(c);
    }

}
