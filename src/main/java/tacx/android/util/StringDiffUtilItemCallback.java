/*
 * DiffUtil callback for lists of plain strings; two items count as the same, and unchanged,
 * exactly when their text is equal.
 */
package tacx.android.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public class StringDiffUtilItemCallback extends DiffUtil.ItemCallback<String> {

    @Override
    public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        // A string has no identity beyond its text, so content equality is the same test.
        return areItemsTheSame(oldItem, newItem);
    }
}
