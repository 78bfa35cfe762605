/*
 * Stand-in for the Compose runtime's Composer. A small working replacement, not the library:
 *
 * - Groups form a tree. A group opened under a parent takes over the parent's previous child with
 *   the same key (and data key), searching forward from the last match and then from the start; a
 *   group that finds none is new (inserting). Children of the previous pass that nothing took over
 *   are dropped at the parent's end, and their remembered values are forgotten.
 * - Slots: rememberedValue() reads the group's next slot, or the empty marker
 *   (Composer.Empty, compared by identity only) where there is none yet;
 *   updateRememberedValue(v) writes the slot just read. changed(x) also takes a slot: it keeps
 *   x and reports whether it differs from the value kept there on the previous pass.
 * - A value written to a slot that is a RememberListener gets onRemembered after the pass, and
 *   onForgotten when it is replaced or its group dropped (effects use this).
 * - The host recomposes as a whole: every body runs on every pass (shouldExecute/shouldRender
 *   always answer true, getDefaultsInvalid too), so every view is emitted again each pass.
 *   State read during a pass marks the host as a reader; a write to that state recomposes the host
 *   on the main Looper.
 * - Composition locals: j(local)/consume(local) give the value provided by the nearest enclosing
 *   provideLocals group, else the local's default (k70).
 * - State objects are StateCell (behind every state name: ed1, MutableState, MutableState2,
 *   MutableValue, ...; n80.F and the other mutableStateOf helpers make them). A flow becomes state
 *   through f80.l / FlowStates.collectAsState.
 *
 * EMIT API for the UI stand-ins:
 *   Context c = composer.getContext();      the host's context, to build Views with
 *   composer.emitView(view);                shows the view in the host; the host lays out the views of
 *                                           a pass vertically, in the order they were emitted.
 *   View v = composer.rememberView(factory); a View kept in the next slot across passes, built once by
 *                                           factory (a kotlin Function0 returning a View); emit it
 *                                           each pass after updating it.
 *   Composer.current()                      the composer of the pass running on this thread (or null),
 *                                           for code that is not handed one (node setters, modifiers).
 * Locals: composer.provideLocals(new Object[]{local1, value1, ...}) ... composer.endProvideLocals();
 * Effects: Effects.launchedEffect(block, composer, keys...), Effects.disposableEffect(key, effect,
 *   composer), Effects.rememberCoroutineScope(composer), Effects.sideEffect(action, composer);
 *   composer.coroutineScope() is the host's scope (main thread, cancelled with the host).
 * Layout nodes (startNode/createNode(factory)/useNode/endNode) are groups; the factory (a kotlin
 * Function0) builds the node once, a node that is a View is emitted, and Updater sets
 * (l90.L / Updaters.set) call the setter (a kotlin Function2) with the node when the value changed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Composer {
    /** True while the current group is new in this pass (inserting). */
    public boolean S;
    /** Hash of the keys of the open groups (compoundKeyHash). */
    public long T;

    static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    /** One group of the composition tree. */
    static final class Group {
        final int key;
        final Object data;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        boolean isNode;
        Object node;
        Map<Object, Object> provided;
        RestartScope scope;

        Group(int key, Object data) {
            this.key = key;
            this.data = data;
        }
    }

    /** A group open in the current pass. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        final long hashBefore;
        final ArrayList<Group> previous;
        final boolean[] taken;
        int cursor;
        int slot;

        Frame(Group group, boolean inserting, long hashBefore) {
            this.group = group;
            this.inserting = inserting;
            this.hashBefore = hashBefore;
            this.previous = group.children;
            this.taken = new boolean[previous.size()];
            group.children = new ArrayList<>();
        }
    }

    final Context context;
    final Runnable invalidate;
    Group root = new Group(0, null);
    final ArrayList<Frame> stack = new ArrayList<>();
    final ArrayList<View> emitted = new ArrayList<>();
    final ArrayList<RememberListener> remembered = new ArrayList<>();
    final ArrayList<RememberListener> forgotten = new ArrayList<>();
    final ArrayList<Runnable> sideEffects = new ArrayList<>();
    final java.util.Set<StateCell> reads = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    kotlinx.coroutines.CoroutineScope scope;
    boolean composing;

    /**
     * context: where the UI stand-ins build their Views; invalidate: asks the host for a new pass
     * (called on any thread).
     */
    public Composer(Context context, Runnable invalidate) {
        this.context = context;
        this.invalidate = invalidate != null ? invalidate : () -> { };
    }

    static Object call0(Object function) {
        return ((kotlin.jvm.functions.Function0) function).invoke();
    }

    static Object call2(Object function, Object first, Object second) {
        return ((kotlin.jvm.functions.Function2) function).invoke(first, second);
    }

    /** The composer of the pass running on this thread, or null outside a pass. */
    public static Composer current() {
        return CURRENT.get();
    }

    public Context getContext() {
        return context;
    }

    // ---- passes, driven by the host ----

    /** Runs one pass of content (a kotlin Function2 of composer and changed flags). */
    public List<View> compose(Object content) {
        Composer outer = CURRENT.get();
        CURRENT.set(this);
        composing = true;
        emitted.clear();
        stack.clear();
        T = 0;
        try {
            stack.add(new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), 0));
            S = top().inserting;
            mirror();
            // The states read in the last pass stop recomposing this host unless read again.
            for (StateCell state : reads) {
                state.forgetReader(invalidate);
            }
            reads.clear();
            if (content != null) {
                StateCell.observeReads(invalidate, reads, () -> call2(content, this, 1));
            }
            while (stack.size() > 1) {
                endGroupInternal();
            }
            closeFrame(stack.remove(0));
        } finally {
            composing = false;
            if (outer == null) {
                CURRENT.remove();
            } else {
                CURRENT.set(outer);
            }
            stack.clear();
        }
        dispatchRememberEvents();
        return new ArrayList<>(emitted);
    }

    /** Forgets everything remembered, as when the host is disposed. */
    public void dispose() {
        disposeGroup(root);
        root = new Group(0, null);
        dispatchRememberEvents();
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    void dispatchRememberEvents() {
        ArrayList<RememberListener> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        ArrayList<RememberListener> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberListener listener : added) {
            listener.onRemembered();
        }
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    /** Coroutine scope of the host: main thread, cancelled when the host is disposed. */
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                            .plus(kotlinx.coroutines.Dispatchers.getMain()));
        }
        return scope;
    }

    /** Asks the host for a new pass. */
    public void invalidateHost() {
        invalidate.run();
    }

    /** Queues an action to run after the current pass. */
    public void afterPass(Runnable action) {
        sideEffects.add(action);
    }

    // ---- emitting views ----

    /** Shows view in the host after every view emitted before it in this pass. */
    public void emitView(View view) {
        if (view != null) {
            emitted.add(view);
        }
    }

    /** A View kept in the next slot, built once by factory (kotlin Function0 returning a View). */
    public View rememberView(Object factory) {
        Object value = readSlot();
        if (!(value instanceof View)) {
            value = call0(factory);
            writeSlot(value);
        }
        return (View) value;
    }

    // ---- groups ----

    Frame top() {
        return stack.get(stack.size() - 1);
    }

    /** Opens a group with key and data key (null for most groups). */
    public void startGroup(int key, Object data) {
        Frame parent = top();
        Group group = null;
        int count = parent.previous.size();
        // From the last match on first; then from the start, for a keyed group that moved up.
        for (int n = 0; n < count; n++) {
            int i = (parent.cursor + n) % count;
            Group candidate = parent.previous.get(i);
            if (!parent.taken[i] && candidate.key == key && Objects.equals(candidate.data, data)) {
                parent.taken[i] = true;
                group = candidate;
                parent.cursor = i + 1;
                break;
            }
        }
        boolean inserting = group == null;
        if (inserting) {
            group = new Group(key, data);
        }
        parent.group.children.add(group);
        long before = T;
        T = Long.rotateLeft(T, 3) ^ key ^ (data == null ? 0 : data.hashCode());
        stack.add(new Frame(group, inserting, before));
        S = inserting;
        mirror();
    }

    /** Closes the innermost open group. */
    public void endGroupInternal() {
        if (stack.size() <= 1) {
            return;
        }
        Frame frame = stack.remove(stack.size() - 1);
        closeFrame(frame);
        T = frame.hashBefore;
        S = top().inserting;
        mirror();
    }

    /** Copies S and T to their readable names. */
    void mirror() {
        compoundKeyHash = T;
        compositeKey = T;
        inserting = S;
    }

    void closeFrame(Frame frame) {
        Group group = frame.group;
        for (int i = group.slots.size() - 1; i >= frame.slot; i--) {
            forgetValue(group.slots.remove(i));
        }
        for (int i = 0; i < frame.previous.size(); i++) {
            if (!frame.taken[i]) {
                disposeGroup(frame.previous.get(i));
            }
        }
    }

    void disposeGroup(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            disposeGroup(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetValue(group.slots.get(i));
        }
        group.slots.clear();
        group.children.clear();
    }

    /** Keeps the rest of the current group as the previous pass left it. */
    public void skipGroupRest() {
        Frame frame = top();
        for (int i = frame.cursor; i < frame.previous.size(); i++) {
            if (!frame.taken[i]) {
                frame.taken[i] = true;
                frame.group.children.add(frame.previous.get(i));
            }
        }
        frame.cursor = frame.previous.size();
        frame.slot = frame.group.slots.size();
    }

    // ---- slots ----

    /** The next slot of the current group, or the empty marker when there is none. */
    public Object readSlot() {
        Frame frame = top();
        int index = frame.slot++;
        if (index < frame.group.slots.size()) {
            return frame.group.slots.get(index);
        }
        frame.group.slots.add(Composer.Empty);
        return Composer.Empty;
    }

    /** Writes the slot last read by readSlot. */
    public void writeSlot(Object value) {
        Frame frame = top();
        int index = frame.slot - 1;
        if (index < 0) {
            frame.group.slots.add(0, value);
            frame.slot = 1;
            if (value instanceof RememberListener) {
                remembered.add((RememberListener) value);
            }
        } else {
            Object old = frame.group.slots.set(index, value);
            if (old != value) {
                forgetValue(old);
                if (value instanceof RememberListener) {
                    remembered.add((RememberListener) value);
                }
            }
        }
    }

    void forgetValue(Object value) {
        if (value instanceof RememberListener) {
            RememberListener listener = (RememberListener) value;
            if (remembered.remove(listener)) {
                listener.onAbandoned();
            } else {
                forgotten.add(listener);
            }
        }
    }

    /** Keeps value in the next slot; true when it differs (equals) from the previous pass. */
    public boolean changedValue(Object value) {
        Object old = readSlot();
        if (old == Composer.Empty || !Objects.equals(old, value)) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    /** As changedValue, but by identity. */
    public boolean changedRef(Object value) {
        Object old = readSlot();
        if (old == Composer.Empty || old != value) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    // ---- locals ----

    /** Opens a group that provides values for locals: pairs of local and value. */
    public void provideLocals(Object[] pairs) {
        startGroup(201, null);
        HashMap<Object, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        top().group.provided = map;
    }

    /** Closes the group opened by provideLocals. */
    public void endProvideLocals() {
        endGroupInternal();
    }

    /** The value of local here: the nearest provided value, or its default. */
    public Object consumeLocal(Object local) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Map<Object, Object> provided = stack.get(i).group.provided;
            if (provided != null && provided.containsKey(local)) {
                return provided.get(local);
            }
        }
        if (local instanceof k70) {
            return ((k70) local).defaultValue();
        }
        return null;
    }

    /** The locals provided here, as a map. */
    public sn1 localsHere() {
        HashMap<Object, Object> all = new HashMap<>();
        for (Frame frame : stack) {
            if (frame.group.provided != null) {
                all.putAll(frame.group.provided);
            }
        }
        return new sn1(all);
    }

    // ---- nodes ----

    /** Opens a node group. */
    public void startNodeGroup() {
        startGroup(125, null);
        top().group.isNode = true;
    }

    /** Builds the node of the current node group with factory (kotlin Function0). */
    public void createNodeWith(Object factory) {
        Group group = top().group;
        Object node = null;
        try {
            node = call0(factory);
        } catch (RuntimeException ignored) {
            // a node the stand-ins cannot build is simply absent
        }
        group.node = node;
        if (node instanceof View) {
            emitView((View) node);
        }
    }

    /** Reuses the node of the current node group. */
    public void useNodeAgain() {
        Object node = top().group.node;
        if (node instanceof View) {
            emitView((View) node);
        }
    }

    /** The node of the innermost open node group, or null. */
    public Object currentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).group.isNode) {
                return stack.get(i).group.node;
            }
        }
        return null;
    }

    /** Updater.set: calls setter (kotlin Function2) with the node and value when value changed. */
    public void setOnNode(Object setter, Object value) {
        if (changedValue(value) && setter instanceof kotlin.jvm.functions.Function2) {
            Object node = currentNode();
            if (node != null) {
                call2(setter, node, value);
            }
        }
    }

    // ---- restart scopes ----

    /** Opens a restart group. */
    public void startRestartGroupInternal(int key) {
        startGroup(key, null);
        Group group = top().group;
        if (group.scope == null) {
            group.scope = new SessionEvent(this);
        }
    }

    /** Closes a restart group and gives its scope, for the caller to set its update lambda. */
    public RestartScope endRestartGroupInternal() {
        RestartScope scope = top().group.scope;
        endGroupInternal();
        return scope;
    }

    // ---- obfuscated names, as the screens call them ----

    /** startRestartGroup. */
    public Composer b0(int key) {
        startRestartGroupInternal(key);
        return this;
    }

    /** endRestartGroup. */
    public hu1 t() {
        return endRestartGroupInternal();
    }

    /** startReplaceGroup. */
    public void a0(int key) {
        startGroup(key, null);
    }

    /** startMovableGroup (key and data key). */
    public void Y(int key, Object data) {
        startGroup(key, data);
    }

    /** end(isNode): closes a replace group or a node. */
    public void p(boolean isNode) {
        endGroupInternal();
    }

    /** endReplaceGroup. */
    public void s() {
        endGroupInternal();
    }

    /** endNode. */
    public void r() {
        endGroupInternal();
    }

    /** rememberedValue. */
    public Object rememberedValue() {
        return readSlot();
    }

    /** updateRememberedValue. */
    public void updateRememberedValue(Object value) {
        writeSlot(value);
    }

    /** changed(Object). */
    public boolean changed(Object value) {
        return changedValue(value);
    }

    /** changedInstance. */
    public boolean changedInstance(Object value) {
        return changedRef(value);
    }

    /** changed(boolean). */
    public boolean changed(boolean value) {
        return changedValue(value);
    }

    /** changed(long). */
    public boolean changed(long value) {
        return changedValue(value);
    }

    /** changed(int). */
    public boolean changed(int value) {
        return changedValue(value);
    }

    /** changed(float). */
    public boolean changed(float value) {
        return changedValue(value);
    }

    /** shouldExecute: every body runs (the host recomposes as a whole). */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /** skipToGroupEnd. */
    public void skipToGroupEnd() {
        skipGroupRest();
    }

    /** startDefaults. */
    public void startDefaults() {
        startGroup(-127, null);
    }

    /** getDefaultsInvalid: defaults are always worked out again. */
    public boolean getDefaultsInvalid() {
        return true;
    }

    /** endDefaults. */
    public void endDefaults() {
        endGroupInternal();
    }

    /** consume(CompositionLocal). */
    public Object j(Object local) {
        return consumeLocal(local);
    }

    /** currentCompositionLocalMap. */
    public sn1 l() {
        return localsHere();
    }

    /** currentCompositionLocalMap (second name). */
    public sn1 y() {
        return localsHere();
    }

    /** inserting. */
    public boolean C() {
        return S;
    }

    /** startNode. */
    public void d0() {
        startNodeGroup();
    }

    /** createNode. */
    public void k(Object factory) {
        createNodeWith(factory);
    }

    /** useNode. */
    public void n0() {
        useNodeAgain();
    }

    // ---- the readable names the files call ----

    /**
     * The empty marker: what rememberedValue gives for a slot never written; compared by identity
     * only. The shrinker merged the marker's class into DueAlarmScheduler, so the marker is an
     * instance of that class.
     */
    public static final Object Empty = new DueAlarmScheduler((byte) 0);

    /** compoundKeyHash, kept equal to T. */
    public long compoundKeyHash;
    /** inserting, kept equal to S. */
    public boolean inserting;
    /** compositeKey, kept equal to T. */
    public long compositeKey;

    public Composer startRestartGroup(int key) {
        startRestartGroupInternal(key);
        return this;
    }

    public RestartScope endRestartGroup() {
        return endRestartGroupInternal();
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public void endReplaceableGroup() {
        endGroupInternal();
    }

    /** endReplaceableGroup, as one file calls it with the node flag. */
    public void endReplaceableGroup(boolean isNode) {
        endGroupInternal();
    }

    public void startGroup(int key) {
        startGroup(key, null);
    }

    public void endGroup() {
        endGroupInternal();
    }

    /** Closes a group; isNode when it is a node. */
    public void end(boolean isNode) {
        endGroupInternal();
    }

    public boolean changed(double value) {
        return changedValue(value);
    }

    public boolean changedInt(int value) {
        return changedValue(value);
    }

    public Object consume(Object local) {
        return consumeLocal(local);
    }

    public sn1 currentCompositionLocalMap() {
        return localsHere();
    }

    public sn1 currentLocals() {
        return localsHere();
    }

    public void startNode() {
        startNodeGroup();
    }

    public void startReusableNode() {
        startNodeGroup();
    }

    public void createNode(Object factory) {
        createNodeWith(factory);
    }

    public void useNode() {
        useNodeAgain();
    }

    /** Nodes emitted in the current group before a deactivation; always 0 here. */
    public int groupNodeCount;
    /** Reuse mode of the library composer; never on here. */
    public boolean reusing;
    public int reusingGroup = -1;
    /** The slot reader's view of the current group. */
    public final GroupReader reader = new GroupReader(this);
    /** The change list; changes are applied as the pass goes, so it stays empty. */
    public final ChangeRecorder changes = new ChangeRecorder();
    /** Pending invalidations, by group; the host recomposes as a whole, so it stays empty. */
    public final java.util.ArrayList<Object> invalidations = new java.util.ArrayList<>();

    /** Every body runs: the host recomposes as a whole. */
    public boolean shouldRender(int parametersChanged, boolean flags) {
        return true;
    }

    public void skipRemaining() {
        skipGroupRest();
    }

    public void endGroup(boolean isNode) {
        endGroupInternal();
    }

    /** Keeps value in the next slot (Composer.updateValue). */
    public void recordValue(Object value) {
        changedValue(value);
    }

    public boolean changedFlag(boolean value) {
        return changedValue(value);
    }

    /** Keeps what the current group held on the previous pass (an inactive group emits nothing). */
    public void skipCurrentGroup() {
        skipGroupRest();
    }

    public ComposerFlags flags = new ComposerFlags();
    public ContentSlot content;
    public int[] pendingGroups;
    public NodeMap pendingNodes;

    /** Recomposes: here a new pass of the whole host. */
    public void recompose(Object invalidations, Object shouldPause) {
        invalidateHost();
    }
}
