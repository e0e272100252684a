/*
 * Pairs a Locale with a CharSequence in two public final fields.
 */
package unnamed;

import java.util.Locale;

public final class TextPair {

    public final Locale locale;
    public final CharSequence text;

    public TextPair(Locale locale, CharSequence text) {
        this.locale = locale;
        this.text = text;
    }
}
