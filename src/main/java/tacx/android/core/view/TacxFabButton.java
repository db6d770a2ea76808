/*
 * Custom view wrapping a floating action button. Its icon can be a text label drawn in a chosen
 * color, font and size. Its background switches between an enabled color and a disabled color.
 * Every constructor runs init after the superclass constructor returns, and init reads the
 * annotated fields.
 */
package tacx.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.res.ResourcesCompat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import houtbecke.rs.injctr.AttrColor;
import houtbecke.rs.injctr.AttrDimenSize;
import houtbecke.rs.injctr.AttrResId;
import houtbecke.rs.injctr.AttrString;
import houtbecke.rs.injctr.View;

import tacx.android.ui.base.BaseView;

public class TacxFabButton extends BaseView {

    @View
    public FloatingActionButton floatingActionButton;

    @AttrColor
    int colorEnabled;

    @AttrColor
    int colorDisabled;

    @AttrString
    String buttonText;

    @AttrColor ()
    int textColor;

    @AttrDimenSize
    int textSize;

    @AttrResId()
    int fontPath;

    public TacxFabButton( Context context, AttributeSet attrs, LayoutInflater inflater) {
        super(context, attrs, inflater);
        init();
    }

    public TacxFabButton(Context context, AttributeSet attrs, int defStyleAttr, LayoutInflater inflater) {
        super(context, attrs, defStyleAttr, inflater);
        init();
    }

    public TacxFabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Builds the label only when buttonText is set; otherwise the button's image is left as it
     * was. buildRect with color 0 draws a fully transparent rectangle, so only the text shows.
     * fontPath is passed to ResourcesCompat.getFont as a font resource id.
     */
    public void init() {
        if (buttonText != null) {
            TextDrawable drawable = TextDrawable.builder().beginConfig()
                .textColor(textColor)
                .useFont(ResourcesCompat.getFont(context,fontPath))
                .fontSize(textSize)
                .endConfig()
                .buildRect (buttonText, 0);
            floatingActionButton.setImageDrawable(drawable);
        }
    }

    /**
     * Only the background color changes; the view's enabled state and its click handling are left
     * as they are.
     */
    public void setEnable(boolean enable){
        if(enable) {
            floatingActionButton.setBackgroundColor(colorEnabled);
        }else{
            floatingActionButton.setBackgroundColor(colorDisabled);
        }
    }
}
