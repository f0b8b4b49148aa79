/*
 * Builds implicit intents for a web link or an e-mail and starts them from the caller's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Hands links and e-mails to the apps that open them. */
public final class IntentHelper {

    private IntentHelper() {
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void sendEmail(Context context, String to, String subject, String body) {
        // ACTION_SENDTO with a mailto: URI targets mail apps. The address rides in the URI, while
        // subject and body go as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }
}
