/*
 * Maps a pager listener and an int index to a long item id.
 */
package o;

interface PageIdProvider {
    long getItemId(ViewPagerOnPageChangeListener viewPagerOnPageChangeListener, int i);
}
