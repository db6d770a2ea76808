/*
 * Maps configuration flag bytes to three named modes and treats any unknown byte as ALL_DISABLED.
 */
package tacx.unified.communication.datamessages.tps;

import javax.annotation.Nonnull;

public enum AntProfileConfigurationFlags
{
    ALL_ENABLED(0x00),
    SENSOR_SERVICES_DISABLED(0x01),
    ALL_DISABLED(0xFF);

    private final int flag;

    AntProfileConfigurationFlags(int flag)
    {
        this.flag = flag;
    }

    @Nonnull
    public static AntProfileConfigurationFlags getConfigurationFlagType(int status)
    {
        for (AntProfileConfigurationFlags it : values())
        {
            if (it.getFlag() == status)
            {
                return it;
            }
        }
        // The fallback keeps the result non-null; for example, 0x02 becomes ALL_DISABLED.
        return ALL_DISABLED;
    }

    public int getFlag()
    {
        return this.flag;
    }

    public boolean forLegacyAntProfile()
    {
        // ALL_ENABLED has ordinal 0 and flag 0x00, so only ALL_ENABLED returns true, and only
        // while it stays the first constant.
        return this.flag == AntProfileConfigurationFlags.ALL_ENABLED.ordinal();
    }
}
