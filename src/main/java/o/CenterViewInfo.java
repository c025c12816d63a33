/*
 * Holds a title, a subtitle and a boolean flag, all fixed in the constructor.
 */
package o;

public final class CenterViewInfo {
    public final boolean flag;
    public final String subtitle;
    public final String title;

    public CenterViewInfo(String title, String subtitle, boolean flag) {
        this.title = title;
        this.subtitle = subtitle;
        this.flag = flag;
    }
}
