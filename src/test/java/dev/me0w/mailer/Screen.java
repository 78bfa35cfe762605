/*
 * Drives the activity's views under android.R.id.content the way a person would in a Robolectric
 * test. text() walks the visible views depth-first and prints lines for them, numbering EditText
 * fields from 1 in that order. type and enter rebuild the same order with collect, so a field's
 * number in the dump is the one they use. tap, longTap and swipe locate a view with find and act
 * on it or on its nearest clickable ancestor, then idle the main looper so posted work runs before
 * the next read. settle and waitFor poll by idling the looper and sleeping 25 ms between looks.
 */
package dev.me0w.mailer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and works the screen that the activity shows, as a person would: the texts in order, the
 * fields numbered from 1, taps on a shown text. Robolectric has no input device; this does its part.
 */
public final class Screen {
    /**
     * Every lookup starts from this activity's content view, so a screen object follows whatever
     * that activity shows at the moment of each call.
     */
    public final Activity activity;

    public Screen(Activity activity) {
        this.activity = activity;
    }

    /** Runs the main looper until the screen has stayed the same for a while, or timeoutMs passes. */
    public String settle(long timeoutMs) {
        // The text counts as stable once two polls at least 400 ms apart show the same dump; with
        // a 25 ms sleep that is about sixteen unchanged polls.
        long until = System.currentTimeMillis() + timeoutMs;
        // last starts as null, so the first poll always counts as a change and stability is timed
        // from it.
        String last = null;
        long stableSince = System.currentTimeMillis();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = text();
            long time = System.currentTimeMillis();
            if (!now.equals(last)) {
                last = now;
                stableSince = time;
            } else if (time - stableSince >= 400) {
                return now;
            }
            // Past the deadline the latest dump is returned rather than failing, so a screen that
            // keeps changing still yields text.
            if (time > until) return now;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the caller can still see it, and the current
                // dump is returned early.
                Thread.currentThread().interrupt();
                return now;
            }
        }
    }

    /** Waits until the screen shows the given text; fails with what it shows otherwise. */
    public String waitFor(String wanted, long timeoutMs) {
        long until = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = text();
            // This is a substring test on the whole dump, so wanted can match a hint, a field's
            // contents or part of a longer line.
            if (now.contains(wanted)) return now;
            if (System.currentTimeMillis() > until) {
                throw new AssertionError("screen does not show \"" + wanted + "\":\n" + now);
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What the screen shows: a line a view; fields as [n] hint: text, buttons as (text). */
    public String text() {
        StringBuilder out = new StringBuilder();
        // A one-element array lets every recursive dump call share and advance one counter, so
        // numbering runs on across sibling branches.
        int[] field = {0};
        View root = activity.findViewById(android.R.id.content);
        // Before the activity has a content view the dump is the empty string.
        if (root != null) dump(root, out, field);
        return out.toString();
    }

    private void dump(View view, StringBuilder out, int[] field) {
        // A view that is invisible or gone hides its whole subtree, so its fields get no number
        // and its texts are not shown.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText and CompoundButton are both TextViews, so they must be tested before the plain
        // TextView case. For example, a field with hint "Email address" holding "me@x" prints "[1]
        // Email address: me@x".
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            field[0]++;
            CharSequence hint = edit.getHint();
            out.append('[').append(field[0]).append("] ").append(hint == null ? "" : hint + ": ")
                    .append(edit.getText()).append('\n');
        } else if (view instanceof CompoundButton) {
            CompoundButton box = (CompoundButton) view;
            out.append(box.isChecked() ? "[x] " : "[ ] ").append(box.getText()).append('\n');
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Text is wrapped in parentheses when it or any ancestor is clickable, so a label
                // inside a clickable row reads as a button.
                out.append(clickable(view) != null ? "(" + text + ")" : text.toString()).append('\n');
            }
        } else if (view.isClickable() && view.getContentDescription() != null && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)) {
            out.append('(').append(view.getContentDescription()).append(")\n");
        }
        // Children are dumped after their parent, in child order, which fixes both the line order
        // and the field numbering.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), out, field);
        }
    }

    private static View clickable(View view) {
        // The walk climbs until the parent is no longer a View, which happens at the top of the
        // hierarchy, and returns the first view accepting a click or long click.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.isClickable() || at.isLongClickable()) return at;
        }
        return null;
    }

    /** Taps the first view showing exactly this text, else the first that contains it. */
    public void tap(String wanted) {
        View view = find(wanted);
        if (view == null) throw new AssertionError("nothing shows \"" + wanted + "\":\n" + text());
        View target = clickable(view);
        // The found view may be plain text; the click goes to its nearest clickable ancestor.
        // performClick runs its listener without any touch events.
        if (target == null) throw new AssertionError("\"" + wanted + "\" cannot be tapped");
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds a finger on the first view showing this text, as tap finds it. */
    public void longTap(String wanted) {
        View view = find(wanted);
        View target = view == null ? null : clickable(view);
        // A view that is not found and one that cannot be held give the same message, which
        // includes the current dump.
        if (target == null) throw new AssertionError("\"" + wanted + "\" cannot be held:\n" + text());
        target.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger across most of the width of the first view showing this text, to the left or right. */
    public void swipe(String wanted, boolean left) {
        View view = find(wanted);
        if (view == null) throw new AssertionError("nothing shows \"" + wanted + "\":\n" + text());
        // For a width of 1000 and left, x goes from 900 to 100, passing through 700, 500 and 300.
        // The y coordinate stays at 1 inside the view.
        float from = view.getWidth() * (left ? 0.9F : 0.1F);
        float to = view.getWidth() * (left ? 0.1F : 0.9F);
        // All events share one down time, and the event times step by 10 ms to an up event at +50
        // ms, so the view sees a single 50 ms stroke.
        long time = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, 1, 0));
        for (int step = 1; step <= 4; step++) {
            float x = from + (to - from) * step / 4;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, 1, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, to, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the n-th field (from 1), replacing what it held. */
    public void type(int n, String value) {
        // Fields are gathered with the same visibility rule and order as dump, so n matches the
        // [n] that text() printed.
        List<EditText> fields = new ArrayList<>();
        View root = activity.findViewById(android.R.id.content);
        if (root != null) collect(root, fields);
        if (n < 1 || n > fields.size()) throw new AssertionError("no field " + n + ":\n" + text());
        EditText field = fields.get(n - 1);
        // The field takes focus before setText replaces its whole content, so focus listeners run
        // as they would for typing.
        field.requestFocus();
        field.setText(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the keyboard's action key (search, done, enter) in the n-th field (from 1). */
    public void enter(int n) {
        List<EditText> fields = new ArrayList<>();
        View root = activity.findViewById(android.R.id.content);
        if (root != null) collect(root, fields);
        if (n < 1 || n > fields.size()) throw new AssertionError("no field " + n + ":\n" + text());
        EditText field = fields.get(n - 1);
        // Masking keeps only the action bits of imeOptions. When no action is set the result is 0,
        // and DONE is sent instead.
        int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<EditText> fields) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) fields.add((EditText) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), fields);
        }
    }

    private View find(String wanted) {
        List<View> all = new ArrayList<>();
        View root = activity.findViewById(android.R.id.content);
        if (root != null) flatten(root, all);
        // Exact, case-insensitive matches are searched first over the whole list, so an exact
        // match deep in the tree wins over an earlier partial one. For example, "Inbox" picks a
        // later "Inbox" over an earlier "Inbox (3)".
        for (View view : all) if (wanted.equalsIgnoreCase(shown(view))) return view;
        for (View view : all) {
            String shown = shown(view);
            // Views with nothing shown return null and are skipped; both sides are lower-cased so
            // the partial match ignores case too.
            if (shown != null && shown.toLowerCase().contains(wanted.toLowerCase())) return view;
        }
        return null;
    }

    private static String shown(View view) {
        // A TextView with empty text falls back to its content description, so icon buttons can be
        // found by that description.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString().trim();
        }
        return view.getContentDescription() == null ? null : view.getContentDescription().toString().trim();
    }

    private static void flatten(View view, List<View> all) {
        // Groups are listed before their children, so a container's description is matched before
        // anything inside it.
        if (view.getVisibility() != View.VISIBLE) return;
        all.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) flatten(group.getChildAt(i), all);
        }
    }
}
