/*
 * One-shot boolean flag for data binding: trigger sets it true, and each get returns the value and
 * resets it to false, so one trigger is seen by one read.
 */
package tacx.android.binding;

import androidx.databinding.ObservableBoolean;

public class Trigger
		extends ObservableBoolean
{
	public Trigger()
	{
		super(false);
	}

	@Override
	public boolean get()
	{
		boolean get = super.get();
		set(false);
		return get;
	}

	public void trigger()
	{
		set(true);
	}
}
