/*
 * Pairs one of two fixed upload-screen styles with a ResourceManager, so the view can read an icon
 * name and look up background and progress colours by key each time it asks. The view model builds
 * a new instance on every indicator change. Two instances compare equal when they share the same
 * style constant and equal resource managers.
 */
package tacx.unified.training.ui.training.upload;

import dranoren.plotlib.PlotColor;

import tacx.unified.settings.ResourceManager;

public class TrainingUploadIndicator {

    private final Style mStyle;
    private final ResourceManager mResourceManager;

    TrainingUploadIndicator(Style style, ResourceManager resourceManager) {
        mStyle = style;
        mResourceManager = resourceManager;
    }

    public String getIconName() {
        return mStyle.mIconName;
    }

    /**
     * The colour is looked up on every call, not cached, so it follows whatever the resource
     * manager returns at that moment.
     */
    public PlotColor backgroundColor() {
        return mResourceManager.getColorByKey(mStyle.mBackgroundColorID);
    }

    public PlotColor progressColor() {
        return mResourceManager.getColorByKey(mStyle.mProgressColorID);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TrainingUploadIndicator that = (TrainingUploadIndicator) o;

        // Enum constants are singletons, so identity comparison of the style is enough.
        return mStyle == that.mStyle && mResourceManager.equals(that.mResourceManager);

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal indicators get equal hash codes; a null
        // field adds 0.
        int result = mStyle != null ? mStyle.hashCode() : 0;
        result = 31 * result + (mResourceManager != null ? mResourceManager.hashCode() : 0);
        return result;
    }

    /**
     * Each constant holds an icon name and two colour keys that are passed to getColorByKey, never
     * shown directly.
     */
    enum Style {
        UPLOADING("ic_uploading_activity", "tacx_green", "green_upload_progress"),
        PROCESSING("ic_processing_activity", "start_free_training_slope_top", "transparent");

        private final String mIconName;
        private final String mBackgroundColorID;
        private final String mProgressColorID;

        Style(String iconName, String backgroundColorID, String progressColorID) {
            mIconName = iconName;
            mBackgroundColorID = backgroundColorID;
            mProgressColorID = progressColorID;
        }

    }
}
