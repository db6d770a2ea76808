/*
 * Adapter that shows indicator entities as rows holding a value text and an icon.
 * updateWorkoutIndicator replaces the whole list and redraws everything. Every row is tinted with
 * the colour given at construction when its view holder is created, and icons are looked up by
 * resource name on bind.
 */
package tacx.android.ui.workout.indicators;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tacx.android.R;
import tacx.android.core.util.ResourcesUtils;
import tacx.unified.training.ui.entity.EntityIndicator;

public class WorkoutIndicatorsAdapter
    extends RecyclerView.Adapter<WorkoutIndicatorsAdapter.IndicatorViewHolder> {

  /**
   * Adapter-owned list: updateWorkoutIndicator copies entries into it rather than keeping the
   * caller's list.
   */
  private final List<EntityIndicator> mIndicators = new ArrayList<>();
  private final int mTintColor;

  WorkoutIndicatorsAdapter(int tintColor) {
    super();
    mTintColor = tintColor;
  }

  @NonNull @Override
  public IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new IndicatorViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_details_indicator, parent,
            false));
  }

  @Override public void onBindViewHolder(@NonNull IndicatorViewHolder holder, int position) {
    holder.displayData(mIndicators.get(position));
  }

  @Override public int getItemCount() {
    return mIndicators.size();
  }

  /**
   * A null list is treated like an empty one, so the adapter then shows no rows.
   */
  public void updateWorkoutIndicator(List<EntityIndicator> indicators) {
    mIndicators.clear();
    if (indicators != null) {
      mIndicators.addAll(indicators);
    }

    notifyDataSetChanged();
  }

  /**
   * Inner, non-static class so each holder can read the adapter's mTintColor.
   */
  class IndicatorViewHolder extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final TextView mValue;
    private final ImageView mIcon;

    IndicatorViewHolder(View itemView) {
      super(itemView);
      mContext = itemView.getContext();
      mValue = itemView.findViewById(R.id.indicator_value);
      mIcon = itemView.findViewById(R.id.indicator_icon);

      // Tint is applied once per created holder, not per bind, because it never changes for this
      // adapter.
      mValue.setTextColor(mTintColor);
      mIcon.setColorFilter(mTintColor, PorterDuff.Mode.SRC_ATOP);
      // The icon's alpha follows the tint's alpha channel: an alpha of 128 gives 128 / 255 ≈ 0.5
      // opacity.
      int iconAlpha = Color.alpha(mTintColor);
      mIcon.setAlpha((float) iconAlpha / 255);
    }

    void displayData(EntityIndicator indicator) {
      mValue.setText(indicator.getValue());
      // The icon resource is resolved from the indicator's icon name at every bind, because
      // holders are reused for other entries.
      mIcon.setImageResource(ResourcesUtils.getDrawableId(mContext, indicator.getIconName()));
    }
  }
}
