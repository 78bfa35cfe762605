/*
 * Dispatches one three-argument invoke to the behaviour chosen by the kind byte fixed at
 * construction. Each branch casts payload and the arguments to the types it expects. Several
 * branches are composable bodies that read change bits and then either skip or emit UI: an address
 * suggestion, an overflow count, a privacy badge, an appearance settings screen or a palette
 * preview. Others are completion hooks, a selection updater that returns a Boolean, a measure
 * step, and two modifier factories that return a Modifier instead of Unit.
 */
package unnamed;

import dev.me0w.mailer.MailerApp;
import dev.me0w.mailer.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import uniffi.mail_ffi.AddressSuggestion;
import uniffi.mail_ffi.MessageDetail;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Three-argument callback whose behaviour is selected by kind.
public final class ActionHandler implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke. Values 0 to 12 each have their own case, and every other
     * value, 13 included, goes to the default branch.
     */
    public final byte kind;
    /**
     * Branch-specific receiver, cast inside each case. A kind paired with the wrong payload type
     * fails with ClassCastException only when invoke runs.
     */
    public final Object payload;

    public ActionHandler(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always produces kind 7, the lock-release branch; the waiter argument is not stored.
     */
    public ActionHandler(ProcessingLock payload, LockWaiter waiter) {
        this.kind = 7;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                // Completion hook: the throwable passed as the first argument is handed to fail on
                // the pending result.
                PendingResult future = (PendingResult) this.payload;
                Throwable error = (Throwable) arg1;
                CoroutineContext scope = (CoroutineContext) arg3;
                future.fail(error);
                return Unit.INSTANCE;
            }
            case 1: {
                AddressSuggestion suggestion = (AddressSuggestion) this.payload;
                RowItemScope modifier = (RowItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                modifier.getClass();

                // Bits 1 and 2 of changed hold this parameter's state. When both are clear the
                // state is unknown, so composer.changed decides it: 4 if the modifier changed, 2
                // if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : 2;
                }
                // The second flag is false only when changed & 0x13 equals 18, meaning 0x10 and
                // 0x02 are set and bit 0 is clear. For example, changed 0 with an unchanged
                // modifier becomes 2, and 2 & 0x13 is 2, so the flag is true. When shouldExecute
                // returns false, skipToGroupEnd is called instead of emitting.
                if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    String name = suggestion.getName();
                    // With a name, the name is the primary line and the address the secondary.
                    // Without a name, the address becomes the primary line and the secondary is
                    // null.
                    String primary = name != null ? name : suggestion.getAddress();
                    String secondary = name != null ? suggestion.getAddress() : null;
                    // Only the modifier's bits (changed & 0x0E) are forwarded to the label.
                    LayoutNode.suggestionLabel(modifier, primary, secondary, 0L, composer, changed & 0x0E, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TextFieldController state = (TextFieldController) this.payload;
                int start = ((Integer) arg1).intValue();
                int end = ((Integer) arg2).intValue();
                boolean asCharOffset = ((Boolean) arg3).booleanValue();

                // Without asCharOffset the indices refer to transformed text, so start and end are
                // each mapped back to original positions.
                if (!asCharOffset) {
                    start = state.offsetMapping.toOriginal(start);
                }
                if (!asCharOffset) {
                    end = state.offsetMapping.toOriginal(end);
                }

                // Moves the selection to [start, end] when it changed and lies within the text.
                if (state.editable) {
                    long selection = state.value.selection;
                    int packedRange = TextRange.DEFAULT;
                    // The selection is packed into one long, with start in the high 32 bits and
                    // end in the low 32. For example, 0x0000000300000007 gives start 3 and end 7.
                    int selectionStart = (int) (selection >> 32);
                    int selectionEnd = (int) (selection & 0xFFFFFFFFL);

                    // When the field is not editable, or the requested range equals the current
                    // selection, nothing changes and false is returned.
                    if (start != selectionStart || end != selectionEnd) {
                        int min = Math.min(start, end);
                        HandleState direction = HandleState.None;

                        // A range with a negative end, or an end past the raw text length, is
                        // rejected. The toolbar is hidden, the handle state becomes None and false
                        // is returned without touching the value. For text of length 5, (2, 6) is
                        // rejected and (2, 5) passes.
                        if (min < 0 || Math.max(start, end) > state.value.text.raw.length()) {
                            state.selectionManager.setToolbarVisible(false);
                            state.selectionManager.setHandleState(direction);
                            return false;
                        }

                        // A non-empty range given in transformed offsets switches the selection
                        // manager into selection mode. A collapsed range, or one given as char
                        // offsets, hides the toolbar and resets the handles instead.
                        if (!asCharOffset && start != end) {
                            state.selectionManager.setSelectionMode(true);
                        } else {
                            state.selectionManager.setToolbarVisible(false);
                            state.selectionManager.setHandleState(direction);
                        }

                        // The new value keeps the current text and carries only the new range. It
                        // reaches the session solely through onValueChange, and the branch then
                        // reports true.
                        state.session.onValueChange.invoke(new EditValue(state.value.text, RangePacking.pack(start, end), null));
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                Function1 callback = (Function1) this.payload;
                TouchPoint start = (TouchPoint) arg1;
                TouchPoint end = (TouchPoint) arg2;
                Result delta = (Result) arg3;
                // The callback receives the second touch point's position wrapped in a Result.
                callback.invoke(new Result(end.position));
                return Unit.INSTANCE;
            }
            case 4: {
                MailerApp app = (MailerApp) this.payload;
                long accountId = ((Long) arg1).longValue();
                String messageId = (String) arg2;
                List bundled = (List) arg3;

                int i = MailerApp.defaultValue;
                // The getClass calls throw NullPointerException for a null message id or bundle
                // list before any dismissal happens.
                messageId.getClass();
                bundled.getClass();

                // Dismissal for this account and message, together with the bundled list, is
                // handed to the notifier with the app as context.
                MailNotifier.INSTANCE.dismissMessageNotifications(app, accountId, messageId, bundled);
                return Unit.INSTANCE;
            }
            case 5: {
                int remaining = ((Integer) this.payload).intValue();
                RowItemScope modifier = (RowItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                modifier.getClass();

                // Same skip test as above, but with mask 0x11: the flag is false only when bit 4
                // is set and bit 0 is clear.
                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The count serves as both the plural quantity and the single format argument,
                    // so 3 selects the form for 3 and fills it with 3.
                    String moreText = StringResources.quantityString(R.plurals.conversation_more, remaining, new Object[]{remaining}, composer);
                    // The text takes the caption style and the primary colour, both read from
                    // composition locals.
                    TextStyleSpec style = ((TextStyles) composer.consume(LocalTextStyles.KEY)).caption;
                    Texts.text(moreText, null, ((Typography) composer.consume(LocalTypography.KEY)).primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MessageDetail detail = (MessageDetail) this.payload;
                BoxItemScope infoState = (BoxItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                infoState.getClass();

                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The badge shows only for a non-null detail that has a non-zero tracker count
                    // or at least one masked link. The count is compared unsigned, so a value with
                    // its high bit set still counts as above zero.
                    if (detail != null && (Integer.compareUnsigned(detail.getTrackers_pVg5ArA(), 0) > 0 || !detail.getMaskedLinks().isEmpty())) {
                        // Each branch opens a group under its own key, so exactly one group is
                        // opened and closed whichever way the test goes.
                        composer.startGroup(-2054442224);
                        ColumnScope.privacyBadge(null, 0L, 0L, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startGroup(736807225);
                        composer.end(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ProcessingLock lock = (ProcessingLock) this.payload;
                Throwable cause = (Throwable) arg1;
                Unit unit = (Unit) arg2;
                CoroutineContext scope = (CoroutineContext) arg3;
                // The owner record is cleared first, and only then does unlock run with a null
                // owner argument.
                ProcessingLock.OWNER.set(lock, null);
                lock.unlock(null);
                return Unit.INSTANCE;
            }
            case 8: {
                AnchorController controller = (AnchorController) this.payload;
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).intValue();

                // The remembered slots are read in a fixed order: size state, then touch callback,
                // then layout callback. That order must be the same on every recomposition, or
                // remembered values would be matched to the wrong slots.
                composer.startGroup(-1914520728);
                DisplayDensity density = (DisplayDensity) composer.consume(LocalKeys.DENSITY);

                Object stateObj = composer.rememberedValue();
                Object empty = Composer.Empty;
                // The size state starts at PackedSize(0) and is created only on first composition;
                // later passes reuse the same MutableState.
                if (stateObj == empty) {
                    stateObj = MutableStateFactory.create(new PackedSize(0L));
                    composer.updateRememberedValue(stateObj);
                }
                MutableState sizeState = (MutableState) stateObj;

                boolean keyChanged = composer.changedInstance(controller);
                Object onTouchEvent = composer.rememberedValue();
                // The touch callback is rebuilt when the controller instance changes, and the
                // layout callback when density changes. Both receive the same sizeState.
                if (keyChanged || onTouchEvent == empty) {
                    onTouchEvent = new MultiTaskRunner(controller, sizeState, (byte) 11);
                    composer.updateRememberedValue(onTouchEvent);
                }
                Function0<Object> callback = (Function0<Object>) onTouchEvent;

                boolean densityChanged = composer.changed(density);
                Object onLayout = composer.rememberedValue();
                if (densityChanged || onLayout == empty) {
                    onLayout = new SizeReporter(density, sizeState, (byte) 0);
                    composer.updateRememberedValue(onLayout);
                }
                Function1 lambda = (Function1) onLayout;

                StyleSpec appearance = DefaultStyles.DEFAULT;
                // The element wrapping both callbacks is chained onto the incoming modifier, and
                // that combined modifier is what this branch returns.
                Modifier result = LayoutNode.withElement(modifier, new ScreenContent(callback, lambda));
                composer.end(false);
                return result;
            }
            case 9: {
                CancellableTask controller = (CancellableTask) this.payload;
                Throwable cause = (Throwable) arg1;
                Unit unit = (Unit) arg2;
                CoroutineContext scope = (CoroutineContext) arg3;
                // Completion hook: the task is cancelled whether the throwable argument is null or
                // not.
                controller.cancel();
                return Unit.INSTANCE;
            }
            case 10: {
                SessionStore store = (SessionStore) this.payload;
                ColumnItemScope inserts = (ColumnItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                inserts.getClass();

                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Settings are collected once as observed state and re-read through getValue
                    // at each use. Theme, accent and text size therefore all come from that single
                    // collected source.
                    ObservedState sessionState = FolderListStateFactory.collect(store.settingsFlow, composer);
                    boolean isDark = ThemeResolver.isDark(store, composer);

                    LayoutNode.sectionHeader(StringResources.string(R.string.appearance_theme, composer), null, null, composer, 0, 6);

                    ThemeMode selectedTheme = ((AccountSettings) sessionState.getValue()).theme;
                    NotifierImpl noop = new NotifierImpl((byte) 25);
                    boolean changedStore = composer.changedInstance(store);
                    Object nextAction = composer.rememberedValue();
                    if (changedStore || nextAction == Composer.Empty) {
                        // The setter reference is remembered and rebuilt only when the store
                        // instance changes, so the selector keeps the same callback across
                        // recompositions.
                        nextAction = new BoundMethodReference(1, store, SessionStore.class, "setTheme", "setTheme(Ldev/me0w/mailer/Prefs$ThemeMode;)V", 0, (byte) 4);
                        composer.updateRememberedValue(nextAction);
                    }

                    LayoutNode.optionSelector(ThemeMode.ALL, selectedTheme, noop, (Function1) ((ReflectedFunction) nextAction), composer, 0);

                    LayoutNode.sectionHeader(StringResources.string(R.string.appearance_accent, composer), StringResources.string(R.string.appearance_accent_note, composer), null, composer, 0, 4);

                    // The accent swatches sit in a hand-emitted row node. The node is created
                    // while the composer is inserting and reused otherwise. Measure policy,
                    // locals, key hash and modifier are then applied in that order before children
                    // are emitted.
                    Modifier accentModifier = BoxingKt.padding(LayoutModifiersKt.fillWidthWeight(SpacerSize.INSTANCE, 1.0F), 20.0F, 12.0F);
                    RowMeasurePolicy accentRow = RowPolicies.create(Arrangements.start, MailNotifier.verticalCenter, composer, 6);
                    int compositeHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues persistentSet = composer.currentLocals();
                    Modifier resolvedModifier = LayoutNode.resolveModifier(composer, accentModifier);
                    ComposeLayout.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeKey.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    ComposeSetter.set(MailNotifier.setMeasurePolicy, composer, accentRow);
                    ComposeSetter.set(MailNotifier.setLocals, composer, persistentSet);
                    ComposeSetter.set(MailNotifier.setKeyHash, composer, Integer.valueOf(compositeHash));
                    ComposeSetter.update(composer, MailNotifier.applyKeyHash);
                    ComposeSetter.set(MailNotifier.setModifier, composer, resolvedModifier);

                    composer.startGroup(1708179853);
                    for (AccentOption swatch : AccentOptions.ALL) {
                        // Each swatch uses its dark or light colour according to isDark, and is
                        // marked selected when its key equals the stored accent.
                        long swatchColor = isDark ? swatch.darkColor : swatch.lightColor;
                        String swatchName = StringResources.string(swatch.labelRes, composer);
                        boolean selected = swatch.key.equals(((AccountSettings) sessionState.getValue()).accent);
                        // The non-short-circuit | makes both changedInstance checks run every
                        // time, so the composer sees the same sequence of checks whether or not
                        // the store changed.
                        boolean swatchChanged = composer.changedInstance(store) | composer.changedInstance(swatch);
                        Object swatchAction = composer.rememberedValue();
                        if (swatchChanged || swatchAction == Composer.Empty) {
                            swatchAction = new MultiTaskRunner(store, swatch, (byte) 12);
                            composer.updateRememberedValue(swatchAction);
                        }
                        CoroutineLauncher.accentSwatch(swatchColor, swatchName, selected, (Function0<Object>) swatchAction, composer, 0);
                    }
                    // The first end closes the swatch group; end(true) then closes the row node
                    // opened by startNode.
                    composer.end(false);
                    composer.end(true);

                    LayoutNode.sectionDivider(null, composer, 0);

                    LayoutNode.sectionHeader(StringResources.string(R.string.appearance_text, composer), StringResources.string(R.string.appearance_text_note, composer), null, composer, 0, 4);

                    TextSize selectedSize = ((AccountSettings) sessionState.getValue()).textSize;
                    NotifierImpl noop2 = new NotifierImpl((byte) 26);
                    boolean changedStore2 = composer.changedInstance(store);
                    Object nextAction2 = composer.rememberedValue();
                    if (changedStore2 || nextAction2 == Composer.Empty) {
                        nextAction2 = new BoundMethodReference(1, store, SessionStore.class, "setTextSize", "setTextSize(Ldev/me0w/mailer/Prefs$TextSize;)V", 0, (byte) 5);
                        composer.updateRememberedValue(nextAction2);
                    }

                    // Works like the theme selector, with the text-size setter remembered against
                    // the store instance.
                    LayoutNode.optionSelector(TextSize.ALL, selectedSize, noop2, (Function1) ((ReflectedFunction) nextAction2), composer, 0);

                    Modifier sampleModifier = BoxingKt.padding(LayoutModifiersKt.fillWidthWeight(SpacerSize.INSTANCE, 1.0F), 20.0F, 14.0F);
                    ColumnMeasurePolicy sampleColumn = LayoutMeasurePolicy.create(Arrangements.top, MailNotifier.horizontalStart, composer, 0);
                    int sampleHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues samplePersistent = composer.currentLocals();
                    Modifier sampleResolved = LayoutNode.resolveModifier(composer, sampleModifier);
                    ComposeLayout.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeKey.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    ComposeSetter.set(MailNotifier.setMeasurePolicy, composer, sampleColumn);
                    ComposeSetter.set(MailNotifier.setLocals, composer, samplePersistent);
                    ComposeSetter.set(MailNotifier.setKeyHash, composer, Integer.valueOf(sampleHash));
                    ComposeSetter.update(composer, MailNotifier.applyKeyHash);
                    ComposeSetter.set(MailNotifier.setModifier, composer, sampleResolved);

                    // Sample sizes scale with the stored percent: the title uses 17, the body 15
                    // and the body line height 22 at 100 percent. For example, percent 120 gives a
                    // title of 17 × 120 / 100 = 20.4.
                    Texts.text(StringResources.string(R.string.appearance_text_sample_title, composer), null, 0L, FolderListStateFactory.textUnit(4294967296L, (float) (((AccountSettings) sessionState.getValue()).textSize.percent * 17) / 100.0f), TextWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x180000, 0, 262062);
                    Texts.text(StringResources.string(R.string.appearance_text_sample, composer), null, 0L, FolderListStateFactory.textUnit(4294967296L, (float) (((AccountSettings) sessionState.getValue()).textSize.percent * 15) / 100.0f), null, null, 0L, null, FolderListStateFactory.textUnit(4294967296L, (float) (((AccountSettings) sessionState.getValue()).textSize.percent * 22) / 100.0f), 0, false, 0, 0, null, composer, 0, 0, 260078);

                    // Closes the sample column node, which was opened the same way as the accent
                    // row.
                    composer.end(true);
                    LayoutNode.sectionDivider(null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                PaletteSpec palette = (PaletteSpec) this.payload;
                ColumnItemScope inserts = (ColumnItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                inserts.getClass();

                if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The preview is drawn only when the skip check passes; otherwise the group is
                    // skipped.
                    PalettePreview.render(palette, null, null, null, null, null, false, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                FloatAnimatable state = (FloatAnimatable) this.payload;
                MeasureScope scope = (MeasureScope) arg1;
                Measurable measurable = (Measurable) arg2;
                ConstraintsBox constraints = (ConstraintsBox) arg3;
                scope.getClass();
                measurable.getClass();

                // The child is measured with the incoming constraints and keeps its width. The
                // reported height is height × (1 − current value), rounded, so 200 with 0.25 gives
                // 150 and a value of 1 gives 0.
                MeasuredChild placeable = measurable.measure(constraints.value);
                int width = placeable.width;
                float fullHeight = placeable.height;
                float visibility = state.current();
                int adjustedHeight = ColumnScope.roundToInt(fullHeight * (1.0f - visibility));

                // Placement is delegated to a PlaceCallback holding the measured child, and no
                // alignment lines are reported.
                return scope.layout(width, adjustedHeight, MapsKt.emptyMap(), new PlaceCallback(placeable, (byte) 11));
            }
            default: {
                SelectionManager holder = (SelectionManager) this.payload;
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).intValue();

                // Same structure as kind 8, but the selection manager is the key for the touch
                // callback, and the group key and callback kinds differ.
                composer.startGroup(1980580247);
                DisplayDensity density = (DisplayDensity) composer.consume(LocalKeys.DENSITY);

                Object stateObj = composer.rememberedValue();
                Object empty = Composer.Empty;
                if (stateObj == empty) {
                    stateObj = MutableStateFactory.create(new PackedSize(0L));
                    composer.updateRememberedValue(stateObj);
                }
                MutableState sizeState = (MutableState) stateObj;

                boolean keyChanged = composer.changedInstance(holder);
                Object onTouchEvent = composer.rememberedValue();
                if (keyChanged || onTouchEvent == empty) {
                    onTouchEvent = new MultiTaskRunner(holder, sizeState, (byte) 20);
                    composer.updateRememberedValue(onTouchEvent);
                }
                Function0<Object> callback = (Function0<Object>) onTouchEvent;

                boolean densityChanged = composer.changed(density);
                Object onLayout = composer.rememberedValue();
                if (densityChanged || onLayout == empty) {
                    onLayout = new SizeReporter(density, sizeState, (byte) 2);
                    composer.updateRememberedValue(onLayout);
                }
                Function1 lambda = (Function1) onLayout;

                StyleSpec appearance = DefaultStyles.DEFAULT;
                Modifier result = LayoutNode.withElement(modifier, new ScreenContent(callback, lambda));
                composer.end(false);
                return result;
            }
        }
    }
}
