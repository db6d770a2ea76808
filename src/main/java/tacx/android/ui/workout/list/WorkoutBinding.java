/*
 * Sets a colored background and an icon on an ImageView for a workout category, and pushes
 * indicator lists into a workout indicator adapter. The icon comes in two styles: a plain one from
 * fixed resources, or a modern one with a circular background built at runtime. Each style keeps
 * its own static cache keyed by category. The first bind of a category builds the drawables, and
 * later binds reuse the same Drawable objects. The view's tag records the last requested category,
 * so binding the same category again returns without touching the view.
 */
package tacx.android.ui.workout.list;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tacx.android.R;
import tacx.android.core.util.ResourcesUtils;
import tacx.android.ui.workout.indicators.RecyclerViewWorkoutIndicator;
import tacx.android.ui.workout.indicators.WorkoutIndicatorsAdapter;
import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.ui.entity.EntityIndicator;

public class WorkoutBinding {

    /**
     * Cache for the plain style, shared by all views because it is static. It is filled the first
     * time each category is drawn, and entries are only ever added, never removed.
     */
    private static final Map<EntityCategoryType, WorkoutIcon> mWorkoutIconCache = new HashMap<>();
    /**
     * Cache for the modern style. It is kept apart from the plain cache because the same category
     * gets different drawables in each style.
     */
    private static final Map<EntityCategoryType, WorkoutIcon> mModernWorkoutIconCache = new HashMap<>();

    public static void setWorkoutIcon(@NonNull ImageView view, EntityCategoryType entityCategoryType) {
        // Skips all work when the tag already holds this category; enum constants compare by
        // identity. A null request always passes this check, since the tag it leaves behind is
        // null as well.
        if (view.getTag() == null || view.getTag() != entityCategoryType) {
            // The tag keeps the requested type, even when it is null.
            final EntityCategoryType requestedType = entityCategoryType;
            // Null is drawn as UNKNOWN and cached under that key, so a null request and an UNKNOWN
            // request share one cache entry, though the tag still stores null.
            if (entityCategoryType == null) {
                entityCategoryType = EntityCategoryType.UNKNOWN;
            }

            WorkoutIcon workoutIcon = mWorkoutIconCache.get(entityCategoryType);
            if (workoutIcon == null) {
                // Any category not listed here, including UNKNOWN, falls to the default warning
                // icon on the GPS color.
                switch (entityCategoryType) {
                    case HEART_RATE: {
                        view.setBackgroundResource(R.color.workout_heart_rate);
                        view.setImageResource(R.drawable.ic_workout_heartrate);
                        break;
                    }
                    case THR: {
                        view.setBackgroundResource(R.color.workout_heart_rate);
                        view.setImageResource(R.drawable.ic_workout_thr);
                        break;
                    }
                    case FTP: {
                        view.setBackgroundResource(R.color.workout_ftp);
                        view.setImageResource(R.drawable.ic_workout_ftp);
                        break;
                    }
                    case POWER: {
                        view.setBackgroundResource(R.color.workout_power);
                        view.setImageResource(R.drawable.ic_workout_power);
                        break;
                    }
                    case SLOPE: {
                        view.setBackgroundResource(R.color.workout_slope);
                        view.setImageResource(R.drawable.ic_terrain_24dp);
                        break;
                    }
                    case GPS: {
                        view.setBackgroundResource(R.color.workout_gps);
                        view.setImageResource(R.drawable.ic_gps_fixed_24dp);
                        break;
                    }
                    case VIDEO: {
                        view.setBackgroundResource(R.color.workout_video);
                        view.setImageResource(R.drawable.ic_videocam_24dp);
                        break;
                    }
                    case UNKNOWN:
                    default: {
                        view.setBackgroundResource(R.color.workout_gps);
                        view.setImageResource(R.drawable.ic_priority_high_24dp);
                        break;
                    }

                }
                // Reads back the drawables the view just created from the resource IDs, so the
                // next bind of this category can set them directly instead of resolving resources
                // again.
                mWorkoutIconCache.put(entityCategoryType, new WorkoutIcon(view.getBackground(), view.getDrawable()));
            } else {
                // These are the same Drawable instances cached from the first view that showed
                // this category, set here by reference.
                view.setBackground(workoutIcon.mBackground);
                view.setImageDrawable(workoutIcon.mImage);
            }

            // Runs after either branch, so the early-return check at the top sees the latest
            // request.
            view.setTag(requestedType);
        }
    }

    public static void setModernWorkoutIcon(@NonNull ImageView view, EntityCategoryType entityCategoryType) {
        if (view.getTag() == null || view.getTag() != entityCategoryType) {
            // The tag keeps the requested type, even when it is null.
            final EntityCategoryType requestedType = entityCategoryType;
            if (entityCategoryType == null) {
                entityCategoryType = EntityCategoryType.UNKNOWN;
            }

            WorkoutIcon workoutIcon = mModernWorkoutIconCache.get(entityCategoryType);
            if (workoutIcon == null) {
                Context context = view.getContext();
                Resources resources = view.getResources();

                // Color and icon are looked up by the names the category itself supplies rather
                // than from a fixed table, so any category works as long as matching resources
                // exist.
                final int backgroundColor = ContextCompat.getColor(context, ResourcesUtils.getColorId(context, entityCategoryType.getColor()));
                final int iconId = ResourcesUtils.getDrawableId(context, entityCategoryType.getIconName());
                view.setImageResource(iconId);

                // Create round bitmap.
                final int iconSize = resources.getDimensionPixelSize(R.dimen.workout_icon_size);
                // A square bitmap, sized by the icon dimension and filled with one color;
                // setCircular then clips it to a circle, giving a round colored disc behind the
                // icon.
                Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(backgroundColor);
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
                roundedBitmapDrawable.setCircular(true);
                view.setBackground(roundedBitmapDrawable);

                // Caches the circular background and the icon drawable together for this category.
                mModernWorkoutIconCache.put(entityCategoryType, new WorkoutIcon(view.getBackground(), view.getDrawable()));
            } else {
                view.setBackground(workoutIcon.mBackground);
                view.setImageDrawable(workoutIcon.mImage);
            }

            view.setTag(requestedType);
        }
    }

    /**
     * Expects the view to already have a WorkoutIndicatorsAdapter attached, as the cast requires;
     * the list is handed to that adapter unchanged.
     */
    public static void setIconIndicators(@NonNull RecyclerViewWorkoutIndicator view, List<EntityIndicator> iconTypes) {
        ((WorkoutIndicatorsAdapter) view.getAdapter()).updateWorkoutIndicator(iconTypes);
    }

    /**
     * Pair of drawables held per category in both caches.
     */
    private static class WorkoutIcon {
        final Drawable mBackground;
        final Drawable mImage;

        private WorkoutIcon(final Drawable background, final Drawable image) {
            mBackground = background;
            mImage = image;
        }
    }
}
