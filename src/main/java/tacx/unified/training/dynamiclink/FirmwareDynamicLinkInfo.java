package tacx.unified.training.dynamiclink;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Contains info to display a firmware download from a firmware dynamic link.
 */
public class FirmwareDynamicLinkInfo extends DynamicLinkInfo implements Serializable {

    @Nonnull
    private final String mFirmwareId;

    /**
     * The parser passes a null token; the firmware id must be present.
     */
    public FirmwareDynamicLinkInfo(@Nullable String token, @Nonnull String firmwareId) {
        super(token);
        this.mFirmwareId = firmwareId;
    }

    @Nonnull
    public String getFirmwareId() {
        return mFirmwareId;
    }
}
