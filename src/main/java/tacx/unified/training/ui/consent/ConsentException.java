/*
 * Checked exception handed to consent callbacks when pre-consent or consent fails; its
 * constructors pass the message and cause to Exception.
 */
package tacx.unified.training.ui.consent;

public class ConsentException extends Exception
{
	public ConsentException()
	{
		super();
	}

	public ConsentException(String detailMessage)
	{
		super(detailMessage);
	}

	public ConsentException(Throwable throwable)
	{
		super(throwable);
	}

	public ConsentException(String detailMessage, Throwable throwable)
	{
		super(detailMessage, throwable);
	}
}
