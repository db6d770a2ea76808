/*
 * Tracks a percentage from 0 to 100 that only rises, and can be built into a tree. A node with
 * children reports the average of their values, and each change is passed up to the parent and to
 * registered listeners.
 */
package tacx.unified.training.files;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Progress implements ProgressListener {

    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 100;

    public static Progress forParent(Progress parent) {
        return new Progress(parent);
    }

    private int mValue = MIN_VALUE;
    private final Set<ProgressListener> mListeners = new CopyOnWriteArraySet<ProgressListener>();
    private final Set<Progress> mChildren = new HashSet<Progress>();
    /**
     * The parent is held weakly, so a child does not keep its parent alive.
     */
    private WeakReference<Progress> mParent = new WeakReference<Progress>(null);

    public Progress() {
    }

    private Progress(Progress parent) {
        parent.addChild(this);
    }

    /**
     * When a node has children, its own stored value is ignored. Children at 50 and 75 give (50 +
     * 75) / 2 = 62, with integer division.
     */
    public int getValue() {
        if (mChildren.isEmpty()) {
            return mValue;
        } else {
            int output = 0;
            for (Progress p : mChildren) {
                output += p.getValue();
            }
            return output / mChildren.size();
        }
    }

    /**
     * The value is clamped to 0..100 and only an increase is stored, so setting 40 after 60 does
     * nothing and sends no notification.
     */
    public void setValue(int value) {
        value = normalize(value);
        if (value > mValue) {
            mValue = value;
            onValueChanged();
        }
    }

    public boolean isFinished() {
        return getValue() == MAX_VALUE;
    }

    public void addListener(ProgressListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(ProgressListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Registered as a listener, one Progress follows another by copying its value, under the same
     * rule that the value only rises.
     */
    @Override
    public void onProgressChanged(Progress value) {
        setValue(value.getValue());
    }

    private int normalize(int value) {
        return Math.max(MIN_VALUE, Math.min(MAX_VALUE, value));
    }

    /**
     * The parent call recurses upward, so the listeners of every ancestor also hear about the
     * change.
     */
    private void onValueChanged() {
        notifyParent();
        notifyListeners();
    }

    private void notifyParent() {
        Progress parent = mParent.get();
        if (parent != null) {
            parent.onValueChanged();
        }
    }

    private void notifyListeners() {
        for (ProgressListener listener : mListeners) {
            listener.onProgressChanged(this);
        }
    }

    private void addChild(Progress progress) {
        mChildren.add(progress);
        progress.mParent = new WeakReference<Progress>(this);
    }

}
