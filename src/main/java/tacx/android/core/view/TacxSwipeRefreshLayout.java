/*
 * Pull-to-refresh container whose only addition is the spinner colour, set in the two-argument
 * constructor that the one-argument constructor also goes through.
 */
package tacx.android.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tacx.android.R;

/**
 * The app's pull-to-refresh layout, its progress spinner in the app's colour.
 */
public class TacxSwipeRefreshLayout extends SwipeRefreshLayout {

    public TacxSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public TacxSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.tacx_blue);
    }
}
