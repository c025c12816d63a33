package o;

import android.database.Cursor;

/**
 * Lets cursor-reading code stay generic by delegating row conversion to T.
 */
interface AllTasksListFragment<T> {

    /**
     * Maps a cursor row to an object of type T.
     *
     * @param cursor The cursor to read from
     * @return The constructed object of type T
     */
    T mapRow(Cursor cursor);
}
