/*
 * Immutable description of a Photon server connection: hosting type, app id, master server address
 * and port, update rate, room name and region. Instances are made only through the nested builder,
 * which lets each field be set by chaining and can turn string input into the enum and double
 * fields. isSameServer compares two descriptions by their server identity only, so two rooms on
 * one server count as the same server. The nested enum maps hosting type strings to values and
 * falls back to CLOUD.
 */
package tacx.unified.training.live.photon;

import tacx.unified.training.util.CloudUtils;

public class PhotonConnectionInfo
{
    private final HostingType mHostingType;
    private final String mAppId;
    private final String mMasterServerUrl;
    private final String mMasterServerPort;
    /**
     * Stored as a double; when set from a string it is parsed through CloudUtils.stringToDouble.
     */
    private final double mUpdatesPerSecond;
    private final String mRoomName;
    private final String mRegion;

    public HostingType getHostingType()
    {
        return mHostingType;
    }

    public String getAppId()
    {
        return mAppId;
    }

    public String getMasterServerUrl()
    {
        return mMasterServerUrl;
    }

    public String getMasterServerPort()
    {
        return mMasterServerPort;
    }

    public double getUpdatesPerSecond()
    {
        return mUpdatesPerSecond;
    }

    public String getRoomName()
    {
        return mRoomName;
    }

    public String getRegion()
    {
        return mRegion;
    }

    /**
     * Private, so build() is the only way to get an instance; each field is copied from the
     * builder's current state.
     */
    private PhotonConnectionInfo(PhotonConnectionInfoBuilder builder)
    {
        mHostingType = builder.mHostingType;
        mAppId = builder.mAppId;
        mMasterServerUrl = builder.mMasterServerUrl;
        mMasterServerPort = builder.mMasterServerPort;
        mUpdatesPerSecond = builder.mUpdatesPerSecond;
        mRoomName = builder.mRoomName;
        mRegion = builder.mRegion;
    }


    /**
     * Compares hosting type, app id, region, master server URL and port, treating two nulls as
     * equal. Room name and updates per second are ignored. Example: two infos that differ only in
     * room name return true, while a null app id against "x" returns false.
     */
    public boolean isSameServer(PhotonConnectionInfo connectionInfo)
    {
        if (this == connectionInfo) return true;
        if (connectionInfo == null) return false;
        return mHostingType == connectionInfo.mHostingType &&
               (mAppId == null && connectionInfo.mAppId == null || mAppId != null && mAppId.equals(connectionInfo.mAppId)) &&
               (mRegion == null && connectionInfo.mRegion == null || mRegion != null && mRegion.equals(connectionInfo.mRegion)) &&
               (mMasterServerUrl == null && connectionInfo.mMasterServerUrl == null || mMasterServerUrl != null && mMasterServerUrl.equals(connectionInfo.mMasterServerUrl)) &&
               (mMasterServerPort == null && connectionInfo.mMasterServerPort == null || mMasterServerPort != null && mMasterServerPort.equals(connectionInfo.mMasterServerPort));
    }

    public static class PhotonConnectionInfoBuilder
    {
        /**
         * CLOUD is the default when no hosting type is set.
         */
        private HostingType mHostingType = HostingType.CLOUD;
        private String mAppId;
        private String mMasterServerUrl;
        private String mMasterServerPort;
        private double mUpdatesPerSecond;
        private String mRoomName;
        private String mRegion;

        public PhotonConnectionInfoBuilder hostingType(String hostingType)
        {
            // Strings that match no enum name, including null and differently cased text, become
            // CLOUD through forString.
            return hostingType(HostingType.forString(hostingType));
        }

        public PhotonConnectionInfoBuilder hostingType(HostingType hostingType)
        {
            mHostingType = hostingType;
            return this;
        }

        public PhotonConnectionInfoBuilder appId(String appId)
        {
            mAppId = appId;
            return this;
        }

        public PhotonConnectionInfoBuilder masterServerUrl(String masterServerUrl)
        {
            mMasterServerUrl = masterServerUrl;
            return this;
        }

        public PhotonConnectionInfoBuilder masterServerPort(String masterServerPort)
        {
            this.mMasterServerPort = masterServerPort;
            return this;
        }

        public PhotonConnectionInfoBuilder updatesPerSecond(String updatesPerSecond)
        {
            return updatesPerSecond(CloudUtils.stringToDouble(updatesPerSecond));
        }

        public PhotonConnectionInfoBuilder updatesPerSecond(double updatesPerSecond)
        {
            this.mUpdatesPerSecond = updatesPerSecond;
            return this;
        }

        public PhotonConnectionInfoBuilder roomName(String roomName)
        {
            mRoomName = roomName;
            return this;
        }

        public PhotonConnectionInfoBuilder region(String region)
        {
            mRegion = region;
            return this;
        }

        public PhotonConnectionInfo build()
        {
            // The builder is not reset, so calling build() again yields a new instance with the
            // same values unless setters ran in between.
            return new PhotonConnectionInfo(this);
        }
    }

    enum HostingType
    {
        CLOUD("cloud"),
        PHYSICAL("physical");

        private final String mName;

        HostingType(String name)
        {
            mName = name;
        }

        public String getName()
        {
            return mName;
        }

        /**
         * Exact, case-sensitive match on the lowercase names. Example: "physical" gives PHYSICAL,
         * while "Physical" and null give CLOUD.
         */
        static HostingType forString(String hostingTypeString)
        {
            for (HostingType value : HostingType.values())
            {
                if (value.mName.equals(hostingTypeString))
                {
                    return value;
                }
            }
            return CLOUD;
        }
    }
}
