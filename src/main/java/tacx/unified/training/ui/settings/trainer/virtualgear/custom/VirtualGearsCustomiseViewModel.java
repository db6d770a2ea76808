/*
 * Drives a two-tab screen for customising virtual gears: a front tab and a rear tab, each paired
 * with its own VirtualGearsV2ViewModel built over the same gear manager. The constructor builds
 * both pages and their content up front. loadTabs then publishes them in front-then-rear order and
 * selects the initial tab. While started, an inner delegate registered on the manager relays front
 * and cassette gear changes, which rewrite the matching tab's title from the enabled tooth counts.
 * Switching to a different tab clears the manager's sprocket selection.
 */
package tacx.unified.training.ui.settings.trainer.virtualgear.custom;

import java.util.LinkedHashMap;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.trainer.virtualgear.manager.VirtualGearsV2Manager;
import tacx.unified.training.ui.settings.trainer.virtualgear.manager.VirtualGearsV2ManagerDelegate;
import tacx.unified.training.ui.tab.TabViewModel;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.TextUtils;
import tacx.unified.virtualgear.Gear;
import tacx.unified.virtualgear.GearType;
import tacx.util.PrimitiveUtils;

public class VirtualGearsCustomiseViewModel extends TabViewModel<VirtualGearsCustomisePage, VirtualGearsV2ViewModel> {

    /**
     * Builds the content view model for one tab; the public constructor passes a factory that
     * simply calls the VirtualGearsV2ViewModel constructor.
     */
    interface PageViewModelFactory {
        VirtualGearsV2ViewModel createPageViewModel(final GearType gearType, final ResourceManager resourceManager, final VirtualGearsV2Manager virtualGearsManager);
    }

    /**
     * Resource keys of the tab title templates; each template takes one placeholder named by
     * DESCRIPTION_VALUE_KEY.
     */
    private static final String FRONT_DESCRIPTION_KEY = "virtualgear_settings_preset_front_gear_label";
    private static final String REAR_DESCRIPTION_KEY = "virtualgear_settings_preset_rear_gear_label";
    private static final String DESCRIPTION_VALUE_KEY = "value";

    /**
     * Front titles list every enabled tooth count, for example 34, 50, while rear titles show only
     * the first and last entries, for example 11 - 28.
     */
    private static final String FRONT_GEARS_DELIMITER = ", ";
    private static final String REAR_GEARS_DELIMITER = " - ";

    private final VirtualGearsV2Manager mVirtualGearsManager;
    private final ResourceManager mResourceManager;

    /**
     * Created in the field initializer, before the constructor body runs, and registered with the
     * manager only between onStart and onStop.
     */
    private final VirtualGearsV2ManagerDelegate mVirtualGearsManagerDelegate =
            new VirtualGearsManagerDelegateImpl(this);

    private final VirtualGearsCustomisePage.Type mInitialTab;

    /**
     * Both maps are filled once in the constructor, keyed by page type, and are not changed
     * afterwards; LinkedHashMap keeps the insertion order FRONT then REAR.
     */
    private final LinkedHashMap<VirtualGearsCustomisePage.Type, VirtualGearsCustomisePage>
            mLibraryTabs = new LinkedHashMap<>();

    private final LinkedHashMap<VirtualGearsCustomisePage.Type, VirtualGearsV2ViewModel>
            mLibraryTabsContent = new LinkedHashMap<>();

    public VirtualGearsCustomiseViewModel(final VirtualGearsV2Manager virtualGearsManager) {
        // Uses the shared resource manager and opens on the front tab.
        this(virtualGearsManager, InstanceManager.resourceManager(), VirtualGearsCustomisePage.Type.FRONT, new DefaultPageViewModelFactory());
    }

    private VirtualGearsCustomiseViewModel(final VirtualGearsV2Manager virtualGearsManager, final ResourceManager resourceManager, final VirtualGearsCustomisePage.Type initialTab, final PageViewModelFactory factory) {
        super(null);
        this.mVirtualGearsManager = virtualGearsManager;
        this.mResourceManager = resourceManager;
        // Pages are created before their content, and both before mInitialTab is assigned; nothing
        // in this constructor reads mInitialTab.
        createTabs();
        createTabsContent(factory);
        this.mInitialTab = initialTab;
    }

    @Override
    public void selectTab(final VirtualGearsCustomisePage tab) {
        // Comparing against a null selection gives false, so the first selection also clears the
        // manager's sprocket selection; reselecting the current tab leaves it untouched.
        if (!tab.equals(getSelectedTab())) {
            mVirtualGearsManager.clearSprocketSelection();
        }
        super.selectTab(tab);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mVirtualGearsManager.addDelegate(mVirtualGearsManagerDelegate);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mVirtualGearsManager.removeDelegate(mVirtualGearsManagerDelegate);
    }

    @Override
    protected void loadTabs() {
        // We use custom mapping because we need the items list order
        final LinkedHashMap<VirtualGearsCustomisePage, VirtualGearsV2ViewModel> tabs = new LinkedHashMap<>();
        tabs.put(mLibraryTabs.get(VirtualGearsCustomisePage.Type.FRONT), mLibraryTabsContent.get(VirtualGearsCustomisePage.Type.FRONT));
        tabs.put(mLibraryTabs.get(VirtualGearsCustomisePage.Type.REAR), mLibraryTabsContent.get(VirtualGearsCustomisePage.Type.REAR));

        notifyTabViewModels(tabs);

        // On the first load nothing is selected yet, so the initial tab is selected through
        // selectTab; on later loads the current selection is only re-announced.
        final VirtualGearsCustomisePage selectedTab = getSelectedTab();
        if (selectedTab == null) {
            selectTab(mLibraryTabs.get(mInitialTab));
        } else {
            notifyTabSelected();
        }
    }

    private void createTabsContent(final PageViewModelFactory factory) {
        mLibraryTabsContent.put(VirtualGearsCustomisePage.Type.FRONT, factory.createPageViewModel(GearType.FRONT, mResourceManager, mVirtualGearsManager));
        mLibraryTabsContent.put(VirtualGearsCustomisePage.Type.REAR, factory.createPageViewModel(GearType.CASSETTE, mResourceManager, mVirtualGearsManager));
    }

    private void createTabs() {
        mLibraryTabs.put(VirtualGearsCustomisePage.Type.FRONT, new VirtualGearsCustomisePage(VirtualGearsCustomisePage.Type.FRONT, null));
        mLibraryTabs.put(VirtualGearsCustomisePage.Type.REAR, new VirtualGearsCustomisePage(VirtualGearsCustomisePage.Type.REAR, null));
    }

    /**
     * Titles change only in response to manager events, so until a gear change arrives while
     * started, each page keeps the name it was constructed with.
     */
    private void onFrontGearsChanged(final Gear frontGear) {
        mLibraryTabs.get(VirtualGearsCustomisePage.Type.FRONT).setName(getFrontDescription(frontGear));
        notifyTabTitlesChanged();
    }

    private void onCassetteGearsChanged(final Gear cassetteGear) {
        mLibraryTabs.get(VirtualGearsCustomisePage.Type.REAR).setName(getRearDescription(cassetteGear));
        notifyTabTitlesChanged();
    }

    private String getFrontDescription(final Gear frontGear) {
        final String frontDescriptionTemplate = mResourceManager.getStringByKey(FRONT_DESCRIPTION_KEY);
        // For enabled teeth 34 and 50 the argument becomes "34, 50", which is substituted for the
        // value placeholder in the template.
        final String frontDescriptionArgument = TextUtils.join(FRONT_GEARS_DELIMITER, PrimitiveUtils.asList(frontGear.getEnabledTeethArray()));
        return mResourceManager.getPhrase(frontDescriptionTemplate, DESCRIPTION_VALUE_KEY, frontDescriptionArgument);
    }

    private String getRearDescription(final Gear rearGear) {
        // Reads the first and last elements of the enabled list, so at least one enabled entry is
        // needed; for 11, 12, ..., 28 the argument is "11 - 28".
        final List<Integer> rearGearEnabledTeethCount = PrimitiveUtils.asList(rearGear.getEnabledTeethArray());
        final String rearDescriptionTemplate = mResourceManager.getStringByKey(REAR_DESCRIPTION_KEY);
        final String rearDescriptionArgument = rearGearEnabledTeethCount.get(0) + REAR_GEARS_DELIMITER +
                rearGearEnabledTeethCount.get(rearGearEnabledTeethCount.size() - 1);
        return mResourceManager.getPhrase(rearDescriptionTemplate, DESCRIPTION_VALUE_KEY, rearDescriptionArgument);
    }

    /**
     * Relays manager callbacks to the owning view model's private handlers through notifyOwner.
     */
    private static class VirtualGearsManagerDelegateImpl extends BaseInnerClass<VirtualGearsCustomiseViewModel>
            implements VirtualGearsV2ManagerDelegate {

        VirtualGearsManagerDelegateImpl(final VirtualGearsCustomiseViewModel owner) {
            super(owner);
        }

        @Override
        public void onFrontGearsChanged(final Gear frontGear) {
            notifyOwner(owner -> owner.onFrontGearsChanged(frontGear));
        }

        @Override
        public void onCassetteGearsChanged(final Gear cassetteGear) {
            notifyOwner(owner -> owner.onCassetteGearsChanged(cassetteGear));
        }
    }

    private static class DefaultPageViewModelFactory implements PageViewModelFactory {
        @Override
        public VirtualGearsV2ViewModel createPageViewModel(final GearType gearType, final ResourceManager resourceManager, final VirtualGearsV2Manager virtualGearsManager) {
            return new VirtualGearsV2ViewModel(gearType, resourceManager, virtualGearsManager);
        }
    }
}
