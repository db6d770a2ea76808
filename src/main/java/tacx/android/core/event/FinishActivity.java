package tacx.android.core.event;

/**
 * The event that asks the screen in front to close.
 */
public class FinishActivity {
}
