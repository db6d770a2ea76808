/*
 * Device classes the training UI can lay out for, each identified by a lowercase string id. A
 * string can be parsed back to a value, and each value reports whether its layout has a sidebar.
 */
package tacx.unified.training.ui.training.modern.common;

import java.util.Arrays;

public enum InterfaceIdiom {
    PHONE("phone"),
    TABLET("tablet"),
    DESKTOP("desktop");

    /***************************************************************************************
     *  Fields
     **************************************************************************************/

    private final String mStringId;

    /***************************************************************************************
     *  Constructor & Initialization
     **************************************************************************************/

    InterfaceIdiom(String stringId) {
        mStringId = stringId;
    }

    /***************************************************************************************
     *  UI Functions
     **************************************************************************************/

    public static InterfaceIdiom fromString(String idiom) {
        // The match is exact and case sensitive. An unknown string or null matches nothing, so it
        // falls through to PHONE; for example, "Tablet" gives PHONE, not TABLET.
        for (InterfaceIdiom interfaceIdiom : values()) {
            if (interfaceIdiom.mStringId.equals(idiom)) {
                return interfaceIdiom;
            }
        }
        return PHONE;
    }

    public boolean hasSidebar() {
        // Only DESKTOP and TABLET have a sidebar; PHONE returns false.
        return Arrays.asList(new InterfaceIdiom[]{DESKTOP, TABLET}).contains(this);
    }
}
