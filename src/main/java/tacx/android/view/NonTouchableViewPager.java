package tacx.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A view pager whose pages, once {@link #disableTouches()} is called, change only through code (e.g. its tabs),
 * not by swiping.
 */
public class NonTouchableViewPager extends ViewPager {

    private boolean mTouchesEnabled = true;

    public NonTouchableViewPager(Context context) {
        this(context, null);
    }

    public NonTouchableViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableTouches() {
        mTouchesEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mTouchesEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchesEnabled && super.onTouchEvent(event);
    }
}
