/*
 * One row of the entity list: its view type, an id used for stable ids and diffing, and either an
 * entity view model or a label key.
 */
package tacx.android.ui.entity;

import tacx.unified.training.ui.entity.EntityItemViewModel;

public class EntityAdapterItem<VM extends EntityItemViewModel> {

    private final int mViewType;
    private final long mId;
    private final VM mEntityItemViewModel;
    private final String mLabelKey;

    public EntityAdapterItem(int viewType) {
        this.mViewType = viewType;
        // The load-more row always has id 0.
        this.mId = 0;
        this.mEntityItemViewModel = null;
        this.mLabelKey = null;
    }

    public EntityAdapterItem(int viewType, VM entityItemViewModel) {
        this.mViewType = viewType;
        // Entity rows use the hash of the view model's uuid, widened from int to long, so equal
        // uuids give equal ids.
        this.mId = entityItemViewModel.getUuid().hashCode();
        this.mEntityItemViewModel = entityItemViewModel;
        this.mLabelKey = null;
    }

    public EntityAdapterItem(int viewType, long id, String labelKey) {
        this.mViewType = viewType;
        this.mId = id;
        this.mEntityItemViewModel = null;
        this.mLabelKey = labelKey;
    }

    public String getLabelKey() {
        return mLabelKey;
    }

    public int getViewType() {
        return mViewType;
    }

    public long getId() {
        return mId;
    }

    public VM getEntityItemViewModel() {
        return mEntityItemViewModel;
    }
}
