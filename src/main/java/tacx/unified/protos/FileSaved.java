/*
 * Groups up to three optional references and, at construction, packs the non-null ones into a
 * fixed array in training, course, score order.
 */
package tacx.unified.protos;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * POJO that groups the references of a saved file.
 */
public class FileSaved {

    protected final List<String> refList = new ArrayList<>(3);

    @Nullable public final String trainingRef;
    @Nullable public final String courseRef;
    @Nullable public final String scoreRef;

    protected final String[] refArr ;

    public FileSaved(@Nullable final String trainingRef, @Nullable final String courseRef, @Nullable final String scoreRef) {
        this.trainingRef = trainingRef;
        this.courseRef = courseRef;
        this.scoreRef = scoreRef;
        addIfNecessary(trainingRef);
        addIfNecessary(courseRef);
        addIfNecessary(scoreRef);
        // Runs after all three adds, so the array holds only non-null references; with only
        // courseRef and scoreRef set, it has length 2.
        refArr = refList.toArray(new String[0]);
    }

    protected void addIfNecessary(@Nullable final String ref) {
        if(ref != null) refList.add(ref);
    }

    /**
     * Returns the same array on every call, so changes a caller makes to it are seen by later
     * callers.
     */
    public String[] refsAsStringArray() {
        return refArr;
    }
}
