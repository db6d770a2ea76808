/*
 * ConsentException subtype that AbstractConsentViewModel passes to consentNotGiven once a consent
 * removal request has finished. Its constructors only forward to the parent.
 */
package tacx.unified.training.ui.consent;

public class NoConsentGivenException extends ConsentException
{
	public NoConsentGivenException()
	{
		super();
	}

	public NoConsentGivenException(String detailMessage)
	{
		super(detailMessage);
	}

	public NoConsentGivenException(Throwable throwable)
	{
		super(throwable);
	}

	public NoConsentGivenException(String detailMessage, Throwable throwable)
	{
		super(detailMessage, throwable);
	}
}
