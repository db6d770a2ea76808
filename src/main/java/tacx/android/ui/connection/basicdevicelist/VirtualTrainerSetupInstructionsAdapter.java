/*
 * Fills a RecyclerView through a ListAdapter that diffs plain strings. The static entry point
 * installs the adapter once and submits the array. onCreateViewHolder inflates each row's binding
 * and gives it the shared bullet, and binding only sets the row's instruction text.
 */
package tacx.android.ui.connection.basicdevicelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import tacx.android.databinding.SetupInstructionLayoutBinding;
import tacx.android.util.StringDiffUtilItemCallback;

/*
 * Binds a list of setup instruction strings to a RecyclerView, each item shown with the given bullet.
 */
public class VirtualTrainerSetupInstructionsAdapter
    extends ListAdapter<String, VirtualTrainerSetupInstructionsAdapter.SetupInstructionViewHolder> {

    /**
     * Holds the bullet string shared by every row. It is set once on each row binding when the row
     * is inflated, not on every bind.
     */
    private final String mBulletResId;

    public static void setSetupInstructions(@NonNull RecyclerView recyclerView, String bullet, String[] setupInstructions) {
        // Only the first call for a given RecyclerView installs an adapter and submits the list.
        // Later calls, even with different instructions, change nothing because an adapter is
        // already set.
        if(recyclerView.getAdapter() == null) {
            VirtualTrainerSetupInstructionsAdapter adapter = new VirtualTrainerSetupInstructionsAdapter(bullet);
            recyclerView.setAdapter(adapter);

            // Arrays.asList wraps the array as a fixed-size list, and a null array throws here.
            adapter.submitList(Arrays.asList(setupInstructions));
        }
    }

    private VirtualTrainerSetupInstructionsAdapter(String bulletResId) {
        super(new StringDiffUtilItemCallback());

        mBulletResId = bulletResId;
    }

    @Override
    public void onBindViewHolder(SetupInstructionViewHolder holder, int position) {
        // called for each item in the list
        holder.bindSetupInstruction(getItem(position));
    }

    @Override
    public SetupInstructionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // used to inflate the right layout
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        SetupInstructionLayoutBinding binding = SetupInstructionLayoutBinding.inflate(inflater, parent, false);

        binding.setBulletResId(mBulletResId);

        return new SetupInstructionViewHolder(binding);
    }

    /**
     * This class corresponds to a single item in the setup instructions array.
     */
    static class SetupInstructionViewHolder extends RecyclerView.ViewHolder {
        private final SetupInstructionLayoutBinding mSetupInstructionLayoutBinding;

        private SetupInstructionViewHolder(SetupInstructionLayoutBinding binding) {
            super(binding.getRoot());
            mSetupInstructionLayoutBinding = binding;
        }

        void bindSetupInstruction(String setupInstruction) {
            mSetupInstructionLayoutBinding.setSetupInstruction(setupInstruction);
        }
    }
}
