package tacx.unified.training.live.photon;

/**
 * Maps numeric error codes to names. Lookup scans values(), and any code not listed gives UNKNOWN.
 */
public enum PhotonErrorCode
{
    SUCCESS(0),
    EFAILED(1),
    ENOMEMORY(2),

    EBADCLASS(10), // Invalid object/game/actor (e.g. id does not exist)
    EBADPARM(14), // Bad parameter

    EITEMBUSY(32), // Item already used

    // Custom application error codes.
    GAME_CLOSED(32764),
    GAME_DOES_NOT_EXIST(32758),
    CUSTOM_AUTHENTICATION_FAILED(32755),
    GAME_FULL(32765),

    UNKNOWN(-1),
    ;

    public final int errorCode;

    PhotonErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public static PhotonErrorCode getByErrorCode(int errorCode)
    {
        for (PhotonErrorCode code : values())
        {
            if (code.errorCode == errorCode)
            {
                return code;
            }
        }
        return UNKNOWN;
    }
}
