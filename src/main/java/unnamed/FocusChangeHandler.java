/*
 * Decides per focus search step whether to stop, continue or report the result, by checking that
 * the active focus node is still the expected one before moving focus.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler implements Function1<Object, Object> {
    public final FocusNode expectedOwner;
    public final byte flags;
    public final FocusNode focusRoot;
    public final FocusRect options;
    public final FocusNode predicate;

    public FocusChangeHandler(FocusNode expectedOwner,
                              FocusNode focusRoot,
                              FocusNode predicate,
                              int flags,
                              FocusRect options) {
        this.expectedOwner = expectedOwner;
        this.focusRoot = focusRoot;
        this.predicate = predicate;
        this.flags = (byte) flags;
        this.options = options;
    }

    @Override
    public final Object invoke(Object event) {
        SearchScope search = (SearchScope) event;
        FocusNode focusRoot = this.focusRoot;
        FocusNode currentOwner = ((FocusController) ((ScreenRepository) NodeUtils.requireOwner(focusRoot))
                .getFocusOwner()).activeNode();
        boolean changed = this.expectedOwner != currentOwner;
        // Another node became active since the handler was created, so the search ends with TRUE
        // and no focus move.
        if (changed) {
            return Boolean.TRUE;
        }
        boolean handled = FolderListStateFactory.moveFocus(focusRoot, this.predicate, this.flags, this.options);
        Boolean result = handled;
        // A failed move returns null while the search has more candidates, so it continues;
        // otherwise the Boolean from moveFocus is returned.
        if (!handled && search.hasMore()) {
            return null;
        }
        return result;
    }
}
