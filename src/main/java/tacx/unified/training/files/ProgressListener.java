/*
 * Called with the Progress whose own value, or a child's value, has risen.
 */
package tacx.unified.training.files;

public interface ProgressListener {

    void onProgressChanged(Progress progress);

}
