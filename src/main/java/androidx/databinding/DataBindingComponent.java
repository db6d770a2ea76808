package androidx.databinding;

/**
 * The binding component the generated binding classes take, as the data binding compiler writes it: one getter for
 * each class whose {@code @BindingAdapter} methods are instance methods. All of the app's binding adapters are
 * static, so it has no getters.
 */
public interface DataBindingComponent {
}
