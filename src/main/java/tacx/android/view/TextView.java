package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.core.util.ResourcesUtils;
import tacx.unified.InstanceManager;
import tacx.unified.util.TextUtils;

/**
 * This class is a subclass of the standard Android TextView. It adds several functionalities, such as
 * setting the text from a string resource id, as well as setting the font for this TextView.
 */
public class TextView extends AppCompatTextView {

    /**
     * The registered resource manager must be an AndroidResourceManager, or construction throws
     * ClassCastException.
     */
    private final AndroidResourceManager mAndroidResourceManager;

    public TextView(Context context) {
        super(context);
        mAndroidResourceManager = (AndroidResourceManager)InstanceManager.resourceManager();
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAndroidResourceManager = (AndroidResourceManager)InstanceManager.resourceManager();
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAndroidResourceManager = (AndroidResourceManager)InstanceManager.resourceManager();
    }

    public void setTextRes(String stringName) {
        // The string is looked up by resource name, not by id.
        setText(ResourcesUtils.getStringId(getContext(), stringName));
    }

    public void setTypeface(String fontName) {
        // An empty name leaves the current typeface unchanged. Otherwise the name is resolved as a
        // key of resource type "font".
        if (!TextUtils.isEmpty(fontName)) {
            setTypeface(ResourcesCompat.getFont(getContext(), mAndroidResourceManager.resourceByKey(fontName, "font")));
        }
    }
}
