/*
 * Keeps one shared list with no element type, reachable through a static instance and empty at
 * start.
 */
package face.verify;

import java.util.ArrayList;

public final class ListHolder
{
    public static ListHolder instance = new ListHolder();

    public ArrayList items;

    public ListHolder()
    {
        items = new ArrayList<>();
    }
}
