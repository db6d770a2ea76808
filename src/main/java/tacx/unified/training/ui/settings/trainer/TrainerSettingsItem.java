/*
 * Wraps one trainer feature as a settings list item. Its title and icon IDs come from the
 * feature's type. Its image URL is rewritten once, at construction, into a resized image URL for
 * the given size and screen density.
 */
package tacx.unified.training.ui.settings.trainer;

import java.net.MalformedURLException;
import java.net.URISyntaxException;

import tacx.unified.data.device.TrainerFeature;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.settings.common.SettingItemType;
import tacx.unified.training.util.imageurl.CloudflareImageUrl;

public class TrainerSettingsItem implements SettingItemType
{
    private final TrainerFeature mTrainerFeature;
    private String mTrainerImageUrl;

    TrainerSettingsItem(TrainerFeature trainerFeature, SizeInteger imageSize, float screenDensity)
    {
        mTrainerFeature = trainerFeature;
        // Keeps the feature's raw URL only long enough to test for null. A null URL skips the
        // resize and stays null.
        mTrainerImageUrl = mTrainerFeature.getImageUrl();

        if (mTrainerImageUrl != null) {
            try {
                // Reads the URL from the feature again, parses it, and asks for a version sized to
                // imageSize at screenDensity.
                mTrainerImageUrl = CloudflareImageUrl.fromImageUrlString(mTrainerFeature.getImageUrl())
                        .resize(imageSize, screenDensity)
                        .getImageUrl();
            } catch (MalformedURLException | URISyntaxException e) {
                // An unparsable URL gives no image at all, not the unsized original.
                mTrainerImageUrl = null;
            }
        }
    }

    @Override
    public String getTitleID()
    {
        return mTrainerFeature.getType().getTitleID();
    }

    @Override
    public String getIconID()
    {
        return mTrainerFeature.getType().getIconID();
    }

    public String getImageURL()
    {
        return mTrainerImageUrl;
    }

    public TrainerFeature getFeature()
    {
        return mTrainerFeature;
    }
}
