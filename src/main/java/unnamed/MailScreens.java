/*
 * Draws a mail client's reading screens from message data and session state: a thread list that
 * folds long threads, a search bar, the full message detail screen and a spam warning panel. It
 * also has small typed readers for the state holders, plus helpers for opening links and running
 * message actions. Each drawing function builds a bit mask from which arguments the composer
 * reports as changed. It skips its body through composer.skipToGroupEnd when nothing it checks changed.
 * Otherwise it reads its remembered values from composer slots, rebuilding a slot only when a key
 * changed or the slot still holds the empty marker. showMessageDetail owns nearly all state,
 * passes those holders down into the other functions and dialog lambdas, and every function ends
 * by storing a replay lambda with its original arguments on the restart scope.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import dev.me0w.mailer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import uniffi.mail_ffi.AccountInfo;
import uniffi.mail_ffi.AttachmentInfo;
import uniffi.mail_ffi.MailEngine;
import uniffi.mail_ffi.MessageAction;
import uniffi.mail_ffi.MessageDetail;
import uniffi.mail_ffi.MessageRow;
import uniffi.mail_ffi.PictureInfo;
import uniffi.mail_ffi.SpamLevel;
import uniffi.mail_ffi.Why;

/**
 * Holds only static functions, so nothing here keeps instance state; everything a screen remembers
 * lives in slots reached through the composer argument passed to each call.
 */
public abstract class MailScreens {

    /**
     * Draws a message list for one thread, with the selected message marked. Collapsed threads of
     * more than four rows fold runs of unselected messages into clickable count entries. The fold
     * flag is remembered per composer slot and resets to false whenever rows is reported as
     * changed. onSelect and onSelectFolder are stored in each row's click handler. onSelectFolder
     * also goes into each count entry's handler through the expanded state.
     */
    public static final void showThread(List rows, long selectedId, String selfAddress, Function0<Object> onSelect,
            yi0 onSelectFolder, Composer composer, int changed) {
        // These five setters are cached once because the column node and every row node apply the
        // same four of them, in the same order, right after the node is opened.
        cr setModifier = k3.v;
        is hashUpdater = k3.z;
        cr setHash = k3.y;
        cr setLocals = k3.w;
        cr setMeasurePolicy = k3.x;
        composer.b0(678065811);
        int dirty;
        // Each checked argument adds 4, 32, 256 or 16384 when reported changed, or 2, 16, 128 or
        // 8192 when not. The mask 0x2493 (9363) also keeps bit 1, and bit 1024 from changed for
        // onSelect, which is never checked here. The body is skipped only when the masked value is
        // 9362. Example: showMessageDetail passes changed = 3072, which holds 1024. If rows,
        // selectedId, selfAddress and onSelectFolder are all unchanged, this gives
        // 2|16|128|8192|1024 = 9362, so nothing is redrawn.
        boolean shouldRun = ((dirty = changed | (composer.changed(rows) ? 4 : 2) | (composer.changed(selectedId) ? 32 : 16)
                | (composer.changed(selfAddress) ? 256 : 128) | (composer.changedInstance(onSelectFolder) ? 16384 : 8192)) & 0x2493) != 9362;
        // When this is false, the else branch hands the whole body to composer.skipToGroupEnd and only the
        // restart lambda at the end is refreshed.
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            // rows sits in the lowest argument slot, so a masked value of exactly 4 means the list
            // itself changed. That rebuilds the expanded flag below as false, folding a new thread
            // again even if the old one was open.
            boolean rowsChanged = (dirty & 0xe) == 4;
            Object expandedSlot = composer.rememberedValue();
            Object empty = Composer.Empty;
            // The empty marker Composer.Empty is how every remembered slot in this file detects
            // its first use; a slot is also rebuilt whenever its listed key reports a change.
            if (rowsChanged || expandedSlot == empty) {
                expandedSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            ed1 expanded = (ed1) expandedSlot;
            // Collapsed long threads show only the first, the last and the selected message.
            Set visibleIds;
            // The threshold is strict: a four-row thread is always shown whole, while a five-row
            // thread folds. With rows 1 to 5 and row 3 selected, the set is {1, 5, 3}.
            if (!(Boolean) expanded.getValue() && rows.size() > 4) {
                visibleIds = SetsKt.setOf(new Long[]{((MessageRow) CollectionsKt.first(rows)).getId(),
                        ((MessageRow) CollectionsKt.last(rows)).getId(), selectedId});
            } else {
                // The expanded or short case puts every row id into the visible set, so the loop
                // below never produces a count entry.
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                Iterator rowIterator = rows.iterator();
                while (rowIterator.hasNext()) {
                    ids.add(Long.valueOf(((MessageRow) rowIterator.next()).getId()));
                }
                visibleIds = CollectionsKt.toSet(ids);
            }
            // Entries are either a visible row or the number of hidden rows in between.
            List entries = CollectionsKt.createListBuilder();
            // hidden counts consecutive rows missing from visibleIds and is written out only
            // before the next visible row. Example: ids 1 to 7, selected 4, folded: the entries
            // become row 1, 2, row 4, 2, row 7.
            int hidden = 0;
            for (MessageRow row : (List<MessageRow>) rows) {
                if (visibleIds.contains(row.getId())) {
                    if (hidden > 0) {
                        entries.add(Integer.valueOf(hidden));
                    }
                    entries.add(row);
                    hidden = 0;
                    continue;
                }
                hidden++;
            }
            // The last row's id is always in visibleIds, so this trailing count can only appear if
            // the list holds rows whose ids are missing from that set.
            if (hidden > 0) {
                entries.add(Integer.valueOf(hidden));
            }
            List builtEntries = CollectionsKt.build(entries);
            la1 base = la1.d;
            // The column gets 6 units of top padding; the two zeros and the bit field 13 leave its
            // other sides at their defaults.
            oa1 columnModifier = Paddings.padding(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            hp columnPolicy = fp.a(wd.c, k3.q, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            sn1 columnLocals = composer.l();
            oa1 columnModifiers = AppScreens.materializeModifier(composer, columnModifier);
            qs.b.getClass();
            composer.d0();
            boolean inserting = composer.S;
            InitialValueFactory nodeFactory = ew0.V;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, columnPolicy);
            l90.L(setLocals, composer, columnLocals);
            dj1.t(columnHash, composer, setHash, composer, hashUpdater);
            l90.L(setModifier, composer, columnModifiers);
            AppScreens.horizontalDivider(null, composer, 0);
            composer.a0(-269001487);
            // Entries are walked through a list iterator. Each entry is
            // either an Integer count or a MessageRow, and the instanceof test below tells them
            // apart.
            ListIterator entryIterator = builtEntries.listIterator(0);
            while (true) {
                ListIterator cursor = entryIterator;
                if (!cursor.hasNext()) {
                    break;
                }
                Object entry = cursor.next();
                composer.a0(250907717);
                // A count entry opens a second group and draws a clickable item whose handler
                // holds the expanded state. Its content lambda receives the number of hidden rows.
                if (entry instanceof Integer) {
                    composer.a0(250879135);
                    // The handler is rebuilt only when the expanded holder itself changes
                    // identity, not when its value flips.
                    boolean expandedChanged = composer.changed(expanded);
                    Object expandSlot = composer.rememberedValue();
                    if (expandedChanged || expandSlot == empty) {
                        expandSlot = new PaneStateSetter(expanded, (byte) 26);
                        composer.updateRememberedValue(expandSlot);
                    }
                    AppScreens.card(null, (Function0<Object>) expandSlot, at0.q(-2033035297, new FoldedRowsLabel((Integer) entry, (byte) 5), composer),
                            composer, 384, 1);
                    // Two closes balance the groups opened at the top of this pass and for the
                    // count, because continue skips the close at the end of the loop body.
                    composer.p(false);
                    composer.p(false);
                    continue;
                }
                composer.a0(251242393);
                composer.p(false);
                MessageRow row = (MessageRow) entry;
                boolean selected;
                // Selection is an exact id match against selectedId; if no row matches, every row
                // is drawn unselected.
                if (row.getId() == selectedId) {
                    selected = true;
                } else {
                    selected = false;
                }
                // Seen rows that are not selected get weight TextWeight.NORMAL. Unseen rows and the selected
                // row both get TextWeight.SEMI_BOLD, so selecting a seen message changes its weight as well as
                // its color.
                TextWeight fontWeight = row.getSeen() && !selected ? TextWeight.NORMAL : TextWeight.SEMI_BOLD;
                long nameColor;
                if (selected) {
                    composer.a0(-268982896);
                    nameColor = n90.x(composer).a;
                } else {
                    composer.a0(-268981646);
                    nameColor = n90.x(composer).q;
                }
                composer.p(false);
                xh centerVertically = k3.o;
                oa1 fullWidth = i72.d(base, 1.0F);
                // The key includes the onSelectFolder bits (0xe000 == 16384) but not onSelect, so
                // a new onSelect alone leaves an older handler in the slot.
                boolean clickChanged = composer.changed(selected) | (dirty & 0xe000) == 16384 | composer.changedInstance(row);
                Object clickSlot = composer.rememberedValue();
                if (clickChanged || clickSlot == empty) {
                    clickSlot = new ThreadRowClick(selected, onSelect, onSelectFolder, row);
                    composer.updateRememberedValue(clickSlot);
                }
                oa1 clickable = SettingsScreens.clickable(fullWidth, false, null, null, (Function0<Object>) clickSlot, 15);
                // The semantics lambda depends only on the selected flag, so it is rebuilt on
                // selection changes and nowhere else.
                boolean selectedChanged = composer.changed(selected);
                Object semanticsSlot = composer.rememberedValue();
                if (selectedChanged || semanticsSlot == empty) {
                    semanticsSlot = new m81((byte) 0, selected);
                    composer.updateRememberedValue(semanticsSlot);
                }
                // Rows get 20 units of horizontal and 10 of vertical padding around the
                // full-width, clickable, semantics-tagged modifier built above.
                oa1 rowModifier = Paddings.padding(SemanticsModifierKt.semantics(clickable, false, (yi0) semanticsSlot), 20.0F, 10.0F);
                ey1 rowPolicy = dy1.a(wd.a, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                sn1 rowLocals = composer.l();
                oa1 rowModifiers = AppScreens.materializeModifier(composer, rowModifier);
                qs.b.getClass();
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                l90.L(setMeasurePolicy, composer, rowPolicy);
                l90.L(setLocals, composer, rowLocals);
                dj1.t(rowHash, composer, setHash, composer, hashUpdater);
                l90.L(setModifier, composer, rowModifiers);
                String sender;
                // Messages from the account's own address show the R.string.me label. Otherwise
                // the sender falls back from fromName to fromAddr when the name is null or isBlank
                // flags it. A null selfAddress always takes the fallback path.
                if (selfAddress != null && StringsKt.equals(row.getFromAddr(), selfAddress, true)) {
                    sender = dj1.k(composer, 69004586, R.string.me, composer, false);
                } else {
                    composer.a0(2139195519);
                    composer.p(false);
                    sender = row.getFromName();
                    if (sender != null) {
                        if (StringsKt.isBlank(sender)) {
                            sender = null;
                        }
                        if (sender == null) {
                            sender = row.getFromAddr();
                        }
                    } else {
                        sender = row.getFromAddr();
                    }
                }
                dj2 senderStyle = n90.C(composer).k;
                // The sender column is fixed at 140 units wide, so the preview after it takes
                // whatever width the date leaves over through its weighted modifier.
                ji2.b(sender, i72.r(base, 140.0F), nameColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0,
                        senderStyle, composer, 48, 24960, 110520);
                fa0.a(composer, i72.q(base, 10.0F));
                // The selected row swaps its snippet for the sender address, so the full address
                // is visible for the open message.
                String preview = selected ? row.getFromAddr() : row.getSnippet();
                dj2 previewStyle = n90.C(composer).l;
                long previewColor = n90.x(composer).s;
                ji2.b(preview, new tw0(1.0F, true), previewColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        previewStyle, composer, 0, 24960, 110584);
                fa0.a(composer, i72.q(base, 8.0F));
                // MessageDates.dateText formats the row's raw date value into the text drawn at the end of the
                // row.
                String date = MessageDates.dateText(row.getDate());
                dj2 dateStyle = n90.C(composer).l;
                ji2.b(date, null, n90.x(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, dateStyle, composer,
                        0, 24576, 114682);
                // Closes the row node before the per-row group, matching the open sequence at the
                // start of the row.
                composer.p(true);
                AppScreens.horizontalDivider(null, composer, 0);
                composer.p(false);
            }
            // The group opened before the loop is closed here, and the column node after it.
            composer.p(false);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The stored ThreadListRestart holds the original arguments, including the caller's changed value rather
        // than the computed dirty mask, so a replay re-checks every argument.
        hu1 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ThreadListRestart(rows, selectedId, selfAddress, onSelect, onSelectFolder, changed);
        }
    }

    /**
     * Draws a single-line search field with a match counter and previous, next and close buttons.
     * The field reads its text from state.query. matchCount carries the current position in first and
     * the total in second, and the buttons pass state into handlers built around onQueryChange.
     */
    public static final void showSearchBar(SearchState state, Pair matchCount, yi0 onQueryChange, Function0<Object> onSearch,
            Composer composer, int changed) {
        String query = state.query;
        composer.b0(-1159662757);
        // Slots are state 4/2, matchCount 32/16, onQueryChange 256/128 and onSearch 2048/1024.
        // Masked with 0x493 (1171), the result 1170 means all four are unchanged and bit 1 is
        // clear, which skips the body.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(matchCount) ? 32 : 16)
                | (composer.changedInstance(onQueryChange) ? 256 : 128) | (composer.changedInstance(onSearch) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // This slot has no key, so the same we0 instance lives as long as this bar stays in
            // the composition; the field modifier below attaches it.
            Object focusSlot = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (focusSlot == empty) {
                focusSlot = new we0();
                composer.updateRememberedValue(focusSlot);
            }
            we0 focusRequester = (we0) focusSlot;
            // The effect built around the we0 is also created once, and SettingsScreens.launchedEffect receives the fixed
            // Unit.INSTANCE as its key rather than any argument.
            Object focusEffectSlot = composer.rememberedValue();
            if (focusEffectSlot == empty) {
                focusEffectSlot = new SingleTargetEffect(focusRequester, null, (byte) 2);
                composer.updateRememberedValue(focusEffectSlot);
            }
            SettingsScreens.launchedEffect((cj0) focusEffectSlot, composer, Unit.INSTANCE);
            xh centerVertically = k3.o;
            la1 base = la1.d;
            // The row spans the full width with 4 units of padding on the left and right only; bit
            // field 10 leaves top and bottom at their defaults.
            oa1 rowModifier = Paddings.padding(i72.d(base, 1.0F), 4.0F, 0.0F, 4.0F, 0.0F, 10);
            ey1 rowPolicy = dy1.a(wd.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            sn1 rowLocals = composer.l();
            oa1 rowModifiers = AppScreens.materializeModifier(composer, rowModifier);
            qs.b.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(ew0.V);
            } else {
                composer.n0();
            }
            l90.L(k3.x, composer, rowPolicy);
            l90.L(k3.w, composer, rowLocals);
            Integer hash = rowHash;
            l90.L(k3.y, composer, hash);
            l90.I(composer, k3.z);
            l90.L(k3.v, composer, rowModifiers);
            // The same keyboard options object is rebuilt on every pass, because it holds only
            // constants.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 3, 119);
            // The onQueryChange and state slots are extracted once here and reused for every
            // handler key below.
            int queryChangeBits = dirty & 0x380;
            int stateBits = dirty & 0xe;
            // The keyboard-done handler closes over both onQueryChange and state, so either
            // argument changing rebuilds it.
            int doneChanged = (queryChangeBits == 256 ? 1 : 0) | (stateBits != 4 ? 0 : 1);
            Object doneSlot = composer.rememberedValue();
            if (doneChanged != 0 || doneSlot == empty) {
                doneSlot = new SearchFieldDone(onQueryChange, state, (byte) 29);
                composer.updateRememberedValue(doneSlot);
            }
            yi0 onDone = (yi0) doneSlot;
            KeyboardActions keyboardActions = new KeyboardActions(onDone, 47);
            long fieldColor = ro.f;
            ag2 colors = TextFieldDefaults.colors(fieldColor, fieldColor, 0L, 0L, composer, 2147483599);
            oa1 fieldModifier = at0.k(new tw0(1.0F, true), focusRequester);
            // The value-change handler closes over onQueryChange alone, so state changes do not
            // rebuild it.
            int valueChanged = queryChangeBits == 256 ? 1 : 0;
            Object valueSlot = composer.rememberedValue();
            if (valueChanged != 0 || valueSlot == empty) {
                valueSlot = new SearchFieldEdit(onQueryChange, (byte) 1);
                composer.updateRememberedValue(valueSlot);
            }
            n80.textField(query, (yi0) valueSlot, fieldModifier, false, null, MessagePaneLabels.findFieldLabel, null, keyboardOptions, keyboardActions,
                    true, 0, 0, null, colors, composer, 12582912, 12779520, 3964792);
            // The counter appears only while the query is non-empty; an empty query draws an empty
            // group instead, so the field gets the row's spare width.
            if (query.length() > 0) {
                composer.a0(-1575252072);
                String counter;
                // A total of zero shows the search_text_none string. Otherwise the counter reads
                // current and total joined by a slash, for example d = 2 and e = 5 give "2/5".
                if (((Number) matchCount.getSecond()).intValue() == 0) {
                    counter = dj1.k(composer, 1057565224, R.string.search_text_none, composer, false);
                } else {
                    composer.a0(1057566719);
                    composer.p(false);
                    Object current = matchCount.getFirst();
                    Object total = matchCount.getSecond();
                    counter = current + "/" + total;
                }
                dj2 counterStyle = ((xn2) composer.j(zn2.a)).l;
                long counterColor = ((wo) composer.j(yo.a)).s;
                ji2.b(counter, Paddings.padding(base, 4.0F, 0.0F, 2), counterColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        counterStyle, composer, 48, 0, 131064);
                composer.p(false);
            } else {
                composer.a0(-1574924061);
                composer.p(false);
            }
            // The previous and next handlers are separate SearchMatchStep instances that differ only in their
            // byte tag, and both are keyed on the same two argument slots.
            int previousChanged = (stateBits != 4 ? 0 : 1) | (queryChangeBits == 256 ? 1 : 0);
            Object previousSlot = composer.rememberedValue();
            if (previousChanged != 0 || previousSlot == empty) {
                previousSlot = new SearchMatchStep(onQueryChange, state, (byte) 0);
                composer.updateRememberedValue(previousSlot);
            }
            // Previous and next are enabled only when the total in matchCount.second is above zero.
            x5.e((Function0<Object>) previousSlot, null, ((Number) matchCount.getSecond()).intValue() > 0, null, null, MessagePaneLabels.findPreviousLabel, composer,
                    1572864, 58);
            int nextChanged = (stateBits != 4 ? 0 : 1) | (queryChangeBits == 256 ? 1 : 0);
            Object nextSlot = composer.rememberedValue();
            if (nextChanged != 0 || nextSlot == empty) {
                nextSlot = new SearchMatchStep(onQueryChange, state, (byte) 1);
                composer.updateRememberedValue(nextSlot);
            }
            x5.e((Function0<Object>) nextSlot, null, ((Number) matchCount.getSecond()).intValue() > 0, null, null, MessagePaneLabels.findNextLabel, composer, 1572864,
                    58);
            // Shifting right by 9 moves onSearch's 2048/1024 bits down to 4/2, the first argument
            // slot of x5.e. The 0x180000 adds that call's fixed flags.
            x5.e(onSearch, null, false, null, null, MessagePaneLabels.findCloseLabel, composer, dirty >> 9 & 0xe | 0x180000, 62);
            composer.p(true);
            AppScreens.horizontalDivider(null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        hu1 restartScope = composer.t();
        if (restartScope != null) {
            // The tag 6 selects which replay SearchBarRestart performs; the stored arguments are the originals,
            // so skipped state is re-checked on replay.
            restartScope.d = new SearchBarRestart(state, matchCount, onQueryChange, onSearch, changed, (byte) 6);
        }
    }

    /**
     * Draws the whole message screen for id. It loads the thread and the message detail through
     * keyed effects, then draws the top bar, error line, headers, warnings, attachments, body,
     * refresh control, picture viewer, info sheet, label picker and dialogs. All screen state is
     * remembered here and handed to the child functions and lambdas. Some slots are kept across id
     * changes, some reset on a new id, and others reset when the value read from currentId
     * changes.
     */
    public static final void showMessageDetail(MailEngine engine, ScreenContext ctx, SessionStore session, long id,
            yi0 onSelect, Function0<Object> onSelectFolder, Function0<Object> onBack, yi0 onSend, Composer composer, int changed) {
        cr setModifier = k3.v;
        is hashUpdater = k3.z;
        cr setHash = k3.y;
        cr setLocals = k3.w;
        cr setMeasurePolicy = k3.x;
        xh centerVertically = k3.o;
        Integer zero = 0;
        composer.b0(1999662141);
        // Eight arguments each take a three-bit slot, with 4/2 for engine up to 8388608/4194304
        // for onSend. Masked with 0x492493 (4793491), the value 4793490 means all eight report
        // unchanged and bit 1 is clear. That is the only case in which the body is skipped.
        int dirty = changed | (composer.changedInstance(engine) ? 4 : 2) | (composer.changedInstance(ctx) ? 32 : 16)
                | (composer.changedInstance(session) ? 256 : 128) | (composer.changed(id) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedInstance(onSelectFolder) ? 131072 : 65536)
                | (composer.changedInstance(onBack) ? 1048576 : 524288) | (composer.changedInstance(onSend) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // active comes from PaneDarkMode.isDark over the session and is one of the keys of the detail-open
            // effect further down.
            boolean active = PaneDarkMode.isDark(session, composer);
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (scopeSlot == empty) {
                scopeSlot = SettingsScreens.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            // The scope is created once per screen and shared by every handler that launches work,
            // so they all run on the same scope.
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            ed1 sessionState = f80.l(session.state, composer);
            // id occupies bits 1024 to 4096; only the exact value 2048 counts as changed. That
            // rebuilds currentId, thread, reload, the loading flag and the HTML failure flag
            // together.
            int idBits = dirty & 0x1c00;
            boolean idChanged = idBits == 2048;
            // currentId starts as a holder for id. Rows opened from the thread list are handed
            // this holder, so the value read through it may differ from id later.
            Object currentIdSlot = composer.rememberedValue();
            if (idChanged || currentIdSlot == empty) {
                currentIdSlot = new em1(id);
                composer.updateRememberedValue(currentIdSlot);
            }
            em1 currentId = (em1) currentIdSlot;
            // The thread starts as an empty list each time id changes, so a previous thread's rows
            // never show under a new message.
            Object threadSlot = composer.rememberedValue();
            List defaultList = CollectionsKt.emptyList();
            if (idChanged || threadSlot == empty) {
                threadSlot = n80.F(defaultList);
                composer.updateRememberedValue(threadSlot);
            }
            ed1 thread = (ed1) threadSlot;
            Object reloadSlot = composer.rememberedValue();
            if (idChanged || reloadSlot == empty) {
                reloadSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(reloadSlot);
            }
            ed1 reload = (ed1) reloadSlot;
            Long idKey = id;
            Boolean sessionKey = ((SessionState) sessionState.getValue()).ready;
            // The loader holds engine, id, ctx, session state, the thread and reload holders and
            // currentId, so any of those changing builds a new one.
            boolean loadChanged = composer.changed(sessionState) | composer.changed(thread) | composer.changed(reload)
                    | composer.changedInstance(engine) | idChanged | composer.changed(currentId);
            int ctxBits = dirty & 0x70;
            // ctx is treated as changed when its slot shows 32 or when composer.changedInstance reports it,
            // matching how every later key checks ctx.
            boolean threadLoadChanged = loadChanged | (ctxBits == 32 || composer.changedInstance(ctx));
            Object threadLoadSlot = composer.rememberedValue();
            if (threadLoadChanged || threadLoadSlot == empty) {
                threadLoadSlot = new ThreadLoadTask(engine, id, ctx, sessionState, thread, reload, currentId, null);
                composer.updateRememberedValue(threadLoadSlot);
            }
            // The thread effect is keyed on id and the session's ready flag, so reaching a ready
            // session is one of the conditions that starts it again.
            SettingsScreens.launchedEffect(idKey, sessionKey, (cj0) threadLoadSlot, composer);
            Context context = (Context) composer.j(y5.b);
            Resources resources = (Resources) composer.j(y5.c);
            // The detail holder has no key and is not reset on a new id, so the old detail stays
            // in it until the open effect writes the next one.
            Object detailSlot = composer.rememberedValue();
            if (detailSlot == empty) {
                detailSlot = n80.F(null);
                composer.updateRememberedValue(detailSlot);
            }
            ed1 detailState = (ed1) detailSlot;
            // This and the similar keys below read the value through currentId. Error text,
            // pending link, image loading, download flag, search state, matches, plain mode, raw
            // source mode and picture index all reset when that value changes, not only when id
            // does.
            boolean errorKeyChanged = composer.changed(getAccountId(currentId));
            Object errorSlot = composer.rememberedValue();
            if (errorKeyChanged || errorSlot == empty) {
                errorSlot = n80.F(null);
                composer.updateRememberedValue(errorSlot);
            }
            ed1 errorText = (ed1) errorSlot;
            // The info flag, refresh counter, busy flag, menu, confirm dialog, action dialog and
            // pending action have no key. They keep their values when another message is opened.
            Object infoSlot = composer.rememberedValue();
            if (infoSlot == empty) {
                infoSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(infoSlot);
            }
            ed1 infoShown = (ed1) infoSlot;
            boolean linkKeyChanged = composer.changed(getAccountId(currentId));
            Object linkSlot = composer.rememberedValue();
            if (linkKeyChanged || linkSlot == empty) {
                linkSlot = n80.F(null);
                composer.updateRememberedValue(linkSlot);
            }
            ed1 pendingLink = (ed1) linkSlot;
            Object refreshSlot = composer.rememberedValue();
            if (refreshSlot == empty) {
                refreshSlot = n80.F(zero);
                composer.updateRememberedValue(refreshSlot);
            }
            ed1 refreshCount = (ed1) refreshSlot;
            boolean imagesKeyChanged = composer.changed(getAccountId(currentId));
            Object imagesSlot = composer.rememberedValue();
            if (imagesKeyChanged || imagesSlot == empty) {
                imagesSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(imagesSlot);
            }
            ed1 loadImages = (ed1) imagesSlot;
            Object busySlot = composer.rememberedValue();
            if (busySlot == empty) {
                busySlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(busySlot);
            }
            ed1 busy = (ed1) busySlot;
            boolean downloadKeyChanged = composer.changed(getAccountId(currentId));
            Object downloadSlot = composer.rememberedValue();
            if (downloadKeyChanged || downloadSlot == empty) {
                downloadSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(downloadSlot);
            }
            ed1 downloading = (ed1) downloadSlot;
            boolean searchKeyChanged = composer.changed(getAccountId(currentId));
            Object searchSlot = composer.rememberedValue();
            if (searchKeyChanged || searchSlot == empty) {
                searchSlot = n80.F(null);
                composer.updateRememberedValue(searchSlot);
            }
            ed1 searchState = (ed1) searchSlot;
            boolean matchesKeyChanged = composer.changed(getAccountId(currentId));
            Object matchesSlot = composer.rememberedValue();
            if (matchesKeyChanged || matchesSlot == empty) {
                // The matches start as a pair of zeros, so the counter begins at zero and the
                // previous and next buttons start disabled.
                matchesSlot = n80.F(new Pair(zero, zero));
                composer.updateRememberedValue(matchesSlot);
            }
            ed1 searchMatches = (ed1) matchesSlot;
            boolean plainKeyChanged = composer.changed(getAccountId(currentId));
            Object plainSlot = composer.rememberedValue();
            if (plainKeyChanged || plainSlot == empty) {
                plainSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(plainSlot);
            }
            ed1 plainText = (ed1) plainSlot;
            boolean rawKeyChanged = composer.changed(getAccountId(currentId));
            Object rawShownSlot = composer.rememberedValue();
            if (rawKeyChanged || rawShownSlot == empty) {
                rawShownSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(rawShownSlot);
            }
            ed1 rawShown = (ed1) rawShownSlot;
            boolean rawSourceKeyChanged = composer.changed(getAccountId(currentId));
            Object rawSourceSlot = composer.rememberedValue();
            if (rawSourceKeyChanged || rawSourceSlot == empty) {
                rawSourceSlot = n80.F(null);
                composer.updateRememberedValue(rawSourceSlot);
            }
            ed1 rawSource = (ed1) rawSourceSlot;
            // The raw-header-only text is resolved here so the raw loader can use it without
            // reaching resources; it is part of that loader's key.
            String rawHeaderOnly = v80.Y(R.string.raw_header_only, composer);
            Boolean rawKey = (Boolean) rawShown.getValue();
            boolean rawLoadChanged = composer.changed(rawShown) | composer.changed(rawSource) | composer.changedInstance(engine)
                    | composer.changed(currentId) | composer.changed(rawHeaderOnly) | composer.changed(errorText);
            Object rawLoadSlot = composer.rememberedValue();
            if (rawLoadChanged || rawLoadSlot == empty) {
                rawLoadSlot = new RawSourceLoadTask(engine, rawHeaderOnly, rawShown, rawSource, currentId, errorText, null);
                composer.updateRememberedValue(rawLoadSlot);
            }
            // The raw loader is keyed on the rawShown value, so toggling raw source mode on or off
            // gives it a new run with that value.
            SettingsScreens.launchedEffect((cj0) rawLoadSlot, composer, rawKey);
            boolean pictureKeyChanged = composer.changed(getAccountId(currentId));
            Object pictureSlot = composer.rememberedValue();
            if (pictureKeyChanged || pictureSlot == empty) {
                pictureSlot = n80.F(null);
                composer.updateRememberedValue(pictureSlot);
            }
            ed1 pictureIndex = (ed1) pictureSlot;
            Object menuSlot = composer.rememberedValue();
            if (menuSlot == empty) {
                menuSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(menuSlot);
            }
            ed1 menuExpanded = (ed1) menuSlot;
            Object confirmSlot = composer.rememberedValue();
            if (confirmSlot == empty) {
                confirmSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(confirmSlot);
            }
            ed1 confirmShown = (ed1) confirmSlot;
            Object actionDialogSlot = composer.rememberedValue();
            if (actionDialogSlot == empty) {
                actionDialogSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(actionDialogSlot);
            }
            ed1 actionDialogShown = (ed1) actionDialogSlot;
            boolean unsubscribeKeyChanged = composer.changed(getAccountId(currentId));
            Object unsubscribeSlot = composer.rememberedValue();
            if (unsubscribeKeyChanged || unsubscribeSlot == empty) {
                unsubscribeSlot = n80.F(null);
                composer.updateRememberedValue(unsubscribeSlot);
            }
            ed1 unsubscribe = (ed1) unsubscribeSlot;
            Object pendingActionSlot = composer.rememberedValue();
            if (pendingActionSlot == empty) {
                pendingActionSlot = n80.F(null);
                composer.updateRememberedValue(pendingActionSlot);
            }
            ed1 pendingAction = (ed1) pendingActionSlot;
            // labels and account are read from ctx as holders observed through f80.l, so a change
            // in either redraws the parts that read them.
            ed1 labels = f80.l(ctx.labels, composer);
            ed1 account = f80.l(ctx.account, composer);
            Object loadingSlot = composer.rememberedValue();
            // The loading flag starts false on every new id, and its effect below is keyed on id
            // as well.
            if (idChanged || loadingSlot == empty) {
                loadingSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(loadingSlot);
            }
            ba2 loadingShown = (ed1) loadingSlot;
            Long loadingKey = id;
            boolean loadingChanged = composer.changed(loadingShown);
            Object loadingEffectSlot = composer.rememberedValue();
            if (loadingChanged || loadingEffectSlot == empty) {
                loadingEffectSlot = new MessageBodyEffect(loadingShown, null, (byte) 8);
                composer.updateRememberedValue(loadingEffectSlot);
            }
            SettingsScreens.launchedEffect((cj0) loadingEffectSlot, composer, loadingKey);
            Object htmlFailedSlot = composer.rememberedValue();
            if (idChanged || htmlFailedSlot == empty) {
                htmlFailedSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(htmlFailedSlot);
            }
            ed1 htmlFailed = (ed1) htmlFailedSlot;
            boolean bodyPending;
            // bodyPending is true when an error or the loading flag is shown. Otherwise it is true
            // only for a loaded detail whose HTML is null or whose htmlFailed flag is set.
            // Example: with no error or loading, a detail with HTML and htmlFailed false gives
            // false; the same detail after its HTML view reports failure gives true.
            if ((String) errorText.getValue() == null && !(Boolean) loadingShown.getValue()) {
                MessageDetail loaded = getDetail(detailState);
                if (loaded == null || loaded.getHtml() != null && !isHtmlRendered(htmlFailed)) {
                    bodyPending = false;
                } else {
                    bodyPending = true;
                }
            } else {
                bodyPending = true;
            }
            Boolean bodyKey = bodyPending;
            // The handler is rebuilt when bodyPending flips or the onBack bits (0x380000) equal
            // 1048576, and its effect is keyed on the same flag.
            boolean backChanged = composer.changed(bodyPending) | (dirty & 0x380000) == 1048576;
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == empty) {
                backSlot = new MessageBodyEffect(bodyPending, onBack, null);
                composer.updateRememberedValue(backSlot);
            }
            SettingsScreens.launchedEffect((cj0) backSlot, composer, bodyKey);
            // The detail is opened again whenever the currentId value, active, refreshCount, the
            // load-images flag or reload changes. Writing a new count into refreshCount from any
            // holder it is passed to therefore triggers a fresh open.
            Object[] openKeys = new Object[5];
            openKeys[0] = getAccountId(currentId);
            openKeys[1] = active;
            openKeys[2] = getCount(refreshCount);
            openKeys[3] = (Boolean) loadImages.getValue();
            openKeys[4] = (Boolean) reload.getValue();
            // The open handler is rebuilt when any of its captured holders, engine, active or ctx
            // change, so the effect always sees the current objects.
            boolean openChanged = composer.changed(reload) | composer.changedInstance(engine) | composer.changed(currentId) | composer.changed(active)
                    | composer.changed(loadImages) | (ctxBits == 32 || composer.changedInstance(ctx)) | composer.changed(downloading)
                    | composer.changed(sessionState) | composer.changed(errorText);
            Object openSlot = composer.rememberedValue();
            if (openChanged || openSlot == empty) {
                openSlot = new MessageOpenTask(engine, active, ctx, reload, currentId, loadImages, detailState, downloading,
                        sessionState, errorText, null);
                composer.updateRememberedValue(openSlot);
            }
            SettingsScreens.launchedEffect(openKeys, (cj0) openSlot, composer);
            // bottomInset is read once per pass and feeds both the page key and the CSS padding
            // added to HTML pages below.
            int bottomInset = t70.j(composer);
            la1 base = la1.d;
            oa1 columnModifier = SettingsScreens.L(t70.J(composer, i72.c(base)));
            hp columnPolicy = fp.a(wd.c, k3.q, composer, 0);
            int columnHash = Long.hashCode(bt0.t(composer));
            sn1 columnLocals = composer.y();
            oa1 columnModifiers = AppScreens.materializeModifier(composer, columnModifier);
            qs.b.getClass();
            composer.d0();
            boolean inserting = composer.C();
            InitialValueFactory nodeFactory = ew0.V;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, columnPolicy);
            l90.L(setLocals, composer, columnLocals);
            dj1.t(columnHash, composer, setHash, composer, hashUpdater);
            l90.L(setModifier, composer, columnModifiers);
            composer.a0(-1632751713);
            // The top bar lambda receives most of the shared holders, including the search, raw,
            // plain, unsubscribe, pending-action and dialog flags, so it is where those flags can
            // be written.
            MessageTopBarActions topBar = new MessageTopBarActions(ctx, detailState, refreshCount, infoShown, menuExpanded, scope, id, currentId,
                    onSelectFolder, searchState, searchMatches, onSend, unsubscribe, plainText, rawShown,
                    pendingAction, actionDialogShown, confirmShown);
            // Shifting right by 12 moves the onSelectFolder bits (131072/65536) to 32/16, the
            // second argument slot of AppScreens.screenTopBar, and 0x186 supplies its fixed flags.
            AppScreens.screenTopBar("", onSelectFolder, at0.q(2019596902, topBar, composer), composer, dirty >> 12 & 0x70 | 0x186, 0);
            String error = (String) errorText.getValue();
            // The error line is drawn above everything else in the column whenever errorText holds
            // a message, whether or not a detail has loaded.
            if (error == null) {
                composer.a0(-1629466366);
                composer.s();
            } else {
                composer.a0(-1629466365);
                AppScreens.statusLine(error, false, ((wo) composer.j(yo.a)).w, composer, 48, 0);
                composer.s();
            }
            // The confirm dialog's handler captures scope, ctx, id, onSelectFolder and currentId,
            // and it is keyed on each of them, with onSelectFolder's slot at 0x70000 == 131072.
            if (isDialogShown(confirmShown)) {
                composer.a0(-1992222876);
                boolean confirmChanged = composer.changedInstance(scope) | (ctxBits == 32 || composer.changedInstance(ctx)) | idChanged
                        | composer.changed(currentId) | (dirty & 0x70000) == 131072;
                Object onConfirmSlot = composer.rememberedValue();
                if (confirmChanged || onConfirmSlot == empty) {
                    SnoozeTimePicked onConfirm = new SnoozeTimePicked(confirmShown, scope, ctx, id, onSelectFolder, currentId);
                    composer.updateRememberedValue(onConfirm);
                    onConfirmSlot = onConfirm;
                }
                yi0 confirm = (yi0) onConfirmSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new PaneStateSetter(confirmShown, (byte) 12);
                    composer.updateRememberedValue(dismissSlot);
                }
                DateTimeWidgets.dateTimePicker(confirm, (Function0<Object>) dismissSlot, 0, 0, composer, 48, 12);
            } else {
                composer.a0(-1629258417);
            }
            composer.s();
            // The loading text appears only with no detail, no error and the loading flag set. A
            // detail kept from the previous id therefore stays visible instead of this text.
            if (getDetail(detailState) == null && (String) errorText.getValue() == null
                    && (Boolean) loadingShown.getValue()) {
                composer.a0(-1992217539);
                AppScreens.statusLine(v80.Y(R.string.loading, composer), false, 0L, composer, 0, 6);
            } else {
                composer.a0(-1629161201);
            }
            composer.s();
            MessageDetail detail = getDetail(detailState);
            if (detail == null) {
                composer.s();
            } else {
                // The search bar is drawn only while searchState holds a value. Its close button
                // is the PaneStateSetter handler on the same holder, passed in the onSearch position.
                SearchState search = (SearchState) searchState.getValue();
                if (search == null) {
                    composer.a0(-1629103077);
                } else {
                    composer.a0(-1629103076);
                    Pair matches = getQuery(searchMatches);
                    boolean searchChanged = composer.changed(searchState);
                    Object queryChangeSlot = composer.rememberedValue();
                    if (searchChanged || queryChangeSlot == empty) {
                        queryChangeSlot = new StateValueSetter(searchState, (byte) 25);
                        composer.updateRememberedValue(queryChangeSlot);
                    }
                    yi0 onQueryChange = (yi0) queryChangeSlot;
                    boolean closeChanged = composer.changed(searchState);
                    Object closeSlot = composer.rememberedValue();
                    if (closeChanged || closeSlot == empty) {
                        closeSlot = new PaneStateSetter(searchState, (byte) 13);
                        composer.updateRememberedValue(closeSlot);
                    }
                    showSearchBar(search, matches, onQueryChange, (Function0<Object>) closeSlot, composer, 0);
                }
                composer.s();
                composer.a0(-1992210526);
                String subject = detail.getSubject();
                // A subject that isBlank flags is replaced with the no_subject string.
                String title = StringsKt.isBlank(subject) ? v80.Y(R.string.no_subject, composer) : subject;
                composer.s();
                dj2 titleStyle = n90.C(composer).g;
                oa1 titleModifier = Paddings.padding(i72.e(base), 20.0F, 10.0F, 20.0F, 2.0F);
                ji2.b(title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0,
                        0, 131068);
                // The thread list appears only when the thread has more than one row. It passes
                // 3072 as changed, so it redraws only when one of its checked arguments changes.
                if (((List) thread.getValue()).size() > 1) {
                    composer.a0(-1992201997);
                    List threadRows = (List) thread.getValue();
                    long detailId = detail.getId();
                    AccountInfo info = getAccount(account);
                    // Without an account, selfAddress is null, and showThread then never shows the
                    // me label.
                    String selfAddress = info != null ? info.getEmail() : null;
                    Object showInfoSlot = composer.rememberedValue();
                    if (showInfoSlot == empty) {
                        showInfoSlot = new PaneStateSetter(infoShown, (byte) 14);
                        composer.updateRememberedValue(showInfoSlot);
                    }
                    Function0<Object> showInfo = (Function0<Object>) showInfoSlot;
                    boolean currentChanged = composer.changed(currentId);
                    Object openRowSlot = composer.rememberedValue();
                    if (currentChanged || openRowSlot == empty) {
                        openRowSlot = new ThreadMessageSelect(currentId, (byte) 1);
                        composer.updateRememberedValue(openRowSlot);
                    }
                    showThread(threadRows, detailId, selfAddress, showInfo, (yi0) openRowSlot, composer, 3072);
                } else {
                    composer.a0(-1628627505);
                }
                composer.s();
                int threadSize = ((List) thread.getValue()).size();
                ArrangementSpec start = wd.a;
                // The single-message header is drawn only when the thread list is not, so a
                // one-row or empty thread still shows sender and date.
                if (threadSize <= 1) {
                    composer.a0(-1628401019);
                    oa1 headerBase = i72.e(base);
                    String infoTitle = v80.Y(R.string.info_title, composer);
                    Object headerClickSlot = composer.rememberedValue();
                    if (headerClickSlot == empty) {
                        headerClickSlot = new PaneStateSetter(infoShown, (byte) 15);
                        composer.updateRememberedValue(headerClickSlot);
                    }
                    oa1 headerModifier = Paddings.padding(SettingsScreens.clickable(headerBase, false, infoTitle, null, (Function0<Object>) headerClickSlot, 13),
                            20.0F, 8.0F);
                    ey1 headerPolicy = dy1.a(start, centerVertically, composer, 48);
                    int headerHash = Long.hashCode(bt0.t(composer));
                    sn1 headerLocals = composer.y();
                    oa1 headerModifiers = AppScreens.materializeModifier(composer, headerModifier);
                    composer.d0();
                    if (composer.C()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    l90.L(setMeasurePolicy, composer, headerPolicy);
                    l90.L(setLocals, composer, headerLocals);
                    dj1.t(headerHash, composer, setHash, composer, hashUpdater);
                    l90.L(setModifier, composer, headerModifiers);
                    tw0 senderWeight = new tw0(1.0F, true);
                    ey1 senderPolicy = dy1.a(start, centerVertically, composer, 48);
                    int senderHash = Long.hashCode(bt0.t(composer));
                    sn1 senderLocals = composer.y();
                    oa1 senderModifiers = AppScreens.materializeModifier(composer, senderWeight);
                    composer.d0();
                    if (composer.C()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    l90.L(setMeasurePolicy, composer, senderPolicy);
                    l90.L(setLocals, composer, senderLocals);
                    dj1.t(senderHash, composer, setHash, composer, hashUpdater);
                    l90.L(setModifier, composer, senderModifiers);
                    // The sender text falls back from fromName to fromAddr on null or on a name
                    // that isBlank flags, as in the thread rows.
                    String fromName = detail.getFromName();
                    if (fromName != null) {
                        if (StringsKt.isBlank(fromName)) {
                            fromName = null;
                        }
                        if (fromName == null) {
                            fromName = detail.getFromAddr();
                        }
                    } else {
                        fromName = detail.getFromAddr();
                    }
                    dj2 senderStyle = n90.C(composer).k;
                    TextWeight bold = TextWeight.SEMI_BOLD;
                    ji2.b(fromName, new tw0(1.0F, false), 0L, 0L, bold, null, 0L, null, 0L, 2, false, 1, 0,
                            senderStyle, composer, 1572864, 24960, 110524);
                    String namedSender = detail.getFromName();
                    // The address is added after a " · " separator only when a usable name exists,
                    // so a nameless sender is not shown twice.
                    if (namedSender != null && !StringsKt.isBlank(namedSender)) {
                        composer.a0(-753655462);
                        String address = gh2.d(" \u00b7 ", detail.getFromAddr());
                        dj2 addressStyle = n90.C(composer).l;
                        long addressColor = n90.x(composer).s;
                        ji2.b(address, new tw0(1.0F, false), addressColor, 0L, null, null, 0L, null, 0L, 2, false, 1,
                                0, addressStyle, composer, 0, 24960, 110584);
                        composer.s();
                    } else {
                        composer.a0(-753240589);
                        composer.s();
                    }
                    composer.r();
                    fa0.a(composer, i72.q(base, 8.0F));
                    String date = MessageDates.dateText(detail.getDate());
                    dj2 dateStyle = n90.C(composer).l;
                    ji2.b(date, null, n90.x(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, dateStyle,
                            composer, 0, 24576, 114682);
                    composer.r();
                    AppScreens.horizontalDivider(null, composer, 0);
                    composer.s();
                } else {
                    composer.a0(-1626884561);
                    composer.s();
                }
                // The sent-to row exists only when the detail carries a sentTo value; its optional
                // first-from part is appended in bold after a " · " separator.
                String sentTo = detail.getSentTo();
                if (sentTo == null) {
                    composer.a0(-1626601532);
                    composer.s();
                } else {
                    composer.a0(-1626601531);
                    oa1 sentToModifier = Paddings.padding(i72.e(base), 20.0F, 7.0F);
                    ey1 sentToPolicy = dy1.a(start, centerVertically, composer, 48);
                    int sentToHash = Long.hashCode(bt0.t(composer));
                    sn1 sentToLocals = composer.y();
                    oa1 sentToModifiers = AppScreens.materializeModifier(composer, sentToModifier);
                    composer.d0();
                    if (composer.C()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    l90.L(setMeasurePolicy, composer, sentToPolicy);
                    l90.L(setLocals, composer, sentToLocals);
                    dj1.t(sentToHash, composer, setHash, composer, hashUpdater);
                    l90.L(setModifier, composer, sentToModifiers);
                    String sentToText = v80.Z(R.string.sent_to, new Object[]{sentTo}, composer);
                    dj2 sentToStyle = n90.C(composer).l;
                    long sentToColor = n90.x(composer).s;
                    ji2.b(sentToText, new tw0(1.0F, false), sentToColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            sentToStyle, composer, 0, 24960, 110584);
                    String sentToFirstFrom = detail.getSentToFirstFrom();
                    if (sentToFirstFrom == null) {
                        composer.a0(502704694);
                        composer.s();
                    } else {
                        composer.a0(502704695);
                        String firstFromText = gh2.d(" \u00b7 ",
                                v80.Z(R.string.sent_to_first_from, new Object[]{sentToFirstFrom}, composer));
                        dj2 firstFromStyle = n90.C(composer).l;
                        ji2.b(firstFromText, null, 0L, 0L, TextWeight.SEMI_BOLD, null, 0L, null, 0L, 2, false, 1, 0, firstFromStyle,
                                composer, 1572864, 24960, 110526);
                        composer.s();
                    }
                    composer.r();
                    AppScreens.horizontalDivider(null, composer, 0);
                    composer.s();
                }
                // Only SUSPICIOUS and JUNK show the spam panel; every other level skips it.
                if (detail.getSpam() != SpamLevel.SUSPICIOUS && detail.getSpam() != SpamLevel.JUNK) {
                    composer.a0(-1625280497);
                    composer.s();
                } else {
                    composer.a0(-1625496722);
                    // Both spam handlers capture ctx, detail and onSelectFolder, and differ only
                    // in their byte tag. They are passed to showSpamWarning in its onSelectFolder
                    // and onBack positions.
                    boolean spamChanged = (ctxBits == 32 || composer.changedInstance(ctx)) | composer.changedInstance(detail);
                    int folderBits = dirty & 0x70000;
                    boolean notSpamChanged = spamChanged | folderBits == 131072;
                    Object notSpamSlot = composer.rememberedValue();
                    if (notSpamChanged || notSpamSlot == empty) {
                        notSpamSlot = new SpamMarkClick(ctx, detail, onSelectFolder, (byte) 0);
                        composer.updateRememberedValue(notSpamSlot);
                    }
                    Function0<Object> onNotSpam = (Function0<Object>) notSpamSlot;
                    boolean spamActionChanged = folderBits == 131072
                            | ((ctxBits == 32 || composer.changedInstance(ctx)) | composer.changedInstance(detail));
                    Object spamActionSlot = composer.rememberedValue();
                    if (spamActionChanged || spamActionSlot == empty) {
                        spamActionSlot = new SpamMarkClick(ctx, detail, onSelectFolder, (byte) 1);
                        composer.updateRememberedValue(spamActionSlot);
                    }
                    showSpamWarning(detail, onNotSpam, (Function0<Object>) spamActionSlot, composer, 0);
                    AppScreens.horizontalDivider(null, composer, 0);
                    composer.s();
                }
                // An invite block is drawn when the detail has one. Its errors are routed into
                // errorText through the StateValueSetter handler.
                if (detail.getInvite() != null) {
                    composer.a0(-1625246118);
                    boolean errorChanged = composer.changed(errorText);
                    Object inviteErrorSlot = composer.rememberedValue();
                    if (errorChanged || inviteErrorSlot == empty) {
                        inviteErrorSlot = new StateValueSetter(errorText, (byte) 24);
                        composer.updateRememberedValue(inviteErrorSlot);
                    }
                    InvitePart.invitePart(engine, detail, (yi0) inviteErrorSlot, composer, dirty & 0xe);
                    AppScreens.horizontalDivider(null, composer, 0);
                    composer.s();
                } else {
                    composer.a0(-1625164433);
                    composer.s();
                }
                // The blocked count is unsigned, so compareUnsigned > 0 simply means non-zero. The
                // banner needs a non-zero count, images not allowed and plain mode off.
                if (Integer.compareUnsigned(detail.getBlockedImages_pVg5ArA(), 0) > 0 && !detail.getImagesAllowed()
                        && !(Boolean) plainText.getValue()) {
                    composer.a0(-1624891292);
                    oa1 imagesModifier = Paddings.padding(i72.heightIn(i72.e(base), 44.0F, 0.0F, 2), 20.0F, 0.0F, 4.0F, 0.0F, 10);
                    ey1 imagesPolicy = dy1.a(start, centerVertically, composer, 48);
                    int imagesHash = Long.hashCode(bt0.t(composer));
                    sn1 imagesLocals = composer.y();
                    oa1 imagesModifiers = AppScreens.materializeModifier(composer, imagesModifier);
                    composer.d0();
                    if (composer.C()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    l90.L(setMeasurePolicy, composer, imagesPolicy);
                    l90.L(setLocals, composer, imagesLocals);
                    dj1.t(imagesHash, composer, setHash, composer, hashUpdater);
                    l90.L(setModifier, composer, imagesModifiers);
                    do0 imageIcon = ok0.m;
                    long iconColor = n90.x(composer).s;
                    xn0.a(imageIcon, null, i72.m(base, 18.0F), iconColor, composer, 432, 0);
                    fa0.a(composer, i72.q(base, 10.0F));
                    String imagesText;
                    // Held images get a short fixed text. Otherwise the plural resource receives
                    // the blocked count as both its quantity and its format argument.
                    if (detail.getImagesHeld()) {
                        composer.a0(597346136);
                        imagesText = v80.Y(R.string.images_held_short, composer);
                        composer.s();
                    } else {
                        composer.a0(597348365);
                        imagesText = v80.R(R.plurals.images_hidden, detail.getBlockedImages_pVg5ArA(),
                                new Object[]{detail.getBlockedImages_pVg5ArA()}, composer);
                        composer.s();
                    }
                    dj2 imagesStyle = n90.C(composer).k;
                    long imagesColor = n90.x(composer).s;
                    ji2.b(imagesText, new tw0(1.0F, true), imagesColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            imagesStyle, composer, 0, 24960, 110584);
                    boolean loadImagesChanged = composer.changed(loadImages);
                    Object showImagesSlot = composer.rememberedValue();
                    if (loadImagesChanged || showImagesSlot == empty) {
                        showImagesSlot = new PaneStateSetter(loadImages, (byte) 16);
                        composer.updateRememberedValue(showImagesSlot);
                    }
                    // The show-images button's handler writes to loadImages, which is one of the
                    // open effect's keys. The info button next to it uses the unkeyed info flag.
                    x5.e((Function0<Object>) showImagesSlot, null, false, null, null, MessagePaneLabels.showImagesLabel, composer, 1572864, 62);
                    Object imagesInfoSlot = composer.rememberedValue();
                    if (imagesInfoSlot == empty) {
                        imagesInfoSlot = new PaneStateSetter(infoShown, (byte) 19);
                        composer.updateRememberedValue(imagesInfoSlot);
                    }
                    x5.e((Function0<Object>) imagesInfoSlot, null, false, null, null, MessagePaneLabels.imagesHeldLabel, composer, 1572870, 62);
                    composer.r();
                    AppScreens.horizontalDivider(null, composer, 0);
                    composer.s();
                } else {
                    composer.a0(-1623558385);
                    composer.s();
                }
                // A missing body shows either the downloading or the body_missing text, chosen by
                // the downloading flag that the open handler receives.
                if (detail.getBodyMissing()) {
                    composer.a0(-1992034515);
                    AppScreens.statusLine(v80.Y(((Boolean) downloading.getValue()).booleanValue() ? R.string.downloading
                            : R.string.body_missing, composer), false, 0L, composer, 0, 6);
                } else {
                    composer.a0(-1623441329);
                }
                composer.s();
                // Attachments already shown as pictures are left out of the list.
                Iterable attachments = detail.getAttachments();
                // Example: attachments with indexes 0, 1 and 2 and one picture with index 1 give a
                // list of 0 and 2. With no pictures, every attachment is kept.
                ArrayList otherAttachments = new ArrayList<>();
                nextAttachment: for (Object item : attachments) {
                    AttachmentInfo info = (AttachmentInfo) item;
                    List<PictureInfo> pictures = detail.getPictures();
                    if (!pictures.isEmpty()) {
                        Iterator<PictureInfo> pictureIterator = pictures.iterator();
                        while (pictureIterator.hasNext()) {
                            // Indexes are compared as raw unsigned values, so a match needs
                            // exactly the same index on both sides.
                            if (pictureIterator.next().getIndex_pVg5ArA() == info.getIndex_pVg5ArA()) {
                                continue nextAttachment;
                            }
                        }
                    }
                    otherAttachments.add(item);
                }
                if (!otherAttachments.isEmpty()) {
                    composer.a0(-1623226933);
                    long detailId = detail.getId();
                    boolean errorChanged = composer.changed(errorText);
                    Object attachmentErrorSlot = composer.rememberedValue();
                    if (errorChanged || attachmentErrorSlot == empty) {
                        attachmentErrorSlot = new StateValueSetter(errorText, (byte) 28);
                        composer.updateRememberedValue(attachmentErrorSlot);
                    }
                    // The engine bits (dirty & 0xe) pass straight through as the first argument
                    // slot of AttachmentsPart.attachmentsPart, as in the invite and picture calls.
                    AttachmentsPart.attachmentsPart(engine, detailId, otherAttachments, (yi0) attachmentErrorSlot, composer, dirty & 0xe);
                    AppScreens.horizontalDivider(null, composer, 0);
                    composer.s();
                } else {
                    composer.a0(-1623130833);
                    composer.s();
                }
                String html = detail.getHtml();
                boolean plain = (Boolean) plainText.getValue();
                // The cached page is keyed on the HTML text, the plain flag and bottomInset. A
                // changed inset rebuilds the padded string even when the HTML is the same.
                boolean pageChanged = composer.changed(html) | composer.changed(plain) | composer.changed(bottomInset);
                Object pageSlot = composer.rememberedValue();
                if (pageChanged || pageSlot == empty) {
                    // Plain mode forces the source to null, so the cached page is null and the
                    // plain-body branch below is drawn.
                    String source = detail.getHtml();
                    if ((Boolean) plainText.getValue()) {
                        source = null;
                    }
                    String paddedPage;
                    if (source != null) {
                        // Pads the page so its end clears the bottom inset.
                        paddedPage = StringsKt.replace(source, "</head>",
                                "<style>.mailer-page{padding-bottom:" + bottomInset + "px}</style></head>", false);
                    } else {
                        paddedPage = null;
                    }
                    // The padded page string, or null, is stored directly in the slot rather than
                    // a holder, so the next pass reuses the string itself.
                    composer.updateRememberedValue(paddedPage);
                    pageSlot = paddedPage;
                }
                String page = (String) pageSlot;
                oa1 boxModifier = i72.e(base).g(new tw0(1.0F, true));
                k71 boxPolicy = ui.c(k3.e, false);
                int boxHash = Long.hashCode(bt0.t(composer));
                sn1 boxLocals = composer.y();
                oa1 boxModifiers = AppScreens.materializeModifier(composer, boxModifier);
                qs.b.getClass();
                composer.d0();
                if (composer.C()) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                l90.L(setMeasurePolicy, composer, boxPolicy);
                l90.L(setLocals, composer, boxLocals);
                dj1.t(boxHash, composer, setHash, composer, hashUpdater);
                l90.L(setModifier, composer, boxModifiers);
                oa1 fill = i72.c(base);
                // Raw source mode takes priority over both the HTML and plain bodies, drawing
                // rawSource in a scrollable container.
                if ((Boolean) rawShown.getValue()) {
                    composer.a0(653275338);
                    oa1 scrollModifier = MailListLabels.verticalScroll(t70.y(fill, composer, 54, 0), MailListLabels.rememberScrollState(composer));
                    p70.g(48, at0.q(140402935, new StateBoundLambda(rawSource, (byte) 14), composer), composer, scrollModifier);
                    composer.s();
                } else if (page != null) {
                    composer.a0(653760395);
                    boolean imagesAllowed = detail.getImagesAllowed();
                    // The zoom comes from the session's prefs, read through sessionState, so a new
                    // zoom value redraws the HTML view.
                    short zoom = ((SessionState) sessionState.getValue()).prefs.zoom;
                    SearchState activeSearch = (SearchState) searchState.getValue();
                    // The link handler captures scope, onSelect, ctx, the picture, link, error and
                    // busy holders, context, resources, engine and detail, and it is keyed on
                    // nearly all of them.
                    boolean linkChanged = composer.changed(pictureIndex) | composer.changedInstance(detail) | composer.changed(pendingLink)
                            | composer.changed(errorText) | composer.changedInstance(resources) | (ctxBits == 32 || composer.changedInstance(ctx))
                            | composer.changedInstance(scope) | (dirty & 0xe000) == 16384 | composer.changedInstance(engine) | composer.changedInstance(context);
                    Object onLinkSlot = composer.rememberedValue();
                    if (linkChanged || onLinkSlot == empty) {
                        onLinkSlot = new BodyLinkClick(scope, onSelect, ctx, pictureIndex, pendingLink, errorText, busy, context,
                                resources, engine, detail);
                        composer.updateRememberedValue(onLinkSlot);
                    }
                    yi0 onLink = (yi0) onLinkSlot;
                    boolean matchesChanged = composer.changed(searchMatches);
                    Object onMatchesSlot = composer.rememberedValue();
                    if (matchesChanged || onMatchesSlot == empty) {
                        onMatchesSlot = new StateBoundLambda(searchMatches, (byte) 15);
                        composer.updateRememberedValue(onMatchesSlot);
                    }
                    cj0 onMatches = (cj0) onMatchesSlot;
                    boolean failedChanged = composer.changed(htmlFailed);
                    Object onFailedSlot = composer.rememberedValue();
                    if (failedChanged || onFailedSlot == empty) {
                        onFailedSlot = new HtmlFailedFallback(htmlFailed, (byte) 6);
                        composer.updateRememberedValue(onFailedSlot);
                    }
                    Function0<Object> onFailed = (Function0<Object>) onFailedSlot;
                    // The HTML view also receives the search state and a matches handler that
                    // writes into searchMatches, which the search bar reads for its counter.
                    f80.f(page, imagesAllowed, zoom, onLink, fill, activeSearch, onMatches, onFailed, composer, 24576);
                    ui.a(t70.K(composer, zi.a.b()), composer, 0);
                    composer.s();
                } else {
                    composer.a0(654771615);
                    oa1 scrollModifier = MailListLabels.verticalScroll(t70.y(fill, composer, 54, 0), MailListLabels.rememberScrollState(composer));
                    PlainBodyContent plainBody = new PlainBodyContent(scope, onSelect, ctx, pictureIndex, errorText, busy, sessionState, context,
                            resources, engine, detail);
                    p70.g(48, at0.q(1386371840, plainBody, composer), composer, scrollModifier);
                    composer.s();
                }
                // The refresh control is left out for a missing body. Its handler is keyed on
                // scope, onSelect's bits (0xe000 == 16384), engine, detail and errorText.
                if (!detail.getBodyMissing()) {
                    composer.a0(655531704);
                    boolean refreshChanged = composer.changedInstance(scope) | (dirty & 0xe000) == 16384 | composer.changedInstance(engine)
                            | composer.changedInstance(detail) | composer.changed(errorText);
                    Object onRefreshSlot = composer.rememberedValue();
                    if (refreshChanged || onRefreshSlot == empty) {
                        MessagePaneCallback onRefresh = new MessagePaneCallback(scope, busy, onSelect, engine, detail, errorText, (byte) 1);
                        composer.updateRememberedValue(onRefresh);
                        onRefreshSlot = onRefresh;
                    }
                    ReplyModePicker.replyModePicker(0, (yi0) onRefreshSlot, composer, null);
                    composer.s();
                } else {
                    composer.a0(655978569);
                    composer.s();
                }
                composer.r();
                composer.s();
            }
            composer.r();
            // The picture viewer opens whenever pictureIndex holds a value and a detail is loaded;
            // its close handler writes back to pictureIndex.
            Number picture = getPictureIndex(pictureIndex);
            if (picture == null) {
                composer.a0(759715027);
                composer.s();
            } else {
                composer.a0(759715028);
                int index = picture.intValue();
                MessageDetail current = getDetail(detailState);
                if (current == null) {
                    composer.a0(-1444290866);
                } else {
                    composer.a0(-1444290865);
                    long currentMessageId = current.getId();
                    List<PictureInfo> pictures = current.getPictures();
                    boolean errorChanged = composer.changed(errorText);
                    Object pictureErrorSlot = composer.rememberedValue();
                    if (errorChanged || pictureErrorSlot == empty) {
                        pictureErrorSlot = new StateValueSetter(errorText, (byte) 23);
                        composer.updateRememberedValue(pictureErrorSlot);
                    }
                    yi0 onPictureError = (yi0) pictureErrorSlot;
                    boolean indexChanged = composer.changed(pictureIndex);
                    Object closePictureSlot = composer.rememberedValue();
                    if (indexChanged || closePictureSlot == empty) {
                        closePictureSlot = new PaneStateSetter(pictureIndex, (byte) 7);
                        composer.updateRememberedValue(closePictureSlot);
                    }
                    AppScreens.pictureViewer(engine, currentMessageId, pictures, index, onPictureError, (Function0<Object>) closePictureSlot, composer,
                            dirty & 0xe);
                }
                composer.s();
                composer.s();
            }
            // dismissButton stays null unless the unsubscribe dialog chooses one below.
            ComposableLambda dismissButton = null;
            // The info sheet needs both the info flag and a loaded detail. Its content receives
            // loadImages and refreshCount, so actions taken there can write to keys of the open
            // effect.
            if (isExpanded(infoShown)) {
                composer.a0(1825629101);
                MessageDetail current = getDetail(detailState);
                if (current == null) {
                    composer.a0(759927284);
                    composer.s();
                } else {
                    composer.a0(759927285);
                    Object closeInfoSlot = composer.rememberedValue();
                    if (closeInfoSlot == empty) {
                        closeInfoSlot = new PaneStateSetter(infoShown, (byte) 8);
                        composer.updateRememberedValue(closeInfoSlot);
                    }
                    Function0<Object> closeInfo = (Function0<Object>) closeInfoSlot;
                    MessageInfoPanel infoContent = new MessageInfoPanel(current, loadImages, scope, engine, errorText, ctx, infoShown,
                            detailState, refreshCount);
                    ComposableLambda content = at0.q(1124553225, infoContent, composer);
                    ha1.a(closeInfo, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null, content, composer, 6);
                    composer.s();
                }
                composer.s();
            } else {
                composer.a0(761147941);
                composer.s();
            }
            // A non-null pending action opens the picker. Move shows the action_move title, and
            // every other mode shows action_label.
            PickMode mode = getPendingAction(pendingAction);
            if (mode == null) {
                composer.a0(761180955);
                composer.s();
            } else {
                composer.a0(761180956);
                MessageDetail current = getDetail(detailState);
                if (current != null) {
                    String pickerTitle = v80.Y(mode == PickMode.Move ? R.string.action_move : R.string.action_label,
                            composer);
                    // When no labels are loaded, the picker gets an empty list, the same default used
                    // for the thread list.
                    List available = getLabels(labels);
                    if (available != null) {
                        defaultList = available;
                    }
                    // The preselected entries come from the current message's folder and its
                    // labels, held in a LinkedHashSet that keeps their order.
                    Set selected = SetsKt.plus(t70.setOf(current.getFolder()), current.getLabels());
                    // The pick handler is keyed on the mode's ordinal, ctx, the message and
                    // onSelectFolder's bits, and it also receives pendingAction and refreshCount.
                    boolean pickChanged = composer.changed(mode.ordinal()) | (ctxBits == 32 || composer.changedInstance(ctx))
                            | composer.changedInstance(current) | (dirty & 0x70000) == 131072;
                    Object onPickSlot = composer.rememberedValue();
                    if (pickChanged || onPickSlot == empty) {
                        MessagePaneCallback onPick = new MessagePaneCallback(mode, ctx, current, onSelectFolder, pendingAction, refreshCount, (byte) 2);
                        composer.updateRememberedValue(onPick);
                        onPickSlot = onPick;
                    }
                    yi0 onPickDone = (yi0) onPickSlot;
                    Object closePickerSlot = composer.rememberedValue();
                    if (closePickerSlot == empty) {
                        closePickerSlot = new PaneStateSetter(pendingAction, (byte) 9);
                        composer.updateRememberedValue(closePickerSlot);
                    }
                    n80.folderPicker(pickerTitle, defaultList, selected, onPickDone, (Function0<Object>) closePickerSlot, composer, 24576);
                }
                composer.s();
            }
            if (isSheetShown(actionDialogShown)) {
                composer.a0(761815619);
                MessageDetail current = getDetail(detailState);
                if (current != null) {
                    composer.a0(761861561);
                    // The checkbox state is created inside this dialog branch, apart from the
                    // screen's other remembered values.
                    Object checkedSlot = composer.rememberedValue();
                    if (checkedSlot == empty) {
                        checkedSlot = n80.F(Boolean.FALSE);
                        composer.updateRememberedValue(checkedSlot);
                    }
                    ed1 checked = (ed1) checkedSlot;
                    Object closeDialogSlot = composer.rememberedValue();
                    if (closeDialogSlot == empty) {
                        closeDialogSlot = new PaneStateSetter(actionDialogShown, (byte) 10);
                        composer.updateRememberedValue(closeDialogSlot);
                    }
                    bt0.alertDialog((Function0<Object>) closeDialogSlot, MessagePaneLabels.categoryDialogConfirm, null,
                            at0.q(262888352, new StateBoundLambda(actionDialogShown, (byte) 12), composer), null, MessagePaneLabels.categoryDialogTitle,
                            at0.q(971397821, new CategoryDialogContent(ctx, current, actionDialogShown, checked, refreshCount, (byte) 4),
                                    composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                    composer.s();
                } else {
                    composer.a0(763472197);
                    composer.s();
                }
                composer.s();
            } else {
                composer.a0(763478149);
                composer.s();
            }
            // The unsubscribe dialog needs both an UnsubscribeInfo value and a loaded detail;
            // without a detail it draws nothing but keeps the value.
            UnsubscribeInfo unsubscribeInfo = getUnsubscribeInfo(unsubscribe);
            if (unsubscribeInfo == null) {
                composer.a0(763557291);
                composer.s();
            } else {
                composer.a0(763557292);
                MessageDetail current = getDetail(detailState);
                if (current != null) {
                    String fromName = current.getFromName();
                    if (fromName != null) {
                        if (StringsKt.isBlank(fromName)) {
                            fromName = null;
                        }
                        if (fromName == null) {
                            fromName = current.getFromAddr();
                        }
                    } else {
                        fromName = current.getFromAddr();
                    }
                    String unsubscribePage = current.getUnsubscribePage();
                    // A stored result shows a button built from that result. An unhandled request
                    // with an external page and no in-app option shows the fixed MessagePaneLabels.unsubscribeBrowserNote button. All
                    // other cases leave dismissButton null.
                    if (unsubscribeInfo.result != null) {
                        composer.a0(-1153786941);
                        dismissButton = at0.q(1095512258, new DialogText(unsubscribeInfo, (byte) 20), composer);
                        composer.s();
                    } else if (!unsubscribeInfo.handled && !current.getUnsubscribeInApp() && unsubscribePage != null) {
                        composer.a0(-1153657299);
                        composer.s();
                        dismissButton = MessagePaneLabels.unsubscribeBrowserNote;
                    } else {
                        composer.a0(-1153583489);
                        composer.s();
                    }
                    // The close handler is rebuilt when either the info value or its holder
                    // changes, since it needs both.
                    boolean unsubscribeChanged = composer.changed(unsubscribeInfo) | composer.changed(unsubscribe);
                    Object closeUnsubscribeSlot = composer.rememberedValue();
                    if (unsubscribeChanged || closeUnsubscribeSlot == empty) {
                        closeUnsubscribeSlot = new UnsubscribeDialogClose(unsubscribeInfo, unsubscribe, (byte) 3);
                        composer.updateRememberedValue(closeUnsubscribeSlot);
                    }
                    bt0.alertDialog((Function0<Object>) closeUnsubscribeSlot,
                            at0.q(-652280362,
                            new UnsubscribeDialogButton(unsubscribeInfo, unsubscribe, current, scope, engine, unsubscribePage, errorText,
                            resources, ctx, onSelect, context, busy), composer), null,
                            at0.q(1866611860, new ComposeLambda(unsubscribeInfo, unsubscribe, (byte) 16), composer), null,
                            at0.q(90536786, new ComposeLambda(unsubscribeInfo, fromName, (byte) 17), composer), dismissButton,
                            null, 0L, 0L, 0L, 0L, null, composer, 199728, 16276);
                }
                composer.s();
            }
            // A pending link holds the display text in first and the parsed Uri in second, and the dialog's
            // confirm content receives that Uri.
            Pair link = getLink(pendingLink);
            if (link == null) {
                composer.a0(765395808);
                composer.s();
            } else {
                composer.a0(765395809);
                String linkText = (String) link.getFirst();
                Uri linkUri = (Uri) link.getSecond();
                boolean linkStateChanged = composer.changed(pendingLink);
                Object closeLinkSlot = composer.rememberedValue();
                if (linkStateChanged || closeLinkSlot == empty) {
                    closeLinkSlot = new PaneStateSetter(pendingLink, (byte) 11);
                    composer.updateRememberedValue(closeLinkSlot);
                }
                bt0.alertDialog((Function0<Object>) closeLinkSlot,
                        at0.q(-806745975, new MaskedLinkOpenButton(pendingLink, errorText, resources, ctx, scope, onSelect, engine,
                        context, linkUri, busy), composer), null,
                        at0.q(-676881397, new StateBoundLambda(pendingLink, (byte) 13), composer), null, MessagePaneLabels.linkDialogTitle,
                        at0.q(1665399118, new ComposeLambda(linkText, linkUri, (byte) 18), composer), null, 0L, 0L, 0L, 0L, null,
                        composer, 1772592, 16276);
                composer.s();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Unlike the other functions, the replay lambda is set through restartScope.e, and it
        // stores the caller's changed value.
        hu1 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.e(new MessagePaneLambda(engine, ctx, session, id, onSelect, onSelectFolder, onBack, onSend, changed));
        }
    }

    /**
     * Returns null until the open handler has stored a detail, and afterwards keeps the last
     * stored one across id changes.
     */
    public static final MessageDetail getDetail(ed1 state) {
        return (MessageDetail) state.getValue();
    }

    /**
     * The holder must contain a non-null Boolean; a null value would throw on unboxing.
     */
    public static final boolean isExpanded(ed1 state) {
        return (Boolean) state.getValue();
    }

    public static final void setExpanded(ed1 state, boolean expanded) {
        state.setValue(expanded);
    }

    /**
     * Returns null when no link is pending; otherwise first is the text and second the Uri.
     */
    public static final Pair getLink(ed1 state) {
        return (Pair) state.getValue();
    }

    /**
     * Any stored Number is narrowed to int; a null value would throw.
     */
    public static final int getCount(ed1 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Writes false, the same value a new expanded or info slot starts with.
     */
    public static final void collapse(ed1 state) {
        state.setValue(Boolean.FALSE);
    }

    /**
     * Returns whatever the em1 holder reads through g(), which starts as the id it was built with.
     */
    public static final long getAccountId(em1 ref) {
        return ref.g();
    }

    /**
     * Returns the matches pair, current position in first and total in second, as the search bar reads
     * them.
     */
    public static final Pair getQuery(ed1 state) {
        return (Pair) state.getValue();
    }

    /**
     * Null means no picture is open; any other value is the position passed to the picture viewer.
     */
    public static final Integer getPictureIndex(ed1 state) {
        return (Integer) state.getValue();
    }

    /**
     * Requires a non-null Boolean in the holder, as with every boolean reader here.
     */
    public static final boolean isDialogShown(ed1 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSheetShown(ed1 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns null when no unsubscribe dialog is pending.
     */
    public static final UnsubscribeInfo getUnsubscribeInfo(ed1 state) {
        return (UnsubscribeInfo) state.getValue();
    }

    /**
     * Returns null when no picker is open; the mode's ordinal is part of the pick handler's key.
     */
    public static final PickMode getPendingAction(ed1 state) {
        return (PickMode) state.getValue();
    }

    /**
     * Returns null before labels arrive, and the caller then substitutes its default list.
     */
    public static final List getLabels(ed1 state) {
        return (List) state.getValue();
    }

    /**
     * Returns null without an account, which leaves selfAddress null in the thread list.
     */
    public static final AccountInfo getAccount(ed1 state) {
        return (AccountInfo) state.getValue();
    }

    /**
     * Reads the HTML failure flag; true makes bodyPending true for a loaded detail.
     */
    public static final boolean isHtmlRendered(ed1 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Opens a link from message content. Schemes outside the allowed set, including a missing one,
     * set linkWarning instead. mailto links go to an asynchronous step on scope, and everything
     * else goes to an external VIEW intent. isOpeningMailto is both read and written here and also
     * handed to MailtoDraftTask.
     */
    public static final void openLink(Resources resources, ScreenContext ctx, CoroutineScope scope, Context context,
            ed1 linkWarning, ed1 isOpeningMailto, yi0 onSelect, MailEngine engine, Uri uri) {
        // Only these schemes may be opened from a message.
        Iterable allowedSchemes = SetsKt.setOf(new String[]{"http", "https", "mailto", "tel"});
        // The scheme is lower-cased with Locale.ROOT so the check does not depend on the device
        // language; a null scheme stays null and is checked as such.
        String scheme = uri.getScheme();
        String lowerScheme;
        if (scheme != null) {
            lowerScheme = scheme.toLowerCase(Locale.ROOT);
        } else {
            lowerScheme = null;
        }
        // The refusal message quotes the scheme as written, or an empty string when the URI has
        // none.
        if (!CollectionsKt.contains(allowedSchemes, lowerScheme)) {
            String rawScheme = uri.getScheme();
            linkWarning.setValue(resources.getString(R.string.link_scheme_refused, rawScheme == null ? "" : rawScheme));
            return;
        }
        // The mailto check compares the raw scheme and not the lower-cased one.
        if (StringsKt.equals(uri.getScheme(), "mailto", true)) {
            AccountInfo current = ctx.account.getValue();
            // Without a current account, a mailto link does nothing and sets no warning.
            if (current != null) {
                long accountId = current.getId();
                // The flag is set to true before the step starts, so a second tap while it is set
                // starts nothing. The step receives the same holder.
                if (!(Boolean) isOpeningMailto.getValue()) {
                    isOpeningMailto.setValue(Boolean.TRUE);
                    SettingsScreens.launch(scope, null, null,
                            new MailtoDraftTask(onSelect, engine, uri, accountId, linkWarning, isOpeningMailto, null), 3);
                }
            }
            return;
        }
        try {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when the context is not
            // an Activity.
            context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(268435456));
        } catch (ActivityNotFoundException e) {
            // A missing handler app turns into a warning that quotes the full URI instead of an
            // error.
            linkWarning.setValue(resources.getString(R.string.no_app_for_link, uri.toString()));
        }
    }

    /**
     * The work itself lives in MessageActionTask. This method only builds it from ctx, accountId, action,
     * onResult and messageRef and passes it with scope to SettingsScreens.launch.
     */
    public static final void performAction(CoroutineScope scope, ScreenContext ctx, long accountId, Function0<Object> onResult,
            em1 messageRef, MessageAction action) {
        SettingsScreens.launch(scope, null, null, new MessageActionTask(ctx, accountId, action, onResult, messageRef, null), 3);
    }

    /**
     * Draws a tinted spam panel with a title and, when any reason has positive weight, a toggle
     * that expands the list of reasons. The reason list is filled by SpamPanelContent, which also receives
     * onSelectFolder, detail and onBack.
     */
    public static final void showSpamWarning(MessageDetail detail, Function0<Object> onSelectFolder, Function0<Object> onBack, Composer composer,
            int changed) {
        composer.b0(-738071780);
        // Slots are detail 4/2, onSelectFolder 32/16 and onBack 256/128. The mask 0x93 (147)
        // compared with 146 skips the body when all three are unchanged.
        int dirty = changed | (composer.changedInstance(detail) ? 4 : 2) | (composer.changedInstance(onSelectFolder) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The toggle state is produced by v80.T with the message id as its only input, so
            // another message gets its own state.
            Object[] inputs = {detail.getId()};
            Object initSlot = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (initSlot == empty) {
                initSlot = new InitialValueFactory((byte) 25);
                composer.updateRememberedValue(initSlot);
            }
            ed1 showReasons = (ed1) v80.T(inputs, (Function0<Object>) initSlot, composer, 48);
            long warningColor = ((wo) composer.j(yo.a)).z;
            Iterable spamReasons = detail.getSpamReasons();
            ArrayList reasons = new ArrayList<>();
            // Only positive weights are listed. Example: weights 2.5, 0.0 and -1.0 keep just the
            // first.
            for (Object reason : spamReasons) {
                if (((Why) reason).getWeight() > 0.0) {
                    reasons.add(reason);
                }
            }
            la1 base = la1.d;
            oa1 background = at0.e(i72.d(base, 1.0F), ((wo) composer.j(yo.a)).y, x5.m0);
            boolean hasReasons = !reasons.isEmpty();
            String toggleLabel = v80.Y(((Boolean) showReasons.getValue()).booleanValue() ? R.string.spam_hide_reasons
                    : R.string.spam_show_reasons, composer);
            boolean reasonsChanged = composer.changed(showReasons);
            Object toggleSlot = composer.rememberedValue();
            if (reasonsChanged || toggleSlot == empty) {
                toggleSlot = new PaneStateSetter(showReasons, (byte) 25);
                composer.updateRememberedValue(toggleSlot);
            }
            // The column is clickable only when reasons exist, so a panel without reasons cannot
            // be toggled. The label names the action that the next click performs.
            oa1 columnModifier = Paddings.padding(SettingsScreens.clickable(background, hasReasons, toggleLabel, null, (Function0<Object>) toggleSlot, 12), 20.0F,
                    10.0F);
            hp columnPolicy = fp.a(wd.c, k3.q, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            sn1 columnLocals = composer.l();
            oa1 columnModifiers = AppScreens.materializeModifier(composer, columnModifier);
            qs.b.getClass();
            composer.d0();
            boolean inserting = composer.S;
            InitialValueFactory nodeFactory = ew0.V;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            cr setMeasurePolicy = k3.x;
            l90.L(setMeasurePolicy, composer, columnPolicy);
            cr setLocals = k3.w;
            l90.L(setLocals, composer, columnLocals);
            Integer hash = columnHash;
            cr setHash = k3.y;
            l90.L(setHash, composer, hash);
            is hashUpdater = k3.z;
            l90.I(composer, hashUpdater);
            cr setModifier = k3.v;
            l90.L(setModifier, composer, columnModifiers);
            xh centerVertically = k3.o;
            ey1 rowPolicy = dy1.a(wd.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            sn1 rowLocals = composer.l();
            oa1 rowModifiers = AppScreens.materializeModifier(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, rowPolicy);
            l90.L(setLocals, composer, rowLocals);
            dj1.t(rowHash, composer, setHash, composer, hashUpdater);
            l90.L(setModifier, composer, rowModifiers);
            xn0.a(n90.D(), null, i72.m(base, 18.0F), warningColor, composer, 432, 0);
            fa0.a(composer, i72.q(base, 8.0F));
            // JUNK gets the junk title; the caller only draws this panel for JUNK or SUSPICIOUS,
            // so the other title is the suspicious one.
            String title = v80.Y(detail.getSpam() == SpamLevel.JUNK ? R.string.spam_junk_title
                    : R.string.spam_suspicious_title, composer);
            dj2 titleStyle = ((xn2) composer.j(zn2.a)).i;
            tw0 weight = new tw0(1.0F, true);
            ji2.b(title, weight, warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0,
                    0, 131064);
            // The arrow icon appears only with reasons, showing one of two icons depending on
            // whether the list is open.
            if (!reasons.isEmpty()) {
                composer.a0(-277329400);
                xn0.a(((Boolean) showReasons.getValue()).booleanValue() ? l90.s() : n80.A(), null, null, warningColor,
                        composer, 48, 4);
                composer.p(false);
            } else {
                composer.a0(-277183328);
                composer.p(false);
            }
            composer.p(true);
            // The reason list's visibility follows the toggle. Its content is built from the
            // filtered reasons, the warning color and both handlers.
            DraftsScreen.animatedVisibility((Boolean) showReasons.getValue(), null, null, null, null,
                    at0.q(298809486, new SpamPanelContent(reasons, warningColor, onSelectFolder, detail, onBack), composer),
                    composer, 1572870);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        hu1 restartScope = composer.t();
        if (restartScope != null) {
            // Tag 9 selects this function's replay in ThreeArgRestart, using the caller's original changed
            // value.
            restartScope.d = new ThreeArgRestart(detail, onSelectFolder, onBack, changed, (byte) 9, false);
        }
    }

    /** What the folder picker of the message pane is open for: moving the message or labelling it. */
    public enum PickMode {
        Move,
        Label
    }
}
