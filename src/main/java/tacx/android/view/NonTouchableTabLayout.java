package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab layout that only shows which page is selected: touches on its tabs are ignored.
 */
public class NonTouchableTabLayout extends TabLayout {

    public NonTouchableTabLayout(Context context) {
        this(context, null);
    }

    public NonTouchableTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }
}
