/*
 * Holds the screen description a grid is laid out for: orientation, idiom, content mode, insets,
 * spacing and screen size, all set once in the constructor into final fields and read through
 * getters. getAspectRatio derives a shape measure from the screen size, which GridPrototypeFactory
 * compares against its threshold to choose phone landscape layouts.
 */
package tacx.unified.training.ui.training.modern.grid;

import tacx.unified.training.ui.geometry.InsetsInteger;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.training.modern.common.InterfaceContentMode;
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom;
import tacx.unified.training.ui.training.modern.common.InterfaceOrientation;

public class GridSpec {

    private final InterfaceOrientation mOrientation;
    private final InterfaceIdiom mInterfaceIdiom;
    private final InterfaceContentMode mContentMode;
    private final InsetsInteger mInsets;
    private final SizeInteger mSpacing;
    private final SizeInteger mScreenSize;

    /**
     * Portrait phone spec with zero insets, spacing and screen size. Its aspect ratio comes out as
     * 1 through the zero-size guard.
     */
    public static GridSpec empty() {
        return new GridSpec(
            InterfaceOrientation.PORTRAIT,
            InterfaceIdiom.PHONE,
            InterfaceContentMode.SCALE_TO_ASPECT_FIT,
            InsetsInteger.zero(),
            SizeInteger.zero(),
            SizeInteger.zero());
    }

    /**
     * Stores each argument as given, without null or range checks.
     */
    public GridSpec(InterfaceOrientation _orientation,
                    InterfaceIdiom _interfaceIdiom,
                    InterfaceContentMode _contentMode,
                    InsetsInteger _insets,
                    SizeInteger _spacing,
                    SizeInteger _screenSize) {
        mOrientation = _orientation;
        mInterfaceIdiom = _interfaceIdiom;
        mContentMode = _contentMode;
        mInsets = _insets;
        mSpacing = _spacing;
        mScreenSize = _screenSize;
    }

    //region <Getter>

    public InterfaceIdiom getInterfaceIdiom() {
        return mInterfaceIdiom;
    }

    public InterfaceOrientation getOrientation() {
        return mOrientation;
    }

    public InterfaceContentMode getContentMode() {
        return mContentMode;
    }

    public InsetsInteger getInsets() {
        return mInsets;
    }

    public SizeInteger getSpacing() {
        return mSpacing;
    }

    public SizeInteger getScreenSize() {
        return mScreenSize;
    }

    //endregion

    // region <Convenience Getter>

    public float getAspectRatio() {
        // Returns the short side divided by the long side, which lies in (0, 1] for positive sizes
        // whatever the orientation. A zero width or height returns 1, which avoids a division by
        // zero.
        if (mScreenSize.getWidth() == 0 || mScreenSize.getHeight() == 0) {
            return 1;
        }

        // short_side is a float, so the final division is floating point. Dividing two ints,
        // 1080/1920 would truncate to 0.
        float short_side;
        int long_side;

        if (mScreenSize.getWidth() > mScreenSize.getHeight()) {
            short_side = mScreenSize.getHeight();
            long_side = mScreenSize.getWidth();
        } else {
            short_side = mScreenSize.getWidth();
            long_side = mScreenSize.getHeight();
        }

        // For example, 1920x1080 gives 1080f / 1920 = 0.5625, and a square screen gives 1.
        return short_side / long_side;
    }

    //endregion
}
