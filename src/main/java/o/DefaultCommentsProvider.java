/*
 * Exposes six text parts, header through signature, each through its own getter.
 */
package o;

public interface DefaultCommentsProvider {
    String getBody();

    String getClosing();

    String getFooter();

    String getHeader();

    String getOpening();

    String getSignature();
}
