/*
 * Shows workout indicators in a RecyclerView, where each row is an icon and a value text tinted
 * with one colour fixed at construction. updateWorkoutIndicator replaces the backing list and asks
 * for a full rebind. onCreateViewHolder inflates a row, and the holder applies the tint to its
 * views once. onBindViewHolder then fills that holder from the indicator at the row's position.
 */
package tacx.android.ui.training.modern.pages.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tacx.android.R;
import tacx.android.core.util.ResourcesUtils;
import tacx.unified.training.ui.entity.EntityIndicator;

public class WorkoutInfoIndicatorsAdapter extends RecyclerView.Adapter<WorkoutInfoIndicatorsAdapter.IndicatorViewHolder> {

    /**
     * Single colour for every row's text and icon; its alpha channel also sets the icon's opacity.
     */
    @ColorInt
    private final int mTintColor;
    private final List<EntityIndicator> mIndicators = new ArrayList<>();

    WorkoutInfoIndicatorsAdapter(@ColorInt int tintColor) {
        this.mTintColor = tintColor;
    }

    @NonNull
    @Override
    public IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IndicatorViewHolder(
            LayoutInflater.from(parent.getContext())
            .inflate(R.layout.modern_training_workout_info_indicator, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorViewHolder holder, int position) {
        EntityIndicator indicator = mIndicators.get(position);
        holder.displayData(indicator);
    }

    @Override
    public int getItemCount() {
        return mIndicators.size();
    }

    /**
     * A null argument leaves the list empty, so the RecyclerView shows no rows; otherwise the
     * elements are copied into the adapter's own list.
     */
    public void updateWorkoutIndicator(List<EntityIndicator> indicators) {
        mIndicators.clear();
        if (indicators != null) {
            mIndicators.addAll(indicators);
        }
        // There is no item diffing, so every visible row is rebound after each update.
        notifyDataSetChanged();
    }

    class IndicatorViewHolder extends RecyclerView.ViewHolder {

        private final Context mContext;
        private final TextView mValue;
        private final ImageView mIcon;

        IndicatorViewHolder(View itemView) {
            super(itemView);

            mContext = itemView.getContext();
            mValue = itemView.findViewById(R.id.indicator_value);
            mIcon = itemView.findViewById(R.id.indicator_icon);

            // Tinting happens once per holder, not per bind, because the colour never changes for
            // this adapter.
            mValue.setTextColor(mTintColor);
            mIcon.setColorFilter(mTintColor, PorterDuff.Mode.SRC_ATOP);
            // The alpha byte is scaled to 0..1; for example 0x80 gives 128 / 255, about 0.5
            // opacity.
            mIcon.setAlpha(Color.alpha(mTintColor) / 255f);
        }

        void displayData(EntityIndicator indicator) {
            mValue.setText(indicator.getValue());
            // The icon is resolved from its name to a drawable id through ResourcesUtils on each
            // bind.
            int drawable = ResourcesUtils.getDrawableId(mContext, indicator.getIconName());
            mIcon.setImageResource(drawable);
        }
    }
}
