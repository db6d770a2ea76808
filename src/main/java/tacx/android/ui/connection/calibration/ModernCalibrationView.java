/*
 * Places a marker along a padded gradient bar according to a normalized value. The value is taken
 * from the Calibration XML attribute or from setNormalizedValue and kept in lastValue. It is
 * re-applied after each size change, because the marker offset depends on measured widths.
 */
package tacx.android.ui.connection.calibration;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import tacx.android.R;

public class ModernCalibrationView extends RelativeLayout
{
    private Handler handler;
    private View gradientsBox;
    private View marker;

    /**
     * Keep around the last value set
     */
    private float lastValue = Float.NaN;

    /**
     * Reads the first Calibration attribute and defaults to 0 when it is absent, so lastValue
     * holds a number rather than NaN from construction on. The finally block recycles the
     * TypedArray even if reading throws.
     */
    private void readNormalizedValue(Context context, AttributeSet attrs)
    {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Calibration, 0, 0);

        try
        {
            lastValue = a.getFloat(0, 0f);
        } finally
        {
            a.recycle();
        }
    }

    public ModernCalibrationView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        readNormalizedValue(context, attrs);
        initUiComponents();
    }

    public ModernCalibrationView(Context context)
    {
        this(context,null);
    }

    public ModernCalibrationView(Context context, AttributeSet attrs)
    {
        this(context,attrs,0);
    }

    private void initUiComponents()
    {
        View root = inflate(getContext(),R.layout.view_moderncalibration,this);
        gradientsBox = root.findViewById(R.id.gradients_box);
        marker = root.findViewById(R.id.marker);
        handler = new Handler();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // The call is posted rather than made directly, so it runs after this size-change callback
        // has returned.
        handler.post(() -> setCalibration(lastValue));
    }

    public void setNormalizedValue(float normalizedValue)
    {
        setCalibration(normalizedValue);
    }

    private void setCalibration(float normalizedValue)
    {
        // In the layout editor nothing is stored or moved.
        if(isInEditMode())
        {
            return;
        }

        lastValue = normalizedValue;

        int padding = gradientsBox.getPaddingLeft();
        // Centres the marker over the padded width. With padding 10, box width 200, marker width
        // 20 and value 0.5, the margin is 0.5*180 - 10 + 10 = 90, so the marker spans 90 to 110
        // with its centre at 100. A value of 0 centres it at 10, and a value of 1 centres it at
        // 190.
        int markerMargin =  (int) (normalizedValue*(gradientsBox.getMeasuredWidth() - 2*padding)) - marker.getMeasuredWidth()/2 + padding;

        LayoutParams markerLayout = (LayoutParams) marker.getLayoutParams();
        markerLayout.leftMargin = markerMargin;
        marker.requestLayout();
    }
}
