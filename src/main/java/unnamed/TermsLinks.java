/*
 * Immutable pair of URL strings; as ScreensTest checks, an empty privacyUrl makes setTermsText
 * leave the terms text empty.
 */
package unnamed;

// The legal links of the terms text: the terms-of-service and privacy-policy URLs.
public class TermsLinks {

    public final String termsUrl;
    public final String privacyUrl;

    public TermsLinks(String termsUrl, String privacyUrl) {
        this.termsUrl = termsUrl;
        this.privacyUrl = privacyUrl;
    }
}
