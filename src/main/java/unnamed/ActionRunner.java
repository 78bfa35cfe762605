/*
 * Bundles many small callbacks into one Function0 class. Each instance carries a kind byte and up
 * to three untyped slots, and invoke switches on the kind to cast the slots and run one action.
 * The actions cover mail UI events (starting attachment or picture launches, completing address
 * text, editing filters, switching accounts and folders, flagging messages), bring-into-view and
 * list bookkeeping, composer re-entry, layer outline caching and listener removal. The slots have
 * no fixed meaning: the constructor used decides which object sits in target, payload or context,
 * and that must match what the chosen case casts, or invoke fails with a ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import uniffi.mail_ffi.AccountInfo;
import uniffi.mail_ffi.AddressSuggestion;
import uniffi.mail_ffi.AttachmentInfo;
import uniffi.mail_ffi.FilterAction;
import uniffi.mail_ffi.FolderInfo;
import uniffi.mail_ffi.MailCategory;
import uniffi.mail_ffi.MessageAction;
import uniffi.mail_ffi.MessageDetail;
import uniffi.mail_ffi.PictureInfo;

/** Runs one of several small actions, selected by {@code kind}. */
public final class ActionRunner implements Function0<Object> {
    /**
     * Selects the case run by invoke: values 0 to 21 have their own cases, and any other value
     * falls to the listener-removal default.
     */
    public final byte kind;
    /**
     * The three slots below are read only by invoke, and each case casts them to its own types, so
     * a kind must be paired with the constructor argument order its case expects.
     */
    public final Object target;
    public final Object payload;
    public final Object context;

    /**
     * Builds a kind-12 runner: the two states supply the Function4 and Function1 of a
     * ComposedItem, and idsSource supplies its int.
     */
    public ActionRunner(MutableState2 state,
                        MutableState2 selection,
                        Function0<Object> idsSource) {
        this.kind = 12;
        this.target = state;
        this.payload = selection;
        this.context = idsSource;
    }

    /**
     * Builds a kind-11 runner with the composer in payload, the parent context in context and the
     * content slot in target; providers is not stored.
     */
    public ActionRunner(Composer scope,
                        ParentContext state,
                        ContentSlot content,
                        ProviderMap providers) {
        this.kind = 11;
        this.payload = scope;
        this.context = state;
        this.target = content;
    }

    /**
     * Casts the slots for the current kind and runs its action; the result is Unit, a built object
     * or a Boolean, depending on the case.
     */
    @Override
    public final Object invoke() {
        // Each case returns Unit.INSTANCE unless it produces a value. Cases 3 and 5 can also
        // return null.
        switch (this.kind) {
            // The attachment is written to the target state first, then the launcher is started
            // with its filename, or with "attachment" when the filename is null.
            case 0: {
                AttachmentInfo info = (AttachmentInfo) this.payload;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.context;
                ((MutableState2) this.target).setValue(info);
                String filename = info.getFilename();
                launcher.launch(filename == null ? "attachment" : filename);
                return Unit.INSTANCE;
            }

            // Releases the payload, then tries to lower the shared counter by one for this token
            // slot.
            case 1: {
                ((Releasable) this.payload).release();

                AtomicInteger counter = (StateCounter) ((CounterHolder) this.context).counter;

                int tokenIndex = ((TokenSlot) this.target).index;
                int current;
                // Decrement only while bits 27..30 still hold this token's index
                do {
                    // The loop retries only when another thread changed the counter between get
                    // and compareAndSet; when the index bits differ, it writes the same value
                    // back. Example: with tokenIndex 3 and current (3 << 27) | 5, the new value is
                    // (3 << 27) | 4, while with index bits 2 the counter stays as it is.
                    current = counter.get();
                } while (!counter.compareAndSet(
                        current,
                        ((current >>> 27) & 0xF) == tokenIndex
                                ? (current - 1)
                                : current
                ));

                return Unit.INSTANCE;
            }

            // Acts only while the toggle is active, by starting a ToggleJob in the given scope and
            // setting the target flag to false; an inactive toggle makes the call a no-op.
            case 2: {
                ToggleState toggle = (ToggleState) this.payload;
                if (toggle.isActive()) {
                    CoroutineLauncher.launch(
                            (CoroutineScope) this.context,
                            null,
                            null,
                            new ToggleJob(
                                    toggle,
                                    null,
                                    (byte) 0
                            ),
                            3
                    );

                    ((MutableState2) this.target).setValue(Boolean.FALSE);
                }

                return Unit.INSTANCE;
            }

            // Returns the requester's local bounds shifted by the negated offset the scroll node
            // computes for them; null local bounds give a null result.
            case 3: {
                ViewRequesterNode requester =
                        (ViewRequesterNode) this.payload;

                Bounds sourceBounds =
                        ViewRequesterNode.localBounds(
                                requester,
                                (CoordinatorNode) this.context,
                                (BoundsSupplier) this.target
                        );

                if (sourceBounds == null) {
                    return null;
                }

                ScrollContentNode bridge =
                        requester.scrollNode;

                // A viewport size equal to -1L is treated as not yet placed, and StateChecks.fail
                // is called before any offset is computed.
                if (PackedSize.same(
                        bridge.viewportSize,
                        -1L
                )) {
                    StateChecks.fail(
                            "Expected "
                                    + "BringIntoViewRequester"
                                    + " to not be "
                                    + "used before "
                                    + "parents "
                                    + "are placed."
                    );
                }

                // Flipping both sign bits negates the packed x and y offsets
                return sourceBounds
                        .translate(bridge.offsetFor(
                                sourceBounds,
                                bridge.containerSize(),
                                0L
                        ) ^
                                0x8000000080000000L);
            }

            // Replaces the text after the last comma with the chosen address and a trailing
            // separator, and keeps the entries before it.
            case 4: {
                String text = (String) this.payload;
                Function1 onChange = (Function1) this.context;
                AddressSuggestion suggestion = (AddressSuggestion) this.target;

                int lastComma = TextUtil.lastIndexOf(text, ',');
                String kept = StringsKt.trim(lastComma == -1 ? "" : text.substring(0, lastComma)).toString();
                String prefix = kept.length() != 0 ? kept.concat(", ") : "";
                String address = suggestion.getAddress();
                onChange.invoke(new StringBuilder(prefix).append(address).append(", ").toString());

                return Unit.INSTANCE;
            }

            // Settles pending bring-into-view requests from the newest end, then stores the scroll
            // target in result.
            case 5: {
                ScrollContentNode bridge =
                        (ScrollContentNode) this.payload;

                Ref.ObjectRef result =
                        (Ref.ObjectRef) this.context;

                ContainerMeasure measure =
                        (ContainerMeasure) this.target;

                RequestQueue queue =
                        bridge.requests;

                // Each pass looks at the last queued request. Null bounds, or bounds already in
                // view, resume its continuation and remove it. The first request whose bounds are
                // out of view stops the loop and stays queued, along with every request before it.
                while (true) {
                    ObjectVector requestVector =
                            (ObjectVector) queue.vector;

                    int size = requestVector.size;
                    if (size == 0) {
                        break;
                    }

                    if (size == 0) {
                        Logger.reportEmpty("MutableVector is empty.");
                        return null;
                    }

                    size--;

                    Bounds resolved =
                            (Bounds) ((ViewRequest) requestVector.content[size])
                                    .boundsSupplier.invoke();

                    if (resolved == null
                            ? false
                            : !ScrollContentNode.isInView(
                                    bridge,
                                    resolved,
                                    0L,
                                    0L,
                                    3
                            )) {
                        break;
                    }

                    // The entry removed at size - 1 is the same request just checked, so a request
                    // leaves the queue only after its bounds passed the test.
                    ObjectVector requests =
                            (ObjectVector) queue.vector;

                    ((ViewRequest) requests.removeAt(
                            requests.size - 1
                    )).continuation.resumeWith(
                            Unit.INSTANCE
                    );
                }

                // Focus tracking is switched off once the focused bounds are in view; it stays on
                // while they are null or out of view.
                if (bridge.trackingFocus) {
                    Bounds resolved =
                            (Bounds)
                                    bridge.focusedBounds.invoke();

                    if (resolved != null
                            && ScrollContentNode.isInView(
                                    bridge,
                                    resolved,
                                    0L,
                                    0L,
                                    3
                            )) {
                        bridge.trackingFocus = false;
                    }
                }

                // result is written whether or not requests remain queued.
                result.element =
                        bridge.computeTarget(
                                measure,
                                0L
                        );

                return Unit.INSTANCE;
            }

            // Applies the chosen category as a filter action with the flag true, then sets the
            // context flag to false.
            case 6: {
                MailCategory category = (MailCategory) this.payload;
                FilterEditor.applyAction((MutableState2) this.target,
                        new FilterAction.Category(category), true);
                ((MutableState2) this.context).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            // A null label sets the target flag to true; otherwise a Label action with an empty
            // name is applied with the flag false.
            case 7: {
                FilterAction.Label label = (FilterAction.Label) this.payload;
                if (label == null) {
                    ((MutableState2) this.target).setValue(Boolean.TRUE);
                } else {
                    FilterEditor.applyAction((MutableState2) this.context,
                            new FilterAction.Label(""), false);
                }
                return Unit.INSTANCE;
            }

            // Clears the target state before passing the account to onSelect.
            case 8: {
                Function1 onSelect = (Function1) this.payload;
                AccountInfo info = (AccountInfo) this.context;
                ((MutableState2) this.target).setValue(null);
                onSelect.invoke(info);
                return Unit.INSTANCE;
            }

            // Clears the target state and stores the account in the context state.
            case 9: {
                AccountInfo info = (AccountInfo) this.payload;
                ((MutableState2) this.target).setValue(null);
                ((MutableState2) this.context).setValue(info);
                return Unit.INSTANCE;
            }

            // Launches a FolderTask for the folder's name on the view model, then clears the
            // target state.
            case 10: {
                MailViewModel viewModel = (MailViewModel) this.payload;
                FolderInfo info = (FolderInfo) this.context;
                String name = info.getName();
                viewModel.launchTask(new FolderTask(viewModel, name, null));
                ((MutableState2) this.target).setValue(null);
                return Unit.INSTANCE;
            }

            // Runs a recomposition with a substituted parent context and content, and afterwards
            // restores every field it changed.
            case 11: {
                Composer composer =
                        (Composer) this.payload;

                ContentSlot content =
                        (ContentSlot) this.target;

                ComposerFlags composerState =
                        composer.flags;

                ParentContext savedContext =
                        composerState.parentContext;

                // The nested try/finally blocks restore parentContext, content, the pending groups
                // and nodes, and the tracking flag even when recompose throws. The pending groups
                // and nodes are set to null so that the nested pass starts without the outer
                // pass's pending work.
                try {
                    composerState.parentContext =
                            (ParentContext) this.context;

                    ContentSlot savedContent =
                            composer.content;

                    int[] savedGroups =
                            composer.pendingGroups;

                    NodeMap savedNodes =
                            composer.pendingNodes;

                    composer.pendingGroups = null;
                    composer.pendingNodes = null;

                    try {
                        composer.content =
                                content;

                        boolean groupChanged =
                                composerState.tracking;

                        try {
                            // Tracking is off only for the duration of the call, and is then put
                            // back to its saved value rather than to true.
                            composerState.tracking = false;
                            composer.recompose(null, null);
                        } finally {
                            composerState.tracking = groupChanged;
                        }
                    } finally {
                        composer.content =
                                savedContent;

                        composer.pendingGroups =
                                savedGroups;

                        composer.pendingNodes =
                                savedNodes;
                    }
                } finally {
                    composerState.parentContext =
                            savedContext;
                }

                return Unit.INSTANCE;
            }

            // Reads all three sources at call time, so the item reflects their current values; the
            // ids source must return a Number.
            case 12:
                return new ComposedItem(
                        (Function4)
                                ((MutableState2)
                                        this.target)
                                        .getValue(),
                        (Function1)
                                ((MutableState2)
                                        this.payload)
                                        .getValue(),
                        ((Number)
                                ((Function0<Object>)
                                        this.context)
                                        .invoke())
                                .intValue()
                );

            // Builds a list item provider from the current derived scope, paired with an
            // IntervalContent over the host's current provider state.
            case 13: {
                ItemKeyIndex factory =
                        (ItemKeyIndex) this.target;

                ListScope initial =
                        (ListScope) ((DerivedValue)
                                this.payload)
                                .getValue();

                IntervalContent infinite =
                        new IntervalContent(
                                (ItemProvider) ((ListHost)
                                        this.context)
                                        .holder
                                        .state
                                        .getValue(),
                                initial
                        );

                return new ListItemProvider(
                        (ListHost) this.context,
                        initial,
                        factory,
                        infinite
                );
            }

            // Gets or creates the ScopeEntry for the key on the owner, marks it live, and hands it
            // with the key to the consumer.
            case 14: {
                OwnerRef c =
                        (OwnerRef) this.context;

                ScopeKey hole =
                        (ScopeKey) this.target;

                ScopeOwner owner =
                        (ScopeOwner) c.owner;

                ScopeMap entries =
                        owner.scopes;

                // The owner's scope map is created on first use and stored back on the owner, so
                // later calls share it.
                if (entries == null) {
                    long[] emptyKeys =
                            MapDefaults.EMPTY_KEYS;

                    entries =
                            new ScopeMap();

                    owner.scopes =
                            entries;
                }

                Object entry =
                        entries.get(hole);

                // A missing key gets a new entry bound to this owner; an existing entry is reused.
                if (entry == null) {
                    entry =
                            new ScopeEntry(owner);

                    entries.put(
                            hole,
                            entry
                    );
                }

                ScopeEntry group =
                        (ScopeEntry) entry;

                // stale is cleared on every call, for new and reused entries alike.
                group.stale = false;

                ((ScopeConsumer) this.payload)
                        .accept(group, hole);

                return Unit.INSTANCE;
            }

            // Toggles the message's flagged state through the view model and passes a callback
            // tied to the target state; a null message does nothing.
            case 15: {
                MessageDetail message =
                        (MessageDetail)
                                this.payload;

                MailViewModel viewModel =
                        (MailViewModel)
                                this.context;

                if (message != null) {
                    viewModel.performAction(
                            message.getId(),
                            new MessageAction.Flagged(
                                    !message
                                            .getFlagged()
                            ),
                            new ResultCallback((MutableState2)
                                    this.target, (byte) 27)
                    );
                }

                return Unit.INSTANCE;
            }

            // Launches the collector coroutine only when the drag anchors include Expanded, and
            // returns TRUE in both cases.
            case 16: {
                FloatOwner propertyNode =
                        (FloatOwner) this.target;

                FloatOwner sheet =
                        ((FloatOwner) this.payload);

                if (((Boolean) sheet.dragState.anchorMap
                        .hasAnchorFor(LayoutInput.Expanded))
                        .booleanValue()) {
                    CoroutineLauncher.launch(
                            (CoroutineScope) this.context,
                            null,
                            null,
                            new FlowCollectLambda(
                                    propertyNode,
                                    null,
                                    (byte) 6
                            ),
                            3
                    );
                }

                return Boolean.TRUE;
            }

            // Applies the payload to the shared layer scope, rebuilds its outline, and updates the
            // node's cached shape, clip and bounds when any of them changed.
            case 17: {
                Ref.BooleanRef refs =
                        (Ref.BooleanRef) this.target;

                CoordinatorNode parent =
                        (CoordinatorNode) this.context;

                LayerScope m =
                        CoordinatorNode.sharedScope;

                ((Function1) this.payload)
                        .invoke(m);

                // shape is true when the shape is unchanged, and sizeB is true when the clip flag
                // changed. outlineA compares the previous bounds with the new outline's bounds,
                // which are null when there is no outline.
                boolean shape =
                        Intrinsics.areEqual(parent.lastShape, m.shape);

                boolean sizeB =
                        parent.lastClip != m.clip;

                ShapeOutline outline =
                        m.shape.createOutline(
                                m.size,
                                m.layoutDirection,
                                m.density
                        );

                m.outline = outline;

                boolean outlineA =
                        Intrinsics.areEqual(
                                parent.lastBounds,
                                outline != null
                                        ? outline.bounds()
                                        : null
                        );

                // The caller's flag is set only from the outline bounds comparison, and is true
                // when the bounds differ.
                refs.element =
                        !outlineA;

                if (!shape ||
                        sizeB ||
                        !outlineA) {
                    parent.lastShape =
                            m.shape;

                    parent.lastClip =
                            m.clip;

                    ShapeOutline currentOutline =
                            m.outline;

                    Bounds resolved;
                    // A missing outline, or an outline without bounds, is cached as Bounds.ZERO.
                    if (currentOutline == null
                            || (resolved = currentOutline.bounds()) == null) {
                        resolved = Bounds.ZERO;
                    }

                    parent.lastBounds =
                            resolved;

                    // pixelBounds takes the rounded-out outline bounds, and stays ZERO when there
                    // is no outline or no bounds.
                    Bounds pixelBounds =
                            Bounds.ZERO;

                    ShapeOutline latestOutline =
                            m.outline;

                    if (latestOutline != null) {
                        Bounds outlineBounds =
                                latestOutline.bounds();

                        if (outlineBounds != null) {
                            IntBounds rounded =
                                    Geometry.roundOut(outlineBounds);

                            pixelBounds =
                                    new Bounds(
                                            rounded.left,
                                            rounded.top,
                                            rounded.right,
                                            rounded.bottom
                                    );
                        }
                    }

                    parent.pixelBounds =
                            pixelBounds;

                    // lastClip already holds the new clip here. So while the node is attached, a
                    // clip change invalidates the layer, and a shape change does so only when
                    // clipping is now on.
                    if (parent.attached &&
                            (sizeB ||
                                    (parent.lastClip &&
                                            !shape))) {
                        parent
                                .layoutNode
                                .invalidateLayer();
                    }
                }

                // Set only after the checks, so this call's invalidation decision used the earlier
                // value.
                parent.attached =
                        true;

                return Unit.INSTANCE;
            }

            // Optionally scrolls to an anchor, then joins the rows collected at the current offset
            // with the rows that follow the last of them.
            case 18: {
                Anchor sourceInfo =
                        (Anchor)
                                this.payload;

                RowLayout stateHolder =
                        (RowLayout) this.context;

                RowSource result =
                        (RowSource) this.target;

                // A non-null anchor scrolls by the distance between its position and the current
                // offset before any rows are collected.
                if (sourceInfo != null) {
                    stateHolder.scrollBy(
                            stateHolder.positionOf(sourceInfo) -
                                    stateHolder.offset
                    );
                }

                List results =
                        NodeUtils.collectRows(
                                stateHolder,
                                null,
                                stateHolder.offset,
                                null
                        );

                // Only the last collected row's end is used; when no rows were collected,
                // rowsAfter receives null.
                Row first =
                        (Row) CollectionsKt.lastOrNull(results);

                Integer firstEnd;
                if (first != null) {
                    firstEnd = first.end;
                } else {
                    firstEnd = null;
                }

                List nextRows =
                        result.rowsAfter(firstEnd);

                // When both exist, the head of the following rows is replaced by a row built from
                // its start and the collected rows' end, with null in the middle field. Example:
                // an end of 40 and a head row starting at 50 give new Row(50, null, 40), followed
                // by the remaining rows unchanged.
                if (firstEnd != null &&
                        !nextRows.isEmpty()) {
                    Row headRow =
                            (Row) CollectionsKt.first(nextRows);

                    List mutableList =
                            CollectionsKt.drop(nextRows, 1);

                    int right =
                            headRow.start;

                    Row tailRow =
                            new Row(right, null,
                                    firstEnd);

                    nextRows =
                            CollectionsKt.plus(
                                    CollectionsKt.listOf(tailRow),
                                    mutableList
                            );
                }

                List allRows =
                        CollectionsKt.plus(
                                results,
                                nextRows
                        );

                return new RowResult(
                        allRows,
                        result.trailing()
                );
            }

            // Passes the picture's position in the list to the callback; a picture not in the list
            // gives -1, as List.indexOf does.
            case 19:
                ((Function1) this.payload)
                        .invoke(((List) this.context)
                                .indexOf(
                                        (PictureInfo)
                                                this.target
                                ));

                return Unit.INSTANCE;

            // Same steps as kind 0, for a picture, with "picture" as the fallback name.
            case 20: {
                PictureInfo info = (PictureInfo) this.payload;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.context;
                ((MutableState2) this.target).setValue(info);
                String filename = info.getFilename();
                launcher.launch(filename == null ? "picture" : filename);
                return Unit.INSTANCE;
            }

            // Tests whether the touch position, converted to pixels, lies inside the current
            // bounds.
            case 21: {
                StateHolder bounds =
                        (MutableState2) this.target;

                long position =
                        EventPositions.position((TouchInput)
                                this.payload);

                ScreenDensity density =
                        (ScreenDensity) this.context;

                // The position packs one float's bits in its high 32 bits and another's in its low
                // 32 bits. Each float is scaled by density and repacked the same way: for example,
                // (10, 20) with a toPx that doubles becomes (20, 40).
                float widthPx =
                        density.toPx(Float.intBitsToFloat(
                                (int) (position >> 32)
                        ));

                float heightPx =
                        density.toPx(Float.intBitsToFloat(
                                (int) (position & 0xFFFFFFFFL)
                        ));

                long packed =
                        ((long) Float.floatToRawIntBits(
                                widthPx
                        ) << 32) |
                        (Float.floatToRawIntBits(
                                heightPx
                        ) & 0xFFFFFFFFL);

                return ((Bounds) bounds.getValue())
                        .contains(packed);
            }

            // Any kind without its own case detaches both listeners from the host view: the attach
            // listener through View, and the release listener from the list returned by
            // ViewTags.listenersOf.
            default: {
                View view =
                        (ComposeHostView) this.payload;

                AttachListener listener =
                        (AttachListener) this.context;

                ReleaseListener releaseListener =
                        (ReleaseListener) this.target;

                view.removeOnAttachStateChangeListener(listener);
                ViewTags.listenersOf(view).listeners.remove(releaseListener);

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Generic form for state-based kinds, in which first becomes target and second becomes
     * context; the four-object form below instead puts its third argument in target.
     */
    public ActionRunner(Object value,
                        MutableState2 first,
                        MutableState2 second,
                        byte kind) {
        this.kind = kind;
        this.payload = value;
        this.target = first;
        this.context = second;
    }

    /**
     * Generic form in which value goes to payload, second to context and third to target.
     */
    public ActionRunner(Object value,
                        Object second,
                        Object third,
                        byte kind) {
        this.kind = kind;
        this.payload = value;
        this.context = second;
        this.target = third;
    }
}
