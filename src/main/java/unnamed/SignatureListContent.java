/*
 * Draws one signature row per index. The change flags decide whether the row recomposes. If it
 * does, a remembered select action and a cached row lambda are passed to a clickable item; the
 * lambda carries the signature, id, scope, state, index and engine.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import uniffi.mail_ffi.MailEngine;
import uniffi.mail_ffi.Signature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Lazy-list item content for the signature list: one clickable row per signature.
 */
public final class SignatureListContent implements Function4<Object, Object, Object, Object, Object> {
    public final List signatures;
    public final MutableState selected;
    public final CoroutineScope scope;
    public final MailEngine engine;
    public final long id;
    public final FilterIndex index;
    public final MutableState state;

    public SignatureListContent(List signatures, MutableState selected, CoroutineScope scope, MailEngine engine, long id, FilterIndex index, MutableState state) {
        this.signatures = signatures;
        this.selected = selected;
        this.scope = scope;
        this.engine = engine;
        this.id = id;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        ItemScope itemScope = (ItemScope) o;
        int intValue = ((Number) o2).intValue();
        Composer composer = (Composer) o3;
        int changed = ((Number) o4).intValue();
        int dirty;
        // Unknown scope or index change bits are filled in from the composer, as 4 or 2 for the
        // scope and 32 or 16 for the index.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(intValue) ? 32 : 16;
        }
        // The second argument is false only when the masked flags equal 146 and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Signature signature = (Signature) this.signatures.get(intValue);
            composer.startReplaceGroup(-67202314);
            boolean b = composer.changedInstance(signature);
            Object o5 = composer.rememberedValue();
            // The select action is rebuilt only when the signature instance changes, or on the
            // first pass when the slot holds Composer.Empty.
            if (b || o5 == Composer.Empty) {
                o5 = new SelectItemAction(signature, this.selected, (byte) 4);
                composer.updateRememberedValue(o5);
            }
            // The row lambda is created anew on every pass and handed to the lambda cache under a
            // fixed key.
            LayoutNode.clickableItem(null, (Function0<Object>) o5, ComposeLambdaCache.lambda(1006352849, new SignatureRow((byte) 0, this.id, this.scope, this.state, this.index, signature, this.engine), composer), composer, 384, 1);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
