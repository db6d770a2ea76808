/*
 * Describes one entity row for display and extends the timestamp sort contract; favourite state
 * defaults to false and its setter does nothing, so an implementation must override both to keep
 * that state.
 */
package tacx.unified.training.ui.entity;

import java.util.List;

import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.ui.entity.list.timestampseparator.TimestampSortItem;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;

public interface EntityItemViewModel
        extends TimestampSortItem {
    String getUuid();

    String getTitle();

    String getCreatedOn();

    String getCreatorName();

    List<EntityIndicator> getIndicators();

    UserProfileItemViewModel getProfileItemViewModel();

    EntityCategoryType getType();

    boolean canDelete();

    default boolean isFavourite() {
        return false;
    }

    default void setFavorite(boolean newValue) {
    }
}
