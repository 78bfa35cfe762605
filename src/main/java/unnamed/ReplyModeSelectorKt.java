/*
 * Builds a reply-mode picker in Compose: a rounded strip one item tall that, once expanded, grows
 * to stack all three REPLY_MODES. While expanded, a full-size scrim sits behind it. A
 * primary-colored highlight slides to the highlighted item, and a second icon column is moved by
 * an offset lambda that also reads the inset. Two remembered states drive it: the expanded flag
 * and a FilterIndex holding the highlighted position, where a negative value hides the highlight.
 * The first item owns the drag handler and its semantics lambda; the others are clickable only
 * while expanded. onReplyDismissed collapses that state and hands the mode at a non-negative index
 * to onModeSelected.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.me0w.mailer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import uniffi.mail_ffi.ReplyMode;

public abstract class ReplyModeSelectorKt {
    /**
     * Indices into this list are shared by labels, both item loops, the highlight position and
     * onReplyDismissed, so the order REPLY, REPLY_ALL, FORWARD fixes which mode sits at each slot.
     * Index 0 is the anchor item. The list from asList has a fixed size.
     */
    public static final List<ReplyMode> REPLY_MODES = ArraysKt.asList(
            new ReplyMode[]{ReplyMode.REPLY, ReplyMode.REPLY_ALL, ReplyMode.FORWARD});
    /**
     * Item size in dp, used for the strip width, each item's size and the collapsed strip height.
     * The expanded height is modes.size() times it, so 3 × 56 = 168 dp. Its pixel value px feeds
     * the drag handler and both offset lambdas.
     */
    public static final float STRIP_HEIGHT = 56.0f;
    /**
     * Target padding inside the highlight while expanded. The highlight's corner radius is 16
     * minus the animated inset, so at full expansion it is 16 − 4 = 12 dp and when collapsed it is
     * 16 dp.
     */
    public static final float HIGHLIGHT_INSET = 4.0f;

    /**
     * flags carries the caller's change bits, and onModeSelected must be non-null because getClass
     * throws on null. When shouldExecute returns false, the whole body is skipped with
     * skipToGroupEnd and the passed modifier is kept for the restart lambda.
     */
    public static final void ReplyModeSelector(int flags, Function1 onModeSelected, Composer composer, Repository modifier) {
        Repository layoutModifier;
        onModeSelected.getClass();
        composer.b0(1909726438);
        // The value is 4 when changedInstance reports a different callback instance than last
        // time, otherwise 2. It is merged with flags and 0x30 into changed, and the bits of
        // changed under 0xe later decide whether the lambdas holding the callback are rebuilt.
        int updated = composer.changedInstance(onModeSelected) ? 4 : 2;
        int changed = flags | updated | 0x30;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            View view = (View) composer.j(AndroidLocals.localView);
            DensityScope density = (DensityScope) composer.j(UiLocals.localDensity);
            float dp = STRIP_HEIGHT;
            // px is recomputed each time the body runs, so after a density change
            // composer.changed(px) is true and the drag handler and both offset lambdas are
            // rebuilt.
            float px = density.dpToPx(dp);

            // rememberedValue takes no key, so each remembered object is matched by the order of
            // these calls. Moving one of these reads, or putting one behind a new condition,
            // shifts every later slot.
            Object value = composer.rememberedValue();
            if (value == Composer.Empty) {
                // expanded starts false, so the first composition shows the collapsed one-item
                // strip.
                value = MutableStateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            MutableState2 expanded = (MutableState2) value;

            Object value2 = composer.rememberedValue();
            if (value2 == Composer.Empty) {
                // Starts at 0, so the highlight is fully visible on the first item; only a
                // negative index hides it.
                value2 = new FilterIndex(0);
                composer.updateRememberedValue(value2);
            }
            FilterIndex highlightedIndex = (FilterIndex) value2;

            String replyLabel = StringResources.resolve(R.string.reply, composer);
            // Both labels are used only by the first item's semantics lambda, and composer.changed
            // checks on them decide whether that lambda is rebuilt.
            String replyMoreLabel = StringResources.resolve(R.string.reply_more, composer);

            composer.a0(1296086139);
            List<ReplyMode> modes = REPLY_MODES;
            // Built in REPLY_MODES order, so labels.get(i) is the label of modes.get(i); the
            // initial capacity is the list size, 3.
            ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(modes, 10));
            for (ReplyMode replyMode : modes) {
                replyMode.getClass();
                int labelRes;
                switch (replyMode) {
                    case REPLY:
                        labelRes = R.string.reply;
                        break;
                    case REPLY_ALL:
                        labelRes = R.string.reply_all;
                        break;
                    case FORWARD:
                        labelRes = R.string.forward;
                        break;
                    default:
                        Logger.unreachable();
                        return;
                }
                String text = StringResources.resolve(labelRes, composer);
                labels.add(text);
            }
            composer.p(false);

            // Target height: expanded gives 3 × 56 = 168 dp and collapsed gives 56 dp. The
            // animated value is read below as the strip's height.
            StateHolder stripHeight = AnimatedValues.animateSize(((Boolean) expanded.getValue()).booleanValue() ? modes.size() * dp : dp, null, "strip", composer, 384, 10);
            int highlighted = highlightedIndex.getIndex();
            // A negative index is clamped to 0 for the position target while highlightAlpha goes
            // to 0. With index −1, the highlight therefore fades out at the first slot instead of
            // moving away.
            StateHolder highlightIndex = AnimatedValues.animateFloat(highlighted < 0 ? 0 : highlighted, null, "highlight", composer, 3072, 22);
            StateHolder highlightAlpha = AnimatedValues.animateFloat(highlightedIndex.getIndex() >= 0 ? 1.0f : 0.0f, null, "highlight-alpha", composer, 3072, 22);
            // The inset targets 4 dp when expanded and 0 when collapsed; it drives both the
            // highlight padding and the offset of the second icon column.
            StateHolder highlightInset = AnimatedValues.animateSize(((Boolean) expanded.getValue()).booleanValue() ? HIGHLIGHT_INSET : 0.0f, null, "highlight-inset", composer, 384, 10);
            RoundedShape shape = RoundedShapes.rounded(16.0f);

            boolean isExpanded = (Boolean) expanded.getValue();
            int selectorChanged = changed & 0xe;
            Object dismissAction = composer.rememberedValue();
            // selectorChanged is 4 when the callback bits of changed equal the changed-instance
            // value, and then a new DismissAction (variant 0) is built. Otherwise the remembered
            // instance is reused, so handleBack receives the same object together with isExpanded.
            if (selectorChanged == 4 || dismissAction == Composer.Empty) {
                dismissAction = new DismissAction(onModeSelected, expanded, highlightedIndex, (byte) 0);
                composer.updateRememberedValue(dismissAction);
            }
            ScaffoldBar.handleBack(isExpanded, (Function0<Object>) dismissAction, composer, 0, 0);

            // Full-size container holding the scrim and the selector strip
            FillModifier fill = LayoutModifiersKt.fillMax;
            // Each node below is emitted with the same sequence: build a measure policy, read the
            // key hash and locals, and materialize the modifier. Next, the node is created from
            // NodeFactories.create when composer.S is set, or the other branch is taken. Then
            // policy, locals, key hash and modifier are applied through the NodeDefaults setters.
            // Keep this order when adding a node.
            MeasureRule rootPolicy = RememberFunctions.boxPolicy(NodeDefaults.defaultAlignment, false);
            int rootKeyHash = Long.hashCode(composer.T);
            LocalsMap rootLocals = composer.l();
            Repository rootMaterialized = ModifierMaterializer.materialize(composer, fill);
            UiNodeCompanion.instance.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(NodeFactories.create);
            } else {
                composer.n0();
            }
            NodeUpdaters.update(NodeDefaults.measurePolicySetter, composer, rootPolicy);
            NodeUpdaters.update(NodeDefaults.localsSetter, composer, rootLocals);
            KeyHashUpdaters.applyHash(rootKeyHash, composer, NodeDefaults.keyHashSetter, composer, NodeDefaults.keyHashApplier);
            NodeUpdaters.update(NodeDefaults.modifierSetter, composer, rootMaterialized);

            // The scrim exists only while expanded: a full-size box whose click runs DismissAction
            // variant 1, rebuilt under the same callback condition as the back action.
            if ((Boolean) expanded.getValue()) {
                composer.a0(1668234760);
                Object source = composer.rememberedValue();
                if (source == Composer.Empty) {
                    // Remembered once, so the clickable keeps the same interaction Listener across
                    // recompositions.
                    source = new Listener();
                    composer.updateRememberedValue(source);
                }
                Listener interactions = (Listener) source;
                Object scrimClick = composer.rememberedValue();
                if (selectorChanged == 4 || scrimClick == Composer.Empty) {
                    scrimClick = new DismissAction(onModeSelected, expanded, highlightedIndex, (byte) 1);
                    composer.updateRememberedValue(scrimClick);
                }
                RememberFunctions.box(CoroutineLauncher.clickableWith(fill, interactions, null, false, null, (Function0<Object>) scrimClick, 28), composer, 0);
                composer.p(false);
            } else {
                composer.a0(1668382754);
                composer.p(false);
            }

            AlignScope boxScope = AlignScope.shared;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Read from the innermost call outward: align the strip with stripAlignment, apply
            // insetPadding, pad 16 dp, and set the width to 56 dp and the height to the animated
            // stripHeight. After that comes a 6 dp shadow with the shape, a clip to the shape and
            // a surfaceContainer background. The height is the only animated input in this chain.
            Repository background = ComposeLambdaCache.background(StateFlows.clipTo(MutableStateFactory.withShadow(LayoutModifiersKt.height(LayoutModifiersKt.width(BoxingKt.paddingAll(CoroutineLauncher.insetPadding(boxScope.align(base, NodeDefaults.stripAlignment)), 16.0f), dp), ((DpValue) stripHeight.getValue()).value), 6.0f, shape), shape), ThemeAccess.colors(composer).surfaceContainer, ShapeConstants.rectangle);
            MeasureRule stripPolicy = RememberFunctions.boxPolicy(NodeDefaults.defaultAlignment, false);
            int stripKeyHash = Long.hashCode(composer.T);
            LocalsMap stripLocals = composer.l();
            Repository stripMaterialized = ModifierMaterializer.materialize(composer, background);
            composer.d0();
            if (composer.S) {
                composer.k(NodeFactories.create);
            } else {
                composer.n0();
            }
            NodeUpdaters.update(NodeDefaults.measurePolicySetter, composer, stripPolicy);
            NodeUpdaters.update(NodeDefaults.localsSetter, composer, stripLocals);
            KeyHashUpdaters.applyHash(stripKeyHash, composer, NodeDefaults.keyHashSetter, composer, NodeDefaults.keyHashApplier);
            NodeUpdaters.update(NodeDefaults.modifierSetter, composer, stripMaterialized);

            // The item column uses highlightAlignment, the same alignment as the highlight box and
            // the second icon column, so all three start from the same anchor before their
            // offsets.
            Repository columnModifier = LayoutModifiersKt.wrapHeight(boxScope.align(base, NodeDefaults.highlightAlignment), NodeDefaults.wrapAlignment, true);
            VerticalArrangement arrangement = Arrangements.top;
            LayoutMeasure patch = LayoutMeasurePolicy.column(arrangement, NodeDefaults.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            LocalsMap columnLocals = composer.l();
            Repository columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(NodeFactories.create);
            } else {
                composer.n0();
            }
            NodeUpdaters.update(NodeDefaults.measurePolicySetter, composer, patch);
            NodeUpdaters.update(NodeDefaults.localsSetter, composer, columnLocals);
            KeyHashUpdaters.applyHash(columnKeyHash, composer, NodeDefaults.keyHashSetter, composer, NodeDefaults.keyHashApplier);
            NodeUpdaters.update(NodeDefaults.modifierSetter, composer, columnMaterialized);

            // Items are emitted bottom-up so that the first mode ends up nearest the anchor
            composer.a0(-814338140);
            // next is taken before the body, so the loop ends right after emitting index 0, when
            // next is −1. With three modes the order is 2, 1, 0, and an empty list skips the loop
            // through the index >= 0 check.
            int index = modes.size() - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    Repository itemModifier = LayoutModifiersKt.size(base, dp);
                    Repository itemSemantics;
                    int itemIndex;
                    // Index 0 is the anchor and is interactive in both states. Its semantics
                    // lambda (variant 5) holds both reply labels, expanded, labels, the callback
                    // and the highlight index, and it is rebuilt when any label input or the
                    // callback changes. ReplyDragHandler holds the View, px, expanded, the
                    // callback and the highlight index, so it is rebuilt when the callback, the
                    // View or px changes. pointerInput gets Unit as its key.
                    if (index == 0) {
                        composer.a0(525517482);
                        boolean labelsChanged = composer.changed(replyLabel) | composer.changed(replyMoreLabel) | composer.changedInstance(labels) | selectorChanged == 4;
                        Object semantics = composer.rememberedValue();
                        if (labelsChanged || semantics == Composer.Empty) {
                            semantics = new SemanticsLambda(replyLabel, replyMoreLabel, expanded, labels, onModeSelected, highlightedIndex, (byte) 5);
                            composer.updateRememberedValue(semantics);
                        }
                        Repository withSemantics = SemanticsModifiers.semantics(itemModifier, false, (Function1) semantics);
                        boolean gestureChanged = selectorChanged == 4 | composer.changedInstance(view) | composer.changed(px);
                        Object gesture = composer.rememberedValue();
                        if (gestureChanged || gesture == Composer.Empty) {
                            ReplyDragHandler dragHandler = new ReplyDragHandler(view, px, expanded, onModeSelected, highlightedIndex);
                            composer.updateRememberedValue(dragHandler);
                            gesture = dragHandler;
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) gesture;
                        itemSemantics = PointerInputs.pointerInput(withSemantics, Unit.INSTANCE, handler);
                        composer.p(false);
                        itemIndex = index;
                    } else {
                        composer.a0(528843007);
                        // Non-anchor items get a click and a label only while expanded.
                        // ModeClickLambda (variant 1) captures the index and is rebuilt when the
                        // index or the callback changes. IndexedLabelLambda builds the description
                        // from labels at that index.
                        if ((Boolean) expanded.getValue()) {
                            composer.a0(-814218832);
                            String label = (String) labels.get(index);
                            boolean clickChanged = selectorChanged == 4 | composer.changed(index);
                            Object click = composer.rememberedValue();
                            if (clickChanged || click == Composer.Empty) {
                                click = new ModeClickLambda(index, onModeSelected, expanded, highlightedIndex, (byte) 1);
                                composer.updateRememberedValue(click);
                            }
                            itemIndex = index;
                            Repository clickable = CoroutineLauncher.clickableLabelled(itemModifier, false, label, null, (Function0<Object>) click, 13);
                            boolean descriptionChanged = composer.changedInstance(labels) | composer.changed(itemIndex);
                            Object description = composer.rememberedValue();
                            if (descriptionChanged || description == Composer.Empty) {
                                description = new IndexedLabelLambda((byte) 2, itemIndex, labels);
                                composer.updateRememberedValue(description);
                            }
                            itemSemantics = SemanticsModifiers.semantics(clickable, false, (Function1) description);
                            composer.p(false);
                        } else {
                            itemIndex = index;
                            // While collapsed, these items have no click; their semantics go
                            // through clearSemantics with an EmptySemanticsLambda (variant 24)
                            // that is created once.
                            composer.a0(-814216197);
                            Object cleared = composer.rememberedValue();
                            if (cleared == Composer.Empty) {
                                cleared = new EmptySemanticsLambda((byte) 24);
                                composer.updateRememberedValue(cleared);
                            }
                            itemSemantics = SemanticsModifiers.clearSemantics(itemModifier, (Function1) cleared);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                    MeasureRule itemPolicy = RememberFunctions.boxPolicy(NodeDefaults.itemAlignment, false);
                    int itemKeyHash = Long.hashCode(composer.T);
                    LocalsMap itemLocals = composer.l();
                    Repository itemMaterialized = ModifierMaterializer.materialize(composer, itemSemantics);
                    UiNodeCompanion.instance.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(NodeFactories.create);
                    } else {
                        composer.n0();
                    }
                    NodeUpdaters.update(NodeDefaults.measurePolicySetter, composer, itemPolicy);
                    NodeUpdaters.update(NodeDefaults.localsSetter, composer, itemLocals);
                    KeyHashUpdaters.applyHash(itemKeyHash, composer, NodeDefaults.keyHashSetter, composer, NodeDefaults.keyHashApplier);
                    NodeUpdaters.update(NodeDefaults.modifierSetter, composer, itemMaterialized);
                    // Item icons use modeIcon for the same index and the theme's onSurface color.
                    // The second icon loop below draws the same icons with the palette's
                    // contentColor.
                    IconRenderer.icon(modeIcon(modes.get(itemIndex)), null, null, ThemeAccess.colors(composer).onSurface, composer, 48, 4);
                    composer.p(true);
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
            composer.p(false);
            composer.p(true);

            // Sliding highlight that follows the selected mode
            Repository highlightBase = LayoutModifiersKt.size(boxScope.align(base, NodeDefaults.highlightAlignment), dp);
            boolean offsetChanged = composer.changed(highlightIndex) | composer.changed(px);
            Object offset = composer.rememberedValue();
            if (offsetChanged || offset == Composer.Empty) {
                offset = new HighlightOffsetLambda(px, highlightIndex, (byte) 1);
                composer.updateRememberedValue(offset);
            }
            Repository offsetModifier = CoroutineLauncher.offsetBy(highlightBase, (Function1) offset);
            // The alpha layer lambda reads highlightAlpha, so with a negative index the highlight
            // fades to 0 at its current position.
            boolean alphaChanged = composer.changed(highlightAlpha);
            Object alphaLayer = composer.rememberedValue();
            if (alphaChanged || alphaLayer == Composer.Empty) {
                alphaLayer = new AlphaLayerLambda(highlightAlpha, (byte) 0);
                composer.updateRememberedValue(alphaLayer);
            }
            // Chain from the inside out: offset, alpha layer, padding by the animated inset, clip
            // to a rounded shape of radius 16 − inset, then a primary background. At full
            // expansion this gives 4 dp padding and a 12 dp radius; collapsed it gives 0 dp and 16
            // dp.
            Repository patchModifier = ComposeLambdaCache.background(StateFlows.clipTo(BoxingKt.paddingAll(GraphicsLayers.layer(offsetModifier, (Function1) alphaLayer), ((DpValue) highlightInset.getValue()).value),
                    RoundedShapes.rounded(16.0f - ((DpValue) highlightInset.getValue()).value)), ThemeAccess.colors(composer).primary, ShapeConstants.rectangle);
            Object hidden = composer.rememberedValue();
            if (hidden == Composer.Empty) {
                hidden = new EmptySemanticsLambda((byte) 25);
                composer.updateRememberedValue(hidden);
            }
            // The highlight node's semantics go through clearSemantics with an
            // EmptySemanticsLambda (variant 25) that is created once.
            Repository highlightModifier = SemanticsModifiers.clearSemantics(patchModifier, (Function1) hidden);
            MeasureRule highlightPolicy = RememberFunctions.boxPolicy(NodeDefaults.defaultAlignment, false);
            int highlightKeyHash = Long.hashCode(composer.T);
            LocalsMap highlightLocals = composer.l();
            Repository highlightMaterialized = ModifierMaterializer.materialize(composer, highlightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(NodeFactories.create);
            } else {
                composer.n0();
            }
            NodeUpdaters.update(NodeDefaults.measurePolicySetter, composer, highlightPolicy);
            NodeUpdaters.update(NodeDefaults.localsSetter, composer, highlightLocals);
            KeyHashUpdaters.applyHash(highlightKeyHash, composer, NodeDefaults.keyHashSetter, composer, NodeDefaults.keyHashApplier);
            NodeUpdaters.update(NodeDefaults.modifierSetter, composer, highlightMaterialized);

            Repository iconColumnBase = LayoutModifiersKt.wrapContentAligned(boxScope.align(base, NodeDefaults.highlightAlignment), NodeDefaults.highlightAlignment, true);
            // InsetOffsetLambda reads px, the animated highlightIndex and the animated inset, so
            // all three are compared to decide whether to rebuild it. The column it moves is
            // wrapped to its content and aligned with highlightAlignment.
            boolean counterOffsetChanged = composer.changed(highlightIndex) | composer.changed(px) | composer.changed(highlightInset);
            Object counterOffset = composer.rememberedValue();
            if (counterOffsetChanged || counterOffset == Composer.Empty) {
                counterOffset = new InsetOffsetLambda(px, highlightIndex, highlightInset, (byte) 2);
                composer.updateRememberedValue(counterOffset);
            }
            Repository iconColumn = CoroutineLauncher.offsetBy(iconColumnBase, (Function1) counterOffset);
            LayoutMeasure material3 = LayoutMeasurePolicy.column(arrangement, NodeDefaults.columnAlignment, composer, 0);
            int iconColumnKeyHash = Long.hashCode(composer.T);
            LocalsMap iconColumnLocals = composer.l();
            Repository iconColumnMaterialized = ModifierMaterializer.materialize(composer, iconColumn);
            composer.d0();
            if (composer.S) {
                composer.k(NodeFactories.create);
            } else {
                composer.n0();
            }
            NodeUpdaters.update(NodeDefaults.measurePolicySetter, composer, material3);
            NodeUpdaters.update(NodeDefaults.localsSetter, composer, iconColumnLocals);
            KeyHashUpdaters.applyHash(iconColumnKeyHash, composer, NodeDefaults.keyHashSetter, composer, NodeDefaults.keyHashApplier);
            NodeUpdaters.update(NodeDefaults.modifierSetter, composer, iconColumnMaterialized);

            composer.a0(-1721299256);
            // Same bottom-up order as the item loop (2, 1, 0). These nodes carry only their size,
            // with no click or semantics, and are tinted with contentColor read from
            // PaletteLocals.
            int position = modes.size() - 1;
            if (position >= 0) {
                while (true) {
                    int nextPosition = position - 1;
                    Repository iconModifier = LayoutModifiersKt.size(base, dp);
                    MeasureRule iconPolicy = RememberFunctions.boxPolicy(NodeDefaults.itemAlignment, false);
                    int iconKeyHash = Long.hashCode(composer.T);
                    LocalsMap iconLocals = composer.l();
                    Repository iconMaterialized = ModifierMaterializer.materialize(composer, iconModifier);
                    UiNodeCompanion.instance.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(NodeFactories.create);
                    } else {
                        composer.n0();
                    }
                    NodeUpdaters.update(NodeDefaults.measurePolicySetter, composer, iconPolicy);
                    NodeUpdaters.update(NodeDefaults.localsSetter, composer, iconLocals);
                    KeyHashUpdaters.applyHash(iconKeyHash, composer, NodeDefaults.keyHashSetter, composer, NodeDefaults.keyHashApplier);
                    NodeUpdaters.update(NodeDefaults.modifierSetter, composer, iconMaterialized);
                    IconRenderer.icon(modeIcon(modes.get(position)), null, null, ((ColorPalette) composer.j(PaletteLocals.localPalette)).contentColor, composer, 48, 4);
                    composer.p(true);
                    if (nextPosition < 0) {
                        break;
                    }
                    position = nextPosition;
                }
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // When the body ran, the restart lambda gets EmptyModifier instead of the passed
            // modifier; when the body was skipped, the passed modifier is kept.
            layoutModifier = base;
        } else {
            composer.skipToGroupEnd();
            layoutModifier = modifier;
        }
        hu1 t = composer.t();
        if (t != null) {
            // The restart lambda captures the original flags rather than changed, together with
            // the callback and layoutModifier.
            t.d = new RestartLambda(onModeSelected, layoutModifier, flags);
        }
    }

    // Collapses the selector and reports the chosen mode when an index is given
    public static final void onReplyDismissed(Function1 onModeSelected, MutableState2 expanded, FilterIndex highlightedIndex, int index) {
        // State is reset before the callback runs, so onModeSelected already sees expanded as
        // false. Index 2 reports FORWARD, −1 only resets, and 3 or more throws
        // IndexOutOfBoundsException from REPLY_MODES.get.
        expanded.setValue(Boolean.FALSE);
        // Reset to 0, not −1, so after the next composition the highlight is fully visible on the
        // first item.
        highlightedIndex.setIndex(0);
        if (index >= 0) {
            onModeSelected.invoke(REPLY_MODES.get(index));
        }
    }

    /**
     * Maps each mode to the vector shown by both icon loops. Labels come from a separate switch,
     * so a new mode needs a case in each.
     */
    public static final VectorIcon modeIcon(ReplyMode mode) {
        switch (mode) {
            case REPLY:
                return ReplyIcons.reply;
            case REPLY_ALL:
                return ReplyIcons.replyAll;
            case FORWARD:
                return ReplyIcons.forward;
            default:
                Logger.unreachable();
                return null;
        }
    }
}
