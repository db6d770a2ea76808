/*
 * Screen orientations, each identified by a lowercase string id that fromString parses back to a
 * value.
 */
package tacx.unified.training.ui.training.modern.common;

public enum InterfaceOrientation {
    LANDSCAPE("landscape"),
    PORTRAIT("portrait");

    /***************************************************************************************
     *  Fields
     **************************************************************************************/

    private final String mStringId;

    /***************************************************************************************
     *  Constructor & Initialization
     **************************************************************************************/

    InterfaceOrientation(String stringId) {
        mStringId = stringId;
    }

    /***************************************************************************************
     *  UI Functions
     **************************************************************************************/

    public static InterfaceOrientation fromString(String orientation) {
        // The match is exact and case sensitive. An unknown string or null falls through to
        // PORTRAIT; for example, "Landscape" gives PORTRAIT.
        for (InterfaceOrientation interfaceOrientation : values()) {
            if (interfaceOrientation.mStringId.equals(orientation)) {
                return interfaceOrientation;
            }
        }
        return PORTRAIT;
    }
}
