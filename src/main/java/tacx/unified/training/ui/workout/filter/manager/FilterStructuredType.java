/*
 * Lists the structured workout subtypes that FilterManager turns into ftp(), power() or slope()
 * search criteria, each with a title key for the scope selection items.
 */
package tacx.unified.training.ui.workout.filter.manager;

import tacx.unified.training.ui.workout.filter.scope.ScopeViewModelItem;

/**
 * Structured workout subfilter types
 */
public enum FilterStructuredType implements ScopeViewModelItem {
    FTP("ftp"),
    POWER("power"),
    SLOPE("slope");

    private final String mTitleKey;

    FilterStructuredType(String titleKey) {
        mTitleKey = titleKey;
    }

    @Override
    public String getTitleKey() {
        return mTitleKey;
    }
}
