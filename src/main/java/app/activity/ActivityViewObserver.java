package app.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import analytics.AnalyticsFacade;

/**
 * Binds the current rules to an activity's views: a click on a view whose id name a rule names tracks
 * the rule's event. Clicks are seen through an accessibility delegate (View.performClick sends
 * TYPE_VIEW_CLICKED to it), so the app's own click listeners stay in place.
 */
public final class ActivityViewObserver {

    private static final Set<Activity> OBSERVED = Collections.newSetFromMap(new WeakHashMap<>());

    private ActivityViewObserver() {
    }

    /** Starts tracking the activity's views, once per activity; views laid out later are bound too. */
    public static void startTracking(Activity activity) {
        if (!OBSERVED.add(activity)) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        bind(root);
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> bind(root));
    }

    private static void bind(View view) {
        if (view.getId() != View.NO_ID && !(currentDelegate(view) instanceof ClickTracker)) {
            String idName = idName(view);
            if (idName != null && SettingRules.eventFor(idName) != null) {
                view.setAccessibilityDelegate(new ClickTracker(idName, currentDelegate(view)));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bind(group.getChildAt(i));
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            // An id made in code has no name.
            return null;
        }
    }

    private static View.AccessibilityDelegate currentDelegate(View view) {
        return Build.VERSION.SDK_INT >= 29 ? view.getAccessibilityDelegate() : null;
    }

    private static final class ClickTracker extends View.AccessibilityDelegate {
        private final String viewIdName;
        private final View.AccessibilityDelegate previous;

        ClickTracker(String viewIdName, View.AccessibilityDelegate previous) {
            this.viewIdName = viewIdName;
            this.previous = previous;
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                String eventName = SettingRules.eventFor(viewIdName);
                if (eventName != null) {
                    AnalyticsFacade.track(eventName);
                }
            }
            if (previous != null) {
                previous.sendAccessibilityEvent(host, eventType);
            } else {
                super.sendAccessibilityEvent(host, eventType);
            }
        }
    }
}
