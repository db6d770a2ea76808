/*
 * Switch widget for display only. When attached it turns off clicking and focus, and onTouchEvent
 * returns false, so touches are not consumed and go on to the views behind it or its parent.
 */
package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.suke.widget.SwitchButton;

public class NonClickableIOSStyleSwitchButton extends SwitchButton {
    public NonClickableIOSStyleSwitchButton(Context context) {
        super(context);
    }

    public NonClickableIOSStyleSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonClickableIOSStyleSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NonClickableIOSStyleSwitchButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Done on attach, so it overrides any clickable or focusable value set from attributes or
        // code before the view was attached.
        setClickable(false);
        setFocusable(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
