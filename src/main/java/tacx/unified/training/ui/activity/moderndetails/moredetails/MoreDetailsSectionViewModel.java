package tacx.unified.training.ui.activity.moderndetails.moredetails;

import java.util.Arrays;
import java.util.List;

import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsSection;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypeViewModelBuilder;

public class MoreDetailsSectionViewModel extends ActivityDetailsAbstractSectionViewModel {

    private final List<AbstractUnitTypeViewModel> mActivityDetails;

    private final String mSectionTitle;
    private final String mTrademarks;

    public MoreDetailsSectionViewModel(Activity activity, ResourceManager resourceManager) {
        super(activity);

        mActivityDetails  = createActivityDetails(resourceManager);
        mSectionTitle     = resourceManager.getStringByKey("more_details");
        mTrademarks = resourceManager.getStringByKey("statistics_copyright_message");
    }

    private List<AbstractUnitTypeViewModel> createActivityDetails(ResourceManager resourceManager) {
        // Arrays.asList returns a fixed-size list, so callers of getDetails can replace entries
        // but cannot add or remove them. The order is always normalized power, intensity factor,
        // then stress score.
        return Arrays.asList(
                createActivityDetailPair("select_data_power_normal",     resourceManager, UnitType.WATT_NORMAL,             mActivity.getNormalizedPower()),
                createActivityDetailPair("select_data_intensity_factor", resourceManager, UnitType.INTENSITY_FACTOR,        mActivity.getIntensityFactor()),
                createActivityDetailPair("select_data_stress_score",     resourceManager, UnitType.TRAINING_STRESS_SCORE, mActivity.getStressScore())
        );
    }

    @Override
    public ActivityDetailsSection getSection() {
        return ActivityDetailsSection.MORE_DETAILS;
    }

    public String getSectionTitle() {
        return mSectionTitle;
    }

    public String getTradeMarkIndication() {
        return mTrademarks;
    }

    public List<AbstractUnitTypeViewModel> getDetails() {
        return mActivityDetails;
    }

    /**
     * Each entry is a constant builder for the unit type, with the activity's raw double as its
     * value and the text found under resourceKey as its description. For example, the key
     * select_data_intensity_factor is paired with UnitType.INTENSITY_FACTOR.
     */
    private AbstractUnitTypeViewModel createActivityDetailPair(String resourceKey, ResourceManager resourceManager, UnitType unitType, double value) {
        return UnitTypeViewModelBuilder.constant(unitType)
                .setUnitValue(value)
                .setDescription(resourceManager.getStringByKey(resourceKey))
                .build();
    }
}
