/*
 * Renders a mail list screen from state held by MailViewModel, SessionStore and DigestController.
 * mailListScreen lays out either a selection toolbar or a title and search bar, optional category
 * tabs, an error card, a pull-to-refresh list, an undo or send snackbar, a compose button and a
 * delete-forever dialog. messageRowItem, digestRow, selectionToolbar, categoryTabs and statusChip
 * each draw a single row, bar, tab strip or chip. resetDigestView and resetDigestFolder reopen the
 * "*digest" folder. Every function that takes a changed mask ORs per-parameter change flags into a
 * dirty mask and runs its body only when shouldExecute allows; otherwise it skips to the group
 * end, and in both cases it then registers a restart object holding its arguments.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import dev.me0w.mailer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import uniffi.mail_ffi.AccountInfo;
import uniffi.mail_ffi.DigestInfo;
import uniffi.mail_ffi.FolderInfo;
import uniffi.mail_ffi.MailCategory;
import uniffi.mail_ffi.MessageAction;
import uniffi.mail_ffi.MessageRow;
import uniffi.mail_ffi.SpamLevel;

public abstract class MailScreenKt {
    /**
     * Maps each of NORMAL, UPDATES, PROMOTIONS and SOCIAL to v80.Y of its R.string.category_*
     * resource. A null category throws NullPointerException at getClass before the switch. Any
     * other value reaches the default branch, which calls qd.t() and returns null, so callers can
     * receive null.
     */
    public static final String categoryTitle(MailCategory mailCategory, Composer composer) {
        String string;
        mailCategory.getClass();
        switch (mailCategory) {
            case NORMAL:
                string = v80.Y(R.string.category_normal, composer);
                break;
            case UPDATES:
                string = v80.Y(R.string.category_updates, composer);
                break;
            case PROMOTIONS:
                string = v80.Y(R.string.category_promotions, composer);
                break;
            case SOCIAL:
                string = v80.Y(R.string.category_social, composer);
                break;
            default:
                qd.t();
                return null;
        }
        return string;
    }

    /**
     * Draws the category tab strip for the selected category, with counts and onSelect handed to
     * CategoryTabsContent. dirty holds a 3-bit field per argument, set to 4 when it differs and 2
     * when not: the category ordinal in bits 1–3, counts in bits 4–6 (32/16) and onSelect in bits
     * 7–9 (256/128). Example: only counts changed and changed=0 gives 2|32|128=162, and
     * 162&0x93=130, which is not 146, so the body runs. With all three unchanged, 146&0x93=146 and
     * the body is skipped.
     */
    public static final void categoryTabs(MailCategory mailCategory, Map counts, yi0 onSelect, Composer composer, int changed) {
        composer.b0(-1946375390);
        int dirty = changed | (composer.changed(mailCategory.ordinal()) ? 4 : 2) | (composer.changed(counts) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // getEntries() lists the constants in declaration order, so the index passed to xa.b
            // equals mailCategory.ordinal(), the same value that is tracked in dirty.
            EnumEntries entries = MailCategory.getEntries();
            // selectedIndex is produced by xa.b from that index, an x5.I spec and the label "tab".
            // It goes to CategoryTabsContent together with entries, so positions and categories
            // come from the same list.
            ba2 selectedIndex = xa.b(entries.indexOf(mailCategory), x5.I(1.0F, 400.0F, null, 4), "tab", composer, 3120, 20);
            k70 colorsLocal = yo.a;
            long primary = ((wo) composer.j(colorsLocal)).a;
            long onPrimary = ((wo) composer.j(colorsLocal)).b;
            long onSurface = ((wo) composer.j(colorsLocal)).q;
            // The label style is a copy of the k text style read through composer.j(zn2.a), with
            // f80.sp(13), TextWeight.MEDIUM and f80.sp(0) substituted. All other fields keep the
            // values of that style.
            dj2 labelStyle = dj2.copy(((xn2) composer.j(zn2.a)).k, 0L, f80.sp(13), TextWeight.MEDIUM, null, f80.sp(0), 0L, null, 16777081);
            // The strip's modifier is la1.d passed through i72.d with 1.0F and then i72.f with
            // 46.0F. The whole per-tab content lives in CategoryTabsContent, which captures the
            // three colors, the label style, selectedIndex and both callbacks computed above.
            DraftsScreen.tabRow(i72.f(i72.d(la1.d, 1.0F), 46.0F), null,
                    at0.q(201358584, new CategoryTabsContent(entries, selectedIndex, primary, mailCategory, counts, onSelect, onSurface,
                            onPrimary, labelStyle), composer), composer, 3078);
            AppScreens.horizontalDivider(null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object stores the caller's changed value, not dirty, along with the three
        // original arguments.
        hu1 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ThreeArgRestart(mailCategory, counts, onSelect, changed, (byte) 8, false);
        }
    }

    /**
     * Returns the current value of the folder state cast to String. Every folder-name check in
     * mailListScreen goes through it, not only the digest one. A non-String value would throw
     * ClassCastException here.
     */
    public static final String digestFolderName$delegate(ed1 folderState) {
        return (String) folderState.getValue();
    }

    /**
     * Draws a clickable digest summary: a header line with the digest title and its creation date,
     * a plural line with the unread count, a line of sender names, then a divider. dirty uses bits
     * 1–3 for digestInfo (4/2) and bits 4–6 for onClick (32/16). With changed=0 the body is
     * skipped only for 2|16=18, because 0x13 keeps bit 0 and the two unchanged markers.
     */
    public static final void digestRow(DigestInfo digestInfo, Function0<Object> onClick, Composer composer, int changed) {
        composer.b0(621148750);
        int dirty = changed | (composer.changedInstance(digestInfo) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            la1 base = la1.d;
            // The click handler sits on the outermost node, so the padded column, the header row
            // and the divider are all drawn inside the clickable node.
            oa1 clickable = SettingsScreens.clickable(i72.d(base, 1.0F), false, null, null, onClick, 15);
            wh start = k3.q;
            VerticalArrangement top = wd.c;
            hp columnPolicy = fp.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            sn1 locals = composer.l();
            oa1 columnModifier = AppScreens.materializeModifier(composer, clickable);
            qs.b.getClass();
            // Each nested node opens with d0. The code then calls composer.k with nodeFactory when
            // composer.S holds, and composer.n0 otherwise. Each such opening is matched by a later
            // composer.p(true), three times in this function.
            composer.d0();
            boolean inserting = composer.S;
            InitialValueFactory nodeFactory = ew0.V;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // The node's values are written in a fixed order: measure policy, locals, key hash
            // followed by l90.I with applyKeyHash, then the modifier. The nested nodes below fold
            // the key-hash pair into a single dj1.t call.
            cr setMeasurePolicy = k3.x;
            l90.L(setMeasurePolicy, composer, columnPolicy);
            cr setLocals = k3.w;
            l90.L(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            cr setKeyHash = k3.y;
            l90.L(setKeyHash, composer, keyHashValue);
            is applyKeyHash = k3.z;
            l90.I(composer, applyKeyHash);
            cr setModifier = k3.v;
            l90.L(setModifier, composer, columnModifier);
            // The inner column pads base by 20 and 10 inside the clickable node, so the padding is
            // part of the click area.
            oa1 paddedInput = Paddings.padding(base, 20.0F, 10.0F);
            hp innerPolicy = fp.a(top, start, composer, 0);
            int innerHash = Long.hashCode(composer.T);
            sn1 innerLocals = composer.l();
            oa1 innerModifier = AppScreens.materializeModifier(composer, paddedInput);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, innerPolicy);
            l90.L(setLocals, composer, innerLocals);
            dj1.t(innerHash, composer, setKeyHash, composer, applyKeyHash);
            l90.L(setModifier, composer, innerModifier);
            xh centerVertically = k3.o;
            // The header row uses wd.a with centerVertically, like every row in this file.
            ey1 rowPolicy = dy1.a(wd.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            sn1 rowLocals = composer.l();
            oa1 rowModifier = AppScreens.materializeModifier(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, rowPolicy);
            l90.L(setLocals, composer, rowLocals);
            dj1.t(rowHash, composer, setKeyHash, composer, applyKeyHash);
            l90.L(setModifier, composer, rowModifier);
            String title = v80.Y(R.string.digest, composer);
            k70 typographyLocal = zn2.a;
            dj2 titleStyle = ((xn2) composer.j(typographyLocal)).j;
            TextWeight strongWeight = TextWeight.BOLD;
            k70 colorsLocal = yo.a;
            long primary = ((wo) composer.j(colorsLocal)).a;
            // The digest title is drawn bold in the primary color and takes a tw0(1.0F, true)
            // modifier; an 8-unit spacer from i72.q and the date follow it.
            ji2.b(title, new tw0(1.0F, true), primary, 0L, strongWeight, null, 0L, null, 0L, 0, false, 1, 0, titleStyle,
                    composer, 1572864, 24576, 114616);
            fa0.a(composer, i72.q(base, 8.0F));
            // The creation date comes from MessageDates.dateText on getMade(). The date and the
            // sender line share the s color and the l style.
            String made = MessageDates.dateText(digestInfo.getMade());
            dj2 smallStyle = ((xn2) composer.j(typographyLocal)).l;
            ji2.b(made, null, ((wo) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    smallStyle, composer, 0, 0, 131066);
            // Closes the header row; the unread and sender lines that follow belong to the padded
            // column.
            composer.p(true);
            // The unread count both selects the plural form and fills the single format argument;
            // for example, 3 unread picks the form for 3 and prints 3.
            ji2.b(v80.R(R.plurals.digest_row, digestInfo.getUnread_pVg5ArA(),
                    new Object[]{digestInfo.getUnread_pVg5ArA()}, composer), null, 0L, 0L, strongWeight, null, 0L, null,
                    0L, 2, false, 1, 0, ((xn2) composer.j(typographyLocal)).k, composer, 1572864, 24960, 110526);
            // Senders are joined with ", " and no prefix or postfix. A limit of -1 means no limit,
            // so "..." is never appended. For example, senders x and y give "x, y", and an empty
            // list gives an empty string.
            String senders = CollectionsKt.joinToString(digestInfo.getSenders(), ", ", "", "", -1, "...", null);
            dj2 sendersStyle = ((xn2) composer.j(typographyLocal)).l;
            ji2.b(senders, null, ((wo) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    sendersStyle, composer, 0, 24960, 110586);
            // This p(true) closes the padded column, so the divider is placed in the outer
            // clickable node, and the final p(true) closes that node.
            composer.p(true);
            AppScreens.horizontalDivider(null, composer, 0);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        hu1 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ComposeLambda((byte) 10, changed, digestInfo, onClick);
        }
    }

    /**
     * Builds the full list screen. dirty packs a 3-bit field per argument, set to 4 when it
     * differs and 2 when not. The fields are: mailViewModel bits 1–3, sessionStore 4–6,
     * onOpenThread 7–9, onOpenDrawer 10–12, onCompose 13–15, onOpenMessage 16–18, searchRequested
     * 19–21 and digestController 25–27. Mask 0x2492493 keeps bit 0 and the low bit of every field
     * from bit 1 to bit 25. The body is skipped only when these read 38347922, meaning bit 0 is
     * clear and every masked field shows its unchanged marker.
     */
    public static final void mailListScreen(MailViewModel mailViewModel, SessionStore sessionStore, yi0 onOpenThread,
            Function0<Object> onOpenDrawer, Function0<Object> onCompose, yi0 onOpenMessage, boolean searchRequested, Function0<Object> onSearchHandled,
            DigestController digestController, Composer composer, int changed) {
        xh centerVertically = k3.o;
        cr setModifier = k3.v;
        is applyKeyHash = k3.z;
        cr setKeyHash = k3.y;
        cr setLocals = k3.w;
        cr setMeasurePolicy = k3.x;
        yh topStart = k3.e;
        // Calling getClass on these four callbacks throws NullPointerException immediately if any
        // of them is null; the other parameters are not checked this way.
        onOpenThread.getClass();
        onOpenDrawer.getClass();
        onCompose.getClass();
        onOpenMessage.getClass();
        composer.b0(-1579888231);
        int dirty = changed | (composer.changedInstance(mailViewModel) ? 4 : 2) | (composer.changedInstance(sessionStore) ? 32 : 16)
                | (composer.changedInstance(onOpenThread) ? 256 : 128) | (composer.changedInstance(onOpenDrawer) ? 2048 : 1024)
                | (composer.changedInstance(onCompose) ? 16384 : 8192) | (composer.changedInstance(onOpenMessage) ? 131072 : 65536)
                | (composer.changed(searchRequested) ? 1048576 : 524288)
                | (composer.changed(digestController) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, skipToGroupEnd is
            // called inside the defaults group; that group contains no other calls.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Each view-model field read below is passed through f80.l with the composer, and its
            // value is read later through getValue. sessionState is only passed on to
            // MailListContent.
            ed1 sessionState = f80.l(sessionStore.session, composer);
            Object confirmSlot = composer.rememberedValue();
            Object emptySlot = Composer.Empty;
            // This slot is replaced only while it holds Composer.Empty, so the n80.F(null) holder
            // survives later calls. A non-null Long stored in it opens the delete-forever dialog
            // at the end of the function.
            if (confirmSlot == emptySlot) {
                confirmSlot = n80.F(null);
                composer.updateRememberedValue(confirmSlot);
            }
            ed1 confirmMessageId = (ed1) confirmSlot;
            ed1 accountState = f80.l(mailViewModel.account, composer);
            ed1 folderState = f80.l(mailViewModel.folder, composer);
            ba2 categoryState = f80.l(mailViewModel.category, composer);
            ed1 messagesState = f80.l(mailViewModel.messages, composer);
            ed1 extrasState = f80.l(mailViewModel.listExtras, composer);
            ba2 refreshingState = f80.l(mailViewModel.refreshing, composer);
            ba2 errorState = f80.l(mailViewModel.error, composer);
            ba2 foldersState = f80.l(mailViewModel.folders, composer);
            ba2 countsState = f80.l(mailViewModel.categoryCounts, composer);
            ba2 queryState = f80.l(mailViewModel.searchQuery, composer);
            ba2 digestState = f80.l(mailViewModel.digest, composer);
            Context context = (Context) composer.j(y5.b);
            // inDigest is bt0.g applied to the folder name and "*digest". It is passed to the
            // first back handler. The leave-digest button further down uses the same test but also
            // requires that no query is applied.
            boolean inDigest = bt0.g(digestFolderName$delegate(folderState), "*digest");
            // changed-bits of the digest controller and the view model decide when remembered lambdas are rebuilt
            int controllerBits = dirty & 0xe000000 ^ 0x6000000;
            int controllerChanged;
            // Worked values: a digestController field of 4 makes dirty & 0x6000000 equal
            // 0x4000000, so controllerChanged is 1 without calling changed. A field of 2 makes
            // controllerBits 0x4000000, which is not above 0x4000000, and the second test fails,
            // so the result is 0. Because dirty always carries 2 or 4 in that field,
            // composer.changed(digestController) is reached only when bit 27 is set.
            if ((controllerBits <= 67108864 || !composer.changed(digestController)) && (dirty & 0x6000000) != 67108864) {
                controllerChanged = 0;
            } else {
                controllerChanged = 1;
            }
            // For every lambda that captures mailViewModel, a slot of exactly 4 forces a rebuild.
            // Any other value asks composer.changedInstance again.
            int viewModelBits = dirty & 0xe;
            // backInvalid joins the controller result with the view-model test. LeaveDigestAction
            // tag 0 is rebuilt when either is set or when the slot is empty.
            int backInvalid = controllerChanged | (viewModelBits != 4 && !composer.changedInstance(mailViewModel) ? 0 : 1);
            Object backHandler = composer.rememberedValue();
            if (backInvalid != 0 || backHandler == emptySlot) {
                backHandler = new LeaveDigestAction(digestController, mailViewModel, (byte) 0);
                composer.updateRememberedValue(backHandler);
            }
            // Three backHandler calls follow, each paired with its condition: inDigest with
            // LeaveDigestAction, searchActive with CloseSearchAction tag 0, and selecting with the
            // selection setter.
            DraftsScreen.backHandler(inDigest, (Function0<Object>) backHandler, composer, 0, 0);
            Object searchOpenSlot = composer.rememberedValue();
            if (searchOpenSlot == emptySlot) {
                searchOpenSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(searchOpenSlot);
            }
            ed1 searchOpen = (ed1) searchOpenSlot;
            Boolean requested = searchRequested;
            // 0x380000 isolates the searchRequested field. It equals 1048576 only when that field
            // is exactly 4, and only then is MailListSearchEffect rebuilt around the new flag.
            int requestChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object requestEffect = composer.rememberedValue();
            if (requestChanged != 0 || requestEffect == emptySlot) {
                requestEffect = new MailListSearchEffect(searchRequested, onSearchHandled, searchOpen, null);
                composer.updateRememberedValue(requestEffect);
            }
            // The effect is keyed on the boxed searchRequested and captures the searchOpen holder
            // together with onSearchHandled.
            SettingsScreens.launchedEffect((cj0) requestEffect, composer, requested);
            Object focusSlot = composer.rememberedValue();
            if (focusSlot == emptySlot) {
                // The we0 focus object is created once. The same instance reaches both
                // SearchFocusEffect and the search field's modifier through at0.k.
                focusSlot = new we0();
                composer.updateRememberedValue(focusSlot);
            }
            we0 focusRequester = (we0) focusSlot;
            f92 keyboard = (f92) composer.j(mt.q);
            // getClass throws if the holder contains null. The Boolean read here keys
            // SearchFocusEffect, which is rebuilt only when the keyboard value from
            // composer.j(mt.q) changes.
            Boolean searchOpenValue = (Boolean) searchOpen.getValue();
            searchOpenValue.getClass();
            boolean keyboardChanged = composer.changed(keyboard);
            Object focusEffect = composer.rememberedValue();
            if (keyboardChanged || focusEffect == emptySlot) {
                focusEffect = new SearchFocusEffect(focusRequester, keyboard, searchOpen, null, (byte) 1);
                composer.updateRememberedValue(focusEffect);
            }
            SettingsScreens.launchedEffect((cj0) focusEffect, composer, searchOpenValue);
            Object textSlot = composer.rememberedValue();
            if (textSlot == emptySlot) {
                // The search text starts as an empty string. CloseSearchAction, StateValueSetter
                // and MailListCallback tag 1 all receive this same holder.
                textSlot = n80.F("");
                composer.updateRememberedValue(textSlot);
            }
            ed1 searchText = (ed1) textSlot;
            // Search counts as active while the field is open or while a query is applied. For
            // example, searchOpen false with the query "x" still passes true to the close-search
            // back handler.
            boolean searchActive = (Boolean) searchOpen.getValue() || (String) queryState.getValue() != null;
            int closeSearchChanged = viewModelBits != 4 && !composer.changedInstance(mailViewModel) ? 0 : 1;
            Object closeSearch = composer.rememberedValue();
            if (closeSearchChanged != 0 || closeSearch == emptySlot) {
                closeSearch = new CloseSearchAction(mailViewModel, searchOpen, searchText, (byte) 0);
                composer.updateRememberedValue(closeSearch);
            }
            DraftsScreen.backHandler(searchActive, (Function0<Object>) closeSearch, composer, 0, 0);
            Iterable folders = (List) foldersState.getValue();
            FolderInfo folderInfo = null;
            // folderInfo is the first FolderInfo whose name bt0.g matches against the current
            // folder name. It stays null when folders is null, when it is empty or when nothing
            // matches; the title chain then skips the n80.w step.
            if (folders != null) {
                for (Object candidate : folders) {
                    if (bt0.g(((FolderInfo) candidate).getName(), digestFolderName$delegate(folderState))) {
                        folderInfo = (FolderInfo) candidate;
                        break;
                    }
                }
            }
            ba2 pendingState = f80.l(mailViewModel.pendingAction, composer);
            ba2 sendState = f80.l(mailViewModel.sendStatus, composer);
            Object selectionSlot = composer.rememberedValue();
            // The selection is a remembered holder of a Set that starts as emptySet(). Whether it
            // is empty decides between the selection toolbar and the normal bar, the third back
            // handler, and whether the compose button is drawn.
            if (selectionSlot == emptySlot) {
                selectionSlot = n80.F(SetsKt.emptySet());
                composer.updateRememberedValue(selectionSlot);
            }
            ed1 selection = (ed1) selectionSlot;
            boolean selectionEmpty = ((Collection) (Set) selection.getValue()).isEmpty();
            boolean selecting = !selectionEmpty;
            AccountInfo account = (AccountInfo) accountState.getValue();
            // Without an account the first key is null rather than an id.
            Long accountId = account != null ? Long.valueOf(account.getId()) : null;
            Object[] selectionKeys = new Object[4];
            selectionKeys[0] = accountId;
            selectionKeys[1] = digestFolderName$delegate(folderState);
            selectionKeys[2] = (MailCategory) categoryState.getValue();
            selectionKeys[3] = (String) queryState.getValue();
            Object clearSelection = composer.rememberedValue();
            if (clearSelection == emptySlot) {
                clearSelection = new SingleTargetEffect(selection, null, (byte) 1);
                composer.updateRememberedValue(clearSelection);
            }
            // The clear-selection effect is keyed on the account id, the folder name, the category
            // and the search query, so a change in any of them gives launchedEffect a new key set.
            // SingleTargetEffect itself is built once and reused.
            SettingsScreens.launchedEffect(selectionKeys, (cj0) clearSelection, composer);
            List messages = (List) messagesState.getValue();
            boolean messagesChanged = composer.changed(messagesState);
            Object pruneSelection = composer.rememberedValue();
            // MailListEffect tag 3 receives messagesState and the selection. It is rebuilt only
            // when composer.changed(messagesState) reports a different state object, and it is
            // keyed on the current list value.
            if (messagesChanged || pruneSelection == emptySlot) {
                pruneSelection = new MailListEffect(messagesState, selection, null, (byte) 3);
                composer.updateRememberedValue(pruneSelection);
            }
            SettingsScreens.launchedEffect((cj0) pruneSelection, composer, messages);
            Object exitSelection = composer.rememberedValue();
            if (exitSelection == emptySlot) {
                exitSelection = new MailListStateSetter(selection, (byte) 1);
                composer.updateRememberedValue(exitSelection);
            }
            // MailListStateSetter tag 1 on the selection is the back action while selecting; 48 is
            // passed as the flags.
            DraftsScreen.backHandler(selecting, (Function0<Object>) exitSelection, composer, 48, 0);
            km0 focusManager = (km0) composer.j(mt.l);
            la1 base = la1.d;
            oa1 fillInput = i72.c(base);
            k71 boxPolicy = ui.c(topStart, false);
            int boxHash = Long.hashCode(bt0.t(composer));
            sn1 boxLocals = composer.y();
            oa1 boxModifier = AppScreens.materializeModifier(composer, fillInput);
            qs.b.getClass();
            composer.d0();
            boolean inserting = composer.C();
            InitialValueFactory nodeFactory = ew0.V;
            // The outer node is created through composer.k when composer.C() holds, and
            // composer.n0 is called otherwise. Every later node in this function repeats this
            // branch, and each one is paired with a composer.r().
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, boxPolicy);
            l90.L(setLocals, composer, boxLocals);
            dj1.t(boxHash, composer, setKeyHash, composer, applyKeyHash);
            l90.L(setModifier, composer, boxModifier);
            oa1 columnInput = t70.J(composer, t70.y(i72.c(base), composer, 6, 1));
            wh start = k3.q;
            VerticalArrangement top = wd.c;
            hp columnPolicy = fp.a(top, start, composer, 0);
            int columnHash = Long.hashCode(bt0.t(composer));
            sn1 columnLocals = composer.y();
            oa1 columnModifier = AppScreens.materializeModifier(composer, columnInput);
            composer.d0();
            if (composer.C()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, columnPolicy);
            l90.L(setLocals, composer, columnLocals);
            dj1.t(columnHash, composer, setKeyHash, composer, applyKeyHash);
            l90.L(setModifier, composer, columnModifier);
            ArrangementSpec horizontalStart = wd.a;
            ba2 messagesForList;
            // In selection mode only rows whose id is in the selection go to selectionToolbar. For
            // example, messages with ids 1, 2 and 3 and a selection of {2, 9} give one selected
            // row but a selectedCount of 2, because the count is the set size, not the number of
            // matched rows.
            if (!selectionEmpty) {
                composer.a0(1382070548);
                int selectedCount = ((Set) selection.getValue()).size();
                Iterable current = (List) messagesState.getValue();
                // When the message list is null, an empty list is iterated instead.
                Iterable source = current == null ? CollectionsKt.emptyList() : current;
                ArrayList selectedRows = new ArrayList<>();
                for (Object item : source) {
                    MessageRow row = (MessageRow) item;
                    if (((Set) selection.getValue()).contains(row.getId())) {
                        selectedRows.add(item);
                    }
                }
                Object clear = composer.rememberedValue();
                if (clear == emptySlot) {
                    clear = new MailListStateSetter(selection, (byte) 2);
                    composer.updateRememberedValue(clear);
                }
                Function0<Object> onClearSelection = (Function0<Object>) clear;
                // The non-short-circuit | makes composer.changed run even when the view-model test is
                // already true.
                boolean bulkChanged = (viewModelBits == 4 || composer.changedInstance(mailViewModel)) | composer.changed(messagesState);
                Object bulk = composer.rememberedValue();
                if (bulkChanged || bulk == emptySlot) {
                    // BulkActionCallback captures messagesState as well as the view model and the
                    // selection, so a changed state object also rebuilds it.
                    bulk = new BulkActionCallback(mailViewModel, messagesState, selection, (byte) 14);
                    composer.updateRememberedValue(bulk);
                }
                yi0 onBulkAction = (yi0) bulk;
                int markChanged = viewModelBits != 4 && !composer.changedInstance(mailViewModel) ? 0 : 1;
                Object mark = composer.rememberedValue();
                if (markChanged != 0 || mark == emptySlot) {
                    // MailListCallback tag 0 here is the mark callback. The search submit further
                    // down is the same class with tag 1, and only the byte tells the two apart.
                    mark = new MailListCallback(mailViewModel, selection, (byte) 0);
                    composer.updateRememberedValue(mark);
                }
                yi0 onMark = (yi0) mark;
                boolean menuChanged = composer.changed(messagesState);
                Object menu = composer.rememberedValue();
                // SelectAllAction is rebuilt when messagesState changes, so it always holds the
                // current state object.
                if (menuChanged || menu == emptySlot) {
                    menu = new SelectAllAction(messagesState, selection, (byte) 0);
                    composer.updateRememberedValue(menu);
                }
                // The value 384 sets bits 7 and 8, which is the onClearSelection field that
                // selectionToolbar never computes itself. Its bit 7 makes that field match the
                // 74898 skip pattern there.
                selectionToolbar(selectedCount, selectedRows, onClearSelection, onBulkAction, onMark, (Function0<Object>) menu,
                        composer, 384);
                composer.s();
                messagesForList = messagesState;
            } else {
                composer.a0(1382700065);
                // This bar modifier is built exactly like the selection toolbar's, so switching
                // between the two bars keeps the same padding and i72.f argument.
                oa1 barInput = i72.f(Paddings.padding(base, 4.0F, 0.0F, 4.0F, 0.0F, 10), 56.0F);
                messagesForList = messagesState;
                ey1 barPolicy = dy1.a(horizontalStart, centerVertically, composer, 48);
                int barHash = Long.hashCode(bt0.t(composer));
                sn1 barLocals = composer.y();
                oa1 barModifier = AppScreens.materializeModifier(composer, barInput);
                composer.d0();
                if (composer.C()) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                l90.L(setMeasurePolicy, composer, barPolicy);
                l90.L(setLocals, composer, barLocals);
                dj1.t(barHash, composer, setKeyHash, composer, applyKeyHash);
                l90.L(setModifier, composer, barModifier);
                // The leading button is the leave-digest action only when the folder matches
                // "*digest" and no query is applied. In every other case, including a search
                // inside the digest, it is the menu button bound to onOpenDrawer.
                if (bt0.g(digestFolderName$delegate(folderState), "*digest") && (String) queryState.getValue() == null) {
                    composer.a0(-1426195210);
                    // This recomputes the controller test in the same way as controllerChanged
                    // above and combines it with the view-model test, so LeaveDigestAction tag 1
                    // is rebuilt under the same conditions as tag 0.
                    int leaveChanged = (controllerBits > 67108864 && composer.changed(digestController)
                            || (dirty & 0x6000000) == 67108864 ? 1 : 0)
                            | (viewModelBits != 4 && !composer.changedInstance(mailViewModel) ? 0 : 1);
                    Object leave = composer.rememberedValue();
                    if (leaveChanged != 0 || leave == emptySlot) {
                        leave = new LeaveDigestAction(digestController, mailViewModel, (byte) 1);
                        composer.updateRememberedValue(leave);
                    }
                    x5.e((Function0<Object>) leave, null, false, null, null, MailListLabels.leaveDigestLabel, composer, 1572864, 62);
                    composer.s();
                } else {
                    composer.a0(-1426016619);
                    // dirty >> 9 & 0xe moves onOpenDrawer's field (bits 10–12) into bits 1–3, the
                    // field of x5.e's first argument, and 0x180000 is ORed in. For example, a
                    // drawer field of 4 (2048) becomes 4.
                    x5.e(onOpenDrawer, null, false, null, null, MailListLabels.menuLabel, composer, dirty >> 9 & 0xe | 0x180000, 62);
                    composer.s();
                }
                // While search is open the bar shows the text field and a close button. Otherwise
                // it shows the title column and an open-search button.
                if ((Boolean) searchOpen.getValue()) {
                    composer.a0(-1425823396);
                    String text = (String) searchText.getValue();
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, 3, 119);
                    int submitChanged = viewModelBits != 4 && !composer.changedInstance(mailViewModel) ? 0 : 1;
                    Object submit = composer.rememberedValue();
                    if (submitChanged != 0 || submit == emptySlot) {
                        submit = new MailListCallback(mailViewModel, searchText, (byte) 1);
                        composer.updateRememberedValue(submit);
                    }
                    yi0 onSubmit = (yi0) submit;
                    // The submit callback goes to KeyboardActions together with 47, so submitting
                    // from the keyboard runs MailListCallback tag 1 on the current search text.
                    KeyboardActions keyboardActions = new KeyboardActions(onSubmit, 47);
                    long transparent = ro.f;
                    ag2 fieldColors = TextFieldDefaults.colors(transparent, transparent, 0L, 0L, composer, 2147483599);
                    oa1 fieldModifier = at0.k(new tw0(1.0F, true), focusRequester);
                    Object onTextChange = composer.rememberedValue();
                    if (onTextChange == emptySlot) {
                        // StateValueSetter tag 22 is remembered once with no keys, because the
                        // only thing it captures is the searchText holder.
                        onTextChange = new StateValueSetter(searchText, (byte) 22);
                        composer.updateRememberedValue(onTextChange);
                    }
                    n80.textField(text, (yi0) onTextChange, fieldModifier, false, null, MailListLabels.searchPlaceholder, null, keyboardOptions,
                            keyboardActions, true, 0, 0, null, fieldColors, composer, 12582960, 12779520, 3964792);
                    int closeChanged = viewModelBits != 4 && !composer.changedInstance(mailViewModel) ? 0 : 1;
                    Object close = composer.rememberedValue();
                    if (closeChanged != 0 || close == emptySlot) {
                        // The close button gets CloseSearchAction tag 1, while the back handler
                        // uses tag 0. Both receive the same view model, searchOpen and searchText
                        // holders.
                        close = new CloseSearchAction(mailViewModel, searchOpen, searchText, (byte) 1);
                        composer.updateRememberedValue(close);
                    }
                    x5.e((Function0<Object>) close, null, false, null, null, MailListLabels.closeSearchLabel, composer, 1572864, 62);
                    composer.s();
                } else {
                    composer.a0(-1424946065);
                    tw0 titleWeight = new tw0(1.0F, true);
                    hp titlePolicy = fp.a(top, start, composer, 0);
                    int titleHash = Long.hashCode(bt0.t(composer));
                    sn1 titleLocals = composer.y();
                    oa1 titleModifier = AppScreens.materializeModifier(composer, titleWeight);
                    composer.d0();
                    if (composer.C()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    l90.L(setMeasurePolicy, composer, titlePolicy);
                    l90.L(setLocals, composer, titleLocals);
                    dj1.t(titleHash, composer, setKeyHash, composer, applyKeyHash);
                    l90.L(setModifier, composer, titleModifier);
                    String query = (String) queryState.getValue();
                    String title;
                    // Title precedence, first match wins: a non-null query gives search_results
                    // formatted with the query. Otherwise "*starred", "Snoozed" and "*digest" each
                    // give their own string. Otherwise n80.w(folderInfo) is used if a FolderInfo
                    // matched and the call returns non-null. After that, "INBOX" gives the inbox
                    // string and any other name is shown raw; for example, "Work" with no
                    // FolderInfo shows "Work".
                    if (query == null) {
                        composer.a0(40802016);
                        composer.s();
                        title = null;
                    } else {
                        composer.a0(40802017);
                        title = v80.Z(R.string.search_results, new Object[]{query}, composer);
                        composer.s();
                    }
                    if (title == null) {
                        if (bt0.g(digestFolderName$delegate(folderState), "*starred")) {
                            composer.a0(-1107058866);
                            title = v80.Y(R.string.starred, composer);
                        } else {
                            composer.a0(40960954);
                            if (bt0.g(digestFolderName$delegate(folderState), "Snoozed")) {
                                composer.a0(-1107055538);
                                title = v80.Y(R.string.snoozed, composer);
                            } else {
                                composer.a0(41060898);
                                if (bt0.g(digestFolderName$delegate(folderState), "*digest")) {
                                    composer.a0(-1107052243);
                                    title = v80.Y(R.string.digest, composer);
                                } else {
                                    composer.a0(41158920);
                                    composer.a0(41202909);
                                    if (folderInfo == null) {
                                        composer.a0(41202908);
                                        composer.s();
                                        title = null;
                                    } else {
                                        composer.a0(41202909);
                                        title = n80.w(folderInfo, composer);
                                        composer.s();
                                    }
                                    composer.s();
                                    if (title == null) {
                                        if (bt0.g(digestFolderName$delegate(folderState), "INBOX")) {
                                            composer.a0(-1107047924);
                                            title = v80.Y(R.string.inbox, composer);
                                            composer.s();
                                        } else {
                                            composer.a0(-1107046796);
                                            composer.s();
                                            title = digestFolderName$delegate(folderState);
                                        }
                                    }
                                }
                                composer.s();
                            }
                            composer.s();
                        }
                        // The trailing s() calls close, from the inside out, the groups opened in
                        // whichever branch was taken, so every path leaves the same nesting depth.
                        composer.s();
                    }
                    k70 typographyLocal = zn2.a;
                    ji2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                            ((xn2) composer.j(typographyLocal)).g, composer, 0, 24576, 114686);
                    // When an account is present, its email is drawn under the title in the s
                    // color and l style.
                    AccountInfo currentAccount = (AccountInfo) accountState.getValue();
                    if (currentAccount == null) {
                        composer.a0(41432463);
                    } else {
                        composer.a0(41432464);
                        String email = currentAccount.getEmail();
                        dj2 emailStyle = ((xn2) composer.j(typographyLocal)).l;
                        ji2.b(email, null, ((wo) composer.j(yo.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                emailStyle, composer, 0, 24576, 114682);
                    }
                    composer.s();
                    // s() closes the account group and r() closes the title column node.
                    composer.r();
                    Object openSearch = composer.rememberedValue();
                    if (openSearch == emptySlot) {
                        // MailListStateSetter tag 4 on searchOpen is the open-search action. It is
                        // remembered once because it captures only that holder.
                        openSearch = new MailListStateSetter(searchOpen, (byte) 4);
                        composer.updateRememberedValue(openSearch);
                    }
                    x5.e((Function0<Object>) openSearch, null, false, null, null, MailListLabels.openSearchLabel, composer, 1572870, 62);
                    composer.s();
                }
                // r() closes the bar node and s() closes the non-selection group, so both branches
                // return to the column at the same depth.
                composer.r();
                composer.s();
            }
            AppScreens.horizontalDivider(null, composer, 0);
            // Category tabs are drawn only when categoriesEnabled() holds. The same call also
            // decides, further down, whether a digest can be shown.
            if (mailViewModel.categoriesEnabled()) {
                composer.a0(1385130496);
                MailCategory category = (MailCategory) categoryState.getValue();
                Map counts = (Map) countsState.getValue();
                int selectChanged = viewModelBits != 4 && !composer.changedInstance(mailViewModel) ? 0 : 1;
                Object select = composer.rememberedValue();
                if (selectChanged != 0 || select == emptySlot) {
                    select = new CategoryTabSelect(mailViewModel);
                    composer.updateRememberedValue(select);
                }
                // CategoryTabSelect is cast through nj0 to yi0, and the tabs receive 0 as changed,
                // so their own checks decide whether they redraw.
                categoryTabs(category, counts, (yi0) (nj0) select, composer, 0);
                composer.s();
            } else {
                composer.a0(1385204493);
                composer.s();
            }
            String error = (String) errorState.getValue();
            if (error == null) {
                composer.a0(1385229385);
                composer.s();
            } else {
                composer.a0(1385229386);
                // When an error string is present, a card shows it through ErrorLineContent, and
                // MailListAction tag 6 is passed as the card's second argument.
                int dismissChanged = viewModelBits != 4 && !composer.changedInstance(mailViewModel) ? 0 : 1;
                Object dismiss = composer.rememberedValue();
                if (dismissChanged != 0 || dismiss == emptySlot) {
                    dismiss = new MailListAction(mailViewModel, (byte) 6);
                    composer.updateRememberedValue(dismiss);
                }
                AppScreens.card(null, (Function0<Object>) (nj0) dismiss, at0.q(-55481250, new ErrorLineContent(error, (byte) 3), composer), composer, 384, 1);
                composer.s();
            }
            // messagesForList is assigned messagesState on both branches, so the rows come from
            // the same state as the selection logic.
            List rows = (List) messagesForList.getValue();
            DigestInfo digest = (DigestInfo) digestState.getValue();
            // For example, with categories enabled but category UPDATES, the digest is dropped
            // even though the view model holds one; with categories disabled it is never passed
            // on.
            if (digest == null || !mailViewModel.categoriesEnabled()
                    || (MailCategory) categoryState.getValue() != MailCategory.NORMAL) {
                digest = null;
            }
            Object derivedSlot = composer.rememberedValue();
            if (derivedSlot == emptySlot) {
                // The derived Boolean is built once through DerivedStates.b from MailListLambda
                // tag 24 over the digest controller and the message state. Its value is read here,
                // and getClass throws on null, so that it can key the load effect.
                derivedSlot = DerivedStates.b(new MailListLambda(digestController, messagesForList, (byte) 24));
                composer.updateRememberedValue(derivedSlot);
            }
            ba2 derivedState = (ba2) derivedSlot;
            Boolean derivedValue = (Boolean) derivedState.getValue();
            derivedValue.getClass();
            Integer rowCount = rows != null ? Integer.valueOf(rows.size()) : null;
            int loadChanged = viewModelBits != 4 && !composer.changedInstance(mailViewModel) ? 0 : 1;
            Object load = composer.rememberedValue();
            if (loadChanged != 0 || load == emptySlot) {
                load = new MailListEffect(mailViewModel, derivedState, null, (byte) 4);
                composer.updateRememberedValue(load);
            }
            // The load effect is keyed on the derived Boolean and on the row count, which is null
            // when rows is null. For example, growing from 20 to 40 rows gives launchedEffect a
            // new key even when the Boolean stays the same. MailListEffect tag 4 receives the view
            // model and derivedState.
            SettingsScreens.launchedEffect(derivedValue, rowCount, (cj0) load, composer);
            boolean refreshing = (Boolean) refreshingState.getValue();
            int refreshChanged = viewModelBits != 4 && !composer.changedInstance(mailViewModel) ? 0 : 1;
            Object refresh = composer.rememberedValue();
            if (refreshChanged != 0 || refresh == emptySlot) {
                refresh = new MailListAction(mailViewModel, (byte) 5);
                composer.updateRememberedValue(refresh);
            }
            // pullToRefreshBox receives the refreshing flag and MailListAction tag 5. The list
            // inside it is built by MailListContent, which receives selecting, the selection
            // holder and the confirmMessageId holder used by the dialog below.
            v80.pullToRefreshBox(refreshing, (Function0<Object>) (nj0) refresh, i72.c(base), null, null, null,
                    at0.q(-594306577,
                    new MailListContent(rows, digestController, digest, accountState, context, mailViewModel, extrasState,
                            sessionState, onOpenMessage, selecting, onOpenThread, focusManager, confirmMessageId,
                            selection), composer), composer,
                    1573248);
            // r() closes the column node and leaves the outer node open for the bottom row.
            composer.r();
            UndoState sendStatus = (UndoState) sendState.getValue();
            Pair snackbar;
            // A send status always takes priority over a pending move. If sendAt is set the
            // message is sends_at with its time; else offline gives send_offline; else sent gives
            // the status message, or compose_sent when that message is null; else the message is
            // sending.
            if (sendStatus == null) {
                composer.a0(-1722706667);
                composer.s();
                snackbar = null;
            } else {
                Long sendAt = sendStatus.sendAt;
                composer.a0(-1722706666);
                String message;
                if (sendAt != null) {
                    composer.a0(-759686729);
                    message = v80.Z(R.string.sends_at, new Object[]{DateTimeWidgets.timeText(sendAt, composer)}, composer);
                    composer.s();
                } else if (sendStatus.offline) {
                    composer.a0(-759684186);
                    message = v80.Y(R.string.send_offline, composer);
                    composer.s();
                } else if (sendStatus.sent) {
                    composer.a0(-2075313454);
                    message = sendStatus.message;
                    if (message == null) {
                        composer.a0(-759681946);
                        message = v80.Y(R.string.compose_sent, composer);
                    } else {
                        composer.a0(-759682256);
                    }
                    composer.s();
                    composer.s();
                } else {
                    composer.a0(-759680095);
                    message = v80.Y(R.string.sending, composer);
                    composer.s();
                }
                Function0<Object> action;
                // hideAction leaves the snackbar without an action. Otherwise MailListLambda tag
                // 25 wraps the view model and onOpenMessage.
                if (sendStatus.hideAction) {
                    composer.a0(-2075173924);
                    composer.s();
                    action = null;
                } else {
                    composer.a0(-2075162298);
                    // (dirty & 0x70000) == 131072 holds when the onOpenMessage field (bits 16–18)
                    // is exactly 4. Together with the view-model test it decides whether
                    // MailListLambda tag 25 is rebuilt.
                    int actionChanged = (viewModelBits != 4 && !composer.changedInstance(mailViewModel) ? 0 : 1)
                            | ((dirty & 0x70000) == 131072 ? 1 : 0);
                    Object open = composer.rememberedValue();
                    if (actionChanged != 0 || open == emptySlot) {
                        open = new MailListLambda(mailViewModel, onOpenMessage, (byte) 25);
                        composer.updateRememberedValue(open);
                    }
                    action = (Function0<Object>) open;
                    composer.s();
                }
                snackbar = new Pair(message, action);
                composer.s();
            }
            // The pending move is used only when no send snackbar exists. Archive gives the
            // undo_archived plural, Snooze gives undo_snoozed with its time, Unsnooze gives
            // undo_unsnoozed, and any other action gives the undo_deleted plural. For example,
            // archiving 3 messages picks the plural form for 3 and shows 3.
            if (snackbar == null) {
                composer.a0(-1722296040);
                PendingMove pendingMove = (PendingMove) pendingState.getValue();
                if (pendingMove == null) {
                    composer.a0(-1722296041);
                    composer.s();
                    snackbar = null;
                } else {
                    MessageAction action = pendingMove.action;
                    composer.a0(-1722296040);
                    int count = pendingMove.count;
                    String message;
                    if (action instanceof MessageAction.Archive) {
                        composer.a0(-1201201413);
                        message = v80.R(R.plurals.undo_archived, count, new Object[]{count}, composer);
                        composer.s();
                    } else if (action instanceof MessageAction.Snooze) {
                        composer.a0(-1201198461);
                        action.getClass();
                        message = v80.Z(R.string.undo_snoozed,
                                new Object[]{DateTimeWidgets.timeText(((MessageAction.Snooze) action).getUntil(), composer)}, composer);
                        composer.s();
                    } else if (action instanceof MessageAction.Unsnooze) {
                        composer.a0(-1201194257);
                        message = v80.Y(R.string.undo_unsnoozed, composer);
                        composer.s();
                    } else {
                        composer.a0(-1201192326);
                        message = v80.R(R.plurals.undo_deleted, count, new Object[]{count}, composer);
                        composer.s();
                    }
                    int undoChanged = viewModelBits != 4 && !composer.changedInstance(mailViewModel) ? 0 : 1;
                    Object undo = composer.rememberedValue();
                    if (undoChanged != 0 || undo == emptySlot) {
                        // MailListAction tag 7 is the undo action paired with the pending-move
                        // message.
                        undo = new MailListAction(mailViewModel, (byte) 7);
                        composer.updateRememberedValue(undo);
                    }
                    snackbar = new Pair(message, (nj0) undo);
                    composer.s();
                }
                composer.s();
            } else {
                composer.a0(-1302496946);
                composer.s();
            }
            yh bottomCenter = k3.m;
            // The bottom row, which holds the snackbar area and the compose button, passes
            // bottomCenter to zi.a.a, then goes through i72.e and SettingsScreens.W and gets a
            // padding of 16.
            oa1 bottomInput = Paddings.padding(SettingsScreens.W(i72.e(zi.a.a(base, bottomCenter))), 16.0F);
            ey1 bottomPolicy = dy1.a(horizontalStart, centerVertically, composer, 48);
            int bottomHash = Long.hashCode(bt0.t(composer));
            sn1 bottomLocals = composer.y();
            oa1 bottomModifier = AppScreens.materializeModifier(composer, bottomInput);
            qs.b.getClass();
            composer.d0();
            if (composer.C()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, bottomPolicy);
            l90.L(setLocals, composer, bottomLocals);
            dj1.t(bottomHash, composer, setKeyHash, composer, applyKeyHash);
            l90.L(setModifier, composer, bottomModifier);
            Object shownSlot = composer.rememberedValue();
            // shownSnackbar is seeded once with the first call's snackbar and is not reset by
            // later calls. From then on only MailListEffect tag 5 receives both the new pair and
            // this holder, and it is rebuilt and rekeyed whenever the snackbar changes.
            if (shownSlot == emptySlot) {
                shownSlot = n80.F(snackbar);
                composer.updateRememberedValue(shownSlot);
            }
            ed1 shownSnackbar = (ed1) shownSlot;
            boolean snackbarChanged = composer.changed(snackbar);
            Object keepSnackbar = composer.rememberedValue();
            if (snackbarChanged || keepSnackbar == emptySlot) {
                keepSnackbar = new MailListEffect(snackbar, shownSnackbar, null, (byte) 5);
                composer.updateRememberedValue(keepSnackbar);
            }
            SettingsScreens.launchedEffect((cj0) keepSnackbar, composer, snackbar);
            tw0 snackbarWeight = new tw0(1.0F, true);
            k71 snackbarPolicy = ui.c(topStart, false);
            int snackbarHash = Long.hashCode(bt0.t(composer));
            sn1 snackbarLocals = composer.y();
            oa1 snackbarModifier = AppScreens.materializeModifier(composer, snackbarWeight);
            composer.d0();
            if (composer.C()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, snackbarPolicy);
            l90.L(setLocals, composer, snackbarLocals);
            dj1.t(snackbarHash, composer, setKeyHash, composer, applyKeyHash);
            l90.L(setModifier, composer, snackbarModifier);
            // Visibility follows snackbar != null, while SnackbarContent reads shownSnackbar. The
            // enter transition combines fadeIn with a slideIn that uses SnackbarSlideOffset tag 4,
            // and the exit uses fadeOut alone.
            boolean visible = snackbar != null;
            EnterTransition enter = EnterExitTransitions.fadeIn(null, 3);
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == emptySlot) {
                offsetSlot = new SnackbarSlideOffset((byte) 4);
                composer.updateRememberedValue(offsetSlot);
            }
            yi0 initialOffset = (yi0) offsetSlot;
            Map thresholds = qr2.a;
            DraftsScreen.animatedVisibility(visible, null, enter.a(EnterExitTransitions.slideIn(x5.I(0.0F, 400.0F, new IntOffset(4294967297L), 1), initialOffset)),
                    EnterExitTransitions.fadeOut(null, 3), null, at0.q(-29683487, new SnackbarContent(shownSnackbar, (byte) 2), composer), composer,
                    200064, 18);
            composer.r();
            // The compose button is drawn only when nothing is selected. dirty >> 12 & 0xe moves
            // onCompose's field (bits 13–15) into bits 1–3 for f80.c's first argument; for
            // example, 16384 becomes 4.
            if (selectionEmpty) {
                composer.a0(-798443952);
                fa0.a(composer, i72.q(base, 12.0F));
                zx1 fabShape = ay1.a(16.0F);
                k70 colorsLocal = yo.a;
                f80.c(onCompose, null, fabShape, ((wo) composer.j(colorsLocal)).a, ((wo) composer.j(colorsLocal)).b,
                        null, composer, dirty >> 12 & 0xe | 0xc00000);
                composer.s();
            } else {
                composer.a0(-797937505);
                composer.s();
            }
            // These two r() calls close the bottom row and then the outer full-size node, so the
            // dialog is emitted outside that node.
            composer.r();
            composer.r();
            Number pendingId = (Long) confirmMessageId.getValue();
            if (pendingId == null) {
                composer.a0(2108791371);
                composer.s();
            } else {
                composer.a0(2108791372);
                long messageId = pendingId.longValue();
                Object dismissDialog = composer.rememberedValue();
                if (dismissDialog == emptySlot) {
                    dismissDialog = new MailListStateSetter(confirmMessageId, (byte) 7);
                    composer.updateRememberedValue(dismissDialog);
                }
                // The dialog's confirm content is DeleteForeverButton, holding the view model, the
                // id, onOpenMessage and the holder. MailListStateSetter tag 7 and StateBoundLambda
                // tag 11 both act on that same holder.
                bt0.alertDialog((Function0<Object>) dismissDialog,
                        at0.q(-1017833906, new DeleteForeverButton(mailViewModel, messageId, onOpenMessage, confirmMessageId), composer),
                        null, at0.q(-241586352, new StateBoundLambda(confirmMessageId, (byte) 11), composer), null, MailListLabels.deleteForeverTitle, MailListLabels.deleteForeverText, null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.s();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Unlike the other functions here, the restart object is passed to restartScope.e rather
        // than assigned to d. It carries all nine parameters and the caller's changed value.
        hu1 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.e(new MailListRestart(mailViewModel, sessionStore, onOpenThread, onOpenDrawer, onCompose, onOpenMessage,
                    searchRequested, onSearchHandled, digestController, changed));
        }
    }

    /**
     * Draws one message row: a header with participants, an optional thread count, an optional
     * attachment icon and the date or snooze time; then an optional spam badge and the subject;
     * then an optional snippet and a divider. dirty fields are messageRow 1–3, selected 4–6,
     * selecting 7–9, onClick 10–12 and onLongClick 13–15. The body is skipped only when 0x2493
     * picks out 9362, meaning all five are unchanged and bit 0 is clear.
     */
    public static final void messageRowItem(MessageRow messageRow, boolean selected, boolean selecting, Function0<Object> onClick,
            Function0<Object> onLongClick, Composer composer, int changed) {
        composer.b0(-72654790);
        int dirty = changed | (composer.changedInstance(messageRow) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(selecting) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(onLongClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Unseen rows use BOLD in the q color. Seen rows use NORMAL and pass that color
            // through ro.b with 0.72. The participants and the subject both use these two values.
            TextWeight weight = messageRow.getSeen() ? TextWeight.NORMAL : TextWeight.BOLD;
            long textColor = n90.x(composer).q;
            if (messageRow.getSeen()) {
                textColor = ro.b(textColor, 0.72F);
            }
            la1 base = la1.d;
            oa1 fillWidth = i72.d(base, 1.0F);
            long background;
            // A selected row uses the c color as its background and any other row uses ro.f. Each
            // branch opens and closes its own group with a0 and p(false).
            if (selected) {
                composer.a0(-1101760438);
                background = n90.x(composer).c;
                composer.p(false);
            } else {
                composer.a0(-1101759547);
                composer.p(false);
                background = ro.f;
            }
            // The background is applied first, and combinedClickable then receives the select
            // string, onLongClick and onClick in that order.
            oa1 clickable = SettingsScreens.combinedClickable(at0.e(fillWidth, background, x5.m0), v80.Y(R.string.select, composer), onLongClick,
                    onClick);
            // 0x380 isolates the selecting field and 0x70 the selected field. If either equals
            // exactly 4 (256 or 32), MessageRowSemantics is rebuilt with the current pair.
            int semanticsChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged != 0 || semantics == Composer.Empty) {
                semantics = new MessageRowSemantics(selected, selecting);
                composer.updateRememberedValue(semantics);
            }
            oa1 rowInput = SemanticsModifierKt.semantics(clickable, false, (yi0) semantics);
            wh start = k3.q;
            VerticalArrangement top = wd.c;
            hp columnPolicy = fp.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            sn1 locals = composer.l();
            oa1 columnModifier = AppScreens.materializeModifier(composer, rowInput);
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
            l90.L(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            cr setKeyHash = k3.y;
            l90.L(setKeyHash, composer, keyHashValue);
            is applyKeyHash = k3.z;
            l90.I(composer, applyKeyHash);
            cr setModifier = k3.v;
            l90.L(setModifier, composer, columnModifier);
            oa1 paddedInput = Paddings.padding(base, 20.0F, 10.0F);
            hp innerPolicy = fp.a(top, start, composer, 0);
            int innerHash = Long.hashCode(composer.T);
            sn1 innerLocals = composer.l();
            oa1 innerModifier = AppScreens.materializeModifier(composer, paddedInput);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, innerPolicy);
            l90.L(setLocals, composer, innerLocals);
            dj1.t(innerHash, composer, setKeyHash, composer, applyKeyHash);
            l90.L(setModifier, composer, innerModifier);
            xh centerVertically = k3.o;
            ArrangementSpec horizontalStart = wd.a;
            ey1 headerPolicy = dy1.a(horizontalStart, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            sn1 headerLocals = composer.l();
            oa1 headerModifier = AppScreens.materializeModifier(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, headerPolicy);
            l90.L(setLocals, composer, headerLocals);
            dj1.t(headerHash, composer, setKeyHash, composer, applyKeyHash);
            l90.L(setModifier, composer, headerModifier);
            tw0 nameWeight = new tw0(1.0F, true);
            ey1 namePolicy = dy1.a(horizontalStart, centerVertically, composer, 48);
            int nameHash = Long.hashCode(composer.T);
            sn1 nameLocals = composer.l();
            oa1 nameModifier = AppScreens.materializeModifier(composer, nameWeight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, namePolicy);
            l90.L(setLocals, composer, nameLocals);
            dj1.t(nameHash, composer, setKeyHash, composer, applyKeyHash);
            l90.L(setModifier, composer, nameModifier);
            // participants, else a non-blank sender name, else the sender address
            String participants = messageRow.getParticipants();
            // For example, if participants is null, fromName is "  " and fromAddr is set, the
            // blank name is discarded and the address is shown. A non-null participants string is
            // used as is, even when it is empty.
            if (participants == null) {
                participants = messageRow.getFromName();
                if (participants == null || StringsKt.isBlank(participants)) {
                    participants = null;
                }
                if (participants == null) {
                    participants = messageRow.getFromAddr();
                }
            }
            dj2 nameStyle = n90.C(composer).j;
            ji2.b(participants, new tw0(1.0F, false), textColor, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0,
                    nameStyle, composer, 0, 24960, 110520);
            // The thread count is compared as unsigned. 0 and 1 show no label, and a raw
            // 0xFFFFFFFF counts as 4294967295, not -1. The label is two spaces followed by UIntBox.toString
            // of the count.
            if (Integer.compareUnsigned(messageRow.getThreadCount_pVg5ArA(), 1) > 0) {
                composer.a0(1030258240);
                String threadCount = gh2.d("  ", UIntBox.toString(messageRow.getThreadCount_pVg5ArA()));
                dj2 countStyle = n90.C(composer).k;
                ji2.b(threadCount, null, n90.x(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, countStyle,
                        composer, 0, 24576, 114682);
                composer.p(false);
            } else {
                composer.a0(1030545300);
                composer.p(false);
            }
            // Closes the name row; the spacer, the attachment icon and the date follow inside the
            // header row.
            composer.p(true);
            fa0.a(composer, i72.q(base, 8.0F));
            // Rows with attachments show the ok0.k icon, sized by i72.m with 14 and labelled
            // has_attachments, followed by a 4-unit spacer.
            if (messageRow.getHasAttachments()) {
                composer.a0(1928536734);
                do0 attachIcon = ok0.k;
                String attachLabel = v80.Y(R.string.has_attachments, composer);
                long iconColor = n90.x(composer).s;
                xn0.a(attachIcon, attachLabel, i72.m(base, 14.0F), iconColor, composer, 384, 0);
                fa0.a(composer, i72.q(base, 4.0F));
                composer.p(false);
            } else {
                composer.a0(1928899992);
                composer.p(false);
            }
            Number snoozedUntil = messageRow.getSnoozedUntil();
            String snoozedLabel;
            if (snoozedUntil == null) {
                composer.a0(1929013761);
                composer.p(false);
                snoozedLabel = null;
            } else {
                composer.a0(1929013762);
                snoozedLabel = DateTimeWidgets.timeText(snoozedUntil.longValue(), composer);
                composer.p(false);
            }
            // A snoozed row shows DateTimeWidgets.timeText of its snooze time in place of
            // MessageDates.dateText of its date, so the message date is hidden while snoozedUntil
            // is set.
            String dateLabel = snoozedLabel == null ? MessageDates.dateText(messageRow.getDate()) : snoozedLabel;
            dj2 dateStyle = n90.C(composer).l;
            ji2.b(dateLabel, null, n90.x(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer,
                    0, 0, 131066);
            composer.p(true);
            ey1 subjectPolicy = dy1.a(horizontalStart, centerVertically, composer, 48);
            int subjectHash = Long.hashCode(composer.T);
            sn1 subjectLocals = composer.l();
            oa1 subjectModifier = AppScreens.materializeModifier(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, subjectPolicy);
            l90.L(setLocals, composer, subjectLocals);
            dj1.t(subjectHash, composer, setKeyHash, composer, applyKeyHash);
            l90.L(setModifier, composer, subjectModifier);
            // Only SUSPICIOUS and JUNK get a badge: JUNK shows badge_junk and SUSPICIOUS shows
            // badge_suspicious, followed by a 6-unit spacer. Every other SpamLevel takes the empty
            // branch.
            if (messageRow.getSpam() != SpamLevel.SUSPICIOUS && messageRow.getSpam() != SpamLevel.JUNK) {
                composer.a0(210718529);
                composer.p(false);
            } else {
                composer.a0(210360076);
                String badge = v80.Y(
                        messageRow.getSpam() == SpamLevel.JUNK ? R.string.badge_junk : R.string.badge_suspicious,
                        composer);
                dj2 badgeStyle = n90.C(composer).n;
                ji2.b(badge, null, n90.x(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle,
                        composer, 0, 0, 131066);
                fa0.a(composer, i72.q(base, 6.0F));
                composer.p(false);
            }
            // The subject text is resolved inside its own group, which p(false) closes before the
            // text is drawn.
            composer.a0(1253725104);
            String subject = messageRow.getSubject();
            // When isBlank is true for the subject, no_subject is shown instead.
            String subjectText = StringsKt.isBlank(subject) ? v80.Y(R.string.no_subject, composer) : subject;
            composer.p(false);
            ji2.b(subjectText, null, textColor, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, n90.C(composer).k,
                    composer, 0, 24960, 110522);
            composer.p(true);
            // When isBlank is true for the snippet, no snippet line is drawn.
            if (!StringsKt.isBlank(messageRow.getSnippet())) {
                composer.a0(-1883020506);
                String snippet = messageRow.getSnippet();
                dj2 snippetStyle = n90.C(composer).l;
                ji2.b(snippet, null, n90.x(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, snippetStyle,
                        composer, 0, 24960, 110586);
                composer.p(false);
            } else {
                composer.a0(-1882739460);
                composer.p(false);
            }
            // This p(true) closes the padded column, so the divider sits in the clickable node,
            // and the final p(true) closes that node.
            composer.p(true);
            AppScreens.horizontalDivider(null, composer, 0);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        hu1 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new MessageRowRestart(messageRow, selected, selecting, onClick, onLongClick, changed);
        }
    }

    /**
     * When sync.b() holds, ScrollToTopTask is launched in the repo scope. update(0, false) and then
     * openFolder(str) always run, whether or not the launch happened.
     */
    public static final void resetDigestFolder(DigestController digestController, MailViewModel mailViewModel, String str) {
        dx1 companion = DigestController.Companion;
        if (digestController.sync.b()) {
            SettingsScreens.launch(((Repo) digestController.repo.getValue()).scope, null, null, new ScrollToTopTask(digestController, null, (byte) 2), 3);
        }
        digestController.update(0, false);
        mailViewModel.openFolder(str);
    }

    /**
     * Cancels the notification tagged "digest" whose id is the current account's id cast to int,
     * then reopens "*digest" through resetDigestFolder. The cast keeps the low 32 bits, so id 7
     * gives 7 and id 4294967303 also gives 7. Without an account nothing is cancelled and context
     * is not checked, but the folder is still reset.
     */
    public static final void resetDigestView(ed1 accountState, Context context, DigestController digestController,
            MailViewModel mailViewModel) {
        AccountInfo account = (AccountInfo) accountState.getValue();
        if (account != null) {
            long id = account.getId();
            context.getClass();
            NotificationManagerCompat.from(context).cancel("digest", (int) id);
        }
        resetDigestFolder(digestController, mailViewModel, "*digest");
    }

    /**
     * Draws the selection bar: a clear button, the plural count label, archive, delete and
     * read-toggle buttons, and a more button with a dropdown built by SelectionMenuContent. dirty
     * fields are count 1–3, list 4–6, onBulkAction 10–12, onMark 13–15 and onMenuAction 16–18;
     * bits 7–9 come only from changed. The body is skipped only when 0x12493 picks out 74898.
     */
    public static final void selectionToolbar(int count, ArrayList list, Function0<Object> onClearSelection, yi0 onBulkAction,
            yi0 onMark, Function0<Object> onMenuAction, Composer composer, int changed) {
        composer.b0(718243666);
        int dirty = changed | (composer.changed(count) ? 4 : 2) | (composer.changed(list) ? 32 : 16)
                | (composer.changedInstance(onBulkAction) ? 2048 : 1024) | (composer.changedInstance(onMark) ? 16384 : 8192)
                | (composer.changedInstance(onMenuAction) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Both scans stop at the first matching row, and an empty list leaves both flags
            // false. For example, one seen flagged row and one unseen flagged row give anyUnread
            // true and anyUnflagged false.
            boolean anyUnread = false;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                if (!((MessageRow) list.get(index)).getSeen()) {
                    anyUnread = true;
                    break;
                }
            }
            boolean anyUnflagged = false;
            for (int index = 0; index < size; index++) {
                if (!((MessageRow) list.get(index)).getFlagged()) {
                    anyUnflagged = true;
                    break;
                }
            }
            Object menuSlot = composer.rememberedValue();
            Object emptySlot = Composer.Empty;
            if (menuSlot == emptySlot) {
                // The menu's open flag is a remembered holder that starts as false. The open and
                // close setters and SelectionMenuContent all share it.
                menuSlot = n80.F(Boolean.FALSE);
                composer.updateRememberedValue(menuSlot);
            }
            ed1 menuOpen = (ed1) menuSlot;
            xh centerVertically = k3.o;
            la1 base = la1.d;
            oa1 barInput = i72.f(Paddings.padding(base, 4.0F, 0.0F, 4.0F, 0.0F, 10), 56.0F);
            ey1 barPolicy = dy1.a(wd.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            sn1 locals = composer.l();
            oa1 barModifier = AppScreens.materializeModifier(composer, barInput);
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
            l90.L(setMeasurePolicy, composer, barPolicy);
            cr setLocals = k3.w;
            l90.L(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            cr setKeyHash = k3.y;
            l90.L(setKeyHash, composer, keyHashValue);
            is applyKeyHash = k3.z;
            l90.I(composer, applyKeyHash);
            cr setModifier = k3.v;
            l90.L(setModifier, composer, barModifier);
            x5.e(onClearSelection, null, false, null, null, MailListLabels.clearSelectionLabel, composer, 1572870, 62);
            // The selected count both selects the plural form and fills the format argument; for
            // example, 2 gives the form for 2 showing 2.
            String label = v80.R(R.plurals.selected_count, count, new Object[]{count}, composer);
            dj2 titleStyle = ((xn2) composer.j(zn2.a)).g;
            ji2.b(label, new tw0(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer,
                    0, 24576, 114684);
            // bulkBits isolates the onBulkAction field, and 2048 means that field is exactly 4.
            // Both ArchiveOrDeleteAction objects, tag 2 for the archive button and tag 3 for the
            // delete button, wrap the same onBulkAction and are rebuilt together.
            int bulkBits = dirty & 0x1c00;
            int firstChanged = bulkBits == 2048 ? 1 : 0;
            Object firstAction = composer.rememberedValue();
            if (firstChanged != 0 || firstAction == emptySlot) {
                firstAction = new ArchiveOrDeleteAction(onBulkAction, (byte) 2);
                composer.updateRememberedValue(firstAction);
            }
            x5.e((Function0<Object>) firstAction, null, false, null, null, MailListLabels.archiveSelectedLabel, composer, 1572864, 62);
            int secondChanged = bulkBits == 2048 ? 1 : 0;
            Object secondAction = composer.rememberedValue();
            if (secondChanged != 0 || secondAction == emptySlot) {
                secondAction = new ArchiveOrDeleteAction(onBulkAction, (byte) 3);
                composer.updateRememberedValue(secondAction);
            }
            x5.e((Function0<Object>) secondAction, null, false, null, null, MailListLabels.deleteSelectedLabel, composer, 1572864, 62);
            boolean markBits = (dirty & 0xe000) == 16384;
            // The non-short-circuit | makes composer.changed(anyUnread) run on every call, even when the
            // onMark slot already forces a rebuild.
            boolean markChanged = composer.changed(anyUnread) | markBits;
            Object mark = composer.rememberedValue();
            if (markChanged || mark == emptySlot) {
                // ReadToggleAction and ReadToggleLabel both receive anyUnread, so the button's
                // action and its content follow the same flag. The label lambda is created on
                // every run rather than remembered.
                mark = new ReadToggleAction(onMark, anyUnread, (byte) 0);
                composer.updateRememberedValue(mark);
            }
            x5.e((Function0<Object>) mark, null, false, null, null, at0.q(1806201165, new ReadToggleLabel((byte) 0, anyUnread), composer),
                    composer, 1572864, 62);
            // The more button and its dropdown share one node built with ui.c(k3.e, false). That
            // node is closed by the first of the two final p(true) calls.
            k71 boxPolicy = ui.c(k3.e, false);
            int boxHash = Long.hashCode(composer.T);
            sn1 boxLocals = composer.l();
            oa1 boxModifier = AppScreens.materializeModifier(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l90.L(setMeasurePolicy, composer, boxPolicy);
            l90.L(setLocals, composer, boxLocals);
            dj1.t(boxHash, composer, setKeyHash, composer, applyKeyHash);
            l90.L(setModifier, composer, boxModifier);
            Object openMenu = composer.rememberedValue();
            if (openMenu == emptySlot) {
                // Tag 5 on menuOpen is the more button's action and tag 6 is the dropdown's
                // dismiss action. Both are remembered once because they capture only that holder.
                openMenu = new MailListStateSetter(menuOpen, (byte) 5);
                composer.updateRememberedValue(openMenu);
            }
            x5.e((Function0<Object>) openMenu, null, false, null, null, MailListLabels.moreLabel, composer, 1572870, 62);
            boolean expanded = (Boolean) menuOpen.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == emptySlot) {
                closeMenu = new MailListStateSetter(menuOpen, (byte) 6);
                composer.updateRememberedValue(closeMenu);
            }
            // The dropdown's expanded flag is read from menuOpen. Its content receives onMark,
            // anyUnflagged, onMenuAction and the holder itself.
            Menus.dropdownMenu(expanded, (Function0<Object>) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                    at0.q(-1155996959, new SelectionMenuContent(onMark, anyUnflagged, onMenuAction, menuOpen), composer), composer, 48);
            composer.p(true);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        hu1 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new SelectionToolbarRestart(count, list, onClearSelection, onBulkAction, onMark, onMenuAction, changed);
        }
    }

    /**
     * Draws a full-width chip through lc2.a with an ay1.a(16.0F) shape, the G color and
     * StatusChipContent(str, onClick) as content. dirty uses bits 1–3 for str and bits 4–6 for
     * onClick. With changed=0 and both arguments unchanged, dirty is 2|16=18 and 18&0x13=18, so
     * the body is skipped.
     */
    public static final void statusChip(String str, Function0<Object> onClick, Composer composer, int changed) {
        composer.b0(-825275178);
        int dirty = (composer.changed(str) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            zx1 shape = ay1.a(16.0F);
            long containerColor = ((wo) composer.j(yo.a)).G;
            lc2.a(i72.f(i72.d(la1.d, 1.0F), 56.0F), shape, containerColor, 0L, 0.0F, 6.0F,
                    at0.q(-60828709, new StatusChipContent(str, onClick), composer), composer, 12779526, 88);
        } else {
            composer.skipToGroupEnd();
        }
        hu1 restartScope = composer.t();
        if (restartScope != null) {
            // The restart reuses StatusChipContent through its three-argument constructor, which
            // also carries the caller's changed value.
            restartScope.d = new StatusChipContent(str, onClick, changed);
        }
    }
}
