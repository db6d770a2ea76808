package tacx.android.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import houtbecke.rs.injctr.Injctr;

import roboguice.RoboGuice;

/**
 * The base of the app's composed views: on creation its injected members and its attribute fields are filled, the
 * layout of its {@link houtbecke.rs.injctr.Layout} is inflated into it, its view fields are found, and then
 * {@link #afterInit()} runs.
 */
public abstract class BaseView extends FrameLayout {

    protected final Context context;

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, LayoutInflater.from(context));
    }

    public BaseView(Context context, AttributeSet attrs, LayoutInflater inflater) {
        this(context, attrs, 0, inflater);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyle, LayoutInflater inflater) {
        super(context, attrs, defStyle);
        this.context = context;
        if (!isInEditMode()) {
            RoboGuice.getInjector(context).injectMembersWithoutViews(this);
        }
        Injctr.injectAttributes(this, context, attrs);
        final int layout = Injctr.layoutOf(this, context);
        if (layout != 0) {
            inflater.inflate(layout, this, true);
        }
        Injctr.injectViews(this, this);
        afterInit();
    }

    /**
     * Runs once the view is composed; subclasses set up their parts here.
     */
    public void afterInit() {
    }
}
