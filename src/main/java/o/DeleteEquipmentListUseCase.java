/*
 * Callback contract of seven methods: three take two strings, one takes a flag, one takes five
 * strings, and two take no arguments.
 */
package o;

public interface DeleteEquipmentListUseCase {
    void IconCompatParcelizer(String first, String second);

    void MediaBrowserCompatCustomActionResultReceiver(String first, String second);

    void MediaBrowserCompatSearchResultReceiver(boolean flag);

    void RemoteActionCompatParcelizer(String first, String second);

    void addObserverForBackInvoker();

    void r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI();

    void read(String first, String second, String third, String fourth, String fifth);
}
