/*
 * Data binding adapters that label a TabLayout's first and second tabs; if that tab does not
 * exist, the safe call skips it.
 */
package tacx.android.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout

@BindingAdapter("tabText1")
fun TabLayout.setTabText1(text: String) {
    getTabAt(0)?.text = text
}

@BindingAdapter("tabText2")
fun TabLayout.setTabText2(text: String) {
    getTabAt(1)?.text = text
}
