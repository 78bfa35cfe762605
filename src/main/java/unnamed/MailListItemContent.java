/*
 * Renders one lazy-list row per call. invoke receives the item scope, the index, the composer and
 * the change flags, then looks up items at that index. It emits a clickable card for drafts or
 * messages, or a column holding an email row for accounts. The Object fields are cast back to the
 * types the chosen constructor stored, so the kind and the field contents must match. Click
 * actions are kept in the composer's remembered slots and rebuilt only when a value they capture
 * changes.
 */
package unnamed;

import dev.me0w.mailer.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import uniffi.mail_ffi.AccountInfo;
import uniffi.mail_ffi.DraftSummary;
import uniffi.mail_ffi.MailEngine;
import uniffi.mail_ffi.MessageRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Item content of a lazy list. Depending on {@link #kind} the rows are drafts (0),
 * messages (1) or accounts (2).
 */
public final class MailListItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    /**
     * Rows are read by position, so any index passed to invoke must lie inside this list.
     */
    public final List items;
    public final Object scopeOrAction;
    public final Object callbackOrContext;
    public final Object engineOrAccount;
    /**
     * Passed into each remembered action built here.
     */
    public final MutableState selection;

    /**
     * Message rows (kind 1): the scope comes before the callback, which tells this overload apart
     * from the draft one.
     */
    public MailListItemContent(List items, CoroutineScope scopeOrAction, Function1 callbackOrContext, MailEngine engineOrAccount, MutableState selection) {
        this.kind = 1;
        this.items = items;
        this.scopeOrAction = scopeOrAction;
        this.callbackOrContext = callbackOrContext;
        this.engineOrAccount = engineOrAccount;
        this.selection = selection;
    }

    /**
     * Draft rows (kind 0): the callback comes before the scope.
     */
    public MailListItemContent(List items, Function1 callbackOrContext, CoroutineScope scopeOrAction, MailEngine engineOrAccount, MutableState selection) {
        this.kind = 0;
        this.items = items;
        this.callbackOrContext = callbackOrContext;
        this.scopeOrAction = scopeOrAction;
        this.engineOrAccount = engineOrAccount;
        this.selection = selection;
    }

    /**
     * Account rows (kind 2). scopeOrAction holds a Function0, callbackOrContext a
     * ScreenContext, and engineOrAccount a FolderListState whose value is the current account.
     */
    public MailListItemContent(List items, ScreenContext callbackOrContext, Function0<Object> scopeOrAction, MutableState selection, FolderListState engineOrAccount) {
        this.kind = 2;
        this.items = items;
        this.callbackOrContext = callbackOrContext;
        this.scopeOrAction = scopeOrAction;
        this.selection = selection;
        this.engineOrAccount = engineOrAccount;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // A kind that is neither 0 nor 1 takes the account branch, which expects the fields set by
        // the third constructor.
        switch (this.kind) {
            case 0: {
                MailEngine engine = (MailEngine) this.engineOrAccount;
                ItemScope scope = (ItemScope) o;
                int index = ((Number) o1).intValue();
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                // Recomposition flags for the item scope and the index
                int dirty;
                // If bits 1 and 2 of changed are both clear, the caller does not know whether the
                // scope changed, so the composer is asked. A result of 4 means changed and 2 means
                // the same.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // Bits 4 and 5 do the same for the index, adding 32 for a new index or 16 for the
                // same one.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // The masked test is false only when bits 1, 4 and 7 are set and bit 0 is clear.
                // For example, with changed = 128 and an unchanged scope and index, dirty is 128 |
                // 2 | 16 = 146.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    DraftSummary summary = (DraftSummary) this.items.get(index);
                    // The replace group opened here is closed by end(false) below, and each kind
                    // uses its own key.
                    composer.startReplaceGroup(1504624749);
                    // The non-short-circuit | runs every comparison on each pass, so the composer
                    // checks each value in the same order every time.
                    boolean changedAny = composer.changedInstance(summary) | composer.changed((Function1) this.callbackOrContext) | composer.changedInstance((CoroutineScope) this.scopeOrAction) | composer.changedInstance(engine);
                    Object onClick = composer.rememberedValue();
                    // Composer.Empty marks a slot with nothing stored yet, so the first pass
                    // always builds the action.
                    if (changedAny || onClick == Composer.Empty) {
                        onClick = new ItemClickAction(summary, (Function1) this.callbackOrContext, (CoroutineScope) this.scopeOrAction, engine, this.selection, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // The card content lambda is cached under its own key and wraps the same
                    // summary the click action captured.
                    LayoutNode.clickableItem(null, (Function0<Object>) onClick, ComposeLambdaCache.lambda(944213559, new ItemCardContent(summary, (byte) 1), composer), composer, 384, 1);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MailEngine engine = (MailEngine) this.engineOrAccount;
                ItemScope scope = (ItemScope) o;
                int index = ((Number) o1).intValue();
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // Same flow as the draft case, but the click action comes from the message
                    // overload of ItemClickAction and the card is built with kind 2.
                    MessageRow row = (MessageRow) this.items.get(index);
                    composer.startReplaceGroup(-328845415);
                    boolean changedAny = composer.changedInstance((CoroutineScope) this.scopeOrAction) | composer.changed((Function1) this.callbackOrContext) | composer.changedInstance(engine) | composer.changedInstance(row);
                    Object onClick = composer.rememberedValue();
                    if (changedAny || onClick == Composer.Empty) {
                        ItemClickAction action = new ItemClickAction((CoroutineScope) this.scopeOrAction, (Function1) this.callbackOrContext, engine, row, this.selection);
                        composer.updateRememberedValue(action);
                        onClick = action;
                    }
                    LayoutNode.clickableItem(null, (Function0<Object>) onClick, ComposeLambdaCache.lambda(706383511, new ItemCardContent(row, (byte) 2), composer), composer, 384, 1);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope scope = (ItemScope) o;
                int index = ((Number) o1).intValue();
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                Function0<Object> actionCallback = (Function0<Object>) this.scopeOrAction;
                ScreenContext screenContext = (ScreenContext) this.callbackOrContext;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // Account rows: a column carrying the clickable edit and remove modifier,
                    // holding one padded row that shows the email.
                    AccountInfo accountInfo = (AccountInfo) this.items.get(index);
                    composer.startReplaceGroup(-1121676185);
                    SpacerSize base = SpacerSize.base;
                    Modifier fillWidthWeight = LayoutModifiersKt.fillWidthWeight(base, 1.0F);
                    // The edit label string is read from resources on each pass and attached to
                    // the clickable modifier.
                    String label = StringResources.stringResource(R.string.account_edit, composer);
                    // The edit action is rebuilt only when the account instance changes.
                    boolean infoChanged = composer.changedInstance(accountInfo);
                    Object editValue = composer.rememberedValue();
                    if (infoChanged || editValue == Composer.Empty) {
                        editValue = new SelectItemAction(accountInfo, this.selection, (byte) 2);
                        composer.updateRememberedValue(editValue);
                    }
                    Function0<Object> editAction = (Function0<Object>) editValue;
                    // The remove action also depends on the screen context and the callback. The
                    // two remembered slots must stay in this order, since each rememberedValue
                    // call reads the next slot.
                    boolean removeChanged = composer.changedInstance(screenContext) | composer.changedInstance(accountInfo) | composer.changed(actionCallback);
                    Object removeValue = composer.rememberedValue();
                    if (removeChanged || removeValue == Composer.Empty) {
                        removeValue = new AccountRemoveAction(screenContext, accountInfo, actionCallback, (byte) 0);
                        composer.updateRememberedValue(removeValue);
                    }
                    Modifier clickable = FilterStateHolder.clickableWithLabel(fillWidthWeight, label, editAction, (Function0<Object>) removeValue);

                    // Column node
                    LayoutMeasure columnMeasure = LayoutMeasurePolicy.column(Arrangements.top, MailViewModel.columnAlignment, composer, 0);
                    // These three values are read before startNode and written to the node by the
                    // setters below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalScope locals = composer.currentLocals();
                    Modifier columnModifier = LayoutNode.materialize(composer, clickable);
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = ComposeNodeKey.nodeFactory;
                    // A new node is created only while the composer is inserting. On later passes
                    // the existing node is reused and only its properties are set.
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setMeasurePolicy = MailViewModel.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, columnMeasure);
                    ComposeSetter setLocals = MailViewModel.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeSetter setKeyHash = MailViewModel.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    KeyHashUpdate applyKeyHash = MailViewModel.applyKeyHash;
                    NodeUpdater.update(composer, applyKeyHash);
                    ComposeSetter setModifier = MailViewModel.setModifier;
                    NodeUpdater.set(setModifier, composer, columnModifier);

                    // Row node
                    VerticalAlignment rowAlignment = MailViewModel.rowAlignment;
                    // The row fills the width, then gets top and bottom padding followed by
                    // further padding of 20 and 9.
                    Modifier paddingTopBottomOpt = PaddingDefaults.padding(LayoutModifiersKt.paddingTopBottomOpt(LayoutModifiersKt.fillWidthWeight(base, 1.0F), 52.0F, 0.0F, 2), 20.0F, 9.0F);
                    RowMeasure rowMeasure = RowMeasurePolicy.row(Arrangements.start, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalScope rowLocals = composer.currentLocals();
                    Modifier rowModifier = LayoutNode.materialize(composer, paddingTopBottomOpt);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowMeasure);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    // The row's key hash goes through the same setter and update pair the column
                    // used, via one helper call.
                    ComposeUpdater.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    String email = accountInfo.getEmail();
                    // The current account is read from the folder list state on each pass, and
                    // when it is null no row is highlighted.
                    AccountInfo current = (AccountInfo) ((FolderListState) this.engineOrAccount).getValue();
                    long color;
                    // The active account is drawn in the highlight color
                    if (current != null && accountInfo.getId() == current.getId()) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between highlighted and plain keeps the groups apart.
                        composer.startReplaceGroup(1641866962);
                        color = ((Typography) composer.consume(LocalTypography.local)).value;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1641867574);
                        composer.end(false);
                        color = ColorValues.defaultColor;
                    }
                    LayoutNode.text(FillWidthFull.scope, email, null, color, composer, 6, 2);
                    // This end(true) closes the row node, the next end(true) closes the column,
                    // and end(false) closes the replace group, mirroring the order in which they
                    // were opened.
                    composer.end(true);
                    LayoutNode.trailingContent(null, composer, 0);
                    composer.end(true);
                    composer.end(false);
                } else {
                    // When skipping, the row emitted earlier is kept as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
