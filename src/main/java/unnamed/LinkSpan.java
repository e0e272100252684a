/*
 * A ClickableSpan that, when tapped, starts an ACTION_VIEW intent for its stored URL through its
 * stored context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

// A link in the terms text: a tap opens its URL.
public class LinkSpan extends ClickableSpan {

    private final Context context;
    private final String url;

    public LinkSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        // If no installed activity handles the URL, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
