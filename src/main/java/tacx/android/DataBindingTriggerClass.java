/*
 * Declares an empty public class with no fields, methods or explicit constructor.
 */
package tacx.android;

public class DataBindingTriggerClass {
}
