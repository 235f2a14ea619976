package Adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows each string as one row of a ListView.
 */
public class HomeAdapter extends ArrayAdapter<String> {
    public HomeAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
