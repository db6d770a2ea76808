/*
 * Keeps an ordered list of child view models in step with its own lifecycle: onStart starts every
 * child not yet running and onStop stops every running one. A flag set after that loop lets append
 * start, and remove or removeAll stop, any child that joins or leaves while the collection runs.
 */
package tacx.unified.training.ui.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tacx.unified.ui.base.ViewModel;

public class ViewModelCollection<VM extends ViewModel> extends ViewModel {

    private final List<VM> mViewModels;
    private boolean mChildrenAreStarted;

    public ViewModelCollection() {
        super();
        mViewModels = new ArrayList<>();
        mChildrenAreStarted = false;
    }

    public ViewModelCollection(Collection<VM> viewModels) {
        super();
        this.mViewModels = new ArrayList<>(viewModels);
        mChildrenAreStarted = false;
    }

    public void addAll(List<VM> viewModels) {
        for(VM viewModel: viewModels) {
            append(viewModel);
        }
    }

    public void append(VM viewModel) {
        mViewModels.add(viewModel);
        if(mChildrenAreStarted && !viewModel.isStarted()) {
            viewModel.start();
        }
    }

    public void remove(VM viewModel) {
        if(mChildrenAreStarted && viewModel.isStarted()) {
            viewModel.stop();
        }
        mViewModels.remove(viewModel);
    }

    public void removeAll() {
        Iterator<VM> iterator = mViewModels.iterator();
        while(iterator.hasNext()) {
            ViewModel viewModel = iterator.next();
            if(mChildrenAreStarted && viewModel.isStarted()) {
                viewModel.stop();
            }
            // Removing through the iterator lets the list shrink while it is walked without a
            // ConcurrentModificationException.
            iterator.remove();
        }
    }

    public int getSize() {
        return mViewModels.size();
    }

    /**
     * Returns the internal list itself, so changes made through it skip the start and stop
     * handling in append and remove.
     */
    public List<VM> getViewModels() {
        return mViewModels;
    }

    @Override
    protected void onStart() {
        for(VM viewModel: mViewModels) {
            if(!viewModel.isStarted()) {
                viewModel.start();
            }
        }
        mChildrenAreStarted = true;
    }

    @Override
    protected void onStop() {
        for(VM viewModel: mViewModels) {
            if(viewModel.isStarted()) {
                viewModel.stop();
            }
        }
        mChildrenAreStarted = false;
    }
}
