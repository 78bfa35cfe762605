package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose UI library code: the host view of a composition (AndroidComposeView), and
 * the one place where the UI stand-ins show what a person needs to use a screen, through the
 * composer's emit API (see Composer):
 *
 *   HostView.text(composer, text, modifier)            a TextView; it runs the click handler of its
 *                                                      modifier, else of the innermost enclosing
 *                                                      clickable node or button, and follows the drag
 *                                                      of an enclosing draggable node (Draggables).
 *   HostView.textField(composer, value, onValueChange, modifier, label)
 *                                                      an EditText; each edit calls onValueChange
 *                                                      (kotlin Function1) with the new String.
 *   HostView.toggle(composer, isSwitch, checked, onCheckedChange, modifier, label)
 *                                                      a CheckBox or Switch calling onCheckedChange.
 *   HostView.icon(composer, icon, contentDescription, modifier)
 *                                                      an icon as a text (its description, else its
 *                                                      name) where it has a description or a click
 *                                                      handler is in force; else nothing.
 *   HostView.clickable(composer, onClick, onLongClick, label, content...)
 *                                                      a button or menu item or tab: runs content
 *                                                      (a composable lambda) with its views running
 *                                                      onClick; emits a plain button when content
 *                                                      shows nothing.
 *   HostView.content(content, composer, scope)         runs a composable lambda (with or without a
 *                                                      receiver scope).
 * Click handlers come from modifiers through oa1.clickOf / oa1.longClickOf; the enclosing nodes are
 * found on the composer's stack of open groups (Composer.stack, Group.isNode / node). Everything else (size,
 * colour, style, layout) is dropped. Each emit is a group of its own so that its remembered view
 * stays with it across passes.
 */
public class HostView extends View {
    /** ViewTreeObserver.dispatchOnScrollChanged, looked up once by the scroll code. */
    public static Method onScrollChangedMethod;

    static final int TEXT_KEY = 0x7e57_0001;
    static final int FIELD_KEY = 0x7e57_0002;
    static final int TOGGLE_KEY = 0x7e57_0003;
    static final int CLICK_KEY = 0x7e57_0004;

    /** Click handlers of the buttons whose content is being composed, innermost last. */
    static final ThreadLocal<ArrayList<ClickScope>> SCOPES = ThreadLocal.withInitial(ArrayList::new);

    static final class ClickScope {
        final int depth;
        final Object onClick;
        final Object onLongClick;

        ClickScope(int depth, Object onClick, Object onLongClick) {
            this.depth = depth;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }
    }

    public HostView(Context context) {
        super(context);
    }

    // ---- showing things ----

    /** Shows text as a TextView that runs the click handlers in force here. */
    public static TextView text(Composer composer, CharSequence text, Object modifier) {
        if (composer == null) {
            return null;
        }
        composer.startGroup(TEXT_KEY, null);
        TextView view = (TextView) composer.rememberView((Function0<View>) () -> new TextView(composer.getContext()));
        CharSequence shown = text == null ? "" : text;
        if (!shown.toString().contentEquals(view.getText())) {
            view.setText(shown);
        }
        Object[] click = clickHere(composer, modifier);
        runsClick(view, click[0], click[1]);
        Draggables.follow(view, Draggables.enclosing(composer));
        composer.emitView(view);
        composer.endGroupInternal();
        return view;
    }

    /**
     * An icon: shown as a text (its description, else the icon's name) when it has a description or
     * a click handler is in force here (its own or an enclosing one); otherwise it is not shown.
     */
    public static void icon(Composer composer, Object icon, CharSequence contentDescription, Object modifier) {
        String name = icon == null ? null : String.valueOf(icon);
        if (name != null && name.lastIndexOf('.') >= 0) {
            name = name.substring(name.lastIndexOf('.') + 1);
        }
        Object[] click = clickHere(composer, modifier);
        if (contentDescription != null || click[0] != null || click[1] != null) {
            text(composer, contentDescription != null ? contentDescription : name, modifier);
        }
    }

    /** An EditText that keeps the latest onValueChange and calls it with the new text. */
    static final class FieldView extends EditText implements TextWatcher {
        Object onValueChange;
        boolean updating;

        FieldView(Context context) {
            super(context);
            addTextChangedListener(this);
        }

        void show(CharSequence value) {
            String next = value == null ? "" : value.toString();
            if (!next.contentEquals(getText())) {
                updating = true;
                try {
                    setText(next);
                    setSelection(next.length());
                } finally {
                    updating = false;
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating && onValueChange != null) {
                invoke(onValueChange, s.toString());
            }
        }
    }

    /** Shows a text field as an EditText; edits call onValueChange with the new String. */
    public static EditText textField(Composer composer, CharSequence value, Object onValueChange, Object modifier,
            CharSequence label) {
        if (composer == null) {
            return null;
        }
        composer.startGroup(FIELD_KEY, null);
        FieldView view = (FieldView) composer.rememberView((Function0<View>) () -> new FieldView(composer.getContext()));
        view.onValueChange = onValueChange;
        view.show(value);
        if (label != null) {
            view.setHint(label);
        }
        composer.emitView(view);
        composer.endGroupInternal();
        return view;
    }

    /** Shows a checkbox (or a switch) that calls onCheckedChange with the new state. */
    public static CompoundButton toggle(Composer composer, boolean isSwitch, boolean checked, Object onCheckedChange,
            Object modifier, CharSequence label) {
        if (composer == null) {
            return null;
        }
        composer.startGroup(TOGGLE_KEY, isSwitch ? Boolean.TRUE : Boolean.FALSE);
        CompoundButton view = (CompoundButton) composer.rememberView((Function0<View>) () -> isSwitch
                ? new Switch(composer.getContext()) : new CheckBox(composer.getContext()));
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        if (label != null) {
            view.setText(label);
        }
        Object[] click = clickHere(composer, modifier);
        view.setOnCheckedChangeListener((button, isChecked) -> {
            if (onCheckedChange != null) {
                // The state shown is the one the app gives back on the next pass.
                button.setOnCheckedChangeListener(null);
                button.setChecked(!isChecked);
                invoke(onCheckedChange, isChecked);
            } else if (click[0] != null) {
                invoke(click[0]);
            }
        });
        view.setEnabled(onCheckedChange != null || click[0] != null);
        composer.emitView(view);
        composer.endGroupInternal();
        return view;
    }

    /**
     * A button, menu item or tab: content (a composable lambda, called with the extra leading
     * arguments given, then composer and 0) is composed with its views running onClick; when it
     * shows nothing, a plain button with label runs onClick instead.
     */
    public static void clickable(Composer composer, Object onClick, Object onLongClick, CharSequence label, Object content,
            Object... leading) {
        if (composer == null) {
            return;
        }
        composer.startGroup(CLICK_KEY, null);
        int before = composer.emitted.size();
        ArrayList<ClickScope> scopes = SCOPES.get();
        scopes.add(new ClickScope(composer.stack.size(), onClick, onLongClick));
        try {
            if (content != null) {
                content(content, composer, leading.length > 0 ? leading[0] : null);
            }
        } finally {
            scopes.remove(scopes.size() - 1);
        }
        if (composer.emitted.size() == before) {
            TextView view = (TextView) composer.rememberView((Function0<View>) () -> new android.widget.Button(composer.getContext()));
            view.setText(label == null ? "" : label);
            runsClick(view, onClick, onLongClick);
            composer.emitView(view);
        }
        composer.endGroupInternal();
    }

    // ---- click handlers ----

    /** The click and long click in force here: modifier's own, else the innermost enclosing one. */
    static Object[] clickHere(Composer composer, Object modifier) {
        Object click = modifier instanceof oa1 ? oa1.clickOf((oa1) modifier) : null;
        Object longClick = modifier instanceof oa1 ? oa1.longClickOf((oa1) modifier) : null;
        if (click != null || longClick != null) {
            return new Object[] {click, longClick};
        }
        return enclosingClick(composer);
    }

    /** The innermost enclosing clickable node or button: {onClick, onLongClick}, both may be null. */
    public static Object[] enclosingClick(Composer composer) {
        int nodeDepth = -1;
        Object nodeClick = null;
        Object nodeLongClick = null;
        for (int i = composer.stack.size() - 1; i >= 0; i--) {
            Composer.Group group = composer.stack.get(i).group;
            if (group.isNode && group.node instanceof ComposeNodeKey) {
                Object modifier = ((ComposeNodeKey) group.node).modifier;
                if (modifier instanceof oa1) {
                    nodeClick = oa1.clickOf((oa1) modifier);
                    nodeLongClick = oa1.longClickOf((oa1) modifier);
                    if (nodeClick != null || nodeLongClick != null) {
                        nodeDepth = i;
                        break;
                    }
                }
            }
        }
        ArrayList<ClickScope> scopes = SCOPES.get();
        if (!scopes.isEmpty()) {
            ClickScope scope = scopes.get(scopes.size() - 1);
            if (scope.depth > nodeDepth) {
                return new Object[] {scope.onClick, scope.onLongClick};
            }
        }
        return new Object[] {nodeClick, nodeLongClick};
    }

    /** Makes view run onClick and onLongClick (kotlin Function0), or nothing when both are null. */
    public static void runsClick(View view, Object onClick, Object onLongClick) {
        if (onClick != null) {
            view.setOnClickListener(v -> invoke(onClick));
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        if (onLongClick != null) {
            view.setOnLongClickListener(v -> {
                invoke(onLongClick);
                return true;
            });
        } else {
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
        }
    }

    /**
     * Runs a composable lambda: with (composer, 0) when it takes two arguments, with (scope,
     * composer, 0) when it takes a receiver scope (a ComposableLambda answers both; its block
     * decides).
     */
    public static void content(Object content, Composer composer, Object scope) {
        Object shape = content instanceof ComposableLambda ? ((ComposableLambda) content).block : content;
        if (shape instanceof Function2 || !(shape instanceof Function3)) {
            invoke(content, composer, 0);
        } else {
            invoke(content, scope, composer, 0);
        }
    }

    /** Calls a kotlin function value with args. */
    @SuppressWarnings("unchecked")
    public static Object invoke(Object function, Object... args) {
        switch (args.length) {
            case 0:
                if (function instanceof Function0) {
                    return ((Function0<Object>) function).invoke();
                }
                break;
            case 1:
                if (function instanceof Function1) {
                    return ((Function1<Object, Object>) function).invoke(args[0]);
                }
                break;
            case 2:
                if (function instanceof Function2) {
                    return ((Function2<Object, Object, Object>) function).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (function instanceof Function3) {
                    return ((Function3<Object, Object, Object, Object>) function).invoke(args[0], args[1], args[2]);
                }
                break;
            case 4:
                if (function instanceof Function4) {
                    return ((Function4<Object, Object, Object, Object, Object>) function).invoke(args[0], args[1], args[2], args[3]);
                }
                break;
            default:
                break;
        }
        if (function == null) {
            return null;
        }
        for (Method method : function.getClass().getMethods()) {
            if (method.getName().equals("invoke") && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(function, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("not a function of " + args.length + ": " + function);
    }
}
