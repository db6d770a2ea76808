/*
 * Converts the consent-text API response into the domain ConsentText for the caller's
 * most-preferred locale that the response contains. map picks the entry with findConsentText,
 * joins its copy blocks and copies the headings and button texts. It attaches a link only when the
 * first link has both text and URL.
 */
package tacx.android.api.consenttext.endpoint;

import io.swagger.client.model.ConsentTextArray;
import io.swagger.client.model.ConsentTextConsentCopyBlocks;
import io.swagger.client.model.ConsentTextConsentLinks;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.data.consent.garmin.ConsentText;
import tacx.unified.training.data.consent.garmin.ConsentTextBuilder;
import tacx.unified.training.ui.linkinfo.LinkInfo;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.CollectionUtils;

public class ConsentTextMapper
{
    /**
     * Returns null when the response or the locales are null, or when no locale matches. Copy
     * blocks are joined with a blank line between them: blocks "A" and "B" become "A\n\nB". Only
     * the first consent link is used, and only if both its text and URL are non-empty.
     */
    ConsentText map(ConsentTextArray response, List<String> desiredLocales)
    {
        if(response != null && desiredLocales != null)
        {
            io.swagger.client.model.ConsentText consentText = findConsentText(response, desiredLocales);
            if(consentText == null)
                return null;

            String consentTextValue = TextUtils.join("\n\n",
                    CollectionUtils.map(consentText.getConsentCopyBlocks(), ConsentTextConsentCopyBlocks::getCopy, new ArrayList<>()));

            ConsentTextBuilder consentTextBuilder = new ConsentTextBuilder();
            consentTextBuilder.setConsentTextId(consentText.getConsentTypeId())
                              .setLocale(consentText.getLocale())
                              .setPageTitle(consentText.getDisplayName())
                              .setConsentHeading(consentText.getHeadline())
                              .setConsentText(consentTextValue)
                              .setGrantButtonText(consentText.getGrantButton())
                              .setRejectButtonText(consentText.getRejectButton());

            List<ConsentTextConsentLinks> consentLinks = consentText.getConsentLinks();
            if(consentLinks != null && !consentLinks.isEmpty() && consentLinks.get(0) != null)
            {
                ConsentTextConsentLinks link = consentLinks.get(0);
                if(!TextUtils.isEmpty(link.getText()) && !TextUtils.isEmpty(link.getUrl()))
                    consentTextBuilder.setLinkInfo(new LinkInfo(link.getText(), link.getUrl()));
            }
            return consentTextBuilder.build();
        }
        return null;
    }

    /**
     * The outer loop runs over the desired locales, so preference order wins over response order.
     * For example, with desired ["nl-NL", "en-US"] and a response listing en-US then nl-NL, the
     * nl-NL entry is returned. An empty locale list gives null.
     */
    io.swagger.client.model.ConsentText findConsentText(ConsentTextArray response, List<String> desiredLocales)
    {
        for(String locale : desiredLocales)
        {
            for(io.swagger.client.model.ConsentText consentText : response)
            {
                if(locale.equals(consentText.getLocale()))
                    return consentText;
            }
        }

        return null;
    }
}
