package de.ixletec.stellenmarkt.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * IntentUtils which handels constructions of different intents.
 *
 * </p>
 */
public abstract class IntentUtils {

    /**
     * Constructs a chooser intent excluding all ixletec apps.
     *
     * @param inContext Context used to request a package manager
     * @param inIntent Base intent to use to get the chooser options. Check
     *                 {@link PackageManager#queryIntentActivities(android.content.Intent, int)} for further information
     * @param inChooserText Title of the chooser
     * @return Chooser intent or {@code null}, if no intent could be found
     */
    @Nullable
    public static Intent getChooserForIntentWithoutThisPackage(Context inContext, Intent inIntent, String inChooserText) {

        PackageManager pm = inContext.getPackageManager();

        List<ResolveInfo> activities = pm.queryIntentActivities(inIntent, 0);

        final List<Intent> TARGET_INTENTS = new ArrayList<>();

        for (ResolveInfo currentInfo : activities) {

            String packageName = currentInfo.activityInfo.packageName;

            // Drops any package whose name contains de.ixletec, which covers this app and any
            // other package under that name.
            if (!packageName.contains("de.ixletec")) {

                // Each target is a plain ACTION_VIEW on the same data. The action, extras and
                // flags of inIntent are not carried over.
                final Intent targetIntent = new Intent(Intent.ACTION_VIEW, inIntent.getData());

                targetIntent.setPackage(packageName);
                TARGET_INTENTS.add(targetIntent);
            }
        }

        Intent intentCreatedChooser;

        if (!TARGET_INTENTS.isEmpty()) {

            // The first target becomes the chooser's main intent. The rest go into
            // EXTRA_INITIAL_INTENTS, so none appears twice.
            intentCreatedChooser = Intent.createChooser(TARGET_INTENTS.remove(0), inChooserText);

            intentCreatedChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, TARGET_INTENTS.toArray(new Parcelable[TARGET_INTENTS.size()]));

        } else {

            // With no activity outside de.ixletec packages, callers get null and must handle
            // it.
            intentCreatedChooser = null;
        }

        return intentCreatedChooser;
    }

    /**
     * Creates a {@link Intent} with the mailto protocol and the parameters except {@code null}-values
     * @param inRecipient The recipient
     * @param inSubject The subject
     * @param inMessage The message
     * @return Intent for sending mails
     */
    public static Intent getMailIntent(@Nullable String inRecipient, @Nullable String inSubject, @Nullable String inMessage) {
        // ACTION_SENDTO with an empty mailto URI limits the choice to mail apps. Recipient,
        // subject and body come from the extras.
        Intent mailToIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        if (inRecipient != null) {
            mailToIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {inRecipient});
        }
        if (inSubject != null) {
            mailToIntent.putExtra(Intent.EXTRA_SUBJECT, inSubject);
        }
        if (inMessage != null) {
            mailToIntent.putExtra(Intent.EXTRA_TEXT, inMessage);
        }
        // NEW_TASK allows starting the intent from a non-activity context.
        mailToIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return mailToIntent;
    }
}
