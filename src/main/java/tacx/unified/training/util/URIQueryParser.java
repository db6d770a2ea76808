/*
 * Turns a URI string into an ordered key-value map. Query parameters come first, read from the
 * query or, if there is none, from a query inside the fragment. A firmware entry taken from the
 * path comes last. Any parse or decode failure, including null input, yields an immutable empty
 * map instead of a partial result.
 */
package tacx.unified.training.util;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class URIQueryParser
{
	private static final String FIRMWARE_PATH = "firmware";

// Static Functions
	public static Map<String, String> parse( String pURIString )
	{
		Map<String, String> result;
		try
		{
			result = doParse(pURIString);
		}
		catch(Exception e)
		{
			result = Collections.emptyMap();
		}
		return result;
	}

// Private Static Functions
	private static Map<String, String> doParse( String pURIString )
		throws URISyntaxException, UnsupportedEncodingException
	{
		final URI uri = new URI(pURIString);
		final Map<String, String> map = new LinkedHashMap<>();
		map.putAll(doParseWithQueryParams(uri));
		// Path entries are added second, so a firmware value from the path replaces a query
		// parameter of the same name.
		map.putAll(doParseWithPath(uri));

		return map;
	}

	private static Map<String, String> doParseWithPath( URI pURI )
	{
		final Map<String, String> map = new LinkedHashMap<>();

		final String path = pURI.getRawPath();
		if(path == null)
		{
			return map;
		}

		final String[] parts = path.split("/");
		// Matches the text anywhere in the path and takes the last segment, so
		// /update/firmware/2.1 gives firmware=2.1.
		if(path.contains(FIRMWARE_PATH))
		{
			map.put( FIRMWARE_PATH, parts[parts.length - 1]);
		}

		return map;

	}

	private static Map<String, String> doParseWithQueryParams( URI pURI )
		throws URISyntaxException, UnsupportedEncodingException
	{
		final Map<String, String> map = new LinkedHashMap<>();

		String query = pURI.getRawQuery();

		if(query == null)
		{
			final String fragment = pURI.getRawFragment();
			if(fragment != null)
			{
				// A fragment such as #/screen?a=1 still yields a=1; a fragment that cannot be
				// parsed throws and empties the whole result.
				query = new URI(fragment).getRawQuery();
			}
		}
		if(query == null)
		{
			return map;
		}

		final String[] parts = query.split("&");
		for(final String part : parts)
		{
			// Pairs without = are dropped. Splitting at the first = keeps any later = in the
			// value, and a repeated key keeps its last value.
			final int idx = part.indexOf("=");
			if(idx < 0)
			{
				continue;
			}
			final String key = URLDecoder.decode(part.substring(0, idx), "UTF-8");
			final String value = URLDecoder.decode(part.substring(idx + 1), "UTF-8");
			map.put(key, value);
		}

		return map;
	}

}
