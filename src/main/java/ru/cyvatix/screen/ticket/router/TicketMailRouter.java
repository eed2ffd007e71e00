/*
 * Shares a ticket through an app chooser that mixes mail clients with general text-sharing apps.
 * sendEmail() builds a mailto SENDTO intent and a plain-text SEND intent from a
 * TicketMailComposer. startTicketSharing() logs a statistics event, then lists every activity that
 * accepts the text intent. Mail-capable packages get a copy of the mail intent instead. The
 * labeled intents are sorted and passed as initial chooser entries, and the activity supplied by
 * BaseActivityRouter starts the chooser.
 */
package ru.cyvatix.screen.ticket.router;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import cyvatix.common.statistics.api.StatisticsEvent;
import cyvatix.common.statistics.api.StatisticsParam;
import cyvatix.common.statistics.api.StatisticsProperty;
import cyvatix.common.statistics.api.StatisticsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.base.R;
import ru.cyvatix.mvp.router.BaseActivityRouter;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.ticket.features.sharing.TicketShareModel;
import ru.cyvatix.ticket.TicketMailComposer;
import ru.cyvatix.utils.ShareIntentsComparator;

public class TicketMailRouter extends BaseActivityRouter {

    public final Application application;
    public final StatisticsTracker statisticsTracker;

    public TicketMailRouter(Application application, BaseActivityProvider provider, StatisticsTracker statisticsTracker) {
        super(provider);
        this.application = application;
        this.statisticsTracker = statisticsTracker;
    }

    /**
     * If the composer yields no subject or body, the method returns without logging or showing
     * anything. The text intent is built only after that check passes.
     */
    public void sendEmail(TicketShareModel ticketShareModel, String referringScreen) {
        final Intent mailIntent = createMailIntent(ticketShareModel);
        if (mailIntent == null) return;
        final Intent otherIntent = createOtherAppsIntent(ticketShareModel);
        startTicketSharing(mailIntent, otherIntent, referringScreen);
    }

    public final void startTicketSharing(Intent mailIntent, Intent otherIntent, String referringScreen) {
        // The share is counted before the chooser is built, so it is recorded even when no app
        // resolves the intent.
        sendTicketShare(referringScreen);
        final PackageManager pm = application.getPackageManager();
        // The chooser wraps a copy of the text intent. Later setComponent calls on otherIntent
        // therefore do not pin the chooser's own target.
        final Intent chooserIntent = Intent.createChooser(new Intent(otherIntent), application.getResources().getString(R.string.select_application));
        final List<ResolveInfo> otherAppActivities = pm.queryIntentActivities(otherIntent, 0);

        final List<LabeledIntent> otherAppResolveInfos = new ArrayList<>();
        final List<String> resolveInfoPackageNames = new ArrayList<>();

        final List<String> emailClientPackages = getEmailClientPackageNames(mailIntent);

        for (int i = 0; i < otherAppActivities.size(); i++) {
            final ResolveInfo info = otherAppActivities.get(i);
            final String packageName = info.activityInfo.packageName;

            // Only the first activity per package is kept. A package exposing two share activities
            // gets one entry, whichever comes first in the query result.
            if(!resolveInfoPackageNames.contains(packageName)) {
                if (packageName.equals("com.sonyericsson.conversations")
                        || packageName.equals("com.estrongs.android.pop")) {
                    continue;
                }

                resolveInfoPackageNames.add(packageName);

                // Apps that handle mail get the mail intent, all others get the plain text intent
                if(emailClientPackages.contains(packageName)) {
                    // The same mailIntent object is changed for every mail package, so the
                    // component is set just before wrapping it in a LabeledIntent.
                    mailIntent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    otherAppResolveInfos.add(new LabeledIntent(mailIntent, packageName, info.loadLabel(pm), info.icon));
                } else {
                    otherIntent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    otherAppResolveInfos.add(new LabeledIntent(otherIntent, packageName, info.loadLabel(pm), info.icon));
                }
            }
        }
        // Order comes from ShareIntentsComparator. Sorting must happen before the array copy,
        // because the array is what the chooser receives as EXTRA_INITIAL_INTENTS.
        Collections.sort(otherAppResolveInfos, new ShareIntentsComparator());

        final LabeledIntent[] otherAppResolveInfosArray = new LabeledIntent[otherAppResolveInfos.size()];
        otherAppResolveInfos.toArray(otherAppResolveInfosArray);

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, otherAppResolveInfosArray);
        activity().startActivity(chooserIntent);
    }

    /**
     * Returns null unless both subject and body are non-null. The body is parsed as HTML into
     * styled text before it goes into EXTRA_TEXT.
     */
    public final Intent createMailIntent(TicketShareModel ticketShareModel) {
        TicketMailComposer ticketMailComposer = new TicketMailComposer(application,
                ticketShareModel.getAirlines(),
                ticketShareModel.getProposal(),
                ticketShareModel.getSearchParams());
        final String letterSubject = ticketMailComposer.getLetterSubject();
        final String letterBody = ticketMailComposer.getLetterBody(ticketShareModel.getSearchTime(), ticketShareModel.getUrl());
        if (letterBody != null && letterSubject != null) {
            final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
            intent.putExtra(Intent.EXTRA_SUBJECT, letterSubject);

            intent.putExtra(Intent.EXTRA_TEXT, fromHtml(letterBody));
            return intent;
        }
        return null;
    }

    /**
     * Unlike the mail intent, this method returns an intent on every call. The message is the
     * composer's text with the ticket URL, typed text/plain so any text-sharing app can resolve
     * it.
     */
    public final Intent createOtherAppsIntent(TicketShareModel ticketShareModel) {
        TicketMailComposer ticketMailComposer = new TicketMailComposer(application,
                ticketShareModel.getAirlines(),
                ticketShareModel.getProposal(),
                ticketShareModel.getSearchParams());

        final Intent intent = new Intent(Intent.ACTION_SEND);
        final String message = ticketMailComposer.generateMessageStringWithUrl(ticketShareModel.getUrl());
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");


        return intent;
    }

    /**
     * Resolves the mail intent to find the packages that handle mailto. startTicketSharing gives
     * the mail intent to any package in this list.
     */
    public final List<String> getEmailClientPackageNames(Intent intent) {
        final PackageManager pm = application.getPackageManager();

        final List<String> emailClientPackages = new ArrayList<>();
        final List<ResolveInfo> emailActivities = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo info : emailActivities) {
            emailClientPackages.add(info.activityInfo.packageName);
        }

        return emailClientPackages;
    }

    public static Spanned fromHtml(String html) {
        // Flag 0 selects legacy HTML parsing. This two-argument overload requires API level 24 or
        // higher.
        return Html.fromHtml(html, 0);
    }

    public final void sendTicketShare(String referringScreen) {
        // The referring screen is sent as a custom parameter, along with an increment of the
        // TicketShares property.
        Map<StatisticsParam, Object> params = new HashMap<>();
        params.put(new StatisticsParam.CustomParam("Referring Screen"), referringScreen);
        statisticsTracker.trackEvent(StatisticsEvent.TicketShare.INSTANCE,
                params,
                new StatisticsProperty.Operation.Increment(StatisticsProperty.TicketShares.INSTANCE),
                null);
    }

}
