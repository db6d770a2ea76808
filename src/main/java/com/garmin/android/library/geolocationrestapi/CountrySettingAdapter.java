/*
 * Shows country names with a checked icon on one row and reports taps to the activity. setData
 * replaces the list and the checked index. A tap moves the check locally, redraws every row, and
 * then passes the tapped position to the ItemClickedListener.
 */
package com.garmin.android.library.geolocationrestapi;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

class CountrySettingAdapter extends RecyclerView.Adapter<CountrySettingAdapter.CountryViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData is first called.
     */
    private List<String> mList = Collections.emptyList();
    /**
     * Index of the checked row. Any value outside 0 to size-1, such as -1, leaves every row
     * unchecked.
     */
    private int mSelectedIndex;
    private final CountrySettingActivity.ItemClickedListener mCountryRowCallback;
    private Drawable mIconUnchecked;
    private Drawable mIconChecked;
    private int mTextColor;

    CountrySettingAdapter(Drawable unchecked, Drawable checked, int textColor, CountrySettingActivity.ItemClickedListener countryRowCallback) {
        mIconUnchecked = unchecked;
        mIconChecked = checked;
        mTextColor = textColor;
        mCountryRowCallback = countryRowCallback;
    }

    protected void setData(List<String> countryList, int selectedIndex) {
        mList = countryList;
        mSelectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_setting_list_item, parent, false);
        return new CountryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, final int position) {
        holder.countryName.setText(mList.get(position));
        holder.countryName.setTextColor(mTextColor);
        // Both icons are set explicitly because a recycled holder keeps the drawable from the row
        // it showed before.
        if (position == mSelectedIndex) {
            holder.checkIcon.setImageDrawable(mIconChecked);
        } else {
            holder.checkIcon.setImageDrawable(mIconUnchecked);
        }
        holder.itemView.setOnClickListener((View v) -> {
            // position is captured when the row is bound. notifyDataSetChanged rebinds every row
            // so the old check is cleared, and only then does the callback save the choice.
            mSelectedIndex = position;
            notifyDataSetChanged();
            mCountryRowCallback.onItemClicked(position);
        });
    }

    class CountryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused on each bind.
         */
        TextView countryName;
        ImageView checkIcon;

        CountryViewHolder(View itemView) {
            super(itemView);
            countryName = (TextView) itemView.findViewById(R.id.checkable_row_name);
            checkIcon = (ImageView) itemView.findViewById(R.id.checkable_row_img);
        }
    }
}
