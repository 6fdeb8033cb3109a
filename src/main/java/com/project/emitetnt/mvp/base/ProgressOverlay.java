/*
 * set finds the overlay among the children of the window's content frame, adds it on the first
 * show, and keeps a set of owners inside it. A hide removes only that owner, and the view goes
 * when the set is empty. The overlay lives in the view tree rather than in a field, so every call
 * looks it up again.
 */
package com.project.emitetnt.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.project.emitetnt.R;

import java.util.HashSet;
import java.util.Set;

/**
 * The busy indicator of a screen: a spinner on a dimmed layer over the whole window, which also
 * swallows touches. The activity and each of its fragments ask for it on their own behalf; it
 * stays up while any of them still wants it, so repeated or unpaired calls do no harm.
 */
final class ProgressOverlay {

    private ProgressOverlay() {
    }

    static void set(Activity activity, Object owner, boolean show) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Without a content frame there is nothing to cover, so the call does nothing.
        if (content == null) return;

        OverlayView overlay = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof OverlayView) {
                overlay = (OverlayView) content.getChildAt(i);
            }
        }

        if (show) {
            if (overlay == null) {
                overlay = new OverlayView(activity);
                content.addView(overlay, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // owners is a set, so repeated shows by one owner need only one hide. Example: a
            // fragment shows twice and its activity once, giving {fragment, activity}; one hide by
            // the fragment leaves {activity}, and the overlay stays.
            overlay.owners.add(owner);
            // Keeps it over any views added to the content frame after it.
            overlay.bringToFront();
        } else if (overlay != null) {
            overlay.owners.remove(owner);
            if (overlay.owners.isEmpty()) content.removeView(overlay);
        }
    }

    private static class OverlayView extends FrameLayout {

        private final Set<Object> owners = new HashSet<>();

        OverlayView(Context context) {
            super(context);
            // Dimmed like a dialog, and clickable, so taps do not reach the screen underneath
            // while it is busy.
            setBackgroundColor(context.getResources().getColor(R.color.colorTransparentDialog));
            setClickable(true);
            setFocusable(true);

            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
