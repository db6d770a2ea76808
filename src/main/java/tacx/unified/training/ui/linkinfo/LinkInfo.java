/*
 * Immutable pair of a link title and a URL, both set in the constructor.
 */
package tacx.unified.training.ui.linkinfo;

public class LinkInfo {
	private final String mLinkTitle;
	private final String mURL;

	public LinkInfo(String linkTitle, String uri) {
		mLinkTitle = linkTitle;
		mURL = uri;
	}

	public String getLinkTitle() {
		return mLinkTitle;
	}

	public String getURL() { return mURL; }
}
