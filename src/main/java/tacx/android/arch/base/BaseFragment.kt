/*
 * Base fragment that inflates the data-binding layout passed to its constructor. It calls
 * onInitDataBinding while the view is being created, then initObservation once the view exists,
 * and clears the binding when the view is destroyed.
 */
package tacx.android.arch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes private val layout: Int
) : Fragment() {

    private var _binding: B? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    val binding: B
        get() = _binding!!

    abstract val viewModel: VM

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, layout, container, false)
        onInitDataBinding(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservation()
    }

    override fun onDestroyView() {
        // Drops the binding's reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    abstract fun onInitDataBinding(savedInstanceState: Bundle?)

    abstract fun initObservation()

}
