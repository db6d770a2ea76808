/*
 * Common ViewModel supertype that BaseFragment's VM type parameter requires.
 */
package tacx.android.arch.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
