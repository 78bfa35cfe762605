/*
 * Composes the action menu for a message. It builds an ordered list of (string resource, click
 * callback) pairs and emits one menu item per pair. Each callback is cached in the composer's
 * remembered slots and rebuilt only when a value it captures has changed, so recompositions reuse
 * the same callback objects. Some entries depend on the message: Unsnooze, Unsubscribe and the
 * plain/formatted toggle each appear only under their own condition. Remembered slots are matched
 * by call order, so the sequence of changed and rememberedValue calls must stay stable. Each
 * conditional entry therefore sits in its own replaceable group.
 */
package unnamed;

import dev.me0w.mailer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import uniffi.mail_ffi.MessageDetail;
import uniffi.mail_ffi.SpamLevel;

public final class MessageActionsBuilder implements Function3<Object, Object, Object, Object> {
    public final MessageDetail message;
    public final CoroutineScope scope;
    public final MailViewModel viewModel;
    public final long timestamp;
    public final MessageRef ref;
    public final Function0<Object> onBack;
    public final MutableState2 searchText;
    public final MutableState2 searchFilter;
    public final Function1 onFilter;
    public final MutableState2 unsubscribeState;
    public final MutableState2 viewFormatState;
    public final MutableState2 viewMode;
    public final MutableState2 moveState;
    public final MutableState2 labelState;
    public final MutableState2 snoozeState;
    public final MutableState2 snoozeOption;

    public MessageActionsBuilder(MessageDetail message, CoroutineScope scope, MailViewModel viewModel, long timestamp, MessageRef ref, Function0<Object> onBack, MutableState2 search, MutableState2 filter, Function1 onSearch, MutableState2 unsubscribe, MutableState2 viewModePlain, MutableState2 viewModeFocused, MutableState2 moveCb, MutableState2 labelCb, MutableState2 snoozeCb, MutableState2 snoozePreset) {
        this.message = message;
        this.scope = scope;
        this.viewModel = viewModel;
        this.timestamp = timestamp;
        this.ref = ref;
        this.onBack = onBack;
        this.searchText = search;
        this.searchFilter = filter;
        this.onFilter = onSearch;
        this.unsubscribeState = unsubscribe;
        this.viewFormatState = viewModePlain;
        this.viewMode = viewModeFocused;
        this.moveState = moveCb;
        this.labelState = labelCb;
        this.snoozeState = snoozeCb;
        this.snoozeOption = snoozePreset;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Task task = (Task) p0;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;

        // When the composer reports no relevant change, the body is skipped and skipToGroupEnd
        // keeps the items emitted earlier.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // A null message produces an empty group and no menu items.
            if (this.message != null) {
                composer.startReplaceableGroup(1715698606);
                int rawBits = R.string.action_archive;
                // The non-short-circuit | makes every changed call run. Each call also records its
                // value, so with || an early true would skip later recordings and misalign the
                // slots.
                boolean suffix = false | composer.changedInstance(this.scope)
                        | composer.changedInstance(this.viewModel)
                        | composer.changed(this.timestamp)
                        | composer.changed(this.ref)
                        | composer.changed(this.onBack);
                Object obj = composer.rememberedValue();
                Object acc = Composer.Empty;
                Function0<Object> cb;
                // The callback is rebuilt when any captured value has changed, or when the slot is
                // still Empty on first composition. Otherwise the earlier callback is reused.
                if (suffix || obj == acc) {
                    cb = this.onBack;
                    // The trailing byte selects which scoped action runs. Archive, Delete and
                    // Unsnooze differ only in this byte: 0, 1 and 2.
                    obj = new ScopedActionCallback(this.scope, this.viewModel, this.timestamp, cb, this.ref, (byte) 0);
                    composer.updateRememberedValue(obj);
                }
                Pair entry = new Pair(rawBits, (Function0<Object>) obj);
                int rawBits2 = R.string.action_delete;
                boolean suffix2 = composer.changedInstance(this.scope)
                        | composer.changedInstance(this.viewModel)
                        | composer.changed(this.timestamp)
                        | composer.changed(this.ref)
                        | composer.changed(this.onBack);
                Object obj2 = composer.rememberedValue();
                Function0<Object> cb2;
                if (suffix2 || obj2 == acc) {
                    cb2 = this.onBack;
                    obj2 = new ScopedActionCallback(this.scope, this.viewModel, this.timestamp, cb2, this.ref, (byte) 1);
                    composer.updateRememberedValue(obj2);
                }
                Pair op2 = new Pair(rawBits2, (Function0<Object>) obj2);
                int rawBits3 = R.string.action_move;
                // The Move, Label, Category and Snooze callbacks are created once with no changed
                // check, so they keep the state holders captured on first composition.
                Object obj3 = composer.rememberedValue();
                if (obj3 == acc) {
                    obj3 = new ToggleCallback(this.moveState, (byte) 2);
                    composer.updateRememberedValue(obj3);
                }
                Pair op3 = new Pair(rawBits3, (Function0<Object>) obj3);
                int rawBits4 = R.string.action_label;
                Object obj4 = composer.rememberedValue();
                if (obj4 == acc) {
                    obj4 = new ToggleCallback(this.moveState, (byte) 3);
                    composer.updateRememberedValue(obj4);
                }
                Pair op4 = new Pair(rawBits4, (Function0<Object>) obj4);
                int rawBits5 = R.string.action_category;
                Object obj5 = composer.rememberedValue();
                if (obj5 == acc) {
                    obj5 = new ToggleCallback(this.labelState, (byte) 4);
                    composer.updateRememberedValue(obj5);
                }
                Pair op5 = new Pair(rawBits5, (Function0<Object>) obj5);
                int rawBits6 = R.string.snooze_action;
                Object obj6 = composer.rememberedValue();
                if (obj6 == acc) {
                    obj6 = new ToggleCallback(this.snoozeState, (byte) 5);
                    composer.updateRememberedValue(obj6);
                }
                Pair op6 = new Pair(rawBits6, (Function0<Object>) obj6);
                // These six entries always come first, in this order.
                Pair[] elements = new Pair[] {entry, op2, op3, op4, op5, op6};
                List list = CollectionsKt.listOf(elements);

                List op7;
                // A message counts as snoozed if its folder is "Snoozed" or its labels contain
                // that string. Only then does an Unsnooze entry follow the fixed six.
                if (Intrinsics.areEqual(this.message.getFolder(), "Snoozed") || this.message.getLabels().contains("Snoozed")) {
                    // Each branch opens a group with its own key, so slots remembered in one
                    // branch are never matched against the other when the condition flips.
                    composer.startReplaceableGroup(1716258094);
                    int rawBits7 = R.string.unsnooze;
                    boolean suffix3 = composer.changedInstance(this.scope)
                            | composer.changedInstance(this.viewModel)
                            | composer.changed(this.timestamp)
                            | composer.changed(this.ref)
                            | composer.changed(this.onBack);
                    Object obj7 = composer.rememberedValue();
                    if (suffix3 || obj7 == acc) {
                        cb2 = this.onBack;
                        obj7 = new ScopedActionCallback(this.scope, this.viewModel, this.timestamp, cb2, this.ref, (byte) 2);
                        composer.updateRememberedValue(obj7);
                    }
                    Pair op7_arg = new Pair(rawBits7, (Function0<Object>) obj7);
                    op7 = CollectionsKt.listOf(op7_arg);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1716382404);
                    op7 = CollectionsKt.emptyList();
                    composer.endReplaceableGroup(false);
                }
                list = CollectionsKt.plus(list, op7);
                int rawBits8 = R.string.action_mark_unread;
                boolean suffix4 = composer.changedInstance(this.viewModel)
                        | composer.changedInstance(this.message)
                        | composer.changed(this.onBack);
                Object obj8 = composer.rememberedValue();
                Function0<Object> cb3;
                if (suffix4 || obj8 == acc) {
                    cb3 = this.onBack;
                    obj8 = new MessageActionCallback(this.viewModel, this.message, cb3, (byte) 3);
                    composer.updateRememberedValue(obj8);
                }
                Pair op8 = new Pair(rawBits8, (Function0<Object>) obj8);
                int rawBits9 = R.string.search_text;
                boolean suffix5 = composer.changed(this.searchText)
                        | composer.changed(this.searchFilter);
                Object obj9 = composer.rememberedValue();
                if (suffix5 || obj9 == acc) {
                    obj9 = new SearchCallback(this.searchText, this.searchFilter, (byte) 6);
                    composer.updateRememberedValue(obj9);
                }
                Pair op9 = new Pair(rawBits9, (Function0<Object>) obj9);
                int rawBits10 = R.string.filter_like_this;
                boolean suffix6 = composer.changed(this.onFilter)
                        | composer.changedInstance(this.message);
                Object obj10 = composer.rememberedValue();
                if (suffix6 || obj10 == acc) {
                    obj10 = new MultiTaskRunner(this.onFilter, this.message, (byte) 5);
                    composer.updateRememberedValue(obj10);
                }
                Pair op10 = new Pair(rawBits10, (Function0<Object>) obj10);
                // The label follows the spam level: JUNK shows spam_not and anything else shows
                // spam_yes. The callback, kind 2, is the same either way.
                int rawBits11 = this.message.getSpam() == SpamLevel.JUNK ? R.string.spam_not : R.string.spam_yes;
                boolean suffix7 = composer.changedInstance(this.viewModel)
                        | composer.changedInstance(this.message)
                        | composer.changed(this.onBack);
                Object obj11 = composer.rememberedValue();
                Function0<Object> cb4;
                if (suffix7 || obj11 == acc) {
                    cb4 = this.onBack;
                    obj11 = new MessageActionCallback(this.viewModel, this.message, cb4, (byte) 2);
                    composer.updateRememberedValue(obj11);
                }
                Pair op11 = new Pair(rawBits11, (Function0<Object>) obj11);
                // Mark unread, Search text, Filter like this and the spam entry are always
                // present.
                Pair[] moreElements = new Pair[] {op8, op9, op10, op11};
                List op12 = CollectionsKt.plus(list, CollectionsKt.listOf(moreElements));

                List op13;
                // Shown when in-app unsubscribe is available or an unsubscribe page is given.
                if (this.message.getUnsubscribeInApp() || this.message.getUnsubscribePage() != null) {
                    composer.startReplaceableGroup(1717102348);
                    int rawBits12 = R.string.unsubscribe;
                    boolean suffix8 = composer.changed(this.unsubscribeState);
                    Object obj12 = composer.rememberedValue();
                    if (suffix8 || obj12 == acc) {
                        obj12 = new UnsubscribeCallback(this.unsubscribeState, (byte) 29);
                        composer.updateRememberedValue(obj12);
                    }
                    Pair op13_arg = new Pair(rawBits12, (Function0<Object>) obj12);
                    op13 = CollectionsKt.listOf(op13_arg);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1717228580);
                    op13 = CollectionsKt.emptyList();
                    composer.endReplaceableGroup(false);
                }
                op12 = CollectionsKt.plus(op12, op13);

                // Offered only when the message has HTML and a plain part. The label follows the
                // current value: false shows view_plain and true shows view_formatted.
                if (this.message.getHtml() != null && this.message.getHasPlain()) {
                    composer.startReplaceableGroup(1717334600);
                    int resid = !((Boolean) this.viewFormatState.getValue()).booleanValue() ? R.string.view_plain : R.string.view_formatted;
                    boolean suffix9 = composer.changed(this.viewFormatState);
                    Object obj13 = composer.rememberedValue();
                    if (suffix9 || obj13 == acc) {
                        obj13 = new ToggleCallback(this.viewFormatState, (byte) 0);
                        composer.updateRememberedValue(obj13);
                    }
                    Pair op14_arg = new Pair(resid, (Function0<Object>) obj13);
                    op13 = CollectionsKt.listOf(op14_arg);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1717495428);
                    op13 = CollectionsKt.emptyList();
                    composer.endReplaceableGroup(false);
                }
                op12 = CollectionsKt.plus(op12, op13);

                // Always appended last, with a label that follows viewMode in the same way.
                int resid_2 = !((Boolean) this.viewMode.getValue()).booleanValue() ? R.string.view_raw : R.string.view_message;
                boolean suffix10 = composer.changed(this.viewMode);
                Object obj14 = composer.rememberedValue();
                if (suffix10 || obj14 == acc) {
                    obj14 = new ToggleCallback(this.viewMode, (byte) 1);
                    composer.updateRememberedValue(obj14);
                }
                Pair op15_arg = new Pair(resid_2, (Function0<Object>) obj14);
                op13 = CollectionsKt.listOf(op15_arg);
                op12 = CollectionsKt.plus(op12, op13);

                // Between 11 and 14 entries reach this loop: ten fixed entries, the always-present
                // raw/message toggle, and up to three conditional ones.
                int size = op12.size();
                int index = 0;
                while (index < size) {
                    Pair option = (Pair) op12.get(index);
                    index++;
                    int labelRes = ((Number) option.getFirst()).intValue();
                    Function0<Object> cb8 = (Function0<Object>) option.getSecond();
                    // Each item's label is a remembered composable lambda that wraps the resource
                    // id.
                    ComposableLambda lambdaContent = Life.rememberLambda(101635757, new ActionLabelContent(labelRes, (byte) 0), composer);
                    boolean suffix11 = composer.changed(cb8);
                    Object obj15 = composer.rememberedValue();
                    if (suffix11 || obj15 == acc) {
                        // The click handler pairs the entry's callback with snoozeOption. It is
                        // rebuilt whenever that callback object changes, which follows from the
                        // entry's own inputs changing.
                        obj15 = new ItemClickHandler(cb8, this.snoozeOption, (byte) 1);
                        composer.updateRememberedValue(obj15);
                    }
                    // Items are emitted in list order, so the list order is the menu order.
                    MenuItems.menuItem(lambdaContent, (Function0<Object>) obj15, null, false, null, null, composer, 6);
                }

                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1717875271);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
