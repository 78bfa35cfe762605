/*
 * Builds the mail app's main screen through a composer, in one of two modes picked by the type
 * byte. Any nonzero type hands a new type-0 instance to ThemeHost.apply along with the app's
 * prefs. Type 0 does the work: it creates remembered holders for the pane, message ids, filter,
 * previous pane and list toggle, and launches effects keyed to the activity's account, digest and
 * action flows. It then renders from the accounts list: account setup when the list is empty,
 * otherwise a list and message area plus one screen chosen by the pane's ordinal, each given
 * callbacks built over those holders.
 */
package unnamed;

import dev.me0w.mailer.MailerApp;
import dev.me0w.mailer.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uniffi.mail_ffi.AccountInfo;
import uniffi.mail_ffi.FilterRule;
import uniffi.mail_ffi.MailEngine;

/**
 * Implements cj0 through e, which takes a composer and a boxed int and returns Unit or null. The
 * same class serves as both the outer wrapper and the inner body; type picks which, and the
 * wrapper creates the inner instance itself.
 */
public final class ComposeBranchLambda implements cj0 {
    /**
     * 0 selects the main body in e; every other value selects the wrapper branch, which builds a
     * type-0 instance with the same app and activity.
     */
    public final byte type;
    /**
     * Source of the engine, prefs, secrets and view-model state; each is fetched through a getter
     * at the point of use on every pass rather than kept in a field of this class.
     */
    public final MailerApp app;
    /**
     * Supplies accountFlow, digestFlow and actionFlow, which the type-0 body turns into effect
     * arguments, and is captured by the effect lambdas built from them.
     */
    public final MainActivity activity;

    /**
     * Parameter order is app, activity, type, unlike the field order; the wrapper branch calls it
     * with (byte) 0 to get the inner body.
     */
    public ComposeBranchLambda(MailerApp app, MainActivity activity, byte type) {
        this.type = type;
        this.app = app;
        this.activity = activity;
    }

    /**
     * composerArg must be a Composer and scope a boxed int. The result is Unit.INSTANCE on every path except an
     * unlisted pane ordinal, which returns null.
     */
    @Override
    public final Object e(final Object composerArg, final Object scope) {
        // case 0 is the main body and default catches every other value, so all nonzero type
        // values behave alike.
        final byte type = this.type;
        var unit = Unit.INSTANCE;
        switch (type) {
            default: {
                final Composer cmp = (Composer) composerArg;
                // Only the low two bits of n are used: n = 2 gives shouldExecute(0, false), n = 3
                // gives (1, true) and n = 0 gives (0, true); any higher bits are ignored.
                final int n = (int) scope;
                final Set trustedActions = MainActivity.trustedActions;
                // The body runs only when shouldExecute accepts these flag bits. Otherwise skipToGroupEnd is called and
                // nothing new is emitted, but unit is still returned.
                if (cmp.shouldExecute(n & 0x1, (n & 0x3) != 0x2)) {
                    final MailerApp app = this.app;
                    // A fresh type-0 instance is made on every pass and passed, with the constant
                    // 726635781 and cmp, to at0.q; that result and the app's prefs go to
                    // ThemeHost.apply. Both instances share app and activity.
                    ThemeHost.apply(app.getPrefs(), at0.q(726635781, new ComposeBranchLambda(app, this.activity, (byte) 0), cmp), cmp, 56);
                }
                else {
                    cmp.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                final Composer cmp2 = (Composer) composerArg;
                final int n = (int) scope;
                final Set trustedActions2 = MainActivity.trustedActions;
                // Same two-bit test as the wrapper branch; when it fails, everything below is
                // skipped through skipToGroupEnd at the end of the method, and unit is returned.
                if (cmp2.shouldExecute(n & 0x1, (n & 0x3) != 0x2)) {
                    final MailerApp app = this.app;
                    // Reads accountsState through f80.l; its value, fetched further down as a
                    // List, decides between showing nothing, account setup and the main panes.
                    final ba2 collectAsState = f80.l(app.getState().accountsState, cmp2);
                    // Each rememberedValue() is answered from the stored values in call order. It yields
                    // Composer.Empty on the first pass, and updateRememberedValue stores what later passes read back.
                    // Adding, removing or reordering any rememberedValue/updateRememberedValue pair in this method would hand every
                    // later read the wrong object.
                    Object paneInit = cmp2.rememberedValue();
                    final Object empty = Composer.Empty;
                    if (paneInit == empty) {
                        paneInit = new InitialValueFactory((byte) 23);
                        cmp2.updateRememberedValue(paneInit);
                    }
                    // The factory is stored only once, but v80.T is called on every pass with it
                    // and an empty array; pane is whatever v80.T returns, cast to ed1, and is the
                    // holder that every switch test and most callbacks below read or capture.
                    final ed1 pane = (ed1) v80.T(new Object[0], (Function0<Object>) paneInit, cmp2, 48);
                    Object messageIdInit = cmp2.rememberedValue();
                    if (messageIdInit == empty) {
                        messageIdInit = new InitialValueFactory((byte) 19);
                        cmp2.updateRememberedValue(messageIdInit);
                    }
                    // messageId is an em1 read with g(); it feeds the message detail, the list
                    // selection and move callbacks, and the comparison with lastMessageId that
                    // decides whether the list is shown.
                    final em1 messageId = (em1) v80.T(new Object[0], (Function0<Object>) messageIdInit, cmp2, 48);
                    Object filterValue = cmp2.rememberedValue();
                    if (filterValue == empty) {
                        // The holder is what gets stored, not the null inside it. That way
                        // Composer.Empty still marks the first pass even though the initial filter
                        // is null.
                        filterValue = n80.F(null);
                        cmp2.updateRememberedValue(filterValue);
                    }
                    // editedFilter is read as the FilterRule for the filter pane in case 13 and is
                    // also captured by the message action callback, so both share one holder.
                    final ed1 editedFilter = (ed1) filterValue;
                    Object previousValue = cmp2.rememberedValue();
                    if (previousValue == empty) {
                        previousValue = n80.F(Pane.Settings);
                        cmp2.updateRememberedValue(previousValue);
                    }
                    // Starts at Pane.Settings; it is captured by every ReplaceLambda below and by
                    // the message action callback.
                    final ed1 previousPane = (ed1) previousValue;
                    Object lastValue = cmp2.rememberedValue();
                    if (lastValue == empty) {
                        lastValue = new em1(-1L);
                        cmp2.updateRememberedValue(lastValue);
                    }
                    // Starts at -1L, so on early passes it differs from any message id other than
                    // -1 and the test before mailListScreen keeps the list composed beside a
                    // message.
                    final em1 lastMessageId = (em1) lastValue;
                    // Created on every pass whatever the pane is; only mailListScreen receives it.
                    final wz0 scrollState = xz0.a(0, 3, cmp2);
                    // Read before the effect so that launchedEffect gets the pane value of this
                    // pass, while the effect object itself holds the pane holder.
                    final Pane currentPane = (Pane) pane.getValue();
                    // The pane effect is rebuilt only when the pane holder reports a change. SettingsScreens.launchedEffect
                    // then receives it together with the current pane value.
                    final boolean changed = cmp2.changed(pane);
                    Object paneEffect = cmp2.rememberedValue();
                    if (changed || paneEffect == empty) {
                        // Besides pane it captures lastMessageId and a null argument; only a
                        // change reported for pane rebuilds it, since lastMessageId is a
                        // remembered holder fixed since the first pass.
                        paneEffect = new AccountEffect(pane, lastMessageId, null, (byte) 7);
                        cmp2.updateRememberedValue(paneEffect);
                    }
                    SettingsScreens.launchedEffect((cj0) paneEffect, cmp2, currentPane);
                    Object selectedInit = cmp2.rememberedValue();
                    if (selectedInit == empty) {
                        selectedInit = new InitialValueFactory((byte) 20);
                        cmp2.updateRememberedValue(selectedInit);
                    }
                    // selectedId is the id that case 5 passes to SyncRunner.run; it is also
                    // captured by the open, clear, search and sync callbacks.
                    final em1 selectedId = (em1) v80.T(new Object[0], (Function0<Object>) selectedInit, cmp2, 48);
                    Object editAccountInit = cmp2.rememberedValue();
                    if (editAccountInit == empty) {
                        editAccountInit = new InitialValueFactory((byte) 21);
                        cmp2.updateRememberedValue(editAccountInit);
                    }
                    // editAccountId is handed to SelectLambda in case 1 and compared against
                    // account ids in case 4, so those two panes share it.
                    final em1 editAccountId = (em1) v80.T(new Object[0], (Function0<Object>) editAccountInit, cmp2, 48);
                    Object toggleValue = cmp2.rememberedValue();
                    if (toggleValue == empty) {
                        toggleValue = n80.F(Boolean.FALSE);
                        cmp2.updateRememberedValue(toggleValue);
                    }
                    // A Boolean holder starting false; its value goes to mailListScreen together
                    // with a PaneLambda over it, and SearchLambda also captures it.
                    final ed1 listToggle = (ed1) toggleValue;
                    // Read whenever a pane needs an account id; a null value makes those panes use
                    // 0L.
                    final ba2 selectedAccount = f80.l(app.getState().selectedAccountState, cmp2);
                    Object refreshInit = cmp2.rememberedValue();
                    if (refreshInit == empty) {
                        refreshInit = new InitialValueFactory((byte) 22);
                        cmp2.updateRememberedValue(refreshInit);
                    }
                    // refreshKey is cast to MutableIntState; its g() value goes to the Y call in
                    // case 5, and it appears in every changed check that rebuilds a callback
                    // capturing it.
                    final MutableIntState refreshKey = (MutableIntState) v80.T(new Object[0], (Function0<Object>) refreshInit, cmp2, 48);
                    // While the list is null, no effects are launched and nothing is shown, yet
                    // the remembered holders above have already been created on that pass.
                    final List list = (List) collectAsState.getValue();
                    if (list != null) {
                        final MainActivity activity = this.activity;
                        final ba2 actionOption = f80.l(activity.accountFlow, cmp2);
                        // actionValue, the current Pair, is used only as the launchedEffect
                        // argument; the effect lambda captures the holder actionOption itself.
                        final Pair actionValue = (Pair) actionOption.getValue();
                        // Bitwise | makes every changed and changedInstance call run on each pass;
                        // with || a true early result would skip the rest and alter the sequence
                        // of calls the composer sees.
                        final boolean b = cmp2.changed(actionOption) | cmp2.changedInstance(activity) | cmp2.changedInstance(app) | cmp2.changed(messageId) | cmp2.changed(pane);
                        Object actionEffect = cmp2.rememberedValue();
                        if (b || actionEffect == empty) {
                            actionEffect = new SyncLambda(activity, app, actionOption, messageId, pane, null, (byte) 2);
                            cmp2.updateRememberedValue(actionEffect);
                        }
                        // SettingsScreens.launchedEffect gets the current action option value. The effect object is rebuilt
                        // only when the option holder, messageId, pane, the activity or the app
                        // reports a change.
                        SettingsScreens.launchedEffect((cj0) actionEffect, cmp2, actionValue);
                        final ed1 digest = f80.l(activity.digestFlow, cmp2);
                        final Long digestValue = (Long) digest.getValue();
                        // Same pattern for the digest flow: digestValue, a Long, is the
                        // launchedEffect argument, and DigestLambda is rebuilt when digest, the
                        // activity, the app or pane reports a change.
                        final boolean b2 = cmp2.changed(digest) | cmp2.changedInstance(activity) | cmp2.changedInstance(app) | cmp2.changed(pane);
                        Object digestEffect = cmp2.rememberedValue();
                        if (b2 || digestEffect == empty) {
                            digestEffect = new DigestLambda(activity, app, digest, pane, null);
                            cmp2.updateRememberedValue(digestEffect);
                        }
                        SettingsScreens.launchedEffect((cj0) digestEffect, cmp2, digestValue);
                        final ed1 actionText = f80.l(activity.actionFlow, cmp2);
                        final String actionTextValue = (String) actionText.getValue();
                        // The text effect checks selectedId and refreshKey in place of the app;
                        // SearchLambda also captures listToggle, which needs no check because its
                        // holder is created once above.
                        final boolean b3 = cmp2.changed(actionText) | cmp2.changedInstance(activity) | cmp2.changed(selectedId) | cmp2.changed(refreshKey) | cmp2.changed(pane);
                        Object textEffect = cmp2.rememberedValue();
                        if (b3 || textEffect == empty) {
                            textEffect = new SearchLambda(activity, actionText, selectedId, refreshKey, pane, listToggle, null);
                            cmp2.updateRememberedValue(textEffect);
                        }
                        SettingsScreens.launchedEffect((cj0) textEffect, cmp2, actionTextValue);
                        // An empty list shows only account setup: the back handler, the message
                        // and list area and the pane switch below are all skipped, whatever value
                        // pane holds.
                        if (list.isEmpty()) {
                            cmp2.a0(574395985);
                            final MailEngine engine = app.getEngine();
                            final AppPreferences secrets = app.getSecrets();
                            final MailViewModel state = app.getState();
                            final boolean changed2 = cmp2.changed(pane);
                            Object onDone = cmp2.rememberedValue();
                            if (changed2 || onDone == empty) {
                                onDone = new PaneLambda(pane, (byte) 2);
                                cmp2.updateRememberedValue(onDone);
                            }
                            // The fourth argument is null here where case 3 passes a callback, and
                            // the sixth is null where case 4 passes the account found in the list;
                            // onDone, a PaneLambda with tag 2 over pane, fills the fifth.
                            AccountSetupKt.accountSetup(engine, secrets, state, null, (Function0<Object>) onDone, null, cmp2, 3648, 32);
                            cmp2.p(false);
                        }
                        else {
                            // This arm calls a0 and p(false) back to back, so that, like the other
                            // arm, it makes one of each before the code continues.
                            cmp2.a0(574561277);
                            cmp2.p(false);
                            final Pane paneValue = (Pane) pane.getValue();
                            // listPane is compared again in the box test and in the list test
                            // below.
                            final Pane listPane = Pane.List;
                            // Back handling through DraftsScreen.backHandler is enabled only away from the List and
                            // Compose panes. The callback is rebuilt whenever pane reports a
                            // change.
                            final boolean b4 = paneValue != listPane && (Pane) pane.getValue() != Pane.Compose;
                            final boolean changed3 = cmp2.changed(pane);
                            Object onBack = cmp2.rememberedValue();
                            if (changed3 || onBack == empty) {
                                onBack = new ReplaceLambda(pane, previousPane, (byte) 4);
                                cmp2.updateRememberedValue(onBack);
                            }
                            // backHandler receives the enabled flag on every pass; onBack captures
                            // pane and previousPane, in that order, with tag 4.
                            DraftsScreen.backHandler(b4, (Function0<Object>) onBack, cmp2, 0, 0);
                            final Pane shownPane = (Pane) pane.getValue();
                            final Pane messagePane = Pane.Message;
                            // The box holding the message detail and the list is composed only
                            // when pane is List or Message; for any other pane this arm makes an
                            // empty a0/p(false) pair and only the pane switch shows content.
                            if (shownPane != listPane && (Pane) pane.getValue() != messagePane) {
                                cmp2.a0(576741693);
                                cmp2.p(false);
                            }
                            else {
                                cmp2.a0(-1782546335);
                                // fillSize and topStart are reused by the inner box, as are
                                // constructor and the four k3 setters for its node.
                                final FillElement fillSize = i72.c;
                                final yh topStart = k3.e;
                                final k71 box = ui.c(topStart, false);
                                final int compositeKey = Long.hashCode(cmp2.T);
                                final sn1 localScope = cmp2.l();
                                final oa1 modifier = AppScreens.materializeModifier(cmp2, fillSize);
                                qs.b.getClass();
                                // From d0 to the last l90.L call the node is set up: when cmp2.S
                                // is true, k receives constructor, otherwise n0 is called; then
                                // setMeasurePolicy, setLocals, setHash and setModifier are applied
                                // through l90.L, and setContent through l90.I.
                                cmp2.d0();
                                final boolean inserting = cmp2.S;
                                final InitialValueFactory constructor = ew0.V;
                                if (inserting) {
                                    cmp2.k(constructor);
                                }
                                else {
                                    cmp2.n0();
                                }
                                final cr setMeasurePolicy = k3.x;
                                l90.L(setMeasurePolicy, cmp2, box);
                                final cr setLocals = k3.w;
                                l90.L(setLocals, cmp2, localScope);
                                final Integer hash = compositeKey;
                                final cr setHash = k3.y;
                                l90.L(setHash, cmp2, hash);
                                final is setContent = k3.z;
                                l90.I(cmp2, setContent);
                                final cr setModifier = k3.v;
                                l90.L(setModifier, cmp2, modifier);
                                // Message detail is composed only on the Message pane; on the List
                                // pane this arm makes an empty a0/p(false) pair and only the list
                                // follows.
                                if ((Pane) pane.getValue() == messagePane) {
                                    cmp2.a0(2082247456);
                                    final MailEngine engine2 = app.getEngine();
                                    final MailViewModel state2 = app.getState();
                                    final SessionStore prefs = app.getPrefs();
                                    // The id is read here, so showMessageDetail gets the value
                                    // messageId holds on this pass.
                                    final long id = messageId.g();
                                    final boolean changed4 = cmp2.changed(selectedId) | cmp2.changed(refreshKey) | cmp2.changed(pane);
                                    Object onOpen = cmp2.rememberedValue();
                                    if (changed4 || onOpen == empty) {
                                        onOpen = new OpenLambda(selectedId, refreshKey, pane, (byte) 1);
                                        cmp2.updateRememberedValue(onOpen);
                                    }
                                    final yi0 openCallback = (yi0) (nj0) onOpen;
                                    final boolean changed5 = cmp2.changed(pane);
                                    Object onClose = cmp2.rememberedValue();
                                    if (changed5 || onClose == empty) {
                                        onClose = new PaneLambda(pane, (byte) 3);
                                        cmp2.updateRememberedValue(onClose);
                                    }
                                    final Function0<Object> closeCallback = (Function0<Object>) onClose;
                                    final boolean changed6 = cmp2.changed(messageId);
                                    Object onMove = cmp2.rememberedValue();
                                    if (changed6 || onMove == empty) {
                                        onMove = new MoveLambda(messageId, lastMessageId, (byte) 1);
                                        cmp2.updateRememberedValue(onMove);
                                    }
                                    final Function0<Object> moveCallback = (Function0<Object>) onMove;
                                    final boolean changed7 = cmp2.changed(pane);
                                    Object onAction = cmp2.rememberedValue();
                                    if (changed7 || onAction == empty) {
                                        // Rebuilt only when pane reports a change; editedFilter
                                        // and previousPane need no check because their holders are
                                        // created once above.
                                        onAction = new ActionLambda(editedFilter, previousPane, pane, (byte) 0);
                                        cmp2.updateRememberedValue(onAction);
                                    }
                                    // The open callback captures selectedId, refreshKey and pane;
                                    // close is a PaneLambda with tag 3; move captures messageId
                                    // and lastMessageId; action captures editedFilter,
                                    // previousPane and pane.
                                    MessageScreens.showMessageDetail(engine2, state2, prefs, id, openCallback, closeCallback, moveCallback, (yi0) onAction, cmp2, 576);
                                    cmp2.p(false);
                                }
                                else {
                                    cmp2.a0(2082581605);
                                    cmp2.p(false);
                                }
                                // the list stays composed unless the open message is already shown
                                if ((Pane) pane.getValue() == listPane || lastMessageId.g() != messageId.g()) {
                                    // For example, on the Message pane with messageId 42 and
                                    // lastMessageId -1, the list is composed under the detail;
                                    // once lastMessageId also reads 42, only the detail remains.
                                    // On the List pane the ids are not compared.
                                    cmp2.a0(1452656038);
                                    final oa1 background = at0.e(fillSize, ((wo) cmp2.j(yo.a)).n, x5.m0);
                                    final k71 box2 = ui.c(topStart, false);
                                    final int compositeKey2 = Long.hashCode(cmp2.T);
                                    final sn1 localScope2 = cmp2.l();
                                    final oa1 modifier2 = AppScreens.materializeModifier(cmp2, background);
                                    // Same node setup as the outer box, except that the hash and
                                    // setContent steps go through one dj1.t call with
                                    // compositeKey2.
                                    cmp2.d0();
                                    if (cmp2.S) {
                                        cmp2.k(constructor);
                                    }
                                    else {
                                        cmp2.n0();
                                    }
                                    l90.L(setMeasurePolicy, cmp2, box2);
                                    l90.L(setLocals, cmp2, localScope2);
                                    dj1.t(compositeKey2, cmp2, setHash, cmp2, setContent);
                                    l90.L(setModifier, cmp2, modifier2);
                                    final MailViewModel state3 = app.getState();
                                    final SessionStore prefs2 = app.getPrefs();
                                    final boolean changed8 = cmp2.changed(messageId) | cmp2.changed(pane);
                                    Object onSelect = cmp2.rememberedValue();
                                    // onSelect captures messageId and pane, so it is rebuilt when
                                    // either reports a change.
                                    if (changed8 || onSelect == empty) {
                                        onSelect = new SelectLambda(messageId, pane, (byte) 0);
                                        cmp2.updateRememberedValue(onSelect);
                                    }
                                    final yi0 selectCallback = (yi0) onSelect;
                                    final boolean changed9 = cmp2.changed(pane);
                                    Object onReply = cmp2.rememberedValue();
                                    if (changed9 || onReply == empty) {
                                        onReply = new PaneLambda(pane, (byte) 4);
                                        cmp2.updateRememberedValue(onReply);
                                    }
                                    final Function0<Object> replyCallback = (Function0<Object>) onReply;
                                    final boolean b5 = cmp2.changed(selectedId) | cmp2.changed(refreshKey) | cmp2.changed(pane);
                                    Object onClear = cmp2.rememberedValue();
                                    if (b5 || onClear == empty) {
                                        onClear = new ClearLambda(selectedId, refreshKey, pane, (byte) 1);
                                        cmp2.updateRememberedValue(onClear);
                                    }
                                    final Function0<Object> clearCallback = (Function0<Object>) onClear;
                                    final boolean b6 = cmp2.changed(selectedId) | cmp2.changed(refreshKey) | cmp2.changed(pane);
                                    Object onOpenFolder = cmp2.rememberedValue();
                                    if (b6 || onOpenFolder == empty) {
                                        onOpenFolder = new OpenLambda(selectedId, refreshKey, pane, (byte) 2);
                                        cmp2.updateRememberedValue(onOpenFolder);
                                    }
                                    final yi0 openFolderCallback = (yi0) (nj0) onOpenFolder;
                                    // The toggle's current value is read on each pass and passed
                                    // as a plain boolean; the callback over listToggle captures
                                    // nothing else, so it is created once with no changed check.
                                    final boolean booleanValue = (Boolean) listToggle.getValue();
                                    Object onToggle = cmp2.rememberedValue();
                                    if (onToggle == empty) {
                                        onToggle = new PaneLambda(listToggle, (byte) 5);
                                        cmp2.updateRememberedValue(onToggle);
                                    }
                                    MailScreenKt.mailListScreen(state3, prefs2, selectCallback, replyCallback, clearCallback, openFolderCallback, booleanValue, (Function0<Object>) onToggle, scrollState, cmp2, 12582984);
                                    // p(true) then p(false) follows each d0 node block; this pair
                                    // belongs to the inner box, and the pair after the message and
                                    // list block belongs to the outer box started with
                                    // a0(-1782546335).
                                    cmp2.p(true);
                                    cmp2.p(false);
                                }
                                else {
                                    cmp2.a0(2083257157);
                                    cmp2.p(false);
                                }
                                cmp2.p(true);
                                cmp2.p(false);
                            }
                            // Runs after the box on every pass with a non-empty list, so on List
                            // or Message both the box and the pane's case apply; ordinals 0 and 2
                            // add nothing here.
                            switch (((Pane) pane.getValue()).ordinal()) {
                                case 0:
                                case 2: {
                                    cmp2.a0(576819131);
                                    cmp2.p(false);
                                    break;
                                }
                                case 1: {
                                    cmp2.a0(-1782506506);
                                    // editAccountId reaches this pane through SelectLambda with
                                    // tag 1, and case 4 later looks its value up in the list; the
                                    // other five callbacks are a PaneLambda, three ToggleLambdas
                                    // and a ReplaceLambda, each rebuilt on a pane change.
                                    final MailViewModel state4 = app.getState();
                                    final boolean changed10 = cmp2.changed(pane);
                                    Object first = cmp2.rememberedValue();
                                    if (changed10 || first == empty) {
                                        first = new PaneLambda(pane, (byte) 6);
                                        cmp2.updateRememberedValue(first);
                                    }
                                    final Function0<Object> firstCallback = (Function0<Object>) first;
                                    final boolean b7 = cmp2.changed(editAccountId) | cmp2.changed(pane);
                                    Object onEditAccount = cmp2.rememberedValue();
                                    if (b7 || onEditAccount == empty) {
                                        onEditAccount = new SelectLambda(editAccountId, pane, (byte) 1);
                                        cmp2.updateRememberedValue(onEditAccount);
                                    }
                                    final yi0 editAccountCallback = (yi0) onEditAccount;
                                    final boolean changed11 = cmp2.changed(pane);
                                    Object second = cmp2.rememberedValue();
                                    if (changed11 || second == empty) {
                                        second = new ToggleLambda(pane, (byte) 12);
                                        cmp2.updateRememberedValue(second);
                                    }
                                    final Function0<Object> secondCallback = (Function0<Object>) second;
                                    final boolean changed12 = cmp2.changed(pane);
                                    Object third = cmp2.rememberedValue();
                                    if (changed12 || third == empty) {
                                        // ReplaceLambda here takes previousPane before pane, the
                                        // reverse of the back handler's argument order, and uses
                                        // its own tag.
                                        third = new ReplaceLambda(previousPane, pane, (byte) 1);
                                        cmp2.updateRememberedValue(third);
                                    }
                                    final Function0<Object> thirdCallback = (Function0<Object>) third;
                                    final boolean changed13 = cmp2.changed(pane);
                                    Object fourth = cmp2.rememberedValue();
                                    if (changed13 || fourth == empty) {
                                        fourth = new ToggleLambda(pane, (byte) 13);
                                        cmp2.updateRememberedValue(fourth);
                                    }
                                    final Function0<Object> fourthCallback = (Function0<Object>) fourth;
                                    final boolean changed14 = cmp2.changed(pane);
                                    Object fifth = cmp2.rememberedValue();
                                    if (changed14 || fifth == empty) {
                                        fifth = new ToggleLambda(pane, (byte) 14);
                                        cmp2.updateRememberedValue(fifth);
                                    }
                                    DensityProvider.Provide(state4, firstCallback, editAccountCallback, secondCallback, thirdCallback, fourthCallback, (Function0<Object>) fifth, cmp2, 8);
                                    cmp2.p(false);
                                    break;
                                }
                                case 3: {
                                    cmp2.a0(-1782430219);
                                    final MailEngine engine3 = app.getEngine();
                                    final AppPreferences secrets2 = app.getSecrets();
                                    final MailViewModel state5 = app.getState();
                                    final boolean changed15 = cmp2.changed(pane);
                                    Object first = cmp2.rememberedValue();
                                    if (changed15 || first == empty) {
                                        first = new ToggleLambda(pane, (byte) 28);
                                        cmp2.updateRememberedValue(first);
                                    }
                                    final Function0<Object> firstCallback = (Function0<Object>) first;
                                    final boolean changed16 = cmp2.changed(pane);
                                    Object second = cmp2.rememberedValue();
                                    if (changed16 || second == empty) {
                                        second = new ToggleLambda(pane, (byte) 29);
                                        cmp2.updateRememberedValue(second);
                                    }
                                    // Case 3 calls accountSetup with two pane-bound callbacks in
                                    // the fourth and fifth slots and no account, unlike the
                                    // empty-list call, which leaves the fourth slot null.
                                    AccountSetupKt.accountSetup(engine3, secrets2, state5, firstCallback, (Function0<Object>) second, null, cmp2, 576, 32);
                                    cmp2.p(false);
                                    break;
                                }
                                case 4: {
                                    cmp2.a0(-1782425169);
                                    final MailEngine engine4 = app.getEngine();
                                    final AppPreferences secrets3 = app.getSecrets();
                                    final MailViewModel state6 = app.getState();
                                    final boolean changed17 = cmp2.changed(pane);
                                    Object first = cmp2.rememberedValue();
                                    if (changed17 || first == empty) {
                                        first = new PaneLambda(pane, (byte) 0);
                                        cmp2.updateRememberedValue(first);
                                    }
                                    final Function0<Object> firstCallback = (Function0<Object>) first;
                                    final boolean changed18 = cmp2.changed(pane);
                                    Object second = cmp2.rememberedValue();
                                    if (changed18 || second == empty) {
                                        second = new PaneLambda(pane, (byte) 1);
                                        cmp2.updateRememberedValue(second);
                                    }
                                    final Function0<Object> secondCallback = (Function0<Object>) second;
                                    // the account being edited, or null when none matches
                                    final Iterator iterator = list.iterator();
                                    Object next;
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            next = null;
                                            break;
                                        }
                                        next = iterator.next();
                                        if (((AccountInfo) next).getId() == editAccountId.g()) {
                                            break;
                                        }
                                    }
                                    AccountSetupKt.accountSetup(engine4, secrets3, state6, firstCallback, secondCallback, (AccountInfo) next, cmp2, 576, 0);
                                    cmp2.p(false);
                                    break;
                                }
                                case 5: {
                                    // accountId stays 0L unless selectedAccount holds an account;
                                    // an account with id 12 gives 12, and no account gives 0.
                                    long accountId = 0L;
                                    cmp2.a0(567459549);
                                    // Only this case calls Y, with a constant and refreshKey.g(),
                                    // and it ends with two p(false) calls where every other case
                                    // ends with one; these go together.
                                    cmp2.Y(-1782443019, refreshKey.g());
                                    final MailEngine engine5 = app.getEngine();
                                    final MailViewModel state7 = app.getState();
                                    final AccountInfo account = (AccountInfo) selectedAccount.getValue();
                                    if (account != null) {
                                        accountId = account.getId();
                                    }
                                    final long id = selectedId.g();
                                    final boolean changed19 = cmp2.changed(selectedId);
                                    Object first = cmp2.rememberedValue();
                                    if (changed19 || first == empty) {
                                        first = new SyncAccountLambda(selectedId, (byte) 0);
                                        cmp2.updateRememberedValue(first);
                                    }
                                    final yi0 firstCallback = (yi0) first;
                                    // This callback captures the app instead of a holder, so
                                    // changedInstance(app) joins the pane check.
                                    final boolean b8 = cmp2.changedInstance(app) | cmp2.changed(pane);
                                    Object second = cmp2.rememberedValue();
                                    if (b8 || second == empty) {
                                        second = new MoveLambda(app, pane, (byte) 0);
                                        cmp2.updateRememberedValue(second);
                                    }
                                    // SyncRunner.run receives both the selected account's id and
                                    // selectedId's value, plus the SyncAccountLambda over
                                    // selectedId, which is rebuilt when selectedId reports a
                                    // change.
                                    SyncRunner.run(engine5, state7, accountId, id, firstCallback, (Function0<Object>) second, cmp2, 64);
                                    cmp2.p(false);
                                    cmp2.p(false);
                                    break;
                                }
                                case 6: {
                                    cmp2.a0(-1782489828);
                                    final MailViewModel state8 = app.getState();
                                    final MailEngine engine6 = app.getEngine();
                                    // Open and clear here use tag 0, where the list area uses tags
                                    // 2 and 1 and the message detail uses open tag 1; each
                                    // captures selectedId, refreshKey and pane, so all three are
                                    // checked.
                                    final boolean b9 = cmp2.changed(selectedId) | cmp2.changed(refreshKey) | cmp2.changed(pane);
                                    Object first = cmp2.rememberedValue();
                                    if (b9 || first == empty) {
                                        first = new OpenLambda(selectedId, refreshKey, pane, (byte) 0);
                                        cmp2.updateRememberedValue(first);
                                    }
                                    final yi0 firstCallback = (yi0) (nj0) first;
                                    final boolean b10 = cmp2.changed(selectedId) | cmp2.changed(refreshKey) | cmp2.changed(pane);
                                    Object second = cmp2.rememberedValue();
                                    if (b10 || second == empty) {
                                        second = new ClearLambda(selectedId, refreshKey, pane, (byte) 0);
                                        cmp2.updateRememberedValue(second);
                                    }
                                    final Function0<Object> secondCallback = (Function0<Object>) second;
                                    final boolean changed20 = cmp2.changed(pane);
                                    Object third = cmp2.rememberedValue();
                                    if (changed20 || third == empty) {
                                        third = new ToggleLambda(pane, (byte) 15);
                                        cmp2.updateRememberedValue(third);
                                    }
                                    DraftsScreen.draftsScreen(state8, engine6, firstCallback, secondCallback, (Function0<Object>) third, cmp2, 8);
                                    cmp2.p(false);
                                    break;
                                }
                                case 7: {
                                    long accountId = 0L;
                                    cmp2.a0(577559721);
                                    final SessionStore prefs3 = app.getPrefs();
                                    final MailEngine engine7 = app.getEngine();
                                    // accountId falls back to 0L as in case 5; settingsScreen then
                                    // gets seven callbacks: six ToggleLambdas over pane and one
                                    // ReplaceLambda with previousPane and pane.
                                    final AccountInfo account = (AccountInfo) selectedAccount.getValue();
                                    if (account != null) {
                                        accountId = account.getId();
                                    }
                                    final boolean changed21 = cmp2.changed(pane);
                                    Object first = cmp2.rememberedValue();
                                    if (changed21 || first == empty) {
                                        first = new ToggleLambda(pane, (byte) 16);
                                        cmp2.updateRememberedValue(first);
                                    }
                                    final Function0<Object> firstCallback = (Function0<Object>) first;
                                    final boolean changed22 = cmp2.changed(pane);
                                    Object second = cmp2.rememberedValue();
                                    if (changed22 || second == empty) {
                                        second = new ToggleLambda(pane, (byte) 17);
                                        cmp2.updateRememberedValue(second);
                                    }
                                    final Function0<Object> secondCallback = (Function0<Object>) second;
                                    final boolean changed23 = cmp2.changed(pane);
                                    Object third = cmp2.rememberedValue();
                                    if (changed23 || third == empty) {
                                        third = new ToggleLambda(pane, (byte) 18);
                                        cmp2.updateRememberedValue(third);
                                    }
                                    final Function0<Object> thirdCallback = (Function0<Object>) third;
                                    final boolean changed24 = cmp2.changed(pane);
                                    Object fourth = cmp2.rememberedValue();
                                    if (changed24 || fourth == empty) {
                                        fourth = new ReplaceLambda(previousPane, pane, (byte) 2);
                                        cmp2.updateRememberedValue(fourth);
                                    }
                                    final Function0<Object> fourthCallback = (Function0<Object>) fourth;
                                    final boolean changed25 = cmp2.changed(pane);
                                    Object fifth = cmp2.rememberedValue();
                                    if (changed25 || fifth == empty) {
                                        fifth = new ToggleLambda(pane, (byte) 19);
                                        cmp2.updateRememberedValue(fifth);
                                    }
                                    final Function0<Object> fifthCallback = (Function0<Object>) fifth;
                                    final boolean changed26 = cmp2.changed(pane);
                                    Object sixth = cmp2.rememberedValue();
                                    if (changed26 || sixth == empty) {
                                        sixth = new ToggleLambda(pane, (byte) 20);
                                        cmp2.updateRememberedValue(sixth);
                                    }
                                    final Function0<Object> sixthCallback = (Function0<Object>) sixth;
                                    final boolean changed27 = cmp2.changed(pane);
                                    Object seventh = cmp2.rememberedValue();
                                    if (changed27 || seventh == empty) {
                                        seventh = new ToggleLambda(pane, (byte) 21);
                                        cmp2.updateRememberedValue(seventh);
                                    }
                                    SettingsScreens.settingsScreen(prefs3, engine7, accountId, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, (Function0<Object>) seventh, cmp2, 8);
                                    cmp2.p(false);
                                    break;
                                }
                                case 8: {
                                    cmp2.a0(-1782465535);
                                    final SessionStore prefs4 = app.getPrefs();
                                    final boolean changed28 = cmp2.changed(pane);
                                    Object first = cmp2.rememberedValue();
                                    if (changed28 || first == empty) {
                                        first = new ToggleLambda(pane, (byte) 22);
                                        cmp2.updateRememberedValue(first);
                                    }
                                    // Only the prefs and one ToggleLambda with tag 22 are passed.
                                    SettingsScreens.appearanceSettingsScreen(prefs4, (Function0<Object>) first, cmp2, 8);
                                    cmp2.p(false);
                                    break;
                                }
                                case 9: {
                                    cmp2.a0(-1782462266);
                                    final SessionStore prefs5 = app.getPrefs();
                                    final MailViewModel state9 = app.getState();
                                    final boolean changed29 = cmp2.changed(pane);
                                    Object first = cmp2.rememberedValue();
                                    if (changed29 || first == empty) {
                                        first = new ToggleLambda(pane, (byte) 23);
                                        cmp2.updateRememberedValue(first);
                                    }
                                    SettingsScreens.mailSettingsScreen(prefs5, state9, (Function0<Object>) first, cmp2, 72);
                                    cmp2.p(false);
                                    break;
                                }
                                case 10: {
                                    cmp2.a0(-1782459087);
                                    final boolean changed30 = cmp2.changed(pane);
                                    Object first = cmp2.rememberedValue();
                                    if (changed30 || first == empty) {
                                        first = new ToggleLambda(pane, (byte) 24);
                                        cmp2.updateRememberedValue(first);
                                    }
                                    SettingsScreens.aboutScreen((Function0<Object>) first, cmp2, 0);
                                    cmp2.p(false);
                                    break;
                                }
                                case 11: {
                                    cmp2.a0(-1782456460);
                                    final MailEngine engine8 = app.getEngine();
                                    final AccountInfo account = (AccountInfo) selectedAccount.getValue();
                                    // A conditional expression with the same 0L fallback as the
                                    // if-based cases.
                                    final long accountId = account != null ? account.getId() : 0L;
                                    final boolean changed31 = cmp2.changed(pane);
                                    Object first = cmp2.rememberedValue();
                                    if (changed31 || first == empty) {
                                        first = new ToggleLambda(pane, (byte) 25);
                                        cmp2.updateRememberedValue(first);
                                    }
                                    AppScreens.foldersScreen(engine8, accountId, (Function0<Object>) first, cmp2, 0);
                                    cmp2.p(false);
                                    break;
                                }
                                case 12: {
                                    cmp2.a0(-1782452649);
                                    final MailEngine engine9 = app.getEngine();
                                    final AccountInfo account = (AccountInfo) selectedAccount.getValue();
                                    final long accountId = account != null ? account.getId() : 0L;
                                    final boolean changed32 = cmp2.changed(pane);
                                    Object first = cmp2.rememberedValue();
                                    if (changed32 || first == empty) {
                                        first = new ToggleLambda(pane, (byte) 26);
                                        cmp2.updateRememberedValue(first);
                                    }
                                    AccountEngineScreen.clearRow(engine9, accountId, (Function0<Object>) first, cmp2, 0);
                                    cmp2.p(false);
                                    break;
                                }
                                case 13: {
                                    cmp2.a0(-1782448787);
                                    final MailEngine engine10 = app.getEngine();
                                    long accountId = 0L;
                                    final MailViewModel state10 = app.getState();
                                    final AccountInfo account = (AccountInfo) selectedAccount.getValue();
                                    if (account != null) {
                                        accountId = account.getId();
                                    }
                                    // The pane receives the FilterRule held in editedFilter, which
                                    // can be null because the holder starts with null.
                                    final FilterRule filterRule = (FilterRule) editedFilter.getValue();
                                    Object first = cmp2.rememberedValue();
                                    // This callback captures only editedFilter, whose holder never
                                    // changes, so it is built on the first pass and reused without
                                    // a changed check.
                                    if (first == empty) {
                                        first = new ToggleLambda(editedFilter, (byte) 27);
                                        cmp2.updateRememberedValue(first);
                                    }
                                    final Function0<Object> firstCallback = (Function0<Object>) first;
                                    final boolean changed33 = cmp2.changed(pane);
                                    Object second = cmp2.rememberedValue();
                                    if (changed33 || second == empty) {
                                        second = new ReplaceLambda(previousPane, pane, (byte) 3);
                                        cmp2.updateRememberedValue(second);
                                    }
                                    FilterScreens.filterSettingsPane(engine10, state10, accountId, filterRule, firstCallback, (Function0<Object>) second, cmp2, 24640);
                                    cmp2.p(false);
                                    break;
                                }
                                default: {
                                    // Ordinals 0 to 13 all have cases, so only an ordinal of 14 or
                                    // more gets here; qd.t() is called before unit becomes null.
                                    cmp2.a0(-1782507270);
                                    cmp2.p(false);
                                    qd.t();
                                    unit = null;
                                    break;
                                }
                            }
                        }
                    }
                }
                else {
                    cmp2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
