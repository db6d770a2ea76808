/*
 * Reads the orientation and interface idiom once, at construction, from string resources, so both
 * follow the resource qualifiers of the given context.
 */
package tacx.android.arch.presentation.utils

import android.content.Context
import tacx.android.R
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom
import tacx.unified.training.ui.training.modern.common.InterfaceOrientation

class InterFaceHelper(context: Context) {
    val interfaceOrientation: InterfaceOrientation =
        InterfaceOrientation.fromString(context.getString(R.string.orientation))

    val interfaceIdiom: InterfaceIdiom =
        InterfaceIdiom.fromString(context.getString(R.string.interface_idiom))
}
