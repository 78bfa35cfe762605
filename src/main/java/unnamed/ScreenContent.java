/*
 * Packs thirteen bodies behind one Function3: the kind byte picks the switch case in invoke, and
 * firstArg and secondArg hold the values that case casts to its own types together with the three
 * call arguments. Eight cases are composable content taking a scope, a Composer and a
 * changed-flags int. Each of those runs only when composer.shouldExecute allows, otherwise calls
 * skipToGroupEnd, and keeps objects across recompositions through rememberedValue and
 * updateRememberedValue, with Composer.Empty marking an unset slot. Kind 8 and the default build
 * and return a Repository modifier, kind 6 returns a float chosen for a PagerState, and kinds 7
 * and 11 update an animatable and state or style a Spannable.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.me0w.mailer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import uniffi.mail_ffi.Filter;
import uniffi.mail_ffi.MailCategory;
import uniffi.mail_ffi.MessageDetail;
import uniffi.mail_ffi.Signature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class ScreenContent implements Function3<Object, Object, Object, Object> {
    // Selects which of the bodies in invoke runs.
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    
    /**
     * Constructor for kind 8. The Function0 goes to secondArg, where case 8 reads it as the
     * derived-state source, and the Function1 goes to firstArg, which case 8 calls to build the
     * returned modifier. The parameter order is the reverse of the general constructor's.
     */
    public ScreenContent(Function0<Object> callback2, Function1 callback3) {
        this.kind = 8;
        this.secondArg = callback2;
        this.firstArg = callback3;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        byte kind = this.kind;
        // i, z and i1 act as constants. 4 is the flag added when the scope changed in kinds 3 and
        // 5, and z is the true value in their skip test. i1 starts at 0 and is reused as kind 6's
        // direction class and kind 11's missing-weight value.
        int i = 4;
        // spacerSize is the base for kind 4's text modifier and the default case's pointer
        // modifier.
        SpacerSize spacerSize = SpacerSize.d;
        // zero is the packed offset that kind 7 stores once the scale is back at 1.
        long zero = 0L;
        // A cached object is created when its slot still holds this marker or, where checked, when
        // an input changed.
        Object emptySlot = Composer.Empty;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        Object f1 = this.secondArg;
        Object e1 = this.firstArg;
        int i1 = 0;
        switch (kind) {
            case 0:
            {
                Function1 callback = (Function1) e1;
                ContentBlock block = (ContentBlock) f1;
                BoxScope scope = (BoxScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                // When this check is false, the body is skipped and only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Object o4 = composer.rememberedValue();
                    if (o4 == emptySlot) {
                        o4 = new BlockCollector();
                        composer.updateRememberedValue(o4);
                    }
                    BlockCollector collector = (BlockCollector) o4;
                    // The collector outlives each composition, so it is emptied before callback
                    // refills it; otherwise items from earlier runs would stay and reach
                    // collector.a again.
                    collector.items.clear();
                    callback.invoke(collector);
                    collector.a(block, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
            {
                MutableState2 state = (MutableState2) e1;
                MutableState2 state2 = (MutableState2) f1;
                BoxScope scope = (BoxScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // One Tab per MailCategory entry in enum order. Each label comes from
                    // CategoryContent with kind 13, and each click handler is an ActionRunner over
                    // both states.
                    Iterator it = MailCategory.getEntries().iterator();
                    while (it.hasNext()) {
                        MailCategory category = (MailCategory) it.next();
                        ComposableLambda lambda = ComposeLambdaCache.get(1951549647, new CategoryContent(category, (byte) 13), composer);
                        // The non-short-circuit | runs both changed calls on every pass, and the
                        // click handler is rebuilt when state or the category's ordinal changed.
                        boolean changed = composer.changed(state) | composer.changed(category.ordinal());
                        Object o4 = composer.rememberedValue();
                        if (changed || o4 == emptySlot) {
                            o4 = new ActionRunner(category, state, state2, (byte) 6);
                            composer.updateRememberedValue(o4);
                        }
                        TabKt.Tab(lambda, (Function0<Object>) o4, null, false, null, null, composer, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2:
            {
                Filter filter = (Filter) e1;
                Function0<Object> callback = (Function0<Object>) f1;
                LayoutScope layoutScope = (LayoutScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The delete field is shown only when the filter's id is nonzero; an id of 0
                    // takes the other a0 key and shows nothing.
                    if (filter.getId() != 0L) {
                        composer.a0(63317717);
                        FieldKt.field(callback, null, false, null, null, StateFlows.filterDeleteLabel, composer, 1572864, 62);
                    } else {
                        composer.a0(1962959744);
                    }
                    // This p(false) pairs with whichever a0 call ran, so both branches leave the
                    // composer balanced.
                    composer.p(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
            {
                String text = (String) e1;
                String text2 = (String) f1;
                LayoutScope layoutScope = (LayoutScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                layoutScope.getClass();
                // When bits 0x6 are both clear, this sets 4 if composer.changed(layoutScope) is true,
                // otherwise 2. The result is forwarded below as intValue & 0xe.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(layoutScope) ? 2 : i;
                }
                // The skip test uses 0x13 here: intValue 18 gives false, while 19 or 20 give true.
                // Bits 0xe, including the changed flag set above, are passed on to rowTexts.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) == 18 ? false : z)) {
                    ThemeLocal key = ThemeLocals.a;
                    ListItems.rowTexts(layoutScope, text, text2, ((ColorPalette) composer.j(key)).a, composer, intValue & 0xe, 0);
                    // The arrow vector is built on first use and kept in the static
                    // StringResources.a, so later compositions reuse it instead of rebuilding the
                    // path.
                    VectorIcon a3 = StringResources.a;
                    if (a3 == null) {
                        Builder co = new Builder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int a4 = PathDefaults.a;
                        long b = ColorValues.b;
                        ColorBrush h = new ColorBrush(b);
                        ArrayList list = new ArrayList<>(32);
                        // Absolute moves and lines, then relative lines, trace the arrow outline,
                        // and PathEnd.c closes it.
                        list.add(new Move(8.59F, 16.59F));
                        list.add(new Line(13.17F, 12.0F));
                        list.add(new Line(8.59F, 7.41F));
                        list.add(new Line(10.0F, 6.0F));
                        list.add(new RelLine(6.0F, 6.0F));
                        list.add(new RelLine(-6.0F, 6.0F));
                        list.add(new RelLine(-1.41F, -1.41F));
                        list.add(PathEnd.c);
                        Builder.a(co, list, h, 14336);
                        a3 = co.b();
                        StringResources.a = a3;
                    }
                    // The icon is tinted with the palette's s color, the same one kind 4 uses for
                    // its text.
                    IconKt.a(a3, null, null, ((ColorPalette) composer.j(key)).s, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
            {
                List list = (List) e1;
                StateHolder holder = (StateHolder) f1;
                ColumnScope columnScope = (ColumnScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    int key;
                    int textRes;
                    // Message order: a null list shows the loading text. Otherwise holder's value
                    // picks the first-sync text when true and the empty text when false, and each
                    // message has its own group key.
                    if (list == null) {
                        key = 728064770;
                        textRes = R.string.loading;
                    } else if ((Boolean) holder.getValue()) {
                        key = 728067080;
                        textRes = R.string.syncing_first;
                    } else {
                        key = 728069477;
                        textRes = R.string.empty_here;
                    }
                    String s = ComposeUpdater.k(composer, key, textRes, composer, false);
                    long color = ((ColorPalette) composer.j(ThemeLocals.a)).s;
                    // The text sits in the modifier that BoxingKt.A builds from spacerSize and
                    // 20.0F, coloured with the palette's s color.
                    TextKt.b(s, BoxingKt.A(spacerSize, 20.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5:
            {
                MailCategory category = (MailCategory) e1;
                MessageDetail detail = (MessageDetail) f1;
                LayoutScope layoutScope = (LayoutScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                layoutScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(layoutScope) ? 2 : i;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) == 18 ? false : z)) {
                    String title = MailScreenKt.categoryTitle(category, composer);
                    long a2;
                    // The row for the detail's current category is coloured with the palette's a
                    // color, and every other row uses ColorValues.g.
                    if (category == detail.getCategory()) {
                        composer.a0(1468972403);
                        a2 = ((ColorPalette) composer.j(ThemeLocals.a)).a;
                        composer.p(false);
                    } else {
                        composer.a0(1468973015);
                        composer.p(false);
                        a2 = ColorValues.g;
                    }
                    ListItems.rowTexts(layoutScope, title, null, a2, composer, intValue & 0xe, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
            {
                PagerState pager = (PagerState) e1;
                LayoutDirection layoutDirection = (LayoutDirection) f1;
                float floatValue = (Float) o1;
                float floatValue1 = (Float) o2;
                float floatValue2 = (Float) o3;
                // z1 starts as isScrollingForward for floatValue and is inverted when the pager's
                // orientation isn't Vertical and the layout direction isn't Ltr.
                boolean z1 = ResultUtils.isScrollingForward(pager, floatValue);
                if (pager.m().e != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    if (!z1) {
                        z1 = true;
                    } else {
                        z1 = false;
                    }
                }
                int b = pager.m().b;
                float f2;
                // b == 0 yields 0 instead of a division by zero. f3 is the fractional part of f2;
                // for example, dragGestureDelta = 250 and b = 100 give f2 = 2.5 and f3 = 0.5.
                if (b == 0) {
                    f2 = 0.0F;
                } else {
                    f2 = ResultUtils.dragGestureDelta(pager) / b;
                }
                float f3 = f2 - (int) f2;
                Density density = pager.n;
                // i1 classifies floatValue: 0 when its magnitude is under density.A(400.0F), 1
                // when it is at or above that and positive, and 2 when it is at or above that and
                // not positive. With a threshold of 1000, 1500 gives 1 and -1500 gives 2.
                if (!(Math.abs(floatValue) < density.A(400.0F))) {
                    if (floatValue > 0.0F) {
                        i1 = 1;
                    } else {
                        i1 = 2;
                    }
                }
                // Below the threshold, an offset past half a unit (|f3| > 0.5) returns floatValue2
                // when z1 holds and otherwise keeps floatValue1. For f2 = 2.7, f3 = 0.7, so z1
                // alone decides.
                if (i1 == 0) {
                    if (Math.abs(f3) > 0.5F) {
                        if (z1) {
                            floatValue1 = floatValue2;
                        }
                    } else {
                        float abs = Math.abs(f2);
                        Density density1 = pager.n;
                        SnapPosition a2 = SnapPositions.a;
                        // For |f3| up to 0.5, the bound is the magnitude of min(density.A(56.0F),
                        // pager.o() / 2) / pager.o(). If |f2| reaches it, z1 decides; otherwise
                        // floatValue2 is taken when |floatValue1| >= |floatValue2|. With a bound
                        // of 0.1 and f2 = 0.3, z1 decides.
                        if (abs >= Math.abs(Math.min(density1.A(56.0F), pager.o() / 2.0F) / pager.o()) ? z1 : !(Math.abs(floatValue1) < Math.abs(floatValue2))) {
                            floatValue1 = floatValue2;
                        }
                    }
                } else if (i1 != 1) {
                    if (i1 != 2) {
                        floatValue1 = 0.0F;
                    }
                } else {
                    floatValue1 = floatValue2;
                }
                return floatValue1;
            }
            case 7:
            {
                FloatAnimatable animatable = (FloatAnimatable) e1;
                MutableState2 state = (MutableState2) f1;
                float floatValue = (Float) o1;
                PackedOffset next = (PackedOffset) o2;
                ((Float) o3).getClass();
                // The current value is scaled by floatValue and clamped to 1..5; 4.0 times 1.5
                // gives 6.0, which is stored as 5.0.
                animatable.setValue(RangesKt.coerceIn(animatable.getValue() * floatValue, 1.0F, 5.0F));
                // At exactly 1 the offset goes back to zero. Otherwise the stored offset becomes
                // PackedOffset.lerp of the previous stored value and next.
                long packed = animatable.getValue() != 1.0F ? PackedOffset.lerp(((PackedOffset) state.getValue()).packed, next.packed) : zero;
                state.setValue(new PackedOffset(packed));
                return unit;
            }
            case 8:
            {
                Function0<Object> callback = (Function0<Object>) f1;
                Function1 callback3 = (Function1) e1;
                Repository modifier = (Repository) o1;
                Composer composer = (Composer) o2;
                ((Integer) o3).getClass();
                // Paired with the p(false) just before the return.
                composer.a0(759876635);
                Object o4 = composer.rememberedValue();
                if (o4 == emptySlot) {
                    o4 = DerivedStates.b(callback);
                    composer.updateRememberedValue(o4);
                }
                StateHolder holder = (StateHolder) o4;
                Object o5 = composer.rememberedValue();
                // holder2 is created once, seeded with the derived state's value at first
                // composition, StateFlowsKt.b and a next offset of StateFlowsKt.c. It is not
                // rebuilt when that value later changes.
                if (o5 == emptySlot) {
                    PackedOffset value = (PackedOffset) holder.getValue();
                    long a2 = value.packed;
                    ValueConverter b = StateFlowsKt.b;
                    long c1 = StateFlowsKt.c;
                    PackedOffset next = new PackedOffset(c1);
                    o5 = new MutableState2Holder(value, b, next, 8);
                    composer.updateRememberedValue(o5);
                }
                MutableState2Holder holder2 = (MutableState2Holder) o5;
                boolean h = composer.changedInstance(holder2);
                Object o6 = composer.rememberedValue();
                // The LauncherFlow object is rebuilt only when the holder2 instance changes, and
                // it is handed to launchedEffect with unit as the key.
                if (h || o6 == emptySlot) {
                    o6 = new LauncherFlow(holder, holder2, null, (byte) 25);
                    composer.updateRememberedValue(o6);
                }
                CoroutineLauncher.launchedEffect((Function2) o6, composer, unit);
                Query query = holder2.c;
                boolean f2 = composer.changed(query);
                Object o7 = composer.rememberedValue();
                // QueryHandler tracks holder2.c, and the Function1 in firstArg turns it into the
                // modifier this case returns.
                if (f2 || o7 == emptySlot) {
                    o7 = new QueryHandler(query, (byte) 0);
                    composer.updateRememberedValue(o7);
                }
                Repository modifier2 = (Repository) callback3.invoke((Function0<Object>) o7);
                composer.p(false);
                return modifier2;
            }
            case 9:
            {
                SessionStore session = (SessionStore) e1;
                MailViewModel viewModel = (MailViewModel) f1;
                BoxScope scope = (BoxScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Settings come from the state for session.accountId, and each row below reads
                    // holder.getValue() again.
                    StateHolder holder = FolderListStateFactory.l(session.accountId, composer);
                    CoroutineLauncher.pushRow(session, viewModel, ((AccountSettings) holder.getValue()).push, composer, 72);
                    CoroutineLauncher.digestRow(session, ((AccountSettings) holder.getValue()).digestEnabled, ((AccountSettings) holder.getValue()).digestMinuteOfDay, composer, 8);
                    CoroutineLauncher.sectionDivider(0, composer);
                    ListItems.sectionLabel(StringResources.Y(R.string.conversations, composer), null, null, composer, 0, 6);
                    String s = StringResources.Y(R.string.conversations, composer);
                    boolean g = ((AccountSettings) holder.getValue()).threading;
                    // Each switch or selector handler is a ReceiptEdit bound to one SessionStore
                    // setter (setConversations, setReadReceipts, setSwipeLeft or setSwipeRight).
                    // It is recreated only when the session instance changes.
                    boolean h = composer.changedInstance(session);
                    Object o4 = composer.rememberedValue();
                    if (h || o4 == emptySlot) {
                        ReceiptEdit e2 = new ReceiptEdit(1, session, SessionStore.class, "setConversations", "setConversations(Z)V", 0, (byte) 6);
                        composer.updateRememberedValue(e2);
                        o4 = e2;
                    }
                    ListItems.switchRow(s, g, null, (Function1) (FunctionRef) o4, composer, 0, 4);
                    ListItems.sectionLabel(StringResources.Y(R.string.receipts_title, composer), null, null, composer, 0, 6);
                    String s1 = StringResources.Y(R.string.receipts_send, composer);
                    boolean j = ((AccountSettings) holder.getValue()).sendReadReceipts;
                    String s2 = StringResources.Y(R.string.receipts_note, composer);
                    boolean h1 = composer.changedInstance(session);
                    Object o5 = composer.rememberedValue();
                    if (h1 || o5 == emptySlot) {
                        ReceiptEdit e2 = new ReceiptEdit(1, session, SessionStore.class, "setReadReceipts", "setReadReceipts(Z)V", 0, (byte) 7);
                        composer.updateRememberedValue(e2);
                        o5 = e2;
                    }
                    ListItems.switchRow(s1, j, s2, (Function1) (FunctionRef) o5, composer, 0, 0);
                    ListItems.sectionLabel(StringResources.Y(R.string.swipe_left_title, composer), StringResources.Y(R.string.swipe_note, composer), null, composer, 0, 4);
                    EventType d2 = ((AccountSettings) holder.getValue()).swipeLeft;
                    boolean h2 = composer.changedInstance(session);
                    Object o6 = composer.rememberedValue();
                    if (h2 || o6 == emptySlot) {
                        ReceiptEdit e2 = new ReceiptEdit(1, session, SessionStore.class, "setSwipeLeft", "setSwipeLeft(Ldev/me0w/mailer/Prefs$SwipeAction;)V", 0, (byte) 8);
                        composer.updateRememberedValue(e2);
                        o6 = e2;
                    }
                    CoroutineLauncher.swipeActionSelector(d2, (Function1) (FunctionRef) o6, composer, 0);
                    ListItems.sectionLabel(StringResources.Y(R.string.swipe_right_title, composer), null, null, composer, 0, 6);
                    EventType e2 = ((AccountSettings) holder.getValue()).swipeRight;
                    boolean h3 = composer.changedInstance(session);
                    Object o7 = composer.rememberedValue();
                    if (h3 || o7 == emptySlot) {
                        o7 = new ReceiptEdit(1, session, SessionStore.class, "setSwipeRight", "setSwipeRight(Ldev/me0w/mailer/Prefs$SwipeAction;)V", 0, (byte) 9);
                        composer.updateRememberedValue(o7);
                    }
                    CoroutineLauncher.swipeActionSelector(e2, (Function1) (FunctionRef) o7, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10:
            {
                Signature signature = (Signature) e1;
                Function0<Object> callback = (Function0<Object>) f1;
                LayoutScope layoutScope = (LayoutScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Same pattern as kind 2, for a Signature: the delete field appears only for a
                    // nonzero id, and here each branch closes its own group with p(false).
                    if (signature.getId() != 0L) {
                        composer.a0(616193534);
                        FieldKt.field(callback, null, false, null, null, StateFlows.signatureDeleteLabel, composer, 1572864, 62);
                        composer.p(false);
                    } else {
                        composer.a0(616337684);
                        composer.p(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
            {
                Spannable spannable = (Spannable) e1;
                CacheHolder holder = (CacheHolder) f1;
                SpanStyle style = (SpanStyle) o1;
                int intValue = (Integer) o2;
                int intValue1 = (Integer) o3;
                TypefaceFamily family = style.f;
                TextWeight textWeight = style.c;
                // A null weight falls back to TextWeight.NORMAL, a null Weight gives 0 (i1), and a null
                // Style gives 65535.
                TextWeight textWeight2 = textWeight == null ? TextWeight.NORMAL : textWeight;
                Weight weight = style.d;
                int weightValue = weight != null ? weight.a : i1;
                Style fontStyle = style.e;
                int styleValue = fontStyle != null ? fontStyle.a : 65535;
                Cache cache = (Cache) holder.e;
                ResolvedTypeface face = ((Resolver) cache.e).b(family, textWeight2, weightValue, styleValue);
                Typeface typeface;
                if (!(face instanceof ResolvedTypeface)) {
                    SharedContext j = cache.j;
                    Object c1 = (cache.j = new SharedContext(face, j)).c;
                    c1.getClass();
                    typeface = (Typeface) c1;
                } else {
                    Object d3 = face.d;
                    d3.getClass();
                    typeface = (Typeface) d3;
                }
                // The span covers intValue inclusive to intValue1 exclusive. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                // covered.
                spannable.setSpan(new TypefaceSpanHolder(typeface, (byte) 1), intValue, intValue1, 33);
                return unit;
            }
            default:
            {
                GestureConfig config = (GestureConfig) e1;
                Listener listener = (Listener) f1;
                Repository modifier = (Repository) o1;
                Composer composer = (Composer) o2;
                ((Integer) o3).getClass();
                // Paired with the p(false) just before the return, as in kind 8.
                composer.a0(-102778667);
                Object o4 = composer.rememberedValue();
                if (o4 == emptySlot) {
                    // The coroutine scope and the null-initialized state are created once and
                    // reused on later runs.
                    o4 = CoroutineLauncher.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(o4);
                }
                CoroutineScope scope = (CoroutineScope) o4;
                Object o5 = composer.rememberedValue();
                if (o5 == emptySlot) {
                    o5 = MutableStateFactory.F(null);
                    composer.updateRememberedValue(o5);
                }
                MutableState2 state = (MutableState2) o5;
                // state2 is fetched on every run from MutableStateFactory.O with the current
                // config.
                MutableState2 state2 = MutableStateFactory.O(config, composer);
                boolean f2 = composer.changed(listener);
                Object o6 = composer.rememberedValue();
                if (f2 || o6 == emptySlot) {
                    o6 = new ListenerCallback(state, listener, (byte) 24);
                    composer.updateRememberedValue(o6);
                }
                // The disposable effect is keyed on listener, and its ListenerCallback is rebuilt
                // only when listener changes.
                CoroutineLauncher.disposableEffect(listener, (Function1) o6, composer);
                // The pointer handler is rebuilt when the scope instance, listener or state2
                // changed; | again evaluates all three checks.
                boolean z1 = composer.changedInstance(scope) | composer.changed(listener) | composer.changed(state2);
                Object o7 = composer.rememberedValue();
                if (z1 || o7 == emptySlot) {
                    o7 = new PointerHandler(scope, state, listener, state2);
                    composer.updateRememberedValue(o7);
                }
                // The returned modifier comes from PointerKt.b applied to spacerSize, listener and
                // the handler.
                Repository modifier2 = PointerKt.b(spacerSize, listener, (PointerInputEventHandler) o7);
                composer.p(false);
                return modifier2;
            }
        }
    }
    
    
    /**
     * General constructor: o1 becomes firstArg, o2 becomes secondArg, and b selects the case in
     * invoke.
     */
    public ScreenContent(Object o1, Object o2, byte b) {
        this.kind = b;
        this.firstArg = o1;
        this.secondArg = o2;
    }
    
}
