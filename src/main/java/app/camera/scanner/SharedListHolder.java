/*
 * Lazily creates one process-wide list of preview callbacks on first use. The list starts as five
 * null slots that callers replace, and readers such as the picture callback skip entries that are
 * still null.
 */
package app.camera.scanner;

import java.util.ArrayList;

import capture.PreviewCallback;

public final class SharedListHolder {
    public static SharedListHolder instance;
    public ArrayList<PreviewCallback> items;
    public static SharedListHolder getInstance() {
        if (instance == null) {
            SharedListHolder holder = new SharedListHolder();
            ArrayList<PreviewCallback> arrayList = new ArrayList<>(4);
            // Pre-fill fixed slots for registered callbacks
            for (int i = 0; i < 5; i++) {
                arrayList.add(null);
            }
            holder.items = arrayList;
            instance = holder;
        }
        return instance;
    }
}
