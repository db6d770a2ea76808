/*
 * Spinner adapter for DropdownItems. The closed spinner shows only the item's title, while the
 * open list shows an icon and title from source_dropdown_item_layout and marks the selected
 * position. Dropdown rows are reused through a ViewHolder stored in the view's tag.
 */
package tacx.android.ui.entity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import tacx.android.R;

class DropdownSourceAdapter extends ArrayAdapter<DropdownListItemsCreator.DropdownItem> {

    private final DropdownListItemsCreator.DropdownItem[] mDropdownItem;

    /**
     * Defaults to the first item until setSelectedPosition is called.
     */
    private int mSelectedPosition = 0;

    DropdownSourceAdapter(Context context, int resource, DropdownListItemsCreator.DropdownItem[] dropdownItems) {
        super(context, resource);
        this.mDropdownItem = dropdownItems;

        // The items are added to the ArrayAdapter so its count matches the array; the array itself
        // is kept for lookups by position.
        addAll(dropdownItems);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.source_dropdown_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = convertView.findViewById(R.id.dropdown_icon);
            viewHolder.textView = convertView.findViewById(R.id.dropdown_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        fillItemWithData(viewHolder, position);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter fills its TextView with the item's toString, so the text is replaced with
        // the item's string resource.
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            ((TextView) view).setText(mDropdownItem[position].getTextResource());
        }

        return view;
    }

    private void fillItemWithData(ViewHolder viewHolder, int position) {
        viewHolder.imageView.setImageResource(mDropdownItem[position].getIconResource());
        viewHolder.textView.setText(mDropdownItem[position].getTextResource());
        // Calling setSelected on both views lets any state lists on them mark the chosen entry.
        boolean selected = position == mSelectedPosition;
        viewHolder.imageView.setSelected(selected);
        viewHolder.textView.setSelected(selected);
    }

    void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        // notifyDataSetChanged makes the open dropdown rows redraw with the new selection.
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
