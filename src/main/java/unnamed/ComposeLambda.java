/*
 * Packs many small two-argument callbacks into one class: each instance holds a byte tag and two
 * captured objects, and invoke switches on the tag to pick which body runs and how to cast the
 * captures and arguments. Most bodies are composable content that receive a Composer and an int
 * change mask. They either draw their content or call skipRemaining, and several store callbacks
 * or derived state in composer slots so these are built once and rebuilt only when their keys
 * change. Other bodies restart a composable with a fresh change mask, measure subcomposed content
 * (tags 2 and 13), observe draw reads (19), apply scroll deltas (20, 25), handle removed slots (9)
 * or open a text toolbar (27). Tag 2 builds a tag 3 instance at run time, so the two bodies work
 * as a pair.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import dev.me0w.mailer.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uniffi.mail_ffi.DigestInfo;
import uniffi.mail_ffi.Signature;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

/**
 * Shared two-argument lambda; the tag selects which captured body runs.
 */
public class ComposeLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the switch branch in invoke; 0 to 27 have their own bodies, and any other value
     * falls to the default, which casts the captures as a panel and its content.
     */
    public final byte tag;
    /**
     * First captured value, whose type depends on tag; for example a SelectionState for tag 0 and
     * a title String for tag 15.
     */
    public final Object first;
    /**
     * Second captured value; a wrong type for the tag fails with ClassCastException when invoke
     * runs, not at construction.
     */
    public final Object second;

    /**
     * The arity argument is accepted but not stored, so two instances that differ only in arity
     * behave the same.
     */
    public ComposeLambda(byte tag, int arity, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        final byte tag = this.tag;
        // Composer.Empty is what readSlot yields for a slot not yet written, so each remember
        // block below compares against it to build its value on first composition only.
        final Object emptySlot = Composer.Empty;
        // Stays false, so in tag 24 the second shouldRender argument reduces to (changed & 3) !=
        // 2, the same test the other tags use.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object captured2 = this.second;
        Object captured1 = this.first;
        switch (tag) {
            case 0: {
                final SelectionState toggles = (SelectionState) captured1;
                final ItemCallback itemCallback = (ItemCallback) captured2;
                final int position = (Integer) arg1;
                final Item item = (Item) arg2;
                // The item callback and listener fire only for items whose key is absent from the
                // toggle set; an item already in the set is left alone.
                if (!toggles.set.contains(item.key)) {
                    itemCallback.onItem(position, item);
                    itemCallback.listener.invoke(unit);
                }
                return unit;
            }
            case 1: {
                final Repository modifier = (Repository) captured1;
                final Function2 content = (Function2) captured2;
                // Restarts renderContent with the same captured pair and a mask from
                // ChangedFlags.update; tags 5, 6, 8, 10, 15, 21, 22, 26 and the default use the
                // same restart pattern.
                CoroutineLauncher.renderContent(modifier, content, (Composer) arg1, ChangedFlags.update(1));
                return unit;
            }
            case 2: {
                final ComposeBox composeBox = (ComposeBox) captured1;
                final ComposableContent composableContent = (ComposableContent) captured2;
                final SlotMeasureScope measureScope = (SlotMeasureScope) arg1;
                final ConstraintsValue constraints = (ConstraintsValue) arg2;
                // Wraps the measure scope with the packed constraints so the subcomposed content
                // can read the incoming constraints.
                final ConstrainedScope scope = new ConstrainedScope(measureScope, constraints.packed);
                // Uses the tag-last constructor to build a tag 3 lambda that renders
                // composableContent inside the constrained scope.
                final ComposeLambda inner = new ComposeLambda(composableContent, scope, (byte) 3);
                // Subcomposes the tag 3 wrapper under the Unit slot id, then lets composeBox lay
                // out the resulting measurables against the same constraints.
                return composeBox.layout(measureScope,
                        measureScope.subcompose(new ComposableContent(-431986394, true, inner), unit),
                        constraints.packed);
            }
            case 3: {
                final ComposableContent composableContent = (ComposableContent) captured1;
                final ConstrainedScope scope = (ConstrainedScope) captured2;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                // Bit 0 of changed and whether its low two bits differ from 2 go to shouldRender.
                // When that returns false, skipRemaining skips the rest of the group instead of
                // drawing it.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composableContent.render(scope, composer, 0);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
            case 4: {
                final Signature signature = (Signature) captured1;
                final ReadableState selectedText = (MutableState2) captured2;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The signature whose text equals the current state value is drawn in the
                    // bold weight.
                    TextComposables.text(signature.getName(), null, 0L, 0L,
                            Intrinsics.areEqual((String) selectedText.getValue(), signature.getText())
                                    ? TextWeight.BOLD : TextWeight.NORMAL,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262078);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
            case 5: {
                final ComposeEvent navigationCallback = (ComposeEvent) captured1;
                final ComposeEventArgs tab = (ComposeEventArgs) captured2;
                navigationCallback.render(tab, (Composer) arg1, ChangedFlags.update(1));
                return unit;
            }
            case 6: {
                final ComposeEventHolder navigator = (ComposeEventHolder) captured1;
                navigator.render((ComposeBlock) captured2, (Composer) arg1, ChangedFlags.update(1));
                return unit;
            }
            case 7: {
                final ContextMenuState contextMenuState = (ContextMenuState) captured1;
                final PointerState pointerState = (PointerState) captured2;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The derived state is rebuilt only when contextMenuState changes. Otherwise
                    // the one stored in the slot is reused, so reads of data() are tracked by the
                    // same derived object.
                    final boolean stateChanged = composer.changed(contextMenuState);
                    Object remembered = composer.readSlot();
                    if (stateChanged || remembered == emptySlot) {
                        remembered = StateFactory.derivedOf(new ReferenceLambda(
                                0,
                                contextMenuState,
                                ContextMenuState.class,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                0,
                                (byte) 1
                        ));
                        composer.writeSlot(remembered);
                    }
                    // Reads the derived value on each pass, so the menu shows whatever data()
                    // currently returns.
                    ContextMenus.show(pointerState, (ContextMenuData) ((ReadableState) remembered).getValue(), composer, 0);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
            case 8: {
                final PointerState pointerState = (PointerState) captured1;
                final ContextMenuData contextMenuData = (ContextMenuData) captured2;
                ContextMenus.show(
                        pointerState,
                        contextMenuData,
                        (Composer) arg1,
                        ChangedFlags.update(1)
                );
                return unit;
            }
            case 9: {
                final MailNotifier notifier = (MailNotifier) captured1;
                final SessionStore store = (SessionStore) captured2;
                // The index is the slot position handed on to recordRemoval for slots and
                // releasable nodes.
                final int index = (Integer) arg1;
                // SessionEvent objects are collected into notifier.scopes and ScopeMarker objects
                // are ignored. ComposeSlot and ReleasableNode are both recorded as removed, then
                // forgotten or released respectively. Any other type is skipped.
                if (arg2 instanceof SessionEvent) {
                    notifier.scopes.add((SessionEvent) arg2);
                } else if (!(arg2 instanceof ScopeMarker)) {
                    if (arg2 instanceof ComposeSlot) {
                        SlotOps.recordRemoval(store, index, arg2);
                        notifier.forget((ComposeSlot) arg2);
                    } else if (arg2 instanceof ReleasableNode) {
                        SlotOps.recordRemoval(store, index, arg2);
                        ((ReleasableNode) arg2).release();
                    }
                }
                return unit;
            }
            case 10: {
                final DigestInfo digest = (DigestInfo) captured1;
                final Function0<Object> options = (Function0<Object>) captured2;
                MailScreen.digestCard(digest, options, (Composer) arg1, ChangedFlags.update(1));
                return unit;
            }
            case 11: {
                final ComposeState composeState = (ComposeState) captured1;
                final Function2 content = (Function2) captured2;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Reads the active flag once, records it in the composition, and compares it
                    // with the previous pass to learn whether it flipped.
                    final Boolean value = (Boolean) composeState.active.getValue();
                    final boolean active = value;
                    composer.recordValue(value);
                    final boolean activeChanged = composer.changedFlag(active);
                    // While active, the captured content renders normally with a zero mask.
                    if (active) {
                        content.invoke(composer, 0);
                    } else {
                        // Deactivation must happen before any node is emitted in this group;
                        // otherwise composition fails with the given message.
                        if (composer.groupNodeCount != 0) {
                            Errors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // Nothing is done while inserting, because a fresh group has nothing to
                        // deactivate.
                        if (!composer.inserting) {
                            // Already inactive and unchanged: the group is simply skipped.
                            if (!activeChanged) {
                                composer.skipCurrentGroup();
                            } else {
                                // Just became inactive: pending changes are flushed, a DEACTIVATE
                                // operation is queued, invalidations inside the group's start..end
                                // range are dropped, and the reader jumps to the group end.
                                final GroupReader reader = composer.reader;
                                final int groupStart = reader.groupStart;
                                final int groupEnd = reader.groupEnd;
                                final ChangeRecorder recorder = composer.changes;
                                recorder.flush(false);
                                recorder.target.operations.push(ChangeOps.DEACTIVATE);
                                SlotOps.removeRange(composer.invalidations, groupStart, groupEnd);
                                composer.reader.skipToEnd();
                            }
                        }
                    }
                    // Leaving the group that started reuse ends reuse mode; the composer resets
                    // reusingGroup to -1.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
            case 12: {
                final SlotHolder slotHolder = (SlotHolder) captured1;
                final SlotRef slotRef = (SlotRef) captured2;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Resolves where the remembered key now sits in the provider. The cached index
                    // is kept if it is still in range and still holds the same key; otherwise the
                    // key is looked up again.
                    final ItemProvider provider = (ItemProvider) slotHolder.provider.get();
                    int index = slotRef.index;
                    final Object key = slotRef.key;
                    // Example: slotRef.index is 5 but the provider has 4 items, so indexOf(key)
                    // runs; if it returns 2, slotRef.index becomes 2. If it returns -1, slotRef
                    // keeps 5 and the empty group below is emitted.
                    if (index >= provider.count() || !provider.keyAt(index).equals(key)) {
                        index = provider.indexOf(key);
                        if (index != -1) {
                            slotRef.index = index;
                        }
                    }
                    if (index != -1) {
                        // The two group keys keep the item branch and the empty branch as separate
                        // groups, so switching between them does not mix their slots.
                        composer.startGroup(-1664741271);
                        FolderListStateFactory.item(provider, slotHolder.scope, index, slotRef.key, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1664505826);
                        composer.endGroup(false);
                    }
                    // The SlotCallback is rebuilt when a different slotRef instance arrives. The
                    // disposable effect is keyed by the item key, so it restarts when the key
                    // changes.
                    final boolean refChanged = composer.changedInstance(slotRef);
                    Object remembered = composer.readSlot();
                    if (refChanged || remembered == emptySlot) {
                        remembered = new SlotCallback(
                                slotRef,
                                (byte) 1
                        );
                        composer.writeSlot(remembered);
                    }
                    CoroutineLauncher.disposableEffect(key, (Function1) remembered, composer);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
            case 13:
                // Returns the measure result of the flow rather than Unit, with the holder and
                // scope wrapped as the slot action.
                return ((SlotFlow) captured2).measure(new SlotAction((SlotHolder) captured1, (SlotMeasureScope) arg1),
                        ((ConstraintsValue) arg2).packed);
            case 14: {
                final ComposableContent composableContent = (ComposableContent) captured1;
                final Modifier2 modifier = (Modifier2) captured2;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composableContent.render(modifier, composer, 0);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
            case 15: {
                final String title = (String) captured1;
                final String description = (String) captured2;
                Labels.labeled(title, description, (Composer) arg1, ChangedFlags.update(1));
                return unit;
            }
            case 16: {
                final WarningState warningState = (WarningState) captured1;
                final MutableState2 viewModel = (MutableState2) captured2;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The unsubscribe button is shown only while not yet unsubscribed. Both
                    // branches open a group with its own key so that endGroup always has a
                    // partner.
                    if (!warningState.unsubscribed) {
                        composer.startGroup(1292377181);
                        // The button is disabled while warningState.busy is set.
                        final boolean enabled = !warningState.busy;
                        final boolean stateChanged = composer.changed(viewModel);
                        Object remembered = composer.readSlot();
                        if (stateChanged || remembered == emptySlot) {
                            // The click callback is rebuilt only when a different viewModel state
                            // is passed.
                            remembered = new StateCallback(
                                    viewModel,
                                    (byte) 23
                            );
                            composer.writeSlot(remembered);
                        }
                        Buttons.textButton((Function0<Object>) remembered, null, enabled, null, null, null,
                                Colors.unsubscribeLabel, composer, 805306368, 506);
                    } else {
                        composer.startGroup(1292485774);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
            case 17: {
                final WarningState warningState = (WarningState) captured1;
                final String displayName = (String) captured2;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Picks the unsubscribed or the unsubscribe-title resource by
                    // warningState.unsubscribed and fills it with displayName.
                    final String title = StringResources.format(
                            warningState.unsubscribed ? R.string.unsubscribed : R.string.unsubscribe_title,
                            new Object[] {
                                displayName
                            }, composer);
                    TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
            case 18: {
                final String sender = (String) captured1;
                final Uri uri = (Uri) captured2;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The masked body resource is filled with the sender and the URI's string
                    // form, in that order.
                    final String body = StringResources.format(R.string.masked_body, new Object[] {
                        sender,
                        uri.toString()
                    }, composer);
                    TextComposables.text(body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
            case 19: {
                final SubcomposeHolder holder = (SubcomposeHolder) captured1;
                final LayoutState layoutState = (LayoutState) captured2;
                final Wrapper canvas = (Wrapper) arg1;
                final DensityState layer = (DensityState) arg2;
                final ComposeNodeKey node = holder.node;

                // Draw-time reads are observed only while the node is attached. A detached node
                // keeps drawPending set, so the draw can be redone after it attaches.
                if (node.isAttached()) {
                    // Canvas and layer are stored on the holder before observation, since the
                    // ON_DRAW callback works on the holder.
                    holder.canvas = canvas;
                    holder.layer = layer;
                    ((AndroidOwner) OwnerLookup.requireOwner(node)).getSnapshotObserver().observer.observeReads(
                            holder,
                            SubcomposeHolder.ON_DRAW,
                            layoutState
                    );
                    holder.drawPending = false;
                } else {
                    holder.drawPending = true;
                }
                return unit;
            }
            case 20: {
                final Ref.FloatRef consumed = (Ref.FloatRef) captured1;
                final ScrollHandler handler = (ScrollHandler) captured2;
                final float target = (Float) arg1;
                // consumed holds how far has already been scrolled, so only the rest is requested.
                // Example: consumed 10 and target 25 ask for 15; if scrollBy reports 12, consumed
                // becomes 22 and the next call asks for the remaining 3.
                final float delta = target - consumed.element;
                final float scrolled = handler.scrollable.scrollBy(delta);
                consumed.element += scrolled;
                return unit;
            }
            case 21: {
                final PanelState panel = (PanelState) captured1;
                final Function0<Object> listener = (Function0<Object>) captured2;
                CoroutineLauncher.renderPanel(panel, listener, (Composer) arg1, ChangedFlags.update(9));
                return unit;
            }
            case 22: {
                final EventType eventType = (EventType) captured1;
                final Function1 callback = (Function1) captured2;
                CoroutineLauncher.renderEvent(eventType, callback, (Composer) arg1, ChangedFlags.update(1));
                return unit;
            }
            case 23: {
                final Function1 onSnooze = (Function1) captured1;
                final MutableState2 showPicker = (MutableState2) captured2;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                final DateTimeFormatter timeFormatter = TimeFormats.timeFormatter;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Builds a column layout node: a top-arranged, start-aligned measure policy
                    // plus the current locals, composite key hash and modifier, all set through
                    // ComposeSetter.
                    final LayoutMeasure measurePolicy = LayoutMeasurePolicy.column(
                            Arrangements.top,
                            SharedConstants.startAlignment,
                            composer,
                            0
                    );
                    final int hashCode = Long.hashCode(composer.compositeKey);
                    final CompositionLocalScope locals = composer.currentLocals();
                    final Repository modifier = Modifiers.materialize(composer, SpacerSize.none);
                    composer.startNode();
                    // A new node is created while inserting; otherwise the existing node at this
                    // position is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeKey.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.update(SharedConstants.setMeasurePolicy, composer, measurePolicy);
                    ComposeSetter.update(SharedConstants.setLocals, composer, locals);
                    final Integer keyHash = hashCode;
                    ComposeSetter.update(SharedConstants.setCompositeKey, composer, keyHash);
                    ComposeSetter.updateKey(composer, SharedConstants.compositeKeyUpdater);
                    ComposeSetter.update(SharedConstants.setModifier, composer, modifier);
                    composer.startGroup(1763358437);
                    Object remembered = composer.readSlot();
                    // The snooze options are computed once and kept in the slot, so their times
                    // stay fixed from the first composition until the slot is discarded.
                    if (remembered == emptySlot) {
                        final ZonedDateTime now = ZonedDateTime.now();
                        final ArrayList<Pair> list = new ArrayList<>();
                        // Three hours ahead, rounded down to the hour, plus one hour. Example:
                        // 14:20 gives 17:20, then 17:00, then 18:00. At 19:10 the result is 23:00,
                        // which is past 21 and so is left out, as is any time that rolls into the
                        // next day.
                        final ZonedDateTime laterToday = now.plusHours(3L).truncatedTo(ChronoUnit.HOURS).plusHours(1L);
                        if (Intrinsics.areEqual(laterToday.toLocalDate(), now.toLocalDate()) && laterToday.getHour() <= 21) {
                            list.add(new Pair(
                                    R.string.snooze_later_today,
                                    laterToday
                            ));
                        }
                        // Tomorrow is always offered, at the default time in the current zone.
                        final LocalDate tomorrow = now.toLocalDate().plusDays(1L);
                        final LocalTime defaultTime = TimeFormats.defaultTime;
                        list.add(new Pair(
                                R.string.snooze_tomorrow,
                                tomorrow.atTime(defaultTime).atZone(now.getZone())
                        ));
                        // The weekend option is added only Monday through Thursday; it is the next
                        // Saturday at the default time.
                        if (now.getDayOfWeek().compareTo(DayOfWeek.FRIDAY) < 0) {
                            list.add(new Pair(
                                    R.string.snooze_weekend,
                                    now.toLocalDate().with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
                                            .atTime(defaultTime).atZone(now.getZone())
                            ));
                        }
                        final LocalDate nextMonday = now.toLocalDate().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
                        // The next Monday is used unless it is tomorrow, that is, today is Sunday,
                        // in which case the Monday a week later is used so it differs from the
                        // tomorrow option.
                        final LocalDate nextWeek = Intrinsics.areEqual(nextMonday, now.toLocalDate().plusDays(1L))
                                ? nextMonday.plusWeeks(1L) : nextMonday;
                        list.add(new Pair(
                                R.string.snooze_next_week,
                                nextWeek.atTime(defaultTime).atZone(now.getZone())
                        ));
                        composer.writeSlot(list);
                        remembered = list;
                    }
                    // Because the list is remembered, this loop reads the same number of slots on
                    // every pass, which keeps the slot positions of the callbacks stable.
                    for (Pair snoozeOption : (List<Pair>) remembered) {
                        final int label = ((Number) snoozeOption.getFirst()).intValue();
                        final ZonedDateTime time = (ZonedDateTime) snoozeOption.getSecond();
                        // Later-today and tomorrow show only the time; the other options put a
                        // skeleton-formatted date before the time.
                        final String text = label != R.string.snooze_later_today && label != R.string.snooze_tomorrow
                                ? DateFormats.ofSkeleton("EEEdMMM").format(time) + " " + timeFormatter.format(time)
                                : timeFormatter.format(time);
                        // Each option's callback is rebuilt when onSnooze or that option's time
                        // changes.
                        final boolean optionChanged = composer.changed(onSnooze) | composer.changedInstance(time);
                        Object callback = composer.readSlot();
                        if (optionChanged || callback == emptySlot) {
                            callback = new OptionCallback(
                                    onSnooze,
                                    time,
                                    (byte) 16
                            );
                            composer.writeSlot(callback);
                        }
                        TimeFormats.snoozeOption(label, text, (Function0<Object>) callback, composer, 0);
                    }
                    // Closes the group opened before the options; the pick option below sits
                    // outside it.
                    composer.endGroup(false);
                    Object pickCallback = composer.readSlot();
                    // The pick callback has no key, so it is built once and keeps the first
                    // showPicker state.
                    if (pickCallback == emptySlot) {
                        pickCallback = new PickCallback(
                                showPicker,
                                (byte) 15
                        );
                        composer.writeSlot(pickCallback);
                    }
                    TimeFormats.snoozeOption(R.string.snooze_pick, null, (Function0<Object>) pickCallback, composer, 432);
                    // Closes the column node opened by startNode.
                    composer.endGroup(true);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
            case 24: {
                final ToggleState toggleState = (ToggleState) captured1;
                final MutableState2 onToggle = (MutableState2) captured2;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    final boolean stateChanged = composer.changed(toggleState);
                    Object remembered = composer.readSlot();
                    // The callback is rebuilt when toggleState changes; the button is passed false
                    // for enabled.
                    if (stateChanged || remembered == emptySlot) {
                        remembered = new OptionCallback(
                                toggleState,
                                onToggle,
                                (byte) 17
                        );
                        composer.writeSlot(remembered);
                    }
                    Buttons.textButton((Function0<Object>) remembered, null, false, null, null, null,
                            CoroutineLauncher.toggleContent, composer, 805306368, 510);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
            case 25: {
                final ScrollArea scrollArea = (ScrollArea) captured1;
                final FloatAnimatable scroller = (FloatAnimatable) captured2;
                final ScrollSession session = (ScrollSession) arg1;
                final float delta = (Float) arg2;
                // The session is begun before the position changes.
                session.begin();
                final float target = scroller.get() + delta;
                // The limit is the upper 32 bits of the packed layout size. Example: limit 300,
                // position 280 and delta 50 give 330, which is clamped to 300; the lower bound is
                // -300.
                final float limit = (int) (scrollArea.layout.packedSize >> 32);
                scroller.set(RangesKt.coerceIn(target, -limit, limit));
                return unit;
            }
            case 26: {
                final DrawableHolder drawableSource = (DrawableHolder) captured1;
                drawableSource.render((Drawable) captured2, (Composer) arg1, ChangedFlags.update(49));
                return unit;
            }
            case 27: {
                final ChannelHolder holder = (ChannelHolder) captured1;
                final ScopeHandle scope = (ScopeHandle) captured2;
                final ScopeArgs args = (ScopeArgs) arg1;
                final Context context = (Context) arg2;
                final boolean focused = holder.hasFocus();
                final DensityRef current = holder.currentText();
                // text is null when the holder has no current text.
                final String text = current != null ? current.text : null;
                final SelectionRange selection = holder.selection;
                final SelectionRange mappedSelection;
                if (selection != null) {
                    // The selection packs its start in the upper 32 bits and its end in the lower
                    // 32. Each end is mapped back through offsetMap and repacked, so the toolbar
                    // gets offsets in the original text.
                    final long packed = selection.packed;
                    final OffsetMap offsetMap = holder.offsetMap;
                    final long range = OffsetHelper.pack(
                            offsetMap.toOriginal((int) (packed >> 32)),
                            offsetMap.toOriginal((int) (packed & 0xffffffffL))
                    );
                    mappedSelection = new SelectionRange(range);
                } else {
                    mappedSelection = null;
                }
                // The toolbar receives focus, text, mapped selection and actions, plus a tag 27
                // Lambda1 that captures the holder, scope and context.
                TextToolbars.show(
                        args,
                        context,
                        focused,
                        text,
                        mappedSelection,
                        holder.actions,
                        new Lambda1(
                                holder,
                                scope,
                                context,
                                (byte) 27
                        )
                );
                return unit;
            }
            default: {
                final PanelState panel = (PanelState) captured1;
                final ComposableContent content = (ComposableContent) captured2;
                // Any tag above 27 ends here and renders the captured panel and content.
                Panels.render(panel, content, (Composer) arg1, ChangedFlags.update(57));
                return unit;
            }
        }
    }

    /**
     * Same fields as the other constructor with the tag last; tag 2 uses this form to build its
     * tag 3 lambda.
     */
    public ComposeLambda(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
